/*
 * Vehicle spawner item whose getVehicleToSpawn returns a new VehicleCatapult. Several items in
 * this package extend it, most of them replacing only that factory.
 */
package lanriren.catapult_mod.items;

import lanriren.catapult_mod.vehicle.VehicleBase;
import lanriren.catapult_mod.vehicle.VehicleCatapult;

import unnamed.qx;
import unnamed.yc;

public class ItemCatapult extends ItemVehicleSpawner
{

public ItemCatapult(int par1)
  {
  super(par1);
  }

@Override
public VehicleBase getVehicleToSpawn(yc world, int meta, qx player)
  {
  return new VehicleCatapult(world);
  }

}
