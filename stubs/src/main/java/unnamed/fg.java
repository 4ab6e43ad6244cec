// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/** Tile entity data packet: position a, b, c, action d, data e. */
public class fg extends ef
{
public int a;
public int b;
public int c;
public int d;
public bq e;

public fg(int x, int y, int z, int action, bq tag)
	{
	this.a = x;
	this.b = y;
	this.c = z;
	this.d = action;
	this.e = tag;
	}
}
