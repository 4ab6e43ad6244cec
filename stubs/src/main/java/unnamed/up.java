// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import java.util.List;

/**
 * Item: its id (cj), registered in up.e by id, with the setters the mod chains and the hooks mod
 * items override. The items the mod names (up.h, up.k, ...) get ids from 4096 up (above the block
 * ids), in the order below; the armour ones are su.
 */
public class up
{
/** Items by id. */
public static final up[] e = new up[32000];

public static final up h = new up(4096);
public static final up k = new up(4097);
public static final up l = new up(4098);
public static final up n = new up(4099);
public static final up o = new up(4100);
public static final up q = new up(4101);
public static final up u = new up(4102);
public static final up v = new up(4103);
public static final up y = new up(4104);
public static final up z = new up(4105);
public static final up D = new up(4106);
public static final up T = new up(4107);
public static final up ar = new up(4108);
public static final up av = new up(4109);
public static final up aK = new up(4110);
public static final up bH = new up(4111);
public static final up V = new su(4112);
public static final up W = new su(4113);
public static final up X = new su(4114);
public static final up Y = new su(4115);
public static final up Z = new su(4116);
public static final up aa = new su(4117);
public static final up ab = new su(4118);
public static final up ac = new su(4119);
public static final up ad = new su(4120);
public static final up ae = new su(4121);
public static final up af = new su(4122);
public static final up ag = new su(4123);
public static final up ah = new su(4124);
public static final up ai = new su(4125);
public static final up aj = new su(4126);
public static final up ak = new su(4127);

/** Id. */
public final int cj;
/** Whether icons come from the default texture (Forge). */
public boolean isDefaultTexture = true;
/** largest stack */
protected int ck = 64;
int maxDamage;
boolean hasSubtypes;
int iconIndex;
String name;
tj tab;
boolean full3D;

public up(int id)
  {
  this.cj = id;
  e[id] = this;
  }

/** Sets the name. */
public up b(String name)
  {
  this.name = name;
  return this;
  }

/** Sets the icon index. */
public up c(int icon)
  {
  this.iconIndex = icon;
  return this;
  }

/** Sets the largest stack. */
public up d(int size)
  {
  this.ck = size;
  return this;
  }

/** Sets the largest damage. */
public up e(int damage)
  {
  this.maxDamage = damage;
  return this;
  }

/** Sets whether damage tells kinds apart. */
public up a(boolean subtypes)
  {
  this.hasSubtypes = subtypes;
  return this;
  }

/** Puts the item on a creative tab. */
public up a(tj tab)
  {
  this.tab = tab;
  return this;
  }

/** Drawn held like a tool. */
public up o()
  {
  this.full3D = true;
  return this;
  }

/** Whether it is drawn held like a tool. */
public boolean o_()
  {
  return this.full3D;
  }

/** Icon index for a damage value. */
public int b(int damage)
  {
  return this.iconIndex;
  }

/** Icon index for a stack in a render pass (Forge). */
public int getIconIndex(ur stack, int renderPass, qx player, ur usingItem, int useRemaining)
  {
  return this.b(stack.j());
  }

/** Name of the stack. */
public String d(ur stack)
  {
  return this.name;
  }

/** Adds the stacks shown on a creative tab. */
public void a(int id, tj tab, List list)
  {
  list.add(new ur(id, 1, 0));
  }

/** Used on a block (stack, player, world, x, y, z, side, hit x, y, z); true when it acted. */
public boolean a(ur stack, qx player, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
  {
  return false;
  }

/** Hit an entity with it (stack, target, attacker). */
public boolean a(ur stack, md target, md attacker)
  {
  return false;
  }

/** Used in the air; returns the stack left in hand. */
public ur a(ur stack, yc world, qx player)
  {
  return stack;
  }

/** Whether crafting with it leaves an item behind (none of these does). */
public boolean s()
  {
  return false;
  }

/** The item left behind after crafting (Forge). */
public ur getContainerItemStack(ur stack)
  {
  return null;
  }

/** Whether the item left behind goes to the player rather than staying in the grid. */
public boolean j(ur stack)
  {
  return true;
  }

public String toString()
  {
  return this.name != null ? this.name : "item" + this.cj;
  }
}
