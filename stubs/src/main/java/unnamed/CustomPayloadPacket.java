// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * The payload packet of a named channel: what the mod's packets become to travel.
 */
public class CustomPayloadPacket extends ef
{
	public String channel;
	public byte[] data;

	public CustomPayloadPacket(String channel, byte[] data)
	{
		this.channel = channel;
		this.data = data;
	}
}
