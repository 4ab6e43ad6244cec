// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * Chest tile entity: 27 slots, saved in its tag.
 */
public class anm extends any implements la
{
private ur[] stacks = new ur[27];

public int k_()
  {
  return this.stacks.length;
  }

public ur a(int slot)
  {
  return this.stacks[slot];
  }

public ur a(int slot, int amount)
  {
  ur held = this.stacks[slot];
  if(held == null){return null;}
  if(held.a <= amount)
    {
    this.stacks[slot] = null;
    return held;
    }
  return held.a(amount);
  }

public ur a_(int slot)
  {
  ur held = this.stacks[slot];
  this.stacks[slot] = null;
  return held;
  }

public void a(int slot, ur stack)
  {
  this.stacks[slot] = stack;
  }

public String b()
  {
  return "container.chest";
  }

public int c()
  {
  return 64;
  }

public boolean a_(qx player)
  {
  // Always true in this stub; the host chest refuses a player more than 8 blocks away or once it
  // no longer stands there.
  return true;
  }

public void l_()
  {
  }

public void f()
  {
  }

public void a(bq tag)
  {
  super.a(tag);
  this.stacks = new ur[27];
  by items = tag.m("Items");
  for(int i = 0; i < items.c(); i++)
    {
    bq item = (bq)items.b(i);
    this.stacks[item.c("Slot") & 255] = ur.a(item);
    }
  }

public void b(bq tag)
  {
  super.b(tag);
  by items = new by();
  for(int i = 0; i < this.stacks.length; i++)
    {
    if(this.stacks[i] != null)
      {
      bq item = new bq();
      item.a("Slot", (byte)i);
      this.stacks[i].b(item);
      items.a(item);
      }
    }
  tag.a("Items", items);
  }
}
