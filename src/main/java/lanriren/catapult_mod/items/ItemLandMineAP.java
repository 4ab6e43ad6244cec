/*
 * Places a mine the same way as ItemLandMine's spawnVehicle, with y raised by 0.125 and nothing
 * done when world.I is true, but sets landMineType 1 instead of 0.
 */
package lanriren.catapult_mod.items;

import lanriren.catapult_mod.vehicle.VehicleLandMine;

import unnamed.qx;
import unnamed.yc;

public class ItemLandMineAP extends ItemLandMine
{

public ItemLandMineAP(int par1)
  {
  super(par1);
  }

@Override
public boolean spawnVehicle(yc world, int side, double x, double y, double z, int meta, qx player)
  {
  if(!world.I)
    {
    VehicleLandMine landmine = new VehicleLandMine(world);
    landmine.b(x, y+.125f, z, side, 0.0f);
    landmine.landMineType = 1;
    world.d(landmine);
    }
  return true;
  }
}
