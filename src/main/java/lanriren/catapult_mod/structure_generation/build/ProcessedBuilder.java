/*
 * Places a stored structure into the world one block at a time, rotated from its stored facing to
 * a requested facing. The constructor splits the structure's parts into a basic queue and a
 * special queue and takes the first basic part as current. Every fifth onTick, placementTick
 * computes the world position, writes the block with a turned meta, and advances a cursor. The
 * cursor drains the current part, then the basic queue, then the special queue, then builds
 * constructed components one per step, and finally sets isDone. moveToPosition skips ahead in the
 * same order, and worldGenTick runs the same steps through other world calls.
 */
package lanriren.catapult_mod.structure_generation.build;

import java.util.LinkedList;

import lanriren.catapult_mod.block.BlockPosition;
import lanriren.catapult_mod.block.BlockTurnEntry;
import lanriren.catapult_mod.block.BlockTurner;
import lanriren.catapult_mod.structure_generation.constructed_components.ConstructedComponent;
import lanriren.catapult_mod.structure_generation.processed_buildings.ProcessedStructure;
import lanriren.catapult_mod.structure_generation.scan.BlockInfo;
import lanriren.catapult_mod.structure_generation.scan.ProcessedComponent;

import unnamed.amq;
import unnamed.yc;

public class ProcessedBuilder
{
	public yc worldObj = null;
	
	public int facing;//face that the building will be built in
	public int originBuildingFacing;//face of the building in its stored component format
	
	public BlockPosition currentBlock;//current world position that the placer is placing to
	public ProcessedComponent currentPart;//current component that placer is working through
	public BlockPosition componentBlock;//current position in the component blocks
	
	public boolean isDone = false;
	public boolean isInitialized = false;
	
	public BlockPosition origin;//origin position in the world
	public BlockPosition originOffset;
	
	public int currentTick = 0;
	
	/**
	 * Counts advances within parts only; switching to another part or building a constructed
	 * component leaves it unchanged.
	 */
	public int currentBlockNumber = 0;
	public BlockInfo currentPositionBlock;
	public LinkedList components = new LinkedList();
	public LinkedList specialComponents = new LinkedList();
	
	public LinkedList construtedComponents = new LinkedList();
	
	public int teamNum;	
	public boolean isHostile;
	public String name;
	
	public ProcessedBuilder(yc world, BlockPosition origin, int facing, ProcessedStructure struct, int teamNum, boolean hostile, String name)
	{
		this.teamNum = teamNum;
		this.isHostile = hostile;
		this.name = name;
		
		this.worldObj = world;
		this.origin = origin;//in-world origin, need to shift by origin-offset
		this.facing = facing;
		this.originBuildingFacing = struct.getFacing();
		
		this.components = struct.copy();
		setupSpecialComponents();
		
		// Needs at least one non-special component, since pop on an empty LinkedList throws
		// NoSuchElementException.
		this.currentPart = (ProcessedComponent)components.pop();
		this.componentBlock = currentPart.getCurrentBlock();
		
		for(ConstructedComponent comp : (LinkedList<ConstructedComponent>)struct.construtedComponents)
		{
			this.construtedComponents.add(comp);
		}
		this.originOffset = struct.originOffset.copy();
		
		this.teamNum = teamNum;
		this.isHostile = hostile;
	}	

	public void moveToPosition(int component, int block)
	{
		// component counts through the basic queue, then the special queue, then constructed
		// components; e.g. 3 basic, 2 special, component 6: 6-3=3, then 3-2=1, so one constructed
		// component is built at once.
		if(component < components.size())//still in basic components
		{
			for(int i =0; i<component; i++)
			{
				currentPart = (ProcessedComponent)components.pop();
				componentBlock = currentPart.getCurrentBlock();
			}
			// A block index not below the part's block count is ignored, leaving the part at its
			// current block.
			if(block < currentPart.blockPositions.size())
			{
				for(int i= 0; i<block; i++)
				{
					currentPart.moveToNext();
				}
				componentBlock = currentPart.getCurrentBlock();
			}
			return;
		}
		else
		{
			component -= components.size();//subtract out the main components
			components.clear();
		}
		
		if(component < specialComponents.size())//still in special components
		{
			for(int i =0; i<component; i++)
			{
				currentPart = (ProcessedComponent)specialComponents.pop();
				componentBlock = currentPart.currentBlock;
			}
			if(block < currentPart.blockPositions.size())
			{
				for(int i= 0; i<block; i++)
				{
					currentPart.moveToNext();
				}
				componentBlock = currentPart.getCurrentBlock();
			}
			return;
		}
		else
		{
			component -= specialComponents.size();
			specialComponents.clear();
		}
		
		for(int i = 0; i<component; i++)//process through and "place" remainder of components
		{
			int turnAmt;
			// Difference from stored to target facing, wrapped into 0..3 when both are in 0..3:
			// stored 3 and target 1 give (4-3)+1=2; stored 1 and target 3 give 3-1=2.
			if(originBuildingFacing <= this.facing)
			{
				turnAmt = this.facing - originBuildingFacing;
			}
			else
			{
				turnAmt = (4 - originBuildingFacing) + this.facing;
			}
			ConstructedComponent comp = (ConstructedComponent) construtedComponents.pop();
			BlockPosition adjustedPos = this.origin.copy();
			adjustedPos.moveForward(this.facing, originOffset.z);
			adjustedPos.moveRight(this.facing, originOffset.x);
			adjustedPos.y += originOffset.y;
			comp.doConstruction(worldObj, adjustedPos, turnAmt, isHostile, teamNum, name);
		}
	}
	
