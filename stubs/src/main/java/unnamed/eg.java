// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import cpw.mods.fml.common.network.Player;

/** Net handler of a player's connection (the player it serves); the mod calls nothing on it. */
public class eg
{
public final Player player;

public eg(Player player)
	{
	this.player = player;
	}
}
