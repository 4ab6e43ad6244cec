// Plain stand-in for FML (host), written from the mod's calls alone.
package cpw.mods.fml.common;

/**
 * What a tick handler is ticked for. SERVER and CLIENT come without data, WORLD with the world,
 * PLAYER with the player, RENDER with the partial tick (drawing is not run here).
 */
public enum TickType
{
	SERVER, CLIENT, WORLD, PLAYER, RENDER;
}
