// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * Ray-trace hit: type a; for a block b, c, d (position) and e (side); f the point hit; g the
 * entity hit.
 */
public class aoh
{
public aoi a;
public int b;
public int c;
public int d;
public int e;
public aoj f;
public lq g;

/** a block hit */
public aoh(int x, int y, int z, int side, aoj hitVec)
	{
	this.a = aoi.a;
	this.b = x;
	this.c = y;
	this.d = z;
	this.e = side;
	this.f = aoj.a(hitVec.c, hitVec.d, hitVec.e);
	}

/** an entity hit */
public aoh(lq entity)
	{
	this.a = aoi.b;
	this.g = entity;
	this.f = aoj.a(entity.t, entity.u, entity.v);
	}
}
