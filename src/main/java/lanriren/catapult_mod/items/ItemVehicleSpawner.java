package lanriren.catapult_mod.items;

import lanriren.catapult_mod.vehicle.VehicleBase;

import unnamed.aoh;
import unnamed.aoi;
import unnamed.aoj;
import unnamed.ke;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

/**
 * Base of the vehicle items. Right-click looks 5 blocks ahead for a block and places the vehicle
 * in the cell beside the face hit; the stack's damage carries the vehicle's meta bits.
 */
public abstract class ItemVehicleSpawner extends ItemCatBase
{

public ItemVehicleSpawner(int itemId)
	{
	super(itemId);
	this.a(true);
	this.e(0);
	this.d(1);
	}

public abstract VehicleBase getVehicleToSpawn(yc world, int meta, qx player);

@Override
public ur a(ur stack, yc world, qx player)
	{
	// same eye-to-look trace as the structure items
	float pitch = player.A;
	float yaw = player.z;
	double eyeX = player.t;
	double eyeY = player.u + 1.62D - (double)player.M;
	double eyeZ = player.v;
	aoj eyePos = aoj.a(eyeX, eyeY, eyeZ);
	float cosYaw = ke.b(-yaw * 0.017453292F - (float)Math.PI);
	float sinYaw = ke.a(-yaw * 0.017453292F - (float)Math.PI);
	float negCosPitch = -ke.b(-pitch * 0.017453292F);
	float sinPitch = ke.a(-pitch * 0.017453292F);
	double reach = 5.0D;
	aoj traceEnd = eyePos.c(sinYaw * negCosPitch * reach, sinPitch * reach, cosYaw * negCosPitch * reach);
	aoh hit = world.a(eyePos, traceEnd, true);
	if(hit == null || hit.a != aoi.a)
		{
		return stack;
		}
	int x = hit.b;
	int y = hit.c;
	int z = hit.d;
	switch(hit.e)
		{
		case 0: y--; break;
		case 1: y++; break;
		case 2: z--; break;
		case 3: z++; break;
		case 4: x--; break;
		case 5: x++; break;
		}
	if(!world.I)
		{
		// A vehicle drives along (-cos, -sin) of its yaw, so yaw-90 sends it the way the player looks.
		if(this.spawnVehicle(world, (int)(player.z - 90.0F), x + 0.5D, y, z + 0.5D, stack.j(), player))
			{
			if(!player.cd.d)
				{
				stack.a--;
				}
			}
		}
	return stack;
	}

/**
 * Places the vehicle from getVehicleToSpawn with its stats set from meta. Nothing is spawned where
 * world.I is set.
 */
public boolean spawnVehicle(yc world, int yaw, double posX, double posY, double posZ, int meta, qx player)
	{
	if(!world.I)
		{
		VehicleBase vehicle = this.getVehicleToSpawn(world, meta, player);
		if(vehicle == null)
			{
			return false;
			}
		// the box (M below the position) rests on the block, not in it
		vehicle.b(posX, posY + vehicle.M, posZ, (float)yaw, 0.0F);
		vehicle.adjustStatsForItemMeta(meta);
		world.d(vehicle);
		}
	return true;
	}

}
