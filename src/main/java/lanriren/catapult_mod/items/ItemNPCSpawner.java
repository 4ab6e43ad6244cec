/*
 * Spawns an entity chosen by the stack's stack.j() value: 124, 125 and 126 give a
 * SoldierCommandable with class numbers 0, 1 and 2, and 127 gives a qu. The a(...) use handler
 * turns the clicked block and side into a spawn point and calls spawnNPC, then shrinks the stack
 * unless player.cd.d is set. spawnNPC gets the entity from getNPCForItem, which passes soldier
 * values to getSoldierForClassNum. It then positions the entity, adds it through world.d and
 * applies the player's team and a home point. The icon index and the name also come straight from
 * stack.j().
 */
package lanriren.catapult_mod.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.kingdom.soldier.SoldierBase;
import lanriren.catapult_mod.kingdom.soldier.SoldierCommandable;

import unnamed.amq;
import unnamed.md;
import unnamed.qu;
import unnamed.qx;
import unnamed.r;
import unnamed.tj;
import unnamed.ur;
import unnamed.yc;

public class ItemNPCSpawner extends ItemCatBase
{

public ItemNPCSpawner(int itemId)
    {
        super(itemId);
        this.a(true);
        this.e(0);
        isDefaultTexture=false;
        this.d(64);
    }

/**
 * Returns its argument unchanged, so 125 gives 125.
 */
@SideOnly(Side.CLIENT)
    @Override
    public int b(int damage)
    {
        return damage;
    }

    /**
     * Uses stack.j() as the icon index; a null stack gives 0.
     */
    @Override
    public int getIconIndex(ur stack, int renderPass, qx player, ur usingItem, int useRemaining)
    {
        if (stack != null)
        {
            return stack.j();
        }
        else
        {
            return 0;
        }
    }

    /**
     * Appends stack.j() to the prefix, so a value of 126 gives NPCSpawner126.
     */
    @Override
    public String d(ur stack)
    {
        return "NPCSpawner"+String.valueOf(stack.j());
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    @SideOnly(Side.CLIENT)
    public void a(int itemId, tj tab, List list)
    {
        // Lists one stack of size 1 for each of the values 124 to 127.
        list.add(new ur(itemId, 1, 124));
        list.add(new ur(itemId, 1, 125));
        list.add(new ur(itemId, 1, 126));
        list.add(new ur(itemId, 1, 127));//basic NPC spawn egg for testing
    }

@Override
    public boolean a(ur stack, qx player, yc world, int posX, int posY, int posZ, int side, float hitX, float hitY, float hitZ)
    {
        if (world.I)
        {
            return true;
        }
        else
        {
            // Read before the position is shifted by the side tables, so the fence test checks the
            // clicked block rather than the one beside it.
            int blockId = world.a(posX, posY, posZ);
            posX += r.b[side];
            posY += r.c[side];
            posZ += r.d[side];
            double verticalOffset = 0.0D;

            // raise the spawn point when placing on top of a fence
            if (side == 1 && (blockId == amq.bc.cm || blockId == amq.bE.cm))
            {
                verticalOffset = 0.5D;
            }

            // Adding 0.5 to X and Z puts the spawn point at the middle of the block column.
            if (spawnNPC(world, posX + 0.5D, posY + verticalOffset, posZ + 0.5D, stack, player))
            {
                if (!player.cd.d)
                {
                    --stack.a;
                }
            }

            return true;
        }
    }

public boolean spawnNPC(yc world, double posX, double posY, double posZ, ur stack, qx player)
    {
        if (!world.I)
        {
			md npc = getNPCForItem(world, stack, player);
			if(npc!=null)
				{
				npc.b(posX, posY, posZ, 0, 0);
				world.d(npc);
				if(npc instanceof SoldierBase)
					{
					SoldierBase sold = (SoldierBase)npc;
					if(CatapultMod.serverTeamTracker.isPlayerOnTeam(player))
						{
						int teamNum = CatapultMod.serverTeamTracker.getTeamNumForPlayer(player);
						sold.setHasTeam();
						sold.setTeamNum(teamNum);
						}
					sold.setHomePoint();
					}
				}
        }
        return true;
    }

	public md getNPCForItem(yc world, ur stack, qx player)
		{
		int dmg = stack.j();
		// For example 125 maps to class number 1; values outside 124 to 127 give null, and
		// spawnNPC then adds nothing.
		if(dmg >= 124 && dmg <=126)
			{
			int classNum = dmg== 124 ? 0 : dmg==125 ? 1 : 2;
			return getSoldierForClassNum(world, classNum, player);
			}
		else if(dmg==127)
			{
			return new qu(world);
			}
		return null;
		}
	
	public SoldierBase getSoldierForClassNum(yc world, int type, qx player)
		{
		SoldierCommandable soldier = new SoldierCommandable(world);
		// A type outside 0 to 2 skips this block, so the soldier comes back without class, AI
		// reset, health or team being set here.
		if(type>=0 && type<3)
			{
			soldier.getAIStats().setClassNum(type);
			soldier.resetAI();
			soldier.setHealth(soldier.aT());
			if(CatapultMod.serverTeamTracker.isPlayerOnTeam(player))
				{
				int teamNum = CatapultMod.serverTeamTracker.getTeamNumForPlayer(player);
				soldier.setTeamNum(teamNum);
				}
			}
		return soldier;
		}
}
