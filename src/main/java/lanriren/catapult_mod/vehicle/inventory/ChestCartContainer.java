package lanriren.catapult_mod.vehicle.inventory;

import lanriren.catapult_mod.crafting.InventoryStorage;

import unnamed.Container;
import unnamed.EntityPlayer;
import unnamed.InventoryPlayer;
import unnamed.ItemStack;
import unnamed.Slot;

/**
 * Shows 54 storage slots (6 rows of 9) above the player's 27 main slots and 9 hotbar slots, so
 * container slot numbers are 0-53 storage, 54-80 main and 81-89 hotbar.
 */
public class ChestCartContainer extends Container
{

public InventoryStorage chests;
public int chestNum;
public ChestCartContainer(InventoryPlayer players, InventoryStorage chest, int chestNum)
  {  
  chests = chest;
  this.chestNum = chestNum;
  
  int numRows = 0;
  int column;
  int row;

  for (row = 0; row < 6; ++row)
  {
  for (column = 0; column < 9; ++column)
  {
  //index, slotX, slotY
  this.addSlot(new Slot(chests, column + row * 9, 8 + column * 18, 36 + row * 18));
  }
  }

  for (row = 0; row < 3; ++row)
  {
  for (column = 0; column < 9; ++column)
  {
  //index, slotX, slotY
  this.addSlot(new Slot(players, column + row * 9 + 9, 8 + column * 18, 158 + row * 18));
  }
  }

  for (row = 0; row < 9; ++row)
  {
  //index, slotX, slotY
  this.addSlot(new Slot(players, row, 8 + row * 18, 216));
  }
  }
/**
 * Shift click stack transfer
 */
public ItemStack transferStackInSlot(EntityPlayer par1EntityPlayer, int slotNumber)
  {
  ItemStack itemstack = null;
  Slot slot = (Slot)this.inventorySlots.get(slotNumber);
  //54 chest slots
  //27 player slots
  //9 hotbar slots
  if (slot != null && slot.getHasStack())
    {
      ItemStack slotStack = slot.getStack();
      itemstack = slotStack.copy();
      if(slotNumber>=0 && slotNumber <=53)//chest/internal slots
        {
        // A storage stack fills the main grid first, then the hotbar searched from its last slot.
        if ( !this.mergeItemStack(slotStack,54,81, false) && !this.mergeItemStack(slotStack,81, 90, true) )
          {
          return null;
          }
        }
      else//player slots
        {
        if(!this.mergeItemStack(slotStack,0,54, false))
          {
          return null;
          }
        }
      if (slotStack.stackSize == 0)
          {
          slot.putStack((ItemStack)null);
          }
      else
          {
          slot.onSlotChanged();
          }
        // Nothing moved, so returning null stops the shift-click from repeating.
        if (slotStack.stackSize == itemstack.stackSize)
          {
          return null;
          }
        slot.onSlotChanged();
    }
  return itemstack;
  }

public boolean canInteractWith(EntityPlayer var1)
  {
  return true;
  }



}
