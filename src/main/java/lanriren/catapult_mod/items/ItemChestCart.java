/*
 * Reuses ItemCatapult's spawning behaviour and overrides only getVehicleToSpawn, which returns a
 * new VehicleChestCart in the given world.
 */
package lanriren.catapult_mod.items;

import lanriren.catapult_mod.vehicle.VehicleBase;
import lanriren.catapult_mod.vehicle.VehicleChestCart;

import unnamed.qx;
import unnamed.yc;

public class ItemChestCart extends ItemCatapult
{

public ItemChestCart(int par1)
  {
  super(par1);
  }

@Override
public VehicleBase getVehicleToSpawn(yc world, int meta, qx player)
  {
  return new VehicleChestCart(world);
  }

}
