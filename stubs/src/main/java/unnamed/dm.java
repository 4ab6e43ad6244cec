// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import java.util.List;

/** Explosion packet: centre, size, cleared blocks (s) and the push for the receiving player. */
public class dm extends ef
{
public final double x;
public final double y;
public final double z;
public final float size;
public final List blocks;
public final aoj push;

public dm(double x, double y, double z, float size, List blocks, aoj push)
	{
	this.x = x;
	this.y = y;
	this.z = z;
	this.size = size;
	this.blocks = blocks;
	this.push = push;
	}
}
