/*
 * Four-by-four grid of 16 slots extending ry, held in its own array rather than in anything passed
 * to the super constructor, which receives null, 0, 0. Grid coordinates map to index x + y*4, so
 * (1, 2) is slot 9. Writes through a(int, int) and a(int, ur) call notifyContainerOfChange, which
 * hands this grid to the tile's onCraftMatrixChanged. a_(int) and setStackByXY change slots
 * without that call.
 */
package lanriren.catapult_mod.crafting;

import unnamed.qx;
import unnamed.ry;
import unnamed.ur;

public class InventorySiegeCrafting extends ry
{

public TESiegeCrafting eventHandlerTile;
public int size;
public ur[] inventoryStacks;
private int inventoryWidth;
public boolean isNormalResultInGrid = false;

public InventorySiegeCrafting(TESiegeCrafting tile)
  {
  super(null, 0, 0);
  this.eventHandlerTile = tile;
  this.size = 16;
  this.inventoryStacks = new ur[size];
  this.inventoryWidth = 4;
  }

@Override
public ur b(int x, int y)
  {
  if(x<0 || x>= this.inventoryWidth) { return null; }
  int index = x + y * this.inventoryWidth;
  return this.a(index);
  }

/**
 * Checks both coordinates against 4 columns and 16/4 = 4 rows; any cell outside the grid gives
 * null.
 */
public ur getStackByXY(int x, int y)
  {
  if(x < this.inventoryWidth && x >=0 && y >=0 && y<(this.size/inventoryWidth))
    {
    return a(x+y*this.inventoryWidth);
    }
  return null;
  }

/**
 * Writes straight into the array, so unlike a(int, ur) it does not notify the tile; cells outside
 * the grid are ignored.
 */
public void setStackByXY(int x, int y, ur stack)
  {
  if(x < this.inventoryWidth && x >=0 && y >=0 && y<(this.size/inventoryWidth))
    {
    this.inventoryStacks[y*this.inventoryWidth+x] = stack;
    }
  }

/**
 * If field a of the slot is at most amount, the whole object is taken and the slot cleared.
 * Otherwise the part comes from the stored object's a(int), and the slot is cleared if its a falls
 * to zero. An empty slot returns null without notifying.
 */
@Override
public ur a(int slot, int amount)
  {
  if (this.inventoryStacks[slot] != null)
    {
    if (this.inventoryStacks[slot].a <= amount)
      {
      ur itemstack = this.inventoryStacks[slot];
      this.inventoryStacks[slot] = null;
      this.notifyContainerOfChange();
      return itemstack;
      }
    else
      {
      ur itemstack = this.inventoryStacks[slot].a(amount);

      if (this.inventoryStacks[slot].a == 0)
        {
        this.inventoryStacks[slot] = null;
        }

      this.notifyContainerOfChange();
      return itemstack;
      }
    }
  else
    {
    return null;
    }
  }

public int getIndexFromXY(int x, int y)
  {
  return x + y * this.inventoryWidth;
  }

@Override
public void a(int slot, ur stack)
  {
  this.inventoryStacks[slot] = stack;
  this.notifyContainerOfChange();
  }

public void notifyContainerOfChange()
  {
  // With no tile set, changes go unreported.
  if (this.eventHandlerTile != null)
    {
    this.eventHandlerTile.onCraftMatrixChanged(this);
    }
  }

@Override
public int k_()
  {
  return this.size;
  }

@Override
public ur a(int slot)
  {
  if(slot<this.inventoryStacks.length){return this.inventoryStacks[slot];}
  return null;
  }

/**
 * Takes the slot's contents and empties it without notifying the tile.
 */
@Override
public ur a_(int stackIndex)
  {
  if (this.inventoryStacks[stackIndex] != null)
    {
    ur stack = this.inventoryStacks[stackIndex];
    this.inventoryStacks[stackIndex] = null;
    return stack;
    }
  else
    {
    return null;
    }
  }

@Override
public String b()
  {
  return "mod_CatTest.storage";
  }

@Override
public int c()
  {
  return 64;
  }

@Override
public void d()
  {
  }

@Override
public boolean a_(qx player)
  {
  return true;
  }

@Override
public void l_()
  {

  }

@Override
public void f()
  {

  }
}
