// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * Living entity the soldiers extend; everything it needs is in md.
 */
public abstract class ln extends md
{

public ln(yc world)
  {
  super(world);
  }

}
