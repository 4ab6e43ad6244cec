/*
 * Defines a buried building: the constructor replaces the inherited components and blockCounts
 * with literal data, the size and facing methods return constants, and two geometry methods work
 * relative to a placement position and facing. getBlocksToClear builds a box in front of the
 * origin to be emptied first, areSurfaceConditionsMet probes a floor rectangle below the site, and
 * addConstructedComponents attaches one gate. Subclasses reuse all of this and swap only the
 * constructed components.
 */
package lanriren.catapult_mod.structure_generation.processed_buildings;

import java.util.ArrayList;
import java.util.Iterator;

import lanriren.catapult_mod.block.BlockPosition;
import lanriren.catapult_mod.block.CatModBlockLoader;
import lanriren.catapult_mod.crafting.BlockCount;
import lanriren.catapult_mod.structure_generation.constructed_components.ConstructedGate;
import lanriren.catapult_mod.structure_generation.scan.ProcessedComponent;

import unnamed.yc;

public class BuildingBunkerUGSmall extends ProcessedStructure
{

/**
 * Builds the fixed layout after the superclass constructor; everything except the superclass call
 * is constant.
 */
public BuildingBunkerUGSmall(int rank, int vehicleType, int gateType)
  {
  super(rank, vehicleType, gateType);
  name = "BunkerUGSmall";
    
  // Cleared first so the list holds exactly the entries below, whatever the superclass constructor
  // may have added; the same holds for blockCounts below.
  components.clear();
  // Solid entries are sorted by fourth argument from 0 up to 5, and the entries with first
  // argument 0 follow them as a separate block.
  components.add(new ProcessedComponent(98,0,0,0,7,9,0,10));
  components.add(new ProcessedComponent(98,0,1,0,5,7,0,6));
  components.add(new ProcessedComponent(98,0,1,0,11,9,0,11));
  components.add(new ProcessedComponent(98,0,2,0,12,8,0,12));
  components.add(new ProcessedComponent(98,0,3,0,13,7,0,13));
  components.add(new ProcessedComponent(98,0,4,0,14,6,4,14));
  components.add(new ProcessedComponent(98,0,8,0,6,9,4,6));
  components.add(new ProcessedComponent(98,0,10,0,8,10,4,10));
  components.add(new ProcessedComponent(98,0,0,1,7,0,4,10));
  components.add(new ProcessedComponent(98,0,1,1,6,1,4,7));
  components.add(new ProcessedComponent(98,0,1,1,11,1,4,11));
  components.add(new ProcessedComponent(98,0,2,1,5,2,1,6));
  components.add(new ProcessedComponent(98,0,2,1,12,2,4,12));
  components.add(new ProcessedComponent(98,0,3,1,4,3,5,5));
  components.add(new ProcessedComponent(77,3,3,1,6,3,1,6));
  components.add(new ProcessedComponent(98,0,3,1,13,3,4,13));
  components.add(new ProcessedComponent(109,3,4,1,4,6,1,4));
  components.add(new ProcessedComponent(54,2,4,1,13,4,1,13));
  components.add(new ProcessedComponent(54,2,6,1,13,6,1,13));
  components.add(new ProcessedComponent(98,0,7,1,3,7,5,5));
  components.add(new ProcessedComponent(69,3,7,1,6,7,1,6));
  components.add(new ProcessedComponent(98,0,7,1,13,7,4,13));
  components.add(new ProcessedComponent(98,0,8,1,12,8,4,12));
  components.add(new ProcessedComponent(98,0,9,1,7,9,4,7));
  components.add(new ProcessedComponent(98,0,9,1,11,9,4,11));
  components.add(new ProcessedComponent(98,0,2,2,6,2,4,6));
  components.add(new ProcessedComponent(98,0,3,2,2,3,5,3));
  components.add(new ProcessedComponent(109,3,4,2,3,6,2,3));
  components.add(new ProcessedComponent(98,0,7,2,2,7,5,2));
  components.add(new ProcessedComponent(50,2,1,3,9,1,3,9));
  components.add(new ProcessedComponent(50,2,3,3,6,3,3,6));
  components.add(new ProcessedComponent(98,0,3,3,1,3,5,1));
  components.add(new ProcessedComponent(109,3,4,3,2,6,3,2));
  components.add(new ProcessedComponent(50,4,5,3,13,5,3,13));
  components.add(new ProcessedComponent(98,0,7,3,1,7,5,1));
  components.add(new ProcessedComponent(50,1,7,3,6,7,3,6));
  components.add(new ProcessedComponent(50,1,9,3,9,9,3,9));
  components.add(new ProcessedComponent(98,0,1,4,8,9,4,10));
  components.add(new ProcessedComponent(98,0,2,4,7,8,4,7));
  components.add(new ProcessedComponent(98,0,2,4,11,8,4,11));
  components.add(new ProcessedComponent(98,0,3,4,0,3,5,0));
  components.add(new ProcessedComponent(98,0,3,4,6,3,4,6));
  components.add(new ProcessedComponent(98,0,3,4,12,7,4,12));
  components.add(new ProcessedComponent(109,3,4,4,1,6,4,1));
  components.add(new ProcessedComponent(50,2,4,4,3,4,4,3));
  components.add(new ProcessedComponent(109,6,4,4,6,6,4,6));
  components.add(new ProcessedComponent(98,0,4,4,13,6,4,13));
  components.add(new ProcessedComponent(50,1,6,4,3,6,4,3));
  components.add(new ProcessedComponent(77,1,6,4,4,6,4,4));
  components.add(new ProcessedComponent(98,0,7,4,0,7,5,0));
  components.add(new ProcessedComponent(98,0,7,4,6,7,4,6));
  components.add(new ProcessedComponent(98,0,4,5,0,6,5,0));
  // The only first argument taken from a field rather than a literal; the count entry for it uses
  // the same expression, keeping the two in step.
  components.add(new ProcessedComponent(CatModBlockLoader.BlockBridgeExtender.cm,2,4,5,5,6,5,5));
  // Entries with first argument 0 come after all the others in the list and have no blockCounts
  // entry.
  components.add(new ProcessedComponent(0,0,1,1,8,9,2,10));
  components.add(new ProcessedComponent(0,0,2,1,7,8,3,7));
  components.add(new ProcessedComponent(0,0,2,1,11,8,3,11));
  components.add(new ProcessedComponent(0,0,3,1,12,7,3,12));
  components.add(new ProcessedComponent(0,0,4,1,5,6,3,6));
  components.add(new ProcessedComponent(0,0,5,1,13,5,2,13));
  components.add(new ProcessedComponent(0,0,3,2,6,3,2,6));
  components.add(new ProcessedComponent(0,0,4,2,4,6,3,4));
  components.add(new ProcessedComponent(0,0,4,2,13,4,3,13));
  components.add(new ProcessedComponent(0,0,6,2,13,6,3,13));
  components.add(new ProcessedComponent(0,0,7,2,6,7,2,6));
  components.add(new ProcessedComponent(0,0,1,3,8,9,3,8));
  components.add(new ProcessedComponent(0,0,1,3,10,9,3,10));
  components.add(new ProcessedComponent(0,0,2,3,9,8,3,9));
  components.add(new ProcessedComponent(0,0,4,3,3,6,3,3));
  components.add(new ProcessedComponent(0,0,4,4,2,6,5,2));
  components.add(new ProcessedComponent(0,0,4,4,4,5,4,5));
  components.add(new ProcessedComponent(0,0,5,4,3,5,5,3));
  components.add(new ProcessedComponent(0,0,6,4,5,6,4,5));
  components.add(new ProcessedComponent(0,0,4,5,1,6,5,1));
  components.add(new ProcessedComponent(0,0,4,5,3,4,5,4));
  components.add(new ProcessedComponent(0,0,5,5,4,6,5,4));
  components.add(new ProcessedComponent(0,0,6,5,3,6,5,3));
  
  // Counts cover each non-zero first argument used in components (98, 77, 109, 54, 69, 50 and the
  // bridge extender), all with second argument 0.
  blockCounts.clear();
  blockCounts.add(new BlockCount(98,0,273));
  blockCounts.add(new BlockCount(77,0,2));
  blockCounts.add(new BlockCount(109,0,15));
  blockCounts.add(new BlockCount(54,0,2));
  blockCounts.add(new BlockCount(69,0,1));
  blockCounts.add(new BlockCount(50,0,7));
  blockCounts.add(new BlockCount(CatModBlockLoader.BlockBridgeExtender.cm,0,3));

  // A y offset of -6 against a height of 6 is what sets this building apart from the surface
  // variant's -1.
  originOffset.x = -5;
  originOffset.y = -6;
  originOffset.z = 0;
  
  }

/**
 * The constants 11, 15 and 6 agree with the largest coordinates used in components: 10, 14 and 5.
 */
@Override
public int width()
  {
  return 11;
  }

@Override
public int length()
  {
  return 15;
  }

@Override
public int height()
  {
  return 6;
  }

/**
 * Constant 0; the gate and the subclass's components are given this facing.
 */
@Override
public int getFacing()
  {
  return 0;
  }

/**
 * Returns a box of positions anchored at origin and oriented by facing; the returned list is newly
 * allocated on each call.
 */
@Override
public ArrayList getBlocksToClear(int facing, BlockPosition origin)
  {
  /**
   * determine all blocks that should be cleared before construction to prevent bad placements
   */
  
  ArrayList allBlocks = new ArrayList();
  // Start corner: 2 to the left of origin at origin height.
  BlockPosition doorFrontLeft = origin.copy();
  doorFrontLeft.moveLeft(facing, 2);
  // Opposite corner: 5 forward and 2 up from the start, then 4 right, landing 2 right of origin,
  // so the box runs from 2 left to 2 right, 0 to 5 forward, and origin y to y+2.
  BlockPosition doorRearRightTop = doorFrontLeft.copy();
  doorRearRightTop.moveForward(facing, 5);
  doorRearRightTop.y+=2;
  doorRearRightTop.moveRight(facing, 4);
  ArrayList doorBlocks = BlockPosition.getAllBlockPositionsBetween(doorFrontLeft, doorRearRightTop);
  // Copies each position into allBlocks one by one rather than returning doorBlocks directly.
  Iterator<BlockPosition> it = doorBlocks.iterator();
  while(it.hasNext())
    {
    BlockPosition block = it.next();
    allBlocks.add(block);
    }
  return allBlocks;
  }

/**
 * Samples one horizontal layer under pos and tolerates a few positions for which world.a returns
 * 0.
 */
@Override
public boolean areSurfaceConditionsMet(yc world, BlockPosition pos, int facing)
  {
  // One below pos, 6 forward and 5 left gives one corner of the sampled layer.
  BlockPosition currentPos = pos.copy();
  currentPos.y--;
  currentPos.moveForward(facing, 6);
  currentPos.moveLeft(facing, 5);
  // The other corner is 10 right and 8 forward of the first, so the rectangle spans 5 left to 5
  // right of pos and 6 to 14 forward, all on the same y.
  BlockPosition backLeftBottom = currentPos.copy();
  backLeftBottom.moveRight(facing, 10);
  backLeftBottom.moveForward(facing, 8);
  ArrayList blocks = BlockPosition.getAllBlockPositionsBetween(currentPos, backLeftBottom);
  int missingBlocks = 0;
  Iterator<BlockPosition> it = blocks.iterator();
  while(it.hasNext())
    {
    BlockPosition block = it.next();
    // Only positions where world.a returns exactly 0 are counted; any other value passes.
    if(world.a(block.x, block.y, block.z) ==0)
      {
      missingBlocks++;
      }
    }
  // Up to 5 such positions are accepted: 5 returns true, 6 or more returns false.
  if(missingBlocks>5)
    {
    return false;
    }
  return true;
  }

/**
 * One gate spanning (4,1,5) to (6,4,5) with this building's facing; the rank argument is not used.
 */
@Override
public void addConstructedComponents(int rank)
  {
  construtedComponents.add(new ConstructedGate(new BlockPosition(4,1,5), new BlockPosition(6,4,5), getFacing()));
  }
 
}
