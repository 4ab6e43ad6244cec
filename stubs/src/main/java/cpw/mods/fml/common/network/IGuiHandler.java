// Plain stand-in for FML (host), written from the mod's calls alone.
package cpw.mods.fml.common.network;

import unnamed.qx;
import unnamed.yc;

public interface IGuiHandler
{
	/** The container for the server side, or null for none. */
	Object getServerGuiElement(int ID, qx player, yc world, int x, int y, int z);

	/** The screen for the client side, or null for none. */
	Object getClientGuiElement(int ID, qx player, yc world, int x, int y, int z);
}
