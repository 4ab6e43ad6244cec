// Plain stand-in for Forge (host), written from the mod's calls alone.
package net.minecraftforge.event.entity.player;

import net.minecraftforge.event.Event;

import unnamed.qx;
import unnamed.ur;

/**
 * Posted when a player's stack is used up.
 */
public class PlayerDestroyItemEvent extends Event
{
	public final qx entityPlayer;
	public final ur original;

	public PlayerDestroyItemEvent(qx player, ur original)
	{
		this.entityPlayer = player;
		this.original = original;
	}
}
