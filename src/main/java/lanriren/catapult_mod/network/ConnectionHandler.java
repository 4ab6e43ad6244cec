/*
 * Implements the network connection callbacks, and all of them do nothing except connectionClosed,
 * which asks the proxy to save its current config. The other callbacks have empty bodies, and
 * connectionReceived returns null.
 */
package lanriren.catapult_mod.network;

import cpw.mods.fml.common.network.IConnectionHandler;
import cpw.mods.fml.common.network.Player;

import net.minecraft.server.MinecraftServer;

import lanriren.catapult_mod.CatapultMod;

import unnamed.ce;
import unnamed.dw;
import unnamed.eg;
import unnamed.it;

public class ConnectionHandler implements IConnectionHandler
{

@Override
public void playerLoggedIn(Player player, eg netHandler, ce manager)
    {	
    }

@Override
public String connectionReceived(it netHandler, ce manager)
    {
    return null;
    }

@Override
public void connectionOpened(eg netClientHandler, String server, int port, ce manager)
    {    
    }

@Override
public void connectionOpened(eg netClientHandler, MinecraftServer server, ce manager)
    {
    }

@Override
public void connectionClosed(ce manager)
    {
    // This runs on every closed connection, so the proxy's config is written each time any manager
    // closes, not just once.
    CatapultMod.proxy.saveConfig(CatapultMod.proxy.config);
    }

@Override
public void clientLoggedIn(eg clientHandler, ce manager, dw login)
    {    
    }

}
