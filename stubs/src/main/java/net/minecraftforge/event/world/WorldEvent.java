// Plain stand-in for Forge (host), written from the mod's calls alone.
package net.minecraftforge.event.world;

import net.minecraftforge.event.Event;

import unnamed.yc;

/**
 * Posted when a world is loaded, saved or unloaded.
 */
public class WorldEvent extends Event
{
	public final yc world;

	public WorldEvent(yc world)
	{
		this.world = world;
	}

	public static class Load extends WorldEvent
	{
		public Load(yc world)
		{
			super(world);
		}
	}

	public static class Save extends WorldEvent
	{
		public Save(yc world)
		{
			super(world);
		}
	}

	public static class Unload extends WorldEvent
	{
		public Unload(yc world)
		{
			super(world);
		}
	}
}
