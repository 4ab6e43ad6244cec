// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * The client's copy of a world (isRemote set).
 */
public class ayp extends yc
{
	public ayp(String worldName, int dimension, long seed)
	{
		super(worldName, dimension, seed, true);
	}
}
