// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * Player inventory: 36 main slots (0-8 the hotbar), then 4 armour slots (36-39), the selected
 * hotbar slot and the stack held on the cursor.
 */
public class qw implements la
{
/** The player owning it. */
public qx d;
public ur[] mainInventory = new ur[36];
public ur[] armorInventory = new ur[4];
/** Selected hotbar slot, 0-8. */
public int currentItem;
/** Stack carried by the cursor while a container is open. */
public ur heldStack;

public qw(qx player)
  {
  this.d = player;
  }

/** The stack in the selected hotbar slot. */
public ur g()
  {
  return this.mainInventory[this.currentItem];
  }

/**
 * Adds a stack: first onto equal stacks, then into empty main slots. The stack's count drops by
 * what went in; returns whether all of it went in.
 */
public boolean a(ur stack)
  {
  if(stack == null){return false;}
  for(int i = 0; i < this.mainInventory.length && stack.a > 0 && stack.e(); i++)
    {
    ur held = this.mainInventory[i];
    if(held != null && held.c == stack.c && held.j() == stack.j() && ur.a(held, stack))
      {
      int put = Math.min(stack.a, Math.min(held.d(), this.c()) - held.a);
      if(put > 0)
        {
        held.a += put;
        stack.a -= put;
        }
      }
    }
  for(int i = 0; i < this.mainInventory.length && stack.a > 0; i++)
    {
    if(this.mainInventory[i] == null)
      {
      int put = Math.min(stack.a, Math.min(stack.d(), this.c()));
      this.mainInventory[i] = stack.l();
      this.mainInventory[i].a = put;
      stack.a -= put;
      }
    }
  return stack.a <= 0;
  }

public int k_()
  {
  return this.mainInventory.length + this.armorInventory.length;
  }

public ur a(int slot)
  {
  if(slot >= this.mainInventory.length)
    {
    return this.armorInventory[slot - this.mainInventory.length];
    }
  return this.mainInventory[slot];
  }

public ur a(int slot, int amount)
  {
  ur held = this.a(slot);
  if(held == null){return null;}
  if(held.a <= amount)
    {
    this.a(slot, null);
    return held;
    }
  return held.a(amount);
  }

public ur a_(int slot)
  {
  ur held = this.a(slot);
  this.a(slot, null);
  return held;
  }

public void a(int slot, ur stack)
  {
  if(slot >= this.mainInventory.length)
    {
    this.armorInventory[slot - this.mainInventory.length] = stack;
    }
  else
    {
    this.mainInventory[slot] = stack;
    }
  }

public String b()
  {
  return "container.inventory";
  }

public int c()
  {
  return 64;
  }

public void d()
  {
  }

public boolean a_(qx player)
  {
  return true;
  }

public void l_()
  {
  }

public void f()
  {
  }
}
