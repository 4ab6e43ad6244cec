// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * A point of a path: block coordinates a, b, c.
 */
public class ahk
{

public final int a;
public final int b;
public final int c;

public ahk(int x, int y, int z)
  {
  this.a = x;
  this.b = y;
  this.c = z;
  }

}
