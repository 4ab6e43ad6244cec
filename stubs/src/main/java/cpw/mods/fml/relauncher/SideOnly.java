// Plain stand-in for FML (host), written from the mod's calls alone.
package cpw.mods.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks members that exist on one side only. Here everything is kept on both sides; the mark is
 * informative.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly
{
	Side value();
}
