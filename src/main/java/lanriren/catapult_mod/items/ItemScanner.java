/*
 * Records a scan region for each player over successive uses and then hands it to
 * CatapultMod.scanTracker. The use handler a(...) traces 5 units from the eye and quits when
 * nothing is hit or when a collidable entity's box holds the eye point. It takes the hit block
 * itself unless player.ah() is true, in which case it steps off the face. The player's
 * ScannerEntry then moves through three states: the first use sets pos1, the second sets pos2, and
 * the third stores facing, world and player and calls finalizeEntry. spawnVehicle is a separate
 * helper that places a VehicleCatapult.
 */
package lanriren.catapult_mod.items;

import java.util.Iterator;
import java.util.List;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.block.BlockFacing;
import lanriren.catapult_mod.tracker.ScannerEntry;
import lanriren.catapult_mod.vehicle.VehicleCatapult;

import unnamed.aoe;
import unnamed.aoh;
import unnamed.aoi;
import unnamed.aoj;
import unnamed.ke;
import unnamed.lq;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public class ItemScanner extends ItemCatBase
{

public ItemScanner(int itemId)
	{
	super(itemId);
	}

@Override
public ur a(ur stack, yc world, qx player)
	{
    // ray trace from the player's eyes along the look vector to find the targeted block
    float partialTicks = 1.0F;
    // A partialTicks of 1.0 makes each interpolation return its second operand, so pitch equals
    // player.A.
    float pitch = player.C + (player.A - player.C) * partialTicks;
    float yaw = player.B + (player.z - player.B) * partialTicks;
    double eyeX = player.q + (player.t - player.q) * (double)partialTicks;
    double eyeY = player.r + (player.u - player.r) * (double)partialTicks + 1.62D - (double)player.M;
    double eyeZ = player.s + (player.v - player.s) * (double)partialTicks;
    aoj eyePos = aoj.a(eyeX, eyeY, eyeZ);
    float cosYaw = ke.b(-yaw * 0.017453292F - (float)Math.PI);
    float sinYaw = ke.a(-yaw * 0.017453292F - (float)Math.PI);
    float negCosPitch = -ke.b(-pitch * 0.017453292F);
    float sinPitch = ke.a(-pitch * 0.017453292F);
    float lookX = sinYaw * negCosPitch;
    float lookZ = cosYaw * negCosPitch;
    double reach = 5.0D;
    aoj traceEnd = eyePos.c(lookX * reach, sinPitch * reach, lookZ * reach);
    aoh hit = world.a(eyePos, traceEnd, true);

    if (hit == null)
		{
        return stack;
		}
	else
		{
        aoj look = player.i(partialTicks);
        boolean entityInWay = false;
        float border = 1.0F;
        // Entities are gathered from the player's box stretched reach units along player.i and
        // widened by 1.
        List entities = world.b(player, player.D.a(look.c * reach, look.d * reach, look.e * reach).b((double)border, (double)border, (double)border));
        Iterator iterator = entities.iterator();

        // abort if a collidable entity contains the player's eye position
        while (iterator.hasNext())
		{
            lq entity = (lq)iterator.next();

            if (entity.L())
				{
                float borderSize = entity.Y();
                aoe entityBox = entity.D.b((double)borderSize, (double)borderSize, (double)borderSize);

                if (entityBox.a(eyePos))
					{
                    entityInWay = true;
					}
				}
			}

        if (entityInWay)
			{
            return stack;
			}
		else
			{
            if (hit.a == aoi.a)
				{
                int x = hit.b;
                int y = hit.c;				
                int z = hit.d;
                // sneaking selects the block adjacent to the clicked face
                if(player.ah())
                	{
	                // Index 0 and 1 move y down and up, 2 and 3 move z down and up, 4 and 5 move x
	                // down and up.
	                switch (hit.e)
						{
						case 0:
							{
							y--; break;
							}
						case 1:
							{
							y++; break;
							}
						case 2:
							{
							z--; break;
							}
						case 3:
							{
							z++; break;
							}
						case 4:
							{
							x--; break;
							}
						case 5:
							{
							x++; break;
							}
						default:
							{
							break;
							}
						}
                	}
				if(!world.I)
					{
					// The entry is dereferenced directly, so getScanForPlayer must return a
					// non-null ScannerEntry.
					ScannerEntry entry = CatapultMod.scanTracker.getScanForPlayer(player);
					if(entry.pos1==null)
						{
						entry.setPos1(x, y, z);
						}
					else if(entry.pos2==null)
						{
						// The clicked y is ignored and pos2 sits 20 above pos1, so a pos1 at y 64
						// gives a pos2 at y 84.
						entry.setPos2(x, entry.pos1.y + 20, z);
						}
					else
						{
						// Both corners are set by now, so this use completes the entry with the
						// facing from player.z and passes it to finalizeEntry.
						int facing = BlockFacing.getPlayerFacingFromYaw(player.z);
						entry.facing = facing;
						entry.world = world;
						entry.player = player;
						CatapultMod.scanTracker.finalizeEntry(player, entry);
						}
					}
				}
			return stack;
			}
		}
	}

/**
 * adjustStatsForItemMeta runs before world.d, so the catapult already carries the meta-based stats
 * when it is added; the method returns true on both branches.
 */
public boolean spawnVehicle(yc world, int yaw, double posX, double posY, double posZ, int meta)
	{
	if (!world.I)
		{
		VehicleCatapult vehicle = new VehicleCatapult(world);
		vehicle.b(posX, posY, posZ, yaw, 0.0F);
		vehicle.adjustStatsForItemMeta(meta);
		world.d(vehicle);
		}
	return true;
	}

}
