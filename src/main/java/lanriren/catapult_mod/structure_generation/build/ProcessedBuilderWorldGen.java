/*
 * Variant of ProcessedBuilder whose placeCurrentBlock writes through the same world calls as
 * placeCurrentBlockWorldGen. This makes the tick-driven path (onTick, placementTick, doPlacement)
 * place blocks the way worldGenTick does. It passes an empty string as the name, which constructed
 * components then receive.
 */
package lanriren.catapult_mod.structure_generation.build;

import lanriren.catapult_mod.block.BlockPosition;
import lanriren.catapult_mod.block.BlockTurnEntry;
import lanriren.catapult_mod.block.BlockTurner;
import lanriren.catapult_mod.structure_generation.processed_buildings.ProcessedStructure;

import unnamed.amq;
import unnamed.yc;

public class ProcessedBuilderWorldGen extends ProcessedBuilder
{
	
	public ProcessedBuilderWorldGen(yc world, BlockPosition origin, int facing, 
			ProcessedStructure struct, int teamNum, boolean hostile)
	{
		super(world, origin, facing, struct, teamNum, hostile, "");
	}
	
	/**
	 * Turning and the two-id handling match the parent; only the write calls b and d differ.
	 */
	@Override
	public void placeCurrentBlock()
	{
		int id = currentPart.blockData.blockId;
		int meta = currentPart.blockData.meta;
		boolean special = BlockTurner.instance().isSpecialBlock(id);
		if(special)
		{
			int face;
			
			if(originBuildingFacing <= this.facing)
			{
				face = this.facing - originBuildingFacing;
			}
			else
			{
				face = (4 - originBuildingFacing) + this.facing;
			}
			int newMeta = ((BlockTurnEntry) BlockTurner.instance().blocks.get(id)).getMetaForTurnedBlock(meta, face);
			if(newMeta!=-1)
			{
				meta = newMeta;
			}
		}
		if(id==amq.aO.cm || id == amq.aH.cm)
		{
			worldObj.b(currentBlock.x, currentBlock.y+1, currentBlock.z, id);
			worldObj.d(currentBlock.x, currentBlock.y+1, currentBlock.z, 8);
		}
		worldObj.b(currentBlock.x, currentBlock.y, currentBlock.z, id);
		worldObj.d(currentBlock.x, currentBlock.y, currentBlock.z, meta);
	}
}
