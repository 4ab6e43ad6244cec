/*
 * Land mine item whose spawnVehicle override runs only when world.I is false. It creates a
 * VehicleLandMine at the given position raised by 0.125 (y = 64 gives 64.125), with landMineType
 * 0, and passes it to world.d. It returns true in either case.
 */
package lanriren.catapult_mod.items;

import lanriren.catapult_mod.vehicle.VehicleBase;
import lanriren.catapult_mod.vehicle.VehicleBatteringRam;
import lanriren.catapult_mod.vehicle.VehicleLandMine;

import unnamed.qx;
import unnamed.yc;

public class ItemLandMine extends ItemCatapult
{

public ItemLandMine(int par1)
  {
  super(par1);
  this.ck = 20;
  this.e(384);
  }

@Override
public VehicleBase getVehicleToSpawn(yc world, int meta, qx player)
  {
  return new VehicleBatteringRam(world);
  }

@Override
public boolean spawnVehicle(yc world, int side, double x, double y, double z, int meta, qx player)
  {
  if(!world.I)
    {
    VehicleLandMine landmine = new VehicleLandMine(world);
    landmine.b(x, y+.125f, z, side, 0.0f);
    landmine.landMineType = 0;
    world.d(landmine);
    }
  return true;
  }
}
