package lanriren.catapult_mod.vehicle.inventory;

import unnamed.IInventory;
import unnamed.ItemStack;
import unnamed.Slot;

public class SlotVehicleAmmo extends Slot
{

public SlotVehicleAmmo(IInventory inventory, int index, int xPos, int yPos)
  {
  super(inventory, index, xPos, yPos);
  }

@Override
public boolean isItemValid(ItemStack itemStack)
  {
  // Works only inside a VehicleInventory, or the cast throws. The vehicle decides, and gets this
  // slot so it can tell slot kinds apart.
  VehicleInventory catInv = (VehicleInventory)inventory;
  boolean valid = catInv.catObj.isItemValidForSlot(itemStack, this);
  return valid;
  }
}
