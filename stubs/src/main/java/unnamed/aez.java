// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import java.util.List;
import java.util.Random;

/** Structure piece: bounding box e, facing f; a(world, rng, box) builds it. */
public abstract class aez
{
public acn e;
public int f;
protected int structureType;

protected aez(int structureType)
	{
	this.structureType = structureType;
	}

public abstract boolean a(yc world, Random rng, acn box);

/** the first piece in the list whose box meets the given box, or null */
public static aez a(List pieces, acn box)
	{
	for(Object o : pieces)
		{
		aez piece = (aez)o;
		if(piece.e != null && piece.e.intersects(box)){return piece;}
		}
	return null;
	}
}
