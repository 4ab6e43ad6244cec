package lanriren.catapult_mod.vehicle.inventory;

import lanriren.catapult_mod.items.CatModItemLoader;
import lanriren.catapult_mod.vehicle.VehicleBase;

import unnamed.Container;
import unnamed.EntityPlayer;
import unnamed.IInventory;
import unnamed.InventoryPlayer;
import unnamed.ItemStack;
import unnamed.Slot;

/**
 * Slot numbers are 0-5 ammo, 6-8 upgrade, 9-11 armor, 12-38 player main grid and 39-47 hotbar. The
 * ranges in transferStackInSlot depend on this order.
 */
public class VehicleContainer extends Container
{

public VehicleBase catObj;
public IInventory inventory;
public VehicleContainer(InventoryPlayer inv, VehicleBase cat)
  {
  catObj = cat;
  inventory = cat.getCatInventory();    
  
  //ammo bay slots
  this.addSlot(new SlotVehicleAmmo(inventory, 0, 190, 199));
  this.addSlot(new SlotVehicleAmmo(inventory, 1, 208, 199));
  this.addSlot(new SlotVehicleAmmo(inventory, 2, 226, 199));
  this.addSlot(new SlotVehicleAmmo(inventory, 3, 190, 217));
  this.addSlot(new SlotVehicleAmmo(inventory, 4, 208, 217));
  this.addSlot(new SlotVehicleAmmo(inventory, 5, 226, 217)); 
      
  //special slots for modules
  this.addSlot(new SlotVehicleUpgrade(inventory, 6, 190, 171));
  this.addSlot(new SlotVehicleUpgrade(inventory, 7, 208, 171));
  this.addSlot(new SlotVehicleUpgrade(inventory, 8, 226, 171));
  
  //special slots for armor expansion components
  this.addSlot(new SlotVehicleArmor(inventory, 9, 190, 143));
  this.addSlot(new SlotVehicleArmor(inventory, 10, 208, 143));
  this.addSlot(new SlotVehicleArmor(inventory, 11, 226, 143));
    
  //main inventory 
  int row;
  int column;
  for (row = 0; row < 3; ++row)
  {
    for (column = 0; column < 9; ++column)
    {
      //index, slotX, slotY
      this.addSlot(new Slot(inv, column + row * 9 + 9, 7 + column * 18, 159 + row * 18));
    }
  }
  //player hotbar
  for (row = 0; row < 9; ++row)
  {
  //index, slotX, slotY
  this.addSlot(new Slot(inv, row, 7 + row * 18, 217));
  }
  }

@Override
public boolean canInteractWith(EntityPlayer var1)
  {
  return true;
  }

/**
 * Shift click stack transfer
 */
@Override
public ItemStack transferStackInSlot(EntityPlayer entityLiving, int clickedSlot)
  {
  ItemStack returnStack = null;
  Slot slot = (Slot)this.inventorySlots.get(clickedSlot);
  //12 vehicle slots
  //27 player slots
  //9 hotbar slots
  if (slot != null && slot.getHasStack())
      {
      ItemStack slotStack = slot.getStack();
      returnStack = slotStack.copy();
      int itemIndex = slotStack.getItem().itemID;
      if(clickedSlot<12)//12 inventory slots
          {
          //try inv->player slot merge
          //slotcontainer, startslot, endslot, directionality of search
          if(!this.mergeItemStack(slotStack,12,48, true))
              {
              return null;
              }
          }
      else//player slots
          {
          // Only component items are routed. Anything else stays put, so the size check below
          // returns null.
          if(slotStack.getItem().itemID==CatModItemLoader.ItemComponentBase.itemID)
            {//try for ammo slots
            int itemDamage = slotStack.getItemDamage();
            // Ammo is checked first, so an item that is both ammo and an upgrade or armor goes to
            // the ammo bay.
            if(catObj.isValidAmmo(slotStack.getItem().itemID, slotStack.getItemDamage()))
              {
              //merge into ammo bay slots
              if(!this.mergeItemStack(slotStack,0,6, false))
                  {
                  return null;
                  }
              }
            else if(CatModItemLoader.instance().upgradeRegistry.isUpgradeItem(itemIndex, itemDamage))
              {
              //merge into upgrade bay slots
              if(!this.mergeItemStack(slotStack, 6, 9, false))
                {
                return null;
                }
              }
            else if(CatModItemLoader.instance().armorRegistry.isArmor(itemIndex, itemDamage))
              {
              //merge into armor bay slots
              if(!this.mergeItemStack(slotStack,9,12,false))
                {
                return null;
                }
              }
            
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
        if (slotStack.stackSize == returnStack.stackSize)
          {
          return null;
          }
        slot.onSlotChanged();
      }
  return returnStack;
  }

}
