// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/** Structure bounding box in blocks: a, b, c the low corner (x, y, z), d, e, f the high corner. */
public class acn
{
public int a;
public int b;
public int c;
public int d;
public int e;
public int f;

public acn(int minX, int minY, int minZ, int maxX, int maxY, int maxZ)
	{
	this.a = minX;
	this.b = minY;
	this.c = minZ;
	this.d = maxX;
	this.e = maxY;
	this.f = maxZ;
	}

/**
 * Box of sizeX by sizeY by sizeZ at an origin, for a facing (0 +z, 1 -x, 2 -z, 3 +x, as
 * BlockPosition moves): it reaches sizeZ forward and sizeX to the right (the next facing), after
 * the offsets along the same axes. The origin is the corner a village piece builds from.
 */
public static acn a(int x, int y, int z, int offX, int offY, int offZ, int sizeX, int sizeY, int sizeZ, int facing)
	{
	int y0 = y + offY, y1 = y + offY + sizeY - 1;
	switch(facing & 3)
		{
		case 0:
		return new acn(x - offX - sizeX + 1, y0, z + offZ, x - offX, y1, z + offZ + sizeZ - 1);
		case 1:
		return new acn(x - offZ - sizeZ + 1, y0, z - offX - sizeX + 1, x - offZ, y1, z - offX);
		case 2:
		return new acn(x + offX, y0, z - offZ - sizeZ + 1, x + offX + sizeX - 1, y1, z - offZ);
		default:
		return new acn(x + offZ, y0, z + offX, x + offZ + sizeZ - 1, y1, z + offX + sizeX - 1);
		}
	}

/** do the two boxes share a block */
public boolean intersects(acn o)
	{
	return o.d >= a && o.a <= d && o.e >= b && o.b <= e && o.f >= c && o.c <= f;
	}
}
