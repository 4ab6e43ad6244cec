// Plain stand-in for FML (host), written from the mod's calls alone.
package cpw.mods.fml.common.network;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.CustomPayloadPacket;
import unnamed.ef;
import unnamed.fg;
import unnamed.qx;

/**
 * Carries packets between the two sides in one JVM. The launcher pairs each server player with
 * its client player. To the server, a payload reaches its channel's handler with the server
 * player; to a client, with that client's player. Without a client side, packets to players are
 * dropped. A tile packet to a client goes to the client tile entity at its position.
 */
public class PacketDispatcher
{
	/** server player → client player */
	public static final Map<qx, qx> playerPairs = new LinkedHashMap<qx, qx>();
	/** packets delivered so far, per channel (tile packets under "tile") */
	public static final Map<String, Integer> delivered = new LinkedHashMap<String, Integer>();

	public static void pairPlayers(qx serverPlayer, qx clientPlayer)
	{
		playerPairs.put(serverPlayer, clientPlayer);
	}

	public static void unpairPlayer(qx serverPlayer)
	{
		playerPairs.remove(serverPlayer);
	}

	public static qx getClientPlayer(qx serverPlayer)
	{
		return playerPairs.get(serverPlayer);
	}

	/** From the (one) client of this JVM to the server. */
	public static void sendPacketToServer(ef packet)
	{
		for (Map.Entry<qx, qx> pair : playerPairs.entrySet())
		{
			deliver(packet, pair.getKey());
			return;
		}
	}

	public static void sendPacketToPlayer(ef packet, Player player)
	{
		qx client = playerPairs.get(player);
		if (client != null)
		{
			deliver(packet, client);
		}
	}

	/** To every player in that dimension within range of the point. */
	public static void sendPacketToAllAround(double x, double y, double z, double range, int dimension, ef packet)
	{
		for (qx serverPlayer : new ArrayList<qx>(playerPairs.keySet()))
		{
			double dx = serverPlayer.t - x;
			double dy = serverPlayer.u - y;
			double dz = serverPlayer.v - z;
			if (serverPlayer.p != null && serverPlayer.p.K().j() == dimension && dx * dx + dy * dy + dz * dz < range * range)
			{
				sendPacketToPlayer(packet, serverPlayer);
			}
		}
	}

	public static void sendPacketToAllPlayers(ef packet)
	{
		for (qx serverPlayer : new ArrayList<qx>(playerPairs.keySet()))
		{
			sendPacketToPlayer(packet, serverPlayer);
		}
	}

	/** Hands the packet to the receiving side, whose player is given. */
	private static void deliver(ef packet, qx receiver)
	{
		if (packet instanceof CustomPayloadPacket)
		{
			CustomPayloadPacket payload = (CustomPayloadPacket) packet;
			IPacketHandler handler = NetworkRegistry.instance().channels.get(payload.channel);
			if (handler != null)
			{
				count(payload.channel);
				handler.onPacketData(null, payload, (Player) receiver);
			}
		}
		else if (packet instanceof fg)
		{
			fg tilePacket = (fg) packet;
			Object te = receiver.p.q(tilePacket.a, tilePacket.b, tilePacket.c);
			if (te != null)
			{
				count("tile");
				((unnamed.any) te).onDataPacket(null, tilePacket);
			}
		}
	}

	private static void count(String channel)
	{
		Integer n = delivered.get(channel);
		delivered.put(channel, n == null ? 1 : n + 1);
	}
}
