// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/** The world's vector pool: a(x, y, z) gives a vector. */
public class Vec3Pool
{
public aoj a(double x, double y, double z)
	{
	return aoj.a(x, y, z);
	}
}
