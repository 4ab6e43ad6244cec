package lanriren.catapult_mod.vehicle.inventory;

import unnamed.Container;
import unnamed.EntityPlayer;

/**
 * Has no slots, and any player may keep it open.
 */
public class VehicleContainerBlank extends Container
{

@Override
public boolean canInteractWith(EntityPlayer var1)
  {
  return true;
  }

}
