// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/** Biome: static list a (null slots allowed), name y. */
public class yy
{
public static final yy[] a = new yy[256];
static
	{
	new yy(0, "Plains");
	}

public String y;

public yy(int id, String name)
	{
	this.y = name;
	a[id] = this;
	}
}
