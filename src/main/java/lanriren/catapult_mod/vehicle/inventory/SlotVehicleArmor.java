/*
 * Accepts a stack only if catObj of the VehicleInventory it was built on approves it for this
 * slot.
 */
package lanriren.catapult_mod.vehicle.inventory;

import unnamed.la;
import unnamed.ur;
import unnamed.sr;

public class SlotVehicleArmor extends sr
{

public SlotVehicleArmor(la inventory, int index, int xPos,
    int yPos)
  {
  super(inventory, index, xPos, yPos);
  }

@Override
public boolean a(ur itemStack)
  {
  // Any other la fails this cast.
  VehicleInventory catInv = (VehicleInventory)inventory;
  boolean valid = catInv.catObj.isItemValidForSlot(itemStack, this);
  return valid;
  }

}
