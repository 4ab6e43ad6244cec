// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import java.io.IOException;

/**
 * Item stack: item id, count and damage, with an optional tag.
 */
public class ur
{
/** Count. */
public int a;
/** Item id (an index into up.e; block items share their block's id). */
public int c;
private int damage;
/** Extra data, or null. */
public bq stackTagCompound;

public ur(int id, int count, int damage)
  {
  this.c = id;
  this.a = count;
  this.damage = damage;
  }

public ur(up item) { this(item.cj, 1, 0); }
public ur(up item, int count) { this(item.cj, count, 0); }
public ur(up item, int count, int damage) { this(item.cj, count, damage); }
public ur(amq block, int count, int damage) { this(block.cm, count, damage); }

/** A stack read from a tag written by b(bq); null when it names no item. */
public static ur a(bq tag)
  {
  if(!tag.b("id")){return null;}
  ur stack = new ur(tag.e("id"), tag.c("Count"), tag.e("Damage"));
  if(tag.b("tag"))
    {
    stack.stackTagCompound = tag.l("tag");
    }
  return stack;
  }

/** Writes this stack into the tag and returns the tag. */
public bq b(bq tag)
  {
  tag.a("id", this.c);
  tag.a("Count", (byte)this.a);
  tag.a("Damage", this.damage);
  if(this.stackTagCompound != null)
    {
    tag.a("tag", this.stackTagCompound);
    }
  return tag;
  }

/** Splits amount items off into a new stack. */
public ur a(int amount)
  {
  ur split = this.l();
  split.a = amount;
  this.a -= amount;
  return split;
  }

/** Whether the two stacks carry equal tags (both none counts as equal). */
public static boolean a(ur first, ur second)
  {
  bq one = first.stackTagCompound;
  bq two = second.stackTagCompound;
  if(one == null || two == null){return one == two;}
  try
    {
    return java.util.Arrays.equals(ca.a(one), ca.a(two));
    }
  catch(IOException e)
    {
    return false;
    }
  }

/** The item. */
public up b()
  {
  return up.e[this.c];
  }

/** Sets the damage. */
public void b(int damage)
  {
  this.damage = damage;
  }

/** Largest stack of this item. */
public int d()
  {
  return this.b().ck;
  }

/** Whether more than one fits in a stack (an undamaged stack of a stackable item). */
public boolean e()
  {
  return this.d() > 1 && !this.f();
  }

/** Whether it is damaged. */
public boolean f()
  {
  return this.b().maxDamage > 0 && this.damage > 0;
  }

/** Whether the item tells its kinds apart by damage. */
public boolean g()
  {
  return this.b().hasSubtypes;
  }

/** Damage. */
public int j()
  {
  return this.damage;
  }

/** The item's largest damage. */
public int k()
  {
  return this.b().maxDamage;
  }

/** A copy (with a copy of the tag). */
public ur l()
  {
  ur copy = new ur(this.c, this.a, this.damage);
  if(this.stackTagCompound != null)
    {
    try
      {
      copy.stackTagCompound = ca.a(ca.a(this.stackTagCompound));
      }
    catch(IOException e)
      {
      throw new IllegalStateException(e);
      }
    }
  return copy;
  }

/** The stack was crafted by the player (world, player, amount). */
public void a(yc world, qx player, int amount)
  {
  }

/** The stack's tag, or null. */
public bq p()
  {
  return this.stackTagCompound;
  }

/** Puts a named tag into this stack's tag, making the tag if needed. */
public void a(String key, bq value)
  {
  if(this.stackTagCompound == null)
    {
    this.stackTagCompound = new bq();
    }
  this.stackTagCompound.a(key, value);
  }

public String toString()
  {
  return this.a + "x" + this.c + "@" + this.damage;
  }
}
