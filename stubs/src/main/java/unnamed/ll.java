// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * A potion kind. The mod reads four: e shortens a soldier's swing, f lengthens it, g adds to its
 * melee damage, t takes from it.
 */
public class ll
{

public static ll e = new ll(1);
public static ll f = new ll(2);
public static ll g = new ll(3);
public static ll t = new ll(4);

public final int id;

public ll(int id)
  {
  this.id = id;
  }

}
