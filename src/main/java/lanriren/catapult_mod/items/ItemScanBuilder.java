/*
 * Queues a ProcessedBuilder for the structure held in CatapultMod.scanTracker.toBeBuilt at the
 * block next to the face the player targets. The use handler a(...) traces 5 units from the eye
 * and gives up when nothing is hit or when a collidable entity's box contains the eye point.
 * Otherwise it steps the hit by the face index and computes the facing from player.z. When world.I
 * is false and toBeBuilt is set, the builder gets team -1 and flag true and is added to
 * scanTracker.builders. No block is placed and the stack is returned unchanged.
 */
package lanriren.catapult_mod.items;

import java.util.Iterator;
import java.util.List;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.block.BlockFacing;
import lanriren.catapult_mod.block.BlockPosition;
import lanriren.catapult_mod.structure_generation.build.ProcessedBuilder;

import unnamed.aoe;
import unnamed.aoh;
import unnamed.aoi;
import unnamed.aoj;
import unnamed.ke;
import unnamed.lq;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public class ItemScanBuilder extends ItemCatBase
{

public ItemScanBuilder(int itemId)
	{
	super(itemId);
	}

@Override
public ur a(ur stack, yc world, qx player)
	{
    // ray trace from the player's eyes along the look vector to find the targeted block
    float partialTicks = 1.0F;
    // Because partialTicks is 1.0, each interpolation reduces to its second operand, so yaw is
    // just player.z.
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
        // The entity search box is the player's box extended along player.i by reach and padded by
        // 1 in each axis.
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
                // Faces 0 and 1 shift y by -1 and +1, 2 and 3 shift z, 4 and 5 shift x; clicking
                // face 4 of (3, 70, 8) targets (2, 70, 8).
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
				BlockPosition hitPos = new BlockPosition(x, y, z);
				int facing = BlockFacing.getPlayerFacingFromYaw(player.z);
				if(!world.I)
					{
					// With no scan waiting, the use ends here with nothing queued.
					if(CatapultMod.scanTracker.toBeBuilt !=null)
						{
						ProcessedBuilder builder = new ProcessedBuilder(world, hitPos, facing, CatapultMod.scanTracker.toBeBuilt.structure, -1, true, player.an());
						CatapultMod.scanTracker.builders.add(builder);
						}
					}
				}
			return stack;
			}
		}
	}


}
