// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/** Block coordinates (a, b, c = x, y, z). */
public class s
{
public int a;
public int b;
public int c;

public s(int x, int y, int z)
	{
	this.a = x;
	this.b = y;
	this.c = z;
	}

/** squared distance to a position */
public float e(int x, int y, int z)
	{
	float dx = a - x, dy = b - y, dz = c - z;
	return dx * dx + dy * dy + dz * dz;
	}
}
