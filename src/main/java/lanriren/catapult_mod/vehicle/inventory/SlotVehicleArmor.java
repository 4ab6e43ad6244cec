package lanriren.catapult_mod.vehicle.inventory;

import unnamed.IInventory;
import unnamed.ItemStack;
import unnamed.Slot;

public class SlotVehicleArmor extends Slot
{

public SlotVehicleArmor(IInventory inventory, int index, int xPos,
    int yPos)
  {
  super(inventory, index, xPos, yPos);
  }

@Override
public boolean isItemValid(ItemStack itemStack)
  {
  // Works only inside a VehicleInventory, or the cast throws. The vehicle decides, and gets this
  // slot to tell its kind.
  VehicleInventory catInv = (VehicleInventory)inventory;
  boolean valid = catInv.catObj.isItemValidForSlot(itemStack, this);
  return valid;
  }

}
