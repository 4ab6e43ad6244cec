/*
 * Gives subclasses a shared place-and-build use. The handler a(...) traces 5 units from the eye,
 * aborts when nothing is hit or a collidable entity's box contains the eye point, and steps the
 * hit one block off the clicked face. When world.I is false it calls the subclass's
 * startConstruction with that position and the facing from player.z. It then looks for a
 * TEResourcePile at the same spot to attach a Forge chunk ticket, and takes one item from the
 * stack.
 */
package lanriren.catapult_mod.items;

import java.util.Iterator;
import java.util.List;

import net.minecraftforge.common.ForgeChunkManager;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.block.BlockFacing;
import lanriren.catapult_mod.block.BlockPosition;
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

public abstract class ItemStructureGenBase extends ItemCatBase
{

public ItemStructureGenBase(int itemId)
	{
	super(itemId);
	}

@Override
public ur a(ur stack, yc world, qx player)
    {
    // ray trace from the player's eyes along the look vector to find the targeted block
    float partialTicks = 1.0F;
    // partialTicks stays 1.0, so each interpolated value is its second operand: pitch is player.A
    // and eyeY is player.u + 1.62 - player.M.
    float pitch = player.C + (player.A - player.C) * partialTicks;
    float yaw = player.B + (player.z - player.B) * partialTicks;
    double eyeX = player.q + (player.t - player.q) * (double)partialTicks;
    double eyeY = player.r + (player.u - player.r) * (double)partialTicks + 1.62D - (double)player.M;
    double eyeZ = player.s + (player.v - player.s) * (double)partialTicks;
    aoj eyePos = aoj.a(eyeX, eyeY, eyeZ);
    // 0.017453292 is pi/180, converting the yaw and pitch degrees to radians.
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
        // Candidate entities lie in the player's box pushed reach units along player.i and padded
        // by 1.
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
                // Faces 0 to 5 shift the hit by one block along -y, +y, -z, +z, -x and +x; face 5
                // on (0, 64, 0) yields (1, 64, 0).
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
				if(!world.I)
					{
					BlockPosition pos = new BlockPosition(x, y, z);
					int dir = BlockFacing.getPlayerFacingFromYaw(player.z);
					startConstruction(world, player, pos, dir);
					// Read after startConstruction, which must leave a TEResourcePile or no tile
					// entity here, since any other tile entity type fails the cast.
					TEResourcePile pile = (TEResourcePile) world.q(x, y, z);
					if(pile!=null)
						{
						// A NORMAL Forge chunk ticket is requested with pile.k; if one is granted, it is
						// tagged under "TileData" with the pile's ticket data and handed to the pile.
						ForgeChunkManager.Ticket tk = ForgeChunkManager.requestTicket(CatapultMod.instance, pile.k, ForgeChunkManager.Type.NORMAL);
						if(tk!=null)
							{
							tk.getModData().a("TileData", pile.getTagForTicket());
							pile.forceTicket(tk);
							}
						}
					// The stack shrinks whether or not a pile or ticket was found.
					stack.a--;
					}
				}
			return stack;
			}
		}
	}

/**
 * Subclasses place their build at pos facing dir; a TEResourcePile left at pos receives the chunk
 * ticket afterwards.
 */
public abstract void startConstruction(yc world, qx player, BlockPosition pos, int dir);

}
