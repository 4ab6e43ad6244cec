// Plain stand-in for FML (host), written from the mod's calls alone.
package cpw.mods.fml.common.network;

import unnamed.aul;
import unnamed.qx;
import unnamed.rq;
import unnamed.yc;

/**
 * Opens a mod GUI. Called on the server, the handler's container becomes the player's open
 * container and, when a client side exists, the handler's screen is opened there for the client
 * player. Called on the client, only the screen is opened.
 */
public class FMLNetworkHandler
{
	public static void openGui(Player player, Object mod, int modGuiId, yc world, int x, int y, int z)
	{
		IGuiHandler handler = NetworkRegistry.instance().guiHandlers.get(mod);
		if (handler == null)
		{
			return;
		}
		qx entityPlayer = (qx) player;
		if (!world.I)
		{
			Object container = handler.getServerGuiElement(modGuiId, entityPlayer, world, x, y, z);
			if (container == null)
			{
				return;
			}
			if (container instanceof rq)
			{
				entityPlayer.openContainer = (rq) container;
			}
			qx clientPlayer = PacketDispatcher.getClientPlayer(entityPlayer);
			if (clientPlayer != null)
			{
				openScreen(handler.getClientGuiElement(modGuiId, clientPlayer, clientPlayer.p, x, y, z));
			}
		}
		else
		{
			openScreen(handler.getClientGuiElement(modGuiId, entityPlayer, world, x, y, z));
		}
	}

	private static void openScreen(Object screen)
	{
		if (screen != null && cpw.mods.fml.client.FMLClientHandler.instance().getClient() != null)
		{
			cpw.mods.fml.client.FMLClientHandler.instance().getClient().a((aul) screen);
		}
	}
}
