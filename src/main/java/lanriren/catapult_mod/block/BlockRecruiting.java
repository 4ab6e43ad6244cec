/*
 * Each placed recruiting block gets its own new TERecruiting, which BlockModTable needs before it
 * opens the screen.
 */
package lanriren.catapult_mod.block;

import lanriren.catapult_mod.crafting.TERecruiting;

import unnamed.agi;
import unnamed.any;
import unnamed.yc;

/**
 * Recruiting table; opens GUI 10.
 */
public class BlockRecruiting extends BlockModTable
{

public BlockRecruiting(int id, agi material)
	{
	// GUI id 10, texture index 4.
	super(id, material, 10, 4);
	}

@Override
public any a(yc world)
	{
	return new TERecruiting();
	}

}
