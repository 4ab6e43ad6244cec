/*
 * When world.I is false, builds a VehicleLandMine, hands mine.b the target point raised by 0.125
 * on Y plus the yaw, sets landMineType 3 and adds it through world.d.
 */
package lanriren.catapult_mod.items;

import lanriren.catapult_mod.vehicle.VehicleLandMine;

import unnamed.qx;
import unnamed.yc;

public class ItemLandMineExplosive extends ItemLandMine
{

public ItemLandMineExplosive(int itemId)
    {
        super(itemId);
    }

public boolean spawnVehicle(yc world, int yaw, double posX, double posY, double posZ, int meta, qx player)
    {
        if (!world.I)
        {
            VehicleLandMine mine = new VehicleLandMine(world);
			mine.b(posX, posY+0.125, posZ, yaw, 0.0F);
			mine.landMineType=3;
			world.d(mine);
        }
        // Returns true on both branches.
        return true;
    }

}
