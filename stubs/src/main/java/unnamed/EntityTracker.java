// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import cpw.mods.fml.common.network.PacketDispatcher;

/** The server world's entity tracker: a(entity, packet) sends a packet to the players tracking it. */
public class EntityTracker
{
public void a(lq entity, ef packet)
	{
	PacketDispatcher.sendPacketToAllPlayers(packet);
	}
}
