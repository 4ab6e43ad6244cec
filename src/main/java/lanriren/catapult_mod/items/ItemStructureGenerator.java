/*
 * Handles the building item: the creative list offers one entry per damage from 96 to 101, d names
 * each entry "Structure" plus the value from j(), and startConstruction turns a use into a
 * resource pile. The pile's fields are filled only after the building lookup and the q lookup both
 * return non-null.
 */
package lanriren.catapult_mod.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.block.BlockFacing;
import lanriren.catapult_mod.block.BlockPosition;
import lanriren.catapult_mod.block.CatModBlockLoader;
import lanriren.catapult_mod.structure_generation.build.ProcessedBuilder;
import lanriren.catapult_mod.structure_generation.build.TEResourcePile;
import lanriren.catapult_mod.structure_generation.processed_buildings.ProcessedStructure;

import unnamed.qx;
import unnamed.tj;
import unnamed.ur;
import unnamed.yc;

/**
 * Structure item. Damage 96 to 101 is building 0 to 5 of the registry; using it sets a resource
 * pile that builds that building, facing the way the player looks.
 */
public class ItemStructureGenerator extends ItemStructureGenBase
{

/**
 * The constructor calls a(true), e(0) and d(1) and clears isDefaultTexture.
 */
public ItemStructureGenerator(int itemId)
	{
	super(itemId);
	this.a(true);
	this.e(0);
	this.isDefaultTexture = false;
	this.d(1);
	}

@SideOnly(Side.CLIENT)
@Override
public int b(int damage)
	{
	// Returns the damage unchanged, so each damage gives its own index.
	return damage;
	}

@Override
public String d(ur stack)
	{
	return "Structure" + String.valueOf(stack.j());
	}

@SideOnly(Side.CLIENT)
@Override
public void a(int itemId, tj tab, List list)
	{
	// The loop bounds match the six damages that CatModItemLoader gives its structure stacks.
	for(int damage = 96; damage <= 101; damage++)
		{
		list.add(new ur(itemId, 1, damage));
		}
	}

/**
 * The held stack's damage picks the building; an unknown damage places nothing.
 */
@Override
public void startConstruction(yc world, qx player, BlockPosition pos, int dir)
	{
	// The building is taken from the value returned by bJ.g(), not from a parameter.
	ur stack = player.bJ.g();
	if(stack == null)
		{
		return;
		}
	ProcessedStructure building = CatapultMod.buildingRegistry.getStructureForDamage(stack.j());
	if(building == null)
		{
		return;
		}
	world.e(pos.x, pos.y, pos.z, CatModBlockLoader.BlockResourcePile.cm);
	// The block meta comes from the player's yaw, while the pile and the builder use the dir
	// argument.
	world.c(pos.x, pos.y, pos.z, BlockFacing.getBlockFacingMetaFromPlayerYaw(player.z));
	TEResourcePile pile = (TEResourcePile) world.q(pos.x, pos.y, pos.z);
	if(pile == null)
		{
		return;
		}
	int teamNum = CatapultMod.serverTeamTracker.getTeamNumForPlayer(player);
	pile.teamNum = teamNum;
	pile.isHostile = false;
	pile.name = player.an();
	pile.buildingName = building.name;
	pile.hitPos = pos;
	pile.buildingFacing = dir;
	// The builder gets the same position, facing, building and team as the pile, with false passed
	// alongside and the player's an() value as the name.
	pile.builder = new ProcessedBuilder(world, pos, dir, building, teamNum, false, player.an());
	}

}
