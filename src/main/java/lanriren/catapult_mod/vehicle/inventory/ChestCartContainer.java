/*
 * Adds 54 sr entries over an InventoryStorage, then 36 over the players argument. b moves a chosen
 * entry's stack between the two groups, using positions 0–53 for storage, 54–80 for player indices
 * 9–35 and 81–89 for indices 0–8.
 */
package lanriren.catapult_mod.vehicle.inventory;

import lanriren.catapult_mod.crafting.InventoryStorage;

import unnamed.rq;
import unnamed.qx;
import unnamed.qw;
import unnamed.ur;
import unnamed.sr;

public class ChestCartContainer extends rq
{

public InventoryStorage chests;
public int chestNum;
public ChestCartContainer(qw players, InventoryStorage chest, int chestNum)
  {  
  chests = chest;
  this.chestNum = chestNum;
  
  int numRows = 0;
  int column;
  int row;

  // Row-major: row 1 column 2 is index 11, drawn at x 44, y 54.
  for (row = 0; row < 6; ++row)
  {
  for (column = 0; column < 9; ++column)
  {
  //index, slotX, slotY
  this.a(new sr(chests, column + row * 9, 8 + column * 18, 36 + row * 18));
  }
  }

  // The +9 leaves indices 0–8 for the final row at y 216.
  for (row = 0; row < 3; ++row)
  {
  for (column = 0; column < 9; ++column)
  {
  //index, slotX, slotY
  this.a(new sr(players, column + row * 9 + 9, 8 + column * 18, 158 + row * 18));
  }
  }

  for (row = 0; row < 9; ++row)
  {
  //index, slotX, slotY
  this.a(new sr(players, row, 8 + row * 18, 216));
  }
  }
/**
 * Shift click stack transfer
 */
public ur b(qx par1EntityPlayer, int slotNumber)
  {
  ur itemstack = null;
  sr slot = (sr)this.c.get(slotNumber);
  //54 chest slots
  //27 player slots
  //9 hotbar slots
  if (slot != null && slot.d())
    {
      ur slotStack = slot.c();
      itemstack = slotStack.l();
      if(slotNumber>=0 && slotNumber <=53)//chest/internal slots
        {
        // Returns null only if both the 54–81 call and the 81–90 call return false.
        if ( !this.a(slotStack,54,81, false) && !this.a(slotStack,81, 90, true) )
          {
          return null;
          }
        }
      else//player slots
        {
        if(!this.a(slotStack,0,54, false))
          {
          return null;
          }
        }
      if (slotStack.a == 0)
          {
          slot.c((ur)null);
          }
      else
          {
          slot.e();
          }
        // If field a is unchanged, b returns null before the second slot.e().
        if (slotStack.a == itemstack.a)
          {
          return null;
          }
        slot.e();
    }
  return itemstack;
  }

public boolean a(qx player)
  {
  return true;
  }



}
