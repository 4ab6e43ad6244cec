// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/** Vector (c, d, e = x, y, z). */
public class aoj
{
public double c;
public double d;
public double e;

public aoj(double x, double y, double z)
	{
	this.c = x;
	this.d = y;
	this.e = z;
	}

public static aoj a(double x, double y, double z)
	{
	return new aoj(x, y, z);
	}

/** this plus an offset, as a new vector */
public aoj c(double x, double y, double z)
	{
	return new aoj(c + x, d + y, e + z);
	}

/** distance to another vector */
public double d(aoj o)
	{
	return Math.sqrt(e(o));
	}

/** squared distance to another vector */
public double e(aoj o)
	{
	double dx = o.c - c, dy = o.d - d, dz = o.e - e;
	return dx * dx + dy * dy + dz * dz;
	}
}
