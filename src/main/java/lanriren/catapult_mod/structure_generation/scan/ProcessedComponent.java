/*
 * Describes a box of identical blocks between the closeLeft and farRight corners and hands out its
 * positions one at a time. setupBlockList fills a queue with the positions
 * BlockPosition.getAllBlockPositionsBetween returns for the two corners, and it caches the special
 * flags from BlockTurner. hasNext, moveToNext and getCurrentBlock build that queue on first use
 * and then consume it from the front. ProcessedStructureBuilder calls moveToNext before
 * getCurrentBlock, so the head position is taken by moveToNext.
 */
package lanriren.catapult_mod.structure_generation.scan;

import java.util.ArrayList;
import java.util.LinkedList;

import lanriren.catapult_mod.block.BlockPosition;
import lanriren.catapult_mod.block.BlockTurnEntry;
import lanriren.catapult_mod.block.BlockTurner;

public class ProcessedComponent
{
public int originComponentFacing;
public BlockBasic blockData;
public BlockPosition closeLeft = new BlockPosition();
public BlockPosition farRight = new BlockPosition();
public BlockPosition currentBlock;
public LinkedList blockPositions = new LinkedList();
public boolean isSetup=false;
public boolean isSpecial=false;
public boolean isSpecialSetup = false;


/**
 * Builds the queue right away, so the corners must already be final; ScanProcessor writes this
 * form into the generated source.
 */
public ProcessedComponent(int blockId, int meta, int x1, int y1, int z1, int x2, int y2, int z2)
	{
    this.blockData = new BlockBasic(blockId, meta);
    this.closeLeft = new BlockPosition(x1,y1,z1);
    this.farRight = new BlockPosition(x2,y2,z2); 
    this.setupBlockList();   
	}

/**
 * Leaves the queue unbuilt, because ScanProcessor edits blockData and the corners in place before
 * it calls setupBlockList.
 */
public ProcessedComponent()
	{
    this.blockData = new BlockBasic(0, 0);
    this.closeLeft = new BlockPosition();
    this.farRight = new BlockPosition();
	}

public void setupBlockList()
	{
    this.isSpecial = BlockTurner.instance().blocks.containsKey(blockData.blockId);
    if(isSpecial)
	    {
        this.isSpecialSetup = ((BlockTurnEntry)BlockTurner.instance().blocks.get(blockData.blockId)).specialPlacement;        
	    } 
    ArrayList blocks = BlockPosition.getAllBlockPositionsBetween(this.closeLeft, this.farRight);
    // Clearing first means a second call rebuilds the queue for the current corners instead of
    // appending duplicates.
    this.blockPositions.clear();
    for(BlockPosition pos : (ArrayList<BlockPosition>)blocks)
		{
        this.blockPositions.add(pos);
		}
    this.isSetup=true;
	}

public BlockPosition getCurrentBlock()
	{
    if(!isSetup)
	    {
        this.setupBlockList();
	    }
    if(currentBlock==null)
	    {
        // Takes the head only when nothing is current, so repeated calls return the same position
        // until moveToNext replaces it.
        currentBlock = (BlockPosition) this.blockPositions.pop();        
	    }
    return this.currentBlock;
	}


public void moveToNext()
	{
    if(!this.isSetup)
	    {
        this.setupBlockList();
	    }
    // LinkedList.pop throws NoSuchElementException on an empty queue, so callers check hasNext
    // first.
    currentBlock = (BlockPosition) this.blockPositions.pop();    
	}

public boolean hasNext()
	{
    if(!this.isSetup)
	    {
        this.setupBlockList();
	    }
    return !this.blockPositions.isEmpty();
	}

public boolean isSpecial()
	{
    // Asks BlockTurner on every call rather than reading the isSpecial field that setupBlockList
    // filled.
    return BlockTurner.instance().isSpecialBlock(blockData.blockId);
	}

}
