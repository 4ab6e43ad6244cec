package lanriren.catapult_mod.block;

import unnamed.agi;
import unnamed.amq;

/**
 * Solid stand-in that a closed gate sets in its cells (meta 0 or 1 for the gate's axis) and
 * clears again when it opens.
 */
public class BlockGatePlaceHolder extends amq
{

public BlockGatePlaceHolder(int id, agi material)
	{
	super(id, material);
	setTextureFile("/Catapult_Mod/block/blocks.png");
	this.isDefaultTexture = false;
	this.cl = 11;
	}

}
