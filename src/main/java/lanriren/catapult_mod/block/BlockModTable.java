package lanriren.catapult_mod.block;

import cpw.mods.fml.common.network.FMLNetworkHandler;

import lanriren.catapult_mod.CatapultMod;

import unnamed.agi;
import unnamed.akb;
import unnamed.qx;
import unnamed.yc;

/**
 * A mod block with a tile entity whose right-click opens one GUI at the block's position (the
 * server side opens it; the client follows). Sneaking right-clicks are left to the held item.
 */
public abstract class BlockModTable extends akb
{
public int guiID;

public BlockModTable(int id, agi material, int guiID, int textureIndex)
	{
	super(id, material);
	this.guiID = guiID;
	setTextureFile("/Catapult_Mod/block/blocks.png");
	this.isDefaultTexture = false;
	this.cl = textureIndex;
	}

@Override
public boolean a(yc world, int x, int y, int z, qx player, int side, float hitX, float hitY, float hitZ)
	{
	if(player.ah())
		{
		return false;
		}
	if(!world.I && world.q(x, y, z) != null)
		{
		FMLNetworkHandler.openGui(player, CatapultMod.instance, this.guiID, world, x, y, z);
		}
	return true;
	}

}
