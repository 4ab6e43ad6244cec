// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/** Axis-aligned box: a, b, c the low corner (x, y, z), d, e, f the high corner. */
public class aoe
{
private static final AABBPool pool = new AABBPool();

public double a;
public double b;
public double c;
public double d;
public double e;
public double f;

public aoe(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
	this.a = minX;
	this.b = minY;
	this.c = minZ;
	this.d = maxX;
	this.e = maxY;
	this.f = maxZ;
	}

public static aoe a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
	return new aoe(minX, minY, minZ, maxX, maxY, maxZ);
	}

/** the box pool */
public static AABBPool a()
	{
	return pool;
	}

/** a copy stretched along a vector (the low or high side moves, by sign) */
public aoe a(double x, double y, double z)
	{
	return new aoe(x < 0 ? a + x : a, y < 0 ? b + y : b, z < 0 ? c + z : c, x > 0 ? d + x : d, y > 0 ? e + y : e, z > 0 ? f + z : f);
	}

/** a copy grown on every side */
public aoe b(double x, double y, double z)
	{
	return new aoe(a - x, b - y, c - z, d + x, e + y, f + z);
	}

/** set the bounds, returns this box */
public aoe b(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
	this.a = minX;
	this.b = minY;
	this.c = minZ;
	this.d = maxX;
	this.e = maxY;
	this.f = maxZ;
	return this;
	}

/** is the point inside */
public boolean a(aoj v)
	{
	return v.c > a && v.c < d && v.d > b && v.d < e && v.e > c && v.e < f;
	}

/** do the two boxes overlap */
public boolean intersects(aoe o)
	{
	return o.d > a && o.a < d && o.e > b && o.b < e && o.f > c && o.c < f;
	}

/** where the segment from-to first meets the box (side in e), or null */
public aoh a(aoj from, aoj to)
	{
	double dx = to.c - from.c, dy = to.d - from.d, dz = to.e - from.e;
	double tmin = 0, tmax = 1;
	int side = -1;
	double[] o = {from.c, from.d, from.e};
	double[] dir = {dx, dy, dz};
	double[] lo = {a, b, c};
	double[] hi = {d, e, f};
	int[][] sides = {{4, 5}, {0, 1}, {2, 3}};
	for(int i = 0; i < 3; i++)
		{
		if(dir[i] == 0)
			{
			if(o[i] < lo[i] || o[i] > hi[i]){return null;}
			continue;
			}
		double t1 = (lo[i] - o[i]) / dir[i];
		double t2 = (hi[i] - o[i]) / dir[i];
		int s1 = sides[i][0], s2 = sides[i][1];
		if(t1 > t2){double tt = t1; t1 = t2; t2 = tt; int st = s1; s1 = s2; s2 = st;}
		if(t1 > tmin){tmin = t1; side = s1;}
		if(t2 < tmax){tmax = t2;}
		if(tmin > tmax){return null;}
		}
	// a segment starting inside the box hits at its start
	return new aoh(0, 0, 0, side < 0 ? 0 : side, aoj.a(from.c + dx * tmin, from.d + dy * tmin, from.e + dz * tmin));
	}
}
