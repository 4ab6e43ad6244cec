// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * Crafting grid: width x height slots stored row by row (index = x + y * width).
 */
public class ry implements la
{
private final ur[] stacks;
private final int width;

/** A grid for a container (which may be null). */
public ry(rq container, int width, int height)
  {
  this.width = width;
  this.stacks = new ur[width * height];
  }

/** The stack at column x, row y, or null outside the grid. */
public ur b(int x, int y)
  {
  if(x < 0 || x >= this.width || y < 0 || x + y * this.width >= this.stacks.length){return null;}
  return this.a(x + y * this.width);
  }

public int k_()
  {
  return this.stacks.length;
  }

public ur a(int slot)
  {
  return slot >= 0 && slot < this.stacks.length ? this.stacks[slot] : null;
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
  return "container.crafting";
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
