// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/** Village piece weight: piece class a, weight and most per village. */
public class afj
{
public Class a;
public final int weight;
public final int limit;

public afj(Class pieceClass, int weight, int limit)
	{
	this.a = pieceClass;
	this.weight = weight;
	this.limit = limit;
	}
}
