// Plain stand-in for FML (host), written from the mod's calls alone.
package cpw.mods.fml.common.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Network settings of the mod class: the packet handler made for the channels and the connection
 * handler.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NetworkMod
{
	boolean clientSideRequired() default false;

	boolean serverSideRequired() default false;

	Class packetHandler() default Object.class;

	String[] channels() default {};

	Class connectionHandler() default Object.class;

	String versionBounds() default "";
}
