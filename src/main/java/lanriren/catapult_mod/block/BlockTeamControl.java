package lanriren.catapult_mod.block;

import lanriren.catapult_mod.kingdom.teams.TETeamControl;

import unnamed.agi;
import unnamed.any;
import unnamed.yc;

/**
 * Team control block; opens GUI 13. The inactive block is the same with its own texture.
 */
public class BlockTeamControl extends BlockModTable
{

public BlockTeamControl(int id, agi material, int textureIndex)
	{
	super(id, material, 13, textureIndex);
	}

@Override
public any a(yc world)
	{
	return new TETeamControl();
	}

}
