// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/** The world's dimension ("provider"): h is the dimension id. */
public class WorldProvider
{
public int h;

public WorldProvider(int dimension)
	{
	this.h = dimension;
	}
}
