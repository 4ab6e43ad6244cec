/*
 * Places a ProcessedStructure into worldObj one block per onPlaceBlock call. setupConstruction
 * must run first: until it takes the first component and sets isInitialized,
 * moveToNextBlockOrComponent returns without effect. Each step maps a component-relative position
 * onto origin, turned by facing. placeCurrentBlock then hands that position, with the component's
 * id and meta, to worldObj.
 */
package lanriren.catapult_mod.structure_generation.scan;

import lanriren.catapult_mod.block.BlockPosition;
import lanriren.catapult_mod.structure_generation.processed_buildings.ProcessedStructure;

import unnamed.yc;

public class ProcessedStructureBuilder
{
public yc worldObj = null;

public ProcessedStructure structure;
public int facing;
public BlockPosition currentBlock;
public ProcessedComponent currentPart;
public BlockPosition componentBlock;
public boolean isDone=false;
public boolean isInitialized = false;
public BlockPosition origin;
 
public ProcessedStructureBuilder(BlockPosition origin, int facing, ProcessedStructure struct, yc worldObj)
	{
    this.worldObj = worldObj;
    this.facing = facing;    
    this.origin = origin;    
    this.currentBlock = this.origin.copy();
    this.structure = struct;    
	}

private ProcessedStructureBuilder(BlockPosition closeLeft, BlockPosition farRight, int facing)
	{
    
	}

public void setOrigin(BlockPosition get)
	{
    this.origin = get;
	}

public void onPlaceBlock()
	{
    if(this.isDone)
	    {
        return;
	    }
    this.moveToNextBlockOrComponent();
    this.placeCurrentBlock();
	}

public void setupConstruction()
	{
    // pop takes components from the front of structure.components, so building consumes the
    // structure's own list.
    currentPart = (ProcessedComponent) this.structure.components.pop();
    currentPart.setupBlockList();
    this.isInitialized = true;
	}

/**
 * moves to the next block of the current component, or to the next component if no blocks remain,
 * setting up that component; marks the builder as done when no blocks/components remain
 */
public void moveToNextBlockOrComponent()
	{
    if(this.isDone)
	    {
        return;
	    }
    if(!this.isInitialized)
	    {
        return;
	    }
    if(this.currentPart.hasNext())
	    {
        this.currentPart.moveToNext();
        this.componentBlock = this.currentPart.getCurrentBlock();
        // Starts from a fresh copy of origin each time so offsets never add up. z and x are
        // applied through facing, while y is added directly: origin y 64 and component y 1 give
        // 65.
        this.currentBlock = origin.copy();
        this.currentBlock.moveForward(facing, this.componentBlock.z);
        this.currentBlock.moveRight(facing, this.componentBlock.x);
        this.currentBlock.y = origin.y+componentBlock.y;
        return;
	    }
    if(this.structure.components.isEmpty())
	    {
        this.isDone = true;
        return;
	    }
    else
	    {
        // Switching components moves straight on to the new component's first position in this
        // same call.
        currentPart = (ProcessedComponent) this.structure.components.pop();
        currentPart.setupBlockList();
        // Recursing ends, because each pass either yields a position or removes a component; a
        // component with no positions is therefore skipped.
        this.moveToNextBlockOrComponent();
	    }    
	}

public void placeCurrentBlock()
	{
    int id = currentPart.blockData.blockId;
    int meta = this.currentPart.blockData.meta;
    // Every position in a component shares one id and meta, so the component's own values are
    // used.
    this.worldObj.d(currentBlock.x, currentBlock.y, currentBlock.z, id, meta);
	}

}
