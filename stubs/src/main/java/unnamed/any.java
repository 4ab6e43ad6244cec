// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Tile entity: the world (k) and position (l, m, n) of its block, saved with a name registered for
 * its class (addMapping, which FML's registerTileEntity uses; createFromTag makes one back).
 */
public class any
{
private static final Map<String, Class> classByName = new HashMap<String, Class>();
private static final Map<Class, String> nameByClass = new HashMap<Class, String>();

public yc k;
public int l;
public int m;
public int n;

/** Registers the save name of a tile entity class. */
public static void addMapping(Class type, String name)
  {
  classByName.put(name, type);
  nameByClass.put(type, name);
  }

/** A tile entity made from a tag written by b(bq), or null when its name is unknown. */
public static any createFromTag(bq tag)
  {
  Class type = classByName.get(tag.i("id"));
  if(type == null){return null;}
  try
    {
    any tile = (any)type.newInstance();
    tile.a(tag);
    return tile;
    }
  catch(Exception e)
    {
    throw new IllegalStateException("cannot make tile entity " + type, e);
    }
  }

/** Sets the world. */
public void b(yc world)
  {
  this.k = world;
  }

/** Reads the position (and what subclasses add). */
public void a(bq tag)
  {
  this.l = tag.e("x");
  this.m = tag.e("y");
  this.n = tag.e("z");
  }

/** Writes the save name and position (and what subclasses add). */
public void b(bq tag)
  {
  String name = nameByClass.get(this.getClass());
  if(name != null)
    {
    tag.a("id", name);
    }
  tag.a("x", this.l);
  tag.a("y", this.m);
  tag.a("z", this.n);
  }

/** Update, once per tick. */
public void g()
  {
  }

/** Whether g() needs calling each tick (Forge). */
public boolean canUpdate()
  {
  return true;
  }

/** The tile entity is removed from the world. */
public void w_()
  {
  }

/** The contents changed. */
public void d()
  {
  }

/** Packet bringing this tile entity to clients, or null for none. */
public ef l()
  {
  return null;
  }

/** A tile packet (from l()) arrived on the client side (Forge). */
public void onDataPacket(ce manager, fg packet)
  {
  }
}
