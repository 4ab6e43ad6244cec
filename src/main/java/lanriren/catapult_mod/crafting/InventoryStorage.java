/*
 * Fixed-size array of slots implementing la, with helpers that merge an incoming object into
 * matching or empty slots, count empty slots, and take out or test for an entry by c, j() and a
 * minimum a. Most methods that change contents call d(), which is empty here so subclasses can
 * override it to react to changes. The slot limit c() is 64 and is applied when a(int, ur) stores
 * a value.
 */
package lanriren.catapult_mod.crafting;

import unnamed.la;
import unnamed.qx;
import unnamed.ur;

public class InventoryStorage implements la
{

public int size;
public ur[] inventorySlots;

public InventoryStorage(int size)
  {
  this.size = size;
  inventorySlots = new ur[size];
  }

@Override
public int k_()
  {
  return size;
  }

@Override
public ur a(int slot)
  {
  if(slot < this.inventorySlots.length && slot>=0)
    {
    return this.inventorySlots[slot];
    }
  return null;
  }

/**
 * If the slot's a is at most decreaseBy, the whole object is returned and the slot emptied.
 * Otherwise decreaseBy is split off through the stored object's a(int). d() runs after either
 * change but not for an empty slot.
 */
@Override
public ur a(int stackIndex, int decreaseBy)
  {
  if (this.inventorySlots[stackIndex] != null)
    {
    ur removed;

    if (this.inventorySlots[stackIndex].a <= decreaseBy)
      {
      removed = this.inventorySlots[stackIndex];
      this.inventorySlots[stackIndex] = null;
      d();
      return removed;
      }
    else
      {
      removed = this.inventorySlots[stackIndex].a(decreaseBy);

      if (this.inventorySlots[stackIndex].a == 0)
        {
        this.inventorySlots[stackIndex] = null;
        }
      d();
      return removed;
      }
    }
  else
    {
    return null;
    }
  }

@Override
public ur a_(int stackIndex)
  {
  if (this.inventorySlots[stackIndex] != null)
    {
    ur stack = this.inventorySlots[stackIndex];
    this.inventorySlots[stackIndex] = null;
    return stack;
    }
  else
    {
    return null;
    }
  }

@Override
public void a(int stackIndex, ur newContentents)
  {
  this.inventorySlots[stackIndex] = newContentents;

  // The value is stored first, then a of that same object is capped at c(), so an object with a of
  // 70 stays in the slot with a set to 64.
  if (newContentents != null && newContentents.a > this.c())
    {
    newContentents.a = this.c();
    }
  d();
  }

public int getEmptySlots()
  {
  int count = 0;
  for(int i = 0; i < this.inventorySlots.length; i++)
    {
    if(this.inventorySlots[i]==null){count++;}
    }
  return count;
  }

public ur putInFirstOpenSlot(ur in)
  {
  return this.putInFirstOpenSlotBetween(in, 0, this.inventorySlots.length);
  }

public ur putInFirstOpenSlotBetween(ur in, int start, int end)
  {
  return this.mergeItemStack(in, start, end);
  }

/**
 * Returns null once everything is placed, or the input with its remaining a when nothing fits. The
 * first pass runs only when in.e() is true and tops up slots whose c, j() (checked only when
 * in.g() holds) and ur.a match, up to in.d(). The second pass puts whatever is left into the first
 * null slot through a(int, ur).
 */
private ur mergeItemStack(ur in, int startIndex, int stopIndex)
  {
  if(in==null){return in;}

  int iteratorIndex = startIndex;
  if (startIndex < 0){startIndex = 0;}
  if (stopIndex > this.k_()){stopIndex = this.k_();}

  if (in.e())
    {
    while (in.a > 0 && iteratorIndex < stopIndex)
      {
      ur tempStack = this.a(iteratorIndex);

      if (tempStack!=null && tempStack.c == in.c && (!in.g() || in.j() == tempStack.j()) && ur.a(in, tempStack))
        {
        int total = tempStack.a + in.a;
        // With in.d() of 64, a slot holding 40 and an input of 20 merge to 60, and the input is
        // used up.
        if (total <= in.d())
          {
          tempStack.a = total;
          d();
          return null;
          }
        else if (tempStack.a < in.d())
          {
          in.a -= in.d() - tempStack.a;
          tempStack.a = in.d();
          d();
          }
        }
      iteratorIndex++;
      }
    }
  if (in.a > 0)
    {
    iteratorIndex = startIndex;
    while (iteratorIndex < stopIndex)
      {
      ur tempStack = this.a(iteratorIndex);

      if (tempStack == null)
        {
        this.a(iteratorIndex, in);
        return null;
        }
      iteratorIndex++;
      }
    }
  return in;
  }

/**
 * Takes from the first slot whose c and j() match and whose a is at least minQty, returning the
 * object from l(). A slot of 10 with maxQty 4 returns 4 and keeps 6. With a at or below maxQty,
 * the slot is cleared. Unlike the la methods, this does not call d().
 */
public ur getStackOf(int id, int dmg, int minQty, int maxQty)
  {
  ur stack = null;
  for(int i = 0; i < this.inventorySlots.length; i++)
    {
    stack = this.inventorySlots[i];
    if(stack!=null && stack.c == id && stack.j()==dmg && stack.a >= minQty)
      {
      ur temp = stack.l();
      if(stack.a > maxQty)
        {
        temp.a = maxQty;
        stack.a -= temp.a;
        this.inventorySlots[i] = stack;
        if(stack.a <=0)
          {
          this.inventorySlots[i] = null;
          }
        }
      else
        {
        this.inventorySlots[i] = null;
        }
      return temp;
      }
    }
  return null;
  }

/**
 * Uses the same match test as getStackOf but leaves the slots unchanged.
 */
public boolean hasStackOf(int id, int dmg, int minQty)
  {
  for(int i = 0; i < this.k_(); i++)
    {
    ur stack = a(i);
    if(stack!=null && stack.c == id && stack.j()==dmg && stack.a >= minQty)
      {
      return true;
      }
    }
  return false;
  }

public String b()
  {
  return "mod_CatTest.storage";
  }

public int c()
  {
  return 64;
  }

/**
 * Hook called after edits; empty here and overridden by the subclasses that hold a tile.
 */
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
