// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * Damage dealt through another entity: the direct entity (a missile) and the one behind it.
 */
public class lj extends lh
{

/** the entity that hit */
public lq direct;

public lj(String type, lq direct, lq source)
  {
  super(type);
  this.direct = direct;
  this.setEntity(source);
  }

}
