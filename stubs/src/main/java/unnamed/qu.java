// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/** A plain NPC (the NPC spawner's damage 127). */
public class qu extends md
{
public qu(yc world)
	{
	super(world);
	}
}
