// Plain stand-in for FML (host), written from the mod's calls alone.
package cpw.mods.fml.common;

import java.util.EnumSet;

/**
 * Called at the start and the end of each tick of the types that ticks() names.
 */
public interface ITickHandler
{
	void tickStart(EnumSet<TickType> type, Object... tickData);

	void tickEnd(EnumSet<TickType> type, Object... tickData);

	EnumSet<TickType> ticks();

	String getLabel();
}
