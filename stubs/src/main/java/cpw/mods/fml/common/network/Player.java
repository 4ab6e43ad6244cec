// Plain stand-in for FML (host), written from the mod's calls alone.
package cpw.mods.fml.common.network;

/**
 * Marker for a player that packets can be sent to; qx implements it.
 */
public interface Player
{
}
