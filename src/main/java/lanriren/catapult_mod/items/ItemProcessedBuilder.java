/*
 * Places a resource pile one block out from the face the player targets and attaches a
 * ProcessedBuilder for registry building 6 to it. The use handler a(...) traces 5 units from the
 * eye position. It stops if world.a finds nothing or if a collidable entity's box holds the eye
 * point, and otherwise steps the hit position by the face index. Only when world.I is false does
 * it set the block, its facing meta and the TEResourcePile fields, taking the team from
 * CatapultMod.serverTeamTracker. The stack is returned unchanged on every path.
 */
package lanriren.catapult_mod.items;

import java.util.Iterator;
import java.util.List;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.block.BlockFacing;
import lanriren.catapult_mod.block.BlockPosition;
import lanriren.catapult_mod.block.CatModBlockLoader;
import lanriren.catapult_mod.structure_generation.build.ProcessedBuilder;
import lanriren.catapult_mod.structure_generation.build.TEResourcePile;

import unnamed.aoe;
import unnamed.aoh;
import unnamed.aoi;
import unnamed.aoj;
import unnamed.ke;
import unnamed.lq;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public class ItemProcessedBuilder extends ItemCatBase
{

public ItemProcessedBuilder(int itemId)
	{
	super(itemId);
	}

@Override
public ur a(ur stack, yc world, qx player)
	{
    // ray trace from the player's eyes along the look vector to find the targeted block
    float partialTicks = 1.0F;
    // With partialTicks fixed at 1.0 every interpolation collapses to its second operand, so pitch
    // is player.A and eyeX is player.t.
    float pitch = player.C + (player.A - player.C) * partialTicks;
    float yaw = player.B + (player.z - player.B) * partialTicks;
    double eyeX = player.q + (player.t - player.q) * (double)partialTicks;
    double eyeY = player.r + (player.u - player.r) * (double)partialTicks + 1.62D - (double)player.M;
    double eyeZ = player.s + (player.v - player.s) * (double)partialTicks;
    aoj eyePos = aoj.a(eyeX, eyeY, eyeZ);
    // Degrees become radians through 0.017453292, which is pi/180.
    float cosYaw = ke.b(-yaw * 0.017453292F - (float)Math.PI);
    float sinYaw = ke.a(-yaw * 0.017453292F - (float)Math.PI);
    float negCosPitch = -ke.b(-pitch * 0.017453292F);
    float sinPitch = ke.a(-pitch * 0.017453292F);
    float lookX = sinYaw * negCosPitch;
    float lookZ = cosYaw * negCosPitch;
    double reach = 5.0D;
    // The trace end lies reach (5.0) units from the eye along the look direction.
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
        // Candidate entities come from the player's box stretched 5 units along player.i and then
        // grown by 1 on every side.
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
                // The face index moves one block off the hit: 0 lowers y, 1 raises y, 2 and 3
                // change z, 4 and 5 change x. A hit at (10, 64, 10) on face 1 gives (10, 65, 10).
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
					// The block and its meta are set before world.q is read, so the cast to
					// TEResourcePile finds the tile entity of the block just placed.
					world.e(hitPos.x, hitPos.y, hitPos.z, CatModBlockLoader.BlockResourcePile.cm);
					int blockFacing = BlockFacing.getBlockFacingMetaFromPlayerYaw(player.z);
					world.c(hitPos.x, hitPos.y, hitPos.z, blockFacing);
					TEResourcePile pile = (TEResourcePile) world.q(hitPos.x, hitPos.y, hitPos.z);	
					int teamNum = CatapultMod.serverTeamTracker.getTeamNumForPlayer(player);
					pile.teamNum =teamNum;
					pile.isHostile = false;
					pile.builder = new ProcessedBuilder(world, hitPos, facing, CatapultMod.buildingRegistry.getBuilding(6), teamNum, false, player.an());
					pile.buildingName = CatapultMod.buildingRegistry.getBuilding(6).name;
					pile.hitPos = hitPos;
					pile.buildingFacing = facing;
					}
				}
			return stack;
			}
		}
	}

}
