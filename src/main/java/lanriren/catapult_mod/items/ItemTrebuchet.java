/*
 * Keeps the behaviour it inherits from ItemCatapult and overrides only getVehicleToSpawn, which
 * returns a new VehicleTrebuchet and ignores meta and player.
 */
package lanriren.catapult_mod.items;

import lanriren.catapult_mod.vehicle.VehicleBase;
import lanriren.catapult_mod.vehicle.VehicleTrebuchet;

import unnamed.qx;
import unnamed.yc;

public class ItemTrebuchet extends ItemCatapult
{

public ItemTrebuchet(int par1)
  {
  super(par1);
  }

@Override
public VehicleBase getVehicleToSpawn(yc world, int meta, qx player)
  {
  return new VehicleTrebuchet(world);
  }

}
