// Plain stand-in for Forge (host), written from the mod's calls alone.
package net.minecraftforge.event.entity.player;

import net.minecraftforge.event.Event;

import unnamed.lq;
import unnamed.qx;

/**
 * Posted when a player right-clicks an entity, before the entity handles it; canceling skips the
 * entity's own handling.
 */
public class EntityInteractEvent extends Event
{
	public final qx entityPlayer;
	public final lq target;

	public EntityInteractEvent(qx player, lq target)
	{
		this.entityPlayer = player;
		this.target = target;
	}
}
