// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * Damage source: a type name (q), a fire flag and, for damage dealt by an entity, that entity.
 */
public class lh
{

/** fire */
public static lh a = new lh("fire").j();
/** collision with a vehicle */
public static lh g = new lh("collision");
/** plain hit */
public static lh j = new lh("generic");
/** explosion */
public static lh k = new lh("explosion");

/** type name */
public String q;
private boolean fire;
private lq entity;

public lh(String type)
  {
  this.q = type;
  }

/** damage dealt by a living entity */
public static lh a(md attacker)
  {
  lh source = new lh("mob");
  source.entity = attacker;
  return source;
  }

/** entity behind the damage, or null */
public lq f()
  {
  return this.entity;
  }

/** is fire damage */
public boolean k()
  {
  return this.fire;
  }

/** marks as fire damage */
public lh j()
  {
  this.fire = true;
  return this;
  }

/** sets the entity behind the damage (for subclasses) */
protected void setEntity(lq e)
  {
  this.entity = e;
  }

}
