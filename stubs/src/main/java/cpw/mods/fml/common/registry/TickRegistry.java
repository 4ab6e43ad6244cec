// Plain stand-in for FML (host), written from the mod's calls alone.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

/**
 * Tick handlers per side; the launcher ticks them around each world tick of that side.
 */
public class TickRegistry
{
	public static final List<ITickHandler> serverHandlers = new ArrayList<ITickHandler>();
	public static final List<ITickHandler> clientHandlers = new ArrayList<ITickHandler>();

	public static void registerTickHandler(ITickHandler handler, Side side)
	{
		(side == Side.CLIENT ? clientHandlers : serverHandlers).add(handler);
	}
}
