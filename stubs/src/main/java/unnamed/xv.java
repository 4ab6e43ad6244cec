// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/** Chunk coordinates (a = chunk x, b = chunk z), as given to chunk tickets. */
public class xv
{
public final int a;
public final int b;

public xv(int chunkX, int chunkZ)
	{
	this.a = chunkX;
	this.b = chunkZ;
	}

@Override
public boolean equals(Object o)
	{
	return o instanceof xv && ((xv)o).a == a && ((xv)o).b == b;
	}

@Override
public int hashCode()
	{
	return a * 31 + b;
	}
}
