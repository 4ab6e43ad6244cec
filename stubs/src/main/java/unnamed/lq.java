// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Entity base: id, world, position, motion, rotation, box, riding, fire, data values and NBT.
 */
public abstract class lq
{

private static int nextEntityId = 0;

/** entity id */
public int k;
/** world */
public yc p;
/** previous position, current position, motion */
public double q, r, s;
public double t, u, v;
public double w, x, y;
/** yaw, pitch, previous yaw, previous pitch (degrees) */
public float z, A, B, C;
/** bounding box */
public aoe D;
/** on ground */
public boolean E;
/** a flag the land mine keeps for itself (set while resting) */
public boolean G;
/** dead */
public boolean L;
/** height of the position above the bottom of the box */
public float M;
/** width, height */
public float N = 0.6F;
public float O = 1.8F;
/** rider, ridden entity */
public lq n;
public lq o;
/** flags and values the mod's entities set in their constructors; the stand-in keeps them only */
public boolean m;
public boolean al;
/** immune to fire */
public boolean af;
public float X;
public float Z;
/** ticks lived */
public int ab;
public Random aa = new Random();
/** synced values (id -> value) */
public EntityDataValues ag = new EntityDataValues();

/** the last move was stopped sideways by a block */
public boolean blockedSideways;
/** fire ticks left */
public int fireTicks;

public lq(yc world)
  {
  this.k = nextEntityId++;
  this.p = world;
  this.D = aoe.a(0, 0, 0, 0, 0, 0);
  this.b(0, 0, 0);
  this.a();
  }

/** registers the entity's data values */
protected abstract void a();
/** reads the entity's own data from a tag */
protected abstract void a(bq tag);
/** writes the entity's own data to a tag */
protected abstract void b(bq tag);

/** update each tick */
public void j_()
  {
  this.q = this.t;
  this.r = this.u;
  this.s = this.v;
  this.B = this.z;
  this.C = this.A;
  this.ab++;
  if(this.o != null && this.o.L)
    {
    this.a((lq)null);
    }
  if(this.fireTicks > 0)
    {
    if(this.H())
      {
      this.fireTicks = 0;
      }
    else
      {
      if(this.fireTicks % 20 == 0 && !this.F())
        {
        this.a(lh.a, 1);
        }
      this.fireTicks--;
      }
    }
  }

/** update while riding o: no motion of its own, then o places its rider */
public void U()
  {
  if(this.o.L)
    {
    this.o = null;
    return;
    }
  this.w = 0;
  this.x = 0;
  this.y = 0;
  this.j_();
  if(this.o != null)
    {
    this.o.V();
    }
  }

/** places the rider on top of this entity */
public void V()
  {
  if(this.n != null)
    {
    this.n.b(this.t, this.u + this.X() + this.n.W(), this.v);
    }
  }

/** height of the rider's seat above the position */
public double X()
  {
  return (double)this.O;
  }

/** y offset of this entity when riding */
public double W()
  {
  return (double)this.M;
  }

/** mounts e; null, or the entity already ridden, dismounts */
public void a(lq e)
  {
  if(e == null || e == this.o)
    {
    if(this.o != null)
      {
      lq old = this.o;
      this.o = null;
      old.n = null;
      this.b(old.t, old.D.e, old.v);
      }
    return;
    }
  if(this.o != null)
    {
    this.o.n = null;
    }
  if(e.n != null)
    {
    e.n.o = null;
    }
  this.o = e;
  e.n = this;
  this.b(e.t, e.u + e.X() + this.W(), e.v);
  }

/** sets the size and refits the box */
protected void a(float width, float height)
  {
  this.N = width;
  this.O = height;
  this.b(this.t, this.u, this.v);
  }

/** sets yaw and pitch */
protected void b(float yaw, float pitch)
  {
  this.z = yaw % 360.0F;
  this.A = pitch % 360.0F;
  }

/** sets the position and fits the box around it */
public void b(double x, double y, double z)
  {
  this.t = x;
  this.u = y;
  this.v = z;
  double half = this.N / 2.0F;
  double bottom = y - this.M;
  this.D = aoe.a(x - half, bottom, z - half, x + half, bottom + this.O, z + half);
  }

/** sets position and rotation, keeping the previous values equal */
public void b(double x, double y, double z, float yaw, float pitch)
  {
  this.q = x;
  this.r = y;
  this.s = z;
  this.B = yaw;
  this.C = pitch;
  this.b(yaw, pitch);
  this.b(x, y, z);
  }

/** sets position and rotation */
public void a(double x, double y, double z, float yaw, float pitch)
  {
  this.b(x, y, z);
  this.b(yaw, pitch);
  }

/** drops count of the item or block id at this entity, yOffset above it */
public px a(int id, int count, float yOffset)
  {
  px item = new px(this.p, this.t, this.u + (double)yOffset, this.v, new ur(id, count, 0));
  this.p.d(item);
  return item;
  }

/** position and rotation from the network; steps are not smoothed */
public void a(double x, double y, double z, float yaw, float pitch, int steps)
  {
  this.b(x, y, z);
  this.b(yaw, pitch);
  }

public void h(double mx, double my, double mz)
  {
  this.w = mx;
  this.x = my;
  this.y = mz;
  }

public void g(double mx, double my, double mz)
  {
  this.w += mx;
  this.x += my;
  this.y += mz;
  }

/**
 * Moves by the given amounts, stopping at the collision boxes of solid blocks: y first, then x,
 * then z. Sets E when a downward move is stopped, and zeroes motion on each blocked axis.
 */
public void d(double dx, double dy, double dz)
  {
  double half = this.N / 2.0F;
  double minX = this.t - half, minY = this.u - this.M, minZ = this.v - half;
  double maxX = this.t + half, maxY = minY + this.O, maxZ = this.v + half;
  List boxes = this.getBlockBoxes(Math.min(minX, minX + dx), Math.min(minY, minY + dy), Math.min(minZ, minZ + dz), Math.max(maxX, maxX + dx), Math.max(maxY, maxY + dy), Math.max(maxZ, maxZ + dz));
  double ox = dx, oy = dy, oz = dz;
  for(Object o : boxes)
    {
    aoe b = (aoe)o;
    if(maxX > b.a && minX < b.d && maxZ > b.c && minZ < b.f)
      {
      if(dy > 0 && maxY <= b.b){dy = Math.min(dy, b.b - maxY);}
      else if(dy < 0 && minY >= b.e){dy = Math.max(dy, b.e - minY);}
      }
    }
  minY += dy;
  maxY += dy;
  for(Object o : boxes)
    {
    aoe b = (aoe)o;
    if(maxY > b.b && minY < b.e && maxZ > b.c && minZ < b.f)
      {
      if(dx > 0 && maxX <= b.a){dx = Math.min(dx, b.a - maxX);}
      else if(dx < 0 && minX >= b.d){dx = Math.max(dx, b.d - minX);}
      }
    }
  minX += dx;
  maxX += dx;
  for(Object o : boxes)
    {
    aoe b = (aoe)o;
    if(maxY > b.b && minY < b.e && maxX > b.a && minX < b.d)
      {
      if(dz > 0 && maxZ <= b.c){dz = Math.min(dz, b.c - maxZ);}
      else if(dz < 0 && minZ >= b.f){dz = Math.max(dz, b.f - minZ);}
      }
    }
  this.E = oy != dy && oy < 0;
  this.blockedSideways = ox != dx || oz != dz;
  if(ox != dx){this.w = 0;}
  if(oy != dy){this.x = 0;}
  if(oz != dz){this.y = 0;}
  this.b(this.t + dx, this.u + dy, this.v + dz);
  }

/** collision boxes of the blocks touching the given region */
private List getBlockBoxes(double x1, double y1, double z1, double x2, double y2, double z2)
  {
  List list = new ArrayList();
  if(this.p == null)
    {
    return list;
    }
  for(int bx = ke.c(x1); bx <= ke.c(x2); bx++)
    {
    for(int by = ke.c(y1) - 1; by <= ke.c(y2); by++)
      {
      for(int bz = ke.c(z1); bz <= ke.c(z2); bz++)
        {
        int id = this.p.a(bx, by, bz);
        if(id > 0 && amq.p[id] != null)
          {
          aoe box = amq.p[id].e(this.p, bx, by, bz);
          if(box != null)
            {
            list.add(box);
            }
          }
        }
      }
    }
  return list;
  }

/** material of the block at the middle of the box */
private agi materialInside()
  {
  if(this.p == null)
    {
    return null;
    }
  int id = this.p.a(ke.c(this.t), ke.c(this.u - this.M + this.O * 0.4D), ke.c(this.v));
  return id > 0 && amq.p[id] != null ? amq.p[id].cB : null;
  }

/** in water */
public boolean H()
  {
  return this.materialInside() == agi.h;
  }

/** in lava */
public boolean J()
  {
  return this.materialInside() == agi.i;
  }

/** sets on fire for the given seconds */
public void c(int seconds)
  {
  if(this.fireTicks < seconds * 20)
    {
    this.fireTicks = seconds * 20;
    }
  }

/** burning */
public boolean af()
  {
  return this.fireTicks > 0;
  }

/** immune to fire; nothing in the mod marks an entity so */
public boolean F()
  {
  return this.af;
  }

/** damage; a plain entity takes none */
public boolean a(lh source, int amount)
  {
  return false;
  }

/** marks dead; the world drops it on its next tick */
public void x()
  {
  this.L = true;
  }

/** right-click by a player */
public boolean a(qx player)
  {
  return false;
  }

/** a player touches this entity */
public void c_(qx player)
  {
  }

/** pushes this entity and e apart */
public void f(lq e)
  {
  if(e.n == this || e.o == this)
    {
    return;
    }
  double dx = e.t - this.t;
  double dz = e.v - this.v;
  double dist = Math.sqrt(dx * dx + dz * dz);
  if(dist >= 0.01D)
    {
    dx = dx / dist * 0.05D;
    dz = dz / dist * 0.05D;
    this.g(-dx, 0, -dz);
    e.g(dx, 0, dz);
    }
  }

/** status byte from the server (client side) */
public void a(byte id)
  {
  }

/** hurt animation (client side) */
public void ac()
  {
  }

/** marks the entity as hit */
protected void K()
  {
  }

/** can be hit by a ray or missile */
public boolean L()
  {
  return false;
  }

/** can be pushed */
public boolean M()
  {
  return false;
  }

/** makes step sounds */
protected boolean f_()
  {
  return true;
  }

/** box others collide with */
public aoe E()
  {
  return null;
  }

/** box this entity collides with against e */
public aoe g(lq e)
  {
  return null;
  }

/** growth of the box for hit checks */
public float Y()
  {
  return 0.1F;
  }

/** shadow size */
public float R()
  {
  return this.N / 2.0F;
  }

/** within render distance of the squared distance given */
public boolean a(double distSq)
  {
  double range = this.D.e - this.D.b;
  range *= 64.0D;
  return distSq < range * range;
  }

public float d(lq e)
  {
  return (float)Math.sqrt(this.e(e.t, e.u, e.v));
  }

public double e(double px, double py, double pz)
  {
  double dx = this.t - px;
  double dy = this.u - py;
  double dz = this.v - pz;
  return dx * dx + dy * dy + dz * dz;
  }

public double f(double px, double py, double pz)
  {
  return Math.sqrt(this.e(px, py, pz));
  }

/**
 * Whole entity to a tag (for world saves): position, motion, rotation, fire, then the entity's own
 * data through b(bq).
 */
public void saveToTag(bq tag)
  {
  tag.a("PosX", this.t);
  tag.a("PosY", this.u);
  tag.a("PosZ", this.v);
  tag.a("MotionX", this.w);
  tag.a("MotionY", this.x);
  tag.a("MotionZ", this.y);
  tag.a("Yaw", this.z);
  tag.a("Pitch", this.A);
  tag.a("Fire", this.fireTicks);
  this.b(tag);
  }

/** reads what saveToTag wrote */
public void loadFromTag(bq tag)
  {
  this.b(tag.h("PosX"), tag.h("PosY"), tag.h("PosZ"), tag.g("Yaw"), tag.g("Pitch"));
  this.w = tag.h("MotionX");
  this.x = tag.h("MotionY");
  this.y = tag.h("MotionZ");
  this.fireTicks = tag.e("Fire");
  this.a(tag);
  }

}
