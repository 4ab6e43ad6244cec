/*
 * Bridge extender block: each placed block gets a new TEBridgeExtender.
 */
package lanriren.catapult_mod.block;

import unnamed.agi;
import unnamed.akb;
import unnamed.any;
import unnamed.yc;

/**
 * Bridge extender block, holding a TEBridgeExtender.
 */
public class BlockBridgeExtender extends akb
{

public BlockBridgeExtender(int id, agi material)
	{
	super(id, material);
	setTextureFile("/Catapult_Mod/block/blocks.png");
	this.isDefaultTexture = false;
	// Texture index 10 on the mod's block sheet.
	this.cl = 10;
	}

@Override
public any a(yc world)
	{
	return new TEBridgeExtender();
	}

}
