// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/** Math helpers. */
public class ke
{
/** sine */
public static float a(float angle)
	{
	return (float)Math.sin(angle);
	}

/** cosine */
public static float b(float angle)
	{
	return (float)Math.cos(angle);
	}

/** square root */
public static float a(double value)
	{
	return (float)Math.sqrt(value);
	}

/** floor to int */
public static int c(double value)
	{
	return (int)Math.floor(value);
	}

/** floor to int */
public static int d(float value)
	{
	return (int)Math.floor(value);
	}

/** ceiling to int */
public static int f(float value)
	{
	return (int)Math.ceil(value);
	}
}
