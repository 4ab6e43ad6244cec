/*
 * Reuses ItemCatapult's spawning behaviour and overrides only getVehicleToSpawn, which returns a
 * new VehicleBallistaTurret in the given world.
 */
package lanriren.catapult_mod.items;

import lanriren.catapult_mod.vehicle.VehicleBallistaTurret;
import lanriren.catapult_mod.vehicle.VehicleBase;

import unnamed.qx;
import unnamed.yc;

public class ItemBallistaTurret extends ItemCatapult
{

public ItemBallistaTurret(int par1)
  {
  super(par1);
  }

@Override
public VehicleBase getVehicleToSpawn(yc world, int meta, qx player)
  {
  return new VehicleBallistaTurret(world);
  }

}
