// Plain stand-in for FML (host), written from the mod's calls alone.
package cpw.mods.fml.common.network;

import unnamed.CustomPayloadPacket;
import unnamed.ce;

public interface IPacketHandler
{
	/** player is the receiving side's player: the server player on the server, the client player on the client. */
	void onPacketData(ce manager, CustomPayloadPacket packet, Player player);
}
