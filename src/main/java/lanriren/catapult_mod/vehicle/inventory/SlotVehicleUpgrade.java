package lanriren.catapult_mod.vehicle.inventory;

import unnamed.IInventory;
import unnamed.ItemStack;
import unnamed.Slot;

public class SlotVehicleUpgrade extends Slot
{

public SlotVehicleUpgrade(IInventory inventory, int index, int xPos,
    int yPos)
  {
  super(inventory, index, xPos, yPos);
  }

@Override
public boolean isItemValid(ItemStack itemStack)
  {
  // Works only inside a VehicleInventory, or the cast throws. The vehicle decides validity for
  // this slot.
  VehicleInventory catInv = (VehicleInventory)inventory;
  boolean valid = catInv.catObj.isItemValidForSlot(itemStack, this);
  return valid;
  }

@Override
public int getSlotStackLimit()
  {
  return 1;
  }
}
