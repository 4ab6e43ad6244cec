// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/** World info: name, dimension id (j()), seed and time. */
public class WorldInfo
{
public final String name;
public final int dimension;
public final long seed;
public long worldTime;

public WorldInfo(String name, int dimension, long seed)
	{
	this.name = name;
	this.dimension = dimension;
	this.seed = seed;
	}

/** dimension id */
public int j()
	{
	return dimension;
	}
}
