// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * Line of sight of a living entity (md.aA()).
 */
public class LivingSenses
{

public md living;

public LivingSenses(md living)
  {
  this.living = living;
  }

/** no block between the two entities' eyes */
public boolean a(lq e)
  {
  aoj from = aoj.a(this.living.t, this.living.u - this.living.M + this.living.O * 0.85D, this.living.v);
  aoj to = aoj.a(e.t, e.u - e.M + e.O * 0.85D, e.v);
  return this.living.p.a(from, to, false, true) == null;
  }

}
