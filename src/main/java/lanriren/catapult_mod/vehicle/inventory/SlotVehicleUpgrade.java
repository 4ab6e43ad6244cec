/*
 * Passes its a(ur) check to catObj of its VehicleInventory and overrides a() to return 1.
 */
package lanriren.catapult_mod.vehicle.inventory;

import unnamed.la;
import unnamed.ur;
import unnamed.sr;

public class SlotVehicleUpgrade extends sr
{

public SlotVehicleUpgrade(la inventory, int index, int xPos,
    int yPos)
  {
  super(inventory, index, xPos, yPos);
  }

@Override
public boolean a(ur itemStack)
  {
  VehicleInventory catInv = (VehicleInventory)inventory;
  boolean valid = catInv.catObj.isItemValidForSlot(itemStack, this);
  return valid;
  }

@Override
public int a()
  {
  // Constant: no inventory or stack is consulted.
  return 1;
  }
}
