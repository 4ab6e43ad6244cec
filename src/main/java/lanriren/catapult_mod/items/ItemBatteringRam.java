/*
 * Reuses ItemCatapult's spawning behaviour and overrides only getVehicleToSpawn, which returns a
 * new VehicleBatteringRam in the given world.
 */
package lanriren.catapult_mod.items;

import lanriren.catapult_mod.vehicle.VehicleBase;
import lanriren.catapult_mod.vehicle.VehicleBatteringRam;

import unnamed.qx;
import unnamed.yc;

public class ItemBatteringRam extends ItemCatapult
{

public ItemBatteringRam(int par1)
  {
  super(par1);
  }

@Override
public VehicleBase getVehicleToSpawn(yc world, int meta, qx player)
  {
  return new VehicleBatteringRam(world);
  }

}
