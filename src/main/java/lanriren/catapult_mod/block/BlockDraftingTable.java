package lanriren.catapult_mod.block;

import lanriren.catapult_mod.crafting.TEDraftingTable;

import unnamed.agi;
import unnamed.any;
import unnamed.yc;

/**
 * Drafting table; opens the resource screen, GUI 6, whose buttons lead to the selection screen, GUI 4.
 */
public class BlockDraftingTable extends BlockModTable
{

public BlockDraftingTable(int id, agi material)
	{
	super(id, material, 6, 2);
	}

@Override
public any a(yc world)
	{
	return new TEDraftingTable();
	}

}