	public void setupSpecialComponents()
	{
		this.specialComponents.clear();
		
		for(ProcessedComponent component : (LinkedList<ProcessedComponent>)this.components)
		{
			if(component.isSpecial())
			{
				specialComponents.add(component);
			}
		}
		
		// Removal is done in a second pass because removing from components while iterating it
		// would throw ConcurrentModificationException.
		for(ProcessedComponent component : (LinkedList<ProcessedComponent>)this.specialComponents)
		{
			components.remove(component);
		}
	}
	
	public void doPlacement()
	{
		setupCurrentBlock();
		placeCurrentBlock();
		moveToNextBlockOrComponent();
	}
	
	public void placementTick()
	{
		placementTicks++;
		// Special-setup parts are placed whole in one tick: the loop places each block that has a
		// successor, and the extra call places the last one and moves on to the next part.
		if(currentPart.isSpecialSetup)
		{
			while (currentPart.hasNext())
			{
				doPlacement();
			}
			doPlacement();
		}
		else
		{
			doPlacement();
		}
	}
	
	public int placementTicks = 0;
	
	public void onTick()
	{
		currentTick++;
		// Placement runs on every fifth call: calls 1 to 4 only count, and call 5 resets the
		// counter and places.
		if(currentTick >= 5)
		{
			currentTick =0;
			placementTick();
		}
	}
	
	public void setupCurrentBlock()
	{
		// World position is origin plus the component's offset, then plus originOffset, each
		// turned by facing through moveForward (z) and moveRight (x); y is added without turning.
		currentBlock = origin.copy();
		currentBlock.moveForward(facing, componentBlock.z);
		currentBlock.moveRight(facing, componentBlock.x);
		currentBlock.y += componentBlock.y;

		currentBlock.moveForward(facing, originOffset.z);
		currentBlock.moveRight(facing, originOffset.x);
		currentBlock.y += originOffset.y;
	}

	public void placeCurrentBlock()
	{
		int id = currentPart.blockData.blockId;
		int meta = currentPart.blockData.meta;
		// Ids registered with BlockTurner get their meta turned by the same wrapped facing
		// difference; a result of -1 keeps the stored meta.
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
		// For the two ids amq.aO.cm and amq.aH.cm, the same id is also written one block higher
		// with the value 8, before the block itself.
		if(id==amq.aO.cm || id == amq.aH.cm)
		{
			worldObj.e(currentBlock.x, currentBlock.y+1, currentBlock.z, id);
			worldObj.c(currentBlock.x, currentBlock.y+1, currentBlock.z, 8);
		}
		worldObj.e(currentBlock.x, currentBlock.y, currentBlock.z, id);
		worldObj.c(currentBlock.x, currentBlock.y, currentBlock.z, meta);
	}
	
	public void moveToNextBlockOrComponent()
	{
		// Advance order: next block of this part, next basic part, next special part, one
		// constructed component per call, then isDone; a newly taken part starts at its own
		// current block.
		if(currentPart.hasNext())
		{			
			currentBlockNumber++;
			currentPart.moveToNext();
			componentBlock = currentPart.getCurrentBlock();
		}
		else if(!components.isEmpty())
		{
			currentPart = (ProcessedComponent)components.pop();
			componentBlock = currentPart.getCurrentBlock();
		}
		else if(!specialComponents.isEmpty())
		{
			currentPart = (ProcessedComponent)specialComponents.pop();
			componentBlock = currentPart.getCurrentBlock();
		}
		else if(!construtedComponents.isEmpty())
		{
			int turnAmt;
			if(originBuildingFacing <= this.facing)
			{
				turnAmt = this.facing - originBuildingFacing;
			}
			else
			{
				turnAmt = (4 - originBuildingFacing) + this.facing;
			}
			ConstructedComponent comp = (ConstructedComponent) construtedComponents.pop();
			// Constructed components are anchored at origin shifted only by originOffset, and
			// receive the turn amount, hostility, team and name.
			BlockPosition adjustedPos = this.origin.copy();
			adjustedPos.moveForward(this.facing, originOffset.z);
			adjustedPos.moveRight(this.facing, originOffset.x);
			adjustedPos.y += originOffset.y;
			comp.doConstruction(worldObj, adjustedPos, turnAmt, isHostile, teamNum, name);
		}
		else
		{
			isDone = true;
		}
	}
	
	/**
	 * Same stepping as placementTick, but blocks are written through placeCurrentBlockWorldGen.
	 */
	public void worldGenTick()
	{   
		placementTicks++;
		if(currentPart.isSpecialSetup)
		{
			while (currentPart.hasNext())
			{
				setupCurrentBlock();
				placeCurrentBlockWorldGen();
				moveToNextBlockOrComponent();
			}
			setupCurrentBlock();
			placeCurrentBlockWorldGen();
			moveToNextBlockOrComponent();
		}
		else
		{
			setupCurrentBlock();
			placeCurrentBlockWorldGen();
			moveToNextBlockOrComponent();
		}
	}
	
	public void placeCurrentBlockWorldGen()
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
		// Same id, meta and turning rules as placeCurrentBlock; only the world calls used to write
		// differ (b and d instead of e and c).
		if(id==amq.aO.cm || id == amq.aH.cm)
		{
			worldObj.b(currentBlock.x, currentBlock.y+1, currentBlock.z, id);
			worldObj.d(currentBlock.x, currentBlock.y+1, currentBlock.z, 8);
		}
		worldObj.b(currentBlock.x, currentBlock.y, currentBlock.z, id);
		worldObj.d(currentBlock.x, currentBlock.y, currentBlock.z, meta);
	}
}
