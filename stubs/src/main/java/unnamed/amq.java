// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * Block: id (cm), material (cB), texture index (cl), registered in amq.p by id. Each block also
 * gets its item (a vq with the same id) unless an item holds that id already.
 *
 * The blocks the mod names get ids 2 to 17 (not 5, 13, 14) in the order below; aH and aO, the
 * two-high blocks the builders give a top half (meta 8), are 64 and 71, the ids BlockTurner names
 * as the wooden and iron door. The chest is id 54, the id the mod's building templates place chests
 * with. Every other id from 1 to 255 holds a plain solid block, so that a world holding the raw
 * ids of the templates answers for each of them; a block made later with such an id takes its
 * place.
 */
public class amq
{
/** Blocks by id. */
public static final amq[] p = new amq[4096];
/** Whether the block of an id fills its whole cube. */
public static final boolean[] q = new boolean[4096];

public static final amq x = new amq(2, agi.stone);
public static final amq y = new amq(3, agi.stone);
public static final amq A = new amq(4, agi.stone);
public static final amq C = new amq(6, agi.stone);
public static final amq D = new amq(7, agi.h);
public static final amq E = new amq(8, agi.h);
public static final amq F = new amq(9, agi.i);
public static final amq G = new amq(10, agi.i);
public static final amq ae = new amq(11, agi.stone);
public static final amq au = new amq(12, agi.nonSolid);
public static final amq aH = new amq(64, agi.stone);
public static final amq aO = new amq(71, agi.stone);
public static final amq aV = new amq(15, agi.nonSolid);
public static final amq bc = new amq(16, agi.stone);
public static final amq bE = new amq(17, agi.stone);

static
  {
  new akb(54, agi.stone)
    {
    public any a(yc world)
      {
      return new anm();
      }
    };
  for(int id = 1; id < 256; id++)
    {
    if(p[id] == null)
      {
      new amq(id, agi.stone);
      }
    }
  }

/** Id. */
public final int cm;
/** Material. */
public final agi cB;
/** Texture index. */
public int cl;
/** Whether the texture comes from the default file (Forge). */
public boolean isDefaultTexture = true;
/** Texture file (Forge). */
public String textureFile;
/** Name set by b(String). */
public String name;

public amq(int id, agi material)
  {
  this.cm = id;
  this.cB = material;
  p[id] = this;
  q[id] = material.solid;
  if(up.e[id] == null || up.e[id] instanceof vq)
    {
    new vq(id);
    }
  }

/** Sets the name. */
public amq b(String name)
  {
  this.name = name;
  return this;
  }

/** Sets the texture file (Forge). */
public void setTextureFile(String file)
  {
  this.textureFile = file;
  }

/** Sets the bounds for the block at a position (a full cube here). */
public void a(yc world, int x, int y, int z)
  {
  }

/** Collision box at a position: the whole cube for solid blocks, none for others. */
public aoe e(yc world, int x, int y, int z)
  {
  if(!this.cB.solid){return null;}
  return aoe.a().a(x, y, z, x + 1, y + 1, z + 1);
  }

/** Whether entities can pass through it at a position. */
public boolean c(yc world, int x, int y, int z)
  {
  return !this.cB.solid;
  }

/**
 * Drops the block as an item (world, x, y, z, meta, chance, fortune): with the given chance, one
 * stack of it for a solid block, on the server side.
 */
public void a(yc world, int x, int y, int z, int meta, float chance, int fortune)
  {
  if(world.I || !this.cB.solid || Math.random() > chance){return;}
  world.d(new px(world, x + 0.5D, y + 0.5D, z + 0.5D, new ur(this, 1, 0)));
  }

/** Texture index for a side at a position. */
public int d(ym access, int x, int y, int z, int side)
  {
  return this.a(side);
  }

/** Texture index for a side. */
public int a(int side)
  {
  return this.cl;
  }

/** Right-clicked by a player (world, x, y, z, player, side, hit x, y, z); true when it acted. */
public boolean a(yc world, int x, int y, int z, qx player, int side, float hitX, float hitY, float hitZ)
  {
  return false;
  }

/** Placed by a living entity. */
public void a(yc world, int x, int y, int z, md placer)
  {
  }

/** Added to the world at a position. */
public void g(yc world, int x, int y, int z)
  {
  }

public String toString()
  {
  return this.name != null ? this.name : "block" + this.cm;
  }
}
