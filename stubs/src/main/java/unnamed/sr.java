// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * Slot of a container: one numbered slot of an inventory.
 */
public class sr
{
/** The inventory the slot shows. */
public la inventory;
/** Slot index inside the inventory. */
public int g;
/** Position of this slot in its container's list (set by rq.a(sr)). */
public int slotNumber;

public sr(la inventory, int index, int x, int y)
  {
  this.inventory = inventory;
  this.g = index;
  }

/** Whether the stack may be put here. */
public boolean a(ur stack)
  {
  return true;
  }

/** Largest stack this slot holds. */
public int a()
  {
  return this.inventory.c();
  }

/** The stack in the slot. */
public ur c()
  {
  return this.inventory.a(this.g);
  }

/** Puts a stack into the slot. */
public void c(ur stack)
  {
  this.inventory.a(this.g, stack);
  this.e();
  }

/** Whether the slot holds a stack. */
public boolean d()
  {
  return this.c() != null;
  }

/** The slot changed. */
public void e()
  {
  this.inventory.d();
  }

/** A player took the stack out of this slot. */
public void a(qx player, ur stack)
  {
  this.e();
  }

/** Items were made here (stack, amount). */
protected void a(ur stack, int amount)
  {
  }

/** Items were made here. */
protected void b(ur stack)
  {
  }
}
