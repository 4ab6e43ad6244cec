// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/** The bounding box pool: a(minX, minY, minZ, maxX, maxY, maxZ) gives a box. */
public class AABBPool
{
public aoe a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
	return aoe.a(minX, minY, minZ, maxX, maxY, maxZ);
	}
}
