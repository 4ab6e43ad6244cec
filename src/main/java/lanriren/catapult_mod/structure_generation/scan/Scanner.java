/*
 * Copies a box of width by height by depth cells from worldObj into a ScannedStructure, starting
 * at leftCloseBottom. startScan adds levels upward. Within each level it adds rows stepping to the
 * right of facing, and within each row it adds cells stepping along facing. Each cell becomes a
 * BlockInfo keyed by its z index. The structure keeps the original facing so ScanProcessor can
 * write it out.
 */
package lanriren.catapult_mod.structure_generation.scan;

import lanriren.catapult_mod.block.BlockPosition;

import unnamed.yc;

public class Scanner
{
public yc worldObj;
public int facing;
public int originFacing;
public BlockPosition leftCloseBottom;
public BlockPosition rightFarTop;
public int width;
public int height;
public int depth;
public int levels;
public int level;
public ScannedStructure structure = new ScannedStructure();

public Scanner(yc worldObj, BlockPosition leftCloseBottom, BlockPosition rightFarTop, int facing, int width, int height, int depth)
	{
    this.worldObj = worldObj;
    this.leftCloseBottom = leftCloseBottom;
    this.rightFarTop = rightFarTop;
    this.facing = facing;
    this.width = width;
    this.height = height;
    this.depth = depth;
    originFacing = facing;
	}

public void startScan()
	{
    // Rows step along the direction right of facing, while cells in a row step along facing
    // itself.
    int facing = BlockPosition.turnRight(this.facing);
    structure.facing = originFacing;
    BlockPosition currentFront = leftCloseBottom.copy();
    BlockPosition currentRear = currentFront.copy();
    BlockPosition currentBlock = currentFront.copy();
    
    for(int y =0; y<height; y++)
    	{
        structure.levels.add(new ScanLevel());
        for(int x=0; x<width;x++)
	        {
            ((ScanLevel)structure.levels.get(y)).rows.add(new ScanRow());
            currentFront = leftCloseBottom.copy();
            currentFront.y += y;
            currentFront.offsetForHorizontalDirection(facing, x);
            currentRear = currentFront.copy();
            currentRear.offsetForHorizontalDirection(this.facing, depth);  
                           
            currentBlock = currentFront.copy();
            for(int z = 0; z<depth; z++)
            	{
                currentBlock = currentFront.copy();
                currentBlock.offsetForHorizontalDirection(this.facing, z);
                // The two values worldObj returns here become the cell's id and meta. The stored
                // offsets are the loop indices rather than world coordinates, so later processing
                // works relative to the box.
                int blockId = this.worldObj.a(currentBlock.x, currentBlock.y, currentBlock.z);
                int blockMeta = this.worldObj.h(currentBlock.x, currentBlock.y, currentBlock.z);
                BlockInfo info = new BlockInfo(x,y,z, blockId, blockMeta);
                ((ScanRow)((ScanLevel)structure.levels.get(y)).rows.get(x)).blocks.put(z, info);
            	}
        		}
    		}
    
	}
}
