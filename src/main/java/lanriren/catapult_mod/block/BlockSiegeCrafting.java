/*
 * Each placed siege table gets its own new TESiegeCrafting, which BlockModTable needs before
 * opening the screen.
 */
package lanriren.catapult_mod.block;

import lanriren.catapult_mod.crafting.TESiegeCrafting;

import unnamed.agi;
import unnamed.any;
import unnamed.yc;

/**
 * Siege crafting table; opens GUI 5.
 */
public class BlockSiegeCrafting extends BlockModTable
{

public BlockSiegeCrafting(int id, agi material)
	{
	// GUI id 5, texture index 0.
	super(id, material, 5, 0);
	}

@Override
public any a(yc world)
	{
	return new TESiegeCrafting();
	}

}
