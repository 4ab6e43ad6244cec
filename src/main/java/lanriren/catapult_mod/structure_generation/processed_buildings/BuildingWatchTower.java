/*
 * Defines a fixed 9 by 9 by 16 tower layout as a list of filled boxes plus literal block totals,
 * and overrides the site check and the clearing volume used for placement. The base constructor
 * runs first and already calls addConstructedComponents, so constructed components exist before
 * any layout entry is added here. Subclasses reuse this constructor and append to the same
 * components list. getFacing returns one constant that every constructed component is given.
 */
package lanriren.catapult_mod.structure_generation.processed_buildings;

import java.util.ArrayList;

import lanriren.catapult_mod.block.BlockPosition;
import lanriren.catapult_mod.crafting.BlockCount;
import lanriren.catapult_mod.structure_generation.constructed_components.ConstructedGate;
import lanriren.catapult_mod.structure_generation.scan.ProcessedComponent;

import unnamed.yc;

public class BuildingWatchTower extends ProcessedStructure
{

/**
 * vt and gt are only stored by the base constructor; this class never reads them itself, but the
 * hostile subclass does.
 */
public BuildingWatchTower(int rank, int vt, int gt)
{
// Must come first: it sets vt and gt and then calls addConstructedComponents, which dispatches to
// the most derived override, so for the hostile subclass this class's gate is never added.
super(rank, vt, gt);
name = "Watch Tower";
// Each entry is block id, meta, then the closeLeft x, y, z and farRight x, y, z corners of a box,
// the order copy() in the base class reads them back in; this one runs from (1, 0, 1) to (7, 0,
// 7), a single layer at y 0, and single-cell entries repeat one corner twice.
components.add(new ProcessedComponent(98, 0, 1, 0, 1, 7, 0, 7));
components.add(new ProcessedComponent(98, 0, 1, 1, 1, 1, 13, 7));
components.add(new ProcessedComponent(98, 0, 2, 1, 1, 2, 13, 1));
components.add(new ProcessedComponent(69, 1, 2, 1, 2, 2, 1, 2));
components.add(new ProcessedComponent(54, 4, 2, 1, 6, 2, 1, 6));
components.add(new ProcessedComponent(98, 0, 2, 1, 7, 7, 13, 7));
components.add(new ProcessedComponent(77, 2, 6, 1, 0, 6, 1, 0));
components.add(new ProcessedComponent(98, 0, 6, 1, 1, 7, 13, 1));
components.add(new ProcessedComponent(109, 0, 6, 1, 3, 6, 1, 3));
components.add(new ProcessedComponent(109, 5, 6, 1, 4, 6, 1, 4));
components.add(new ProcessedComponent(54, 4, 6, 1, 6, 6, 1, 6));
components.add(new ProcessedComponent(98, 0, 7, 1, 2, 7, 13, 6));
components.add(new ProcessedComponent(109, 0, 6, 2, 4, 6, 2, 4));
components.add(new ProcessedComponent(109, 5, 6, 2, 5, 6, 2, 5));
components.add(new ProcessedComponent(50, 2, 2, 3, 0, 2, 3, 0));
components.add(new ProcessedComponent(50, 2, 4, 3, 6, 4, 3, 6));
components.add(new ProcessedComponent(44, 13, 5, 3, 6, 5, 3, 6));
components.add(new ProcessedComponent(50, 2, 6, 3, 0, 6, 3, 0));
components.add(new ProcessedComponent(109, 0, 6, 3, 5, 6, 3, 5));
components.add(new ProcessedComponent(109, 5, 6, 3, 6, 6, 3, 6));
components.add(new ProcessedComponent(50, 3, 2, 4, 4, 2, 4, 4));
components.add(new ProcessedComponent(98, 0, 3, 4, 1, 5, 13, 1));
components.add(new ProcessedComponent(44, 13, 3, 4, 6, 3, 4, 6));
components.add(new ProcessedComponent(109, 6, 4, 4, 6, 4, 4, 6));
components.add(new ProcessedComponent(109, 3, 5, 4, 6, 5, 4, 6));
components.add(new ProcessedComponent(50, 4, 6, 4, 4, 6, 4, 4));
components.add(new ProcessedComponent(98, 0, 2, 5, 2, 4, 5, 5));
components.add(new ProcessedComponent(98, 0, 2, 5, 6, 3, 5, 6));
components.add(new ProcessedComponent(109, 3, 4, 5, 6, 4, 5, 6));
components.add(new ProcessedComponent(98, 0, 5, 5, 2, 5, 5, 4));
components.add(new ProcessedComponent(98, 0, 6, 5, 2, 6, 5, 2));
components.add(new ProcessedComponent(98, 0, 2, 6, 6, 2, 6, 6));
components.add(new ProcessedComponent(109, 3, 3, 6, 6, 3, 6, 6));
components.add(new ProcessedComponent(109, 4, 2, 7, 4, 2, 7, 4));
components.add(new ProcessedComponent(109, 1, 2, 7, 5, 2, 7, 5));
components.add(new ProcessedComponent(44, 13, 2, 8, 2, 2, 8, 2));
components.add(new ProcessedComponent(109, 4, 2, 8, 3, 2, 8, 3));
components.add(new ProcessedComponent(109, 1, 2, 8, 4, 2, 8, 4));
components.add(new ProcessedComponent(50, 1, 4, 8, 2, 4, 8, 2));
components.add(new ProcessedComponent(50, 2, 4, 8, 6, 4, 8, 6));
components.add(new ProcessedComponent(50, 4, 6, 8, 4, 6, 8, 4));
components.add(new ProcessedComponent(98, 0, 2, 9, 2, 6, 9, 2));
components.add(new ProcessedComponent(109, 1, 2, 9, 3, 2, 9, 3));
components.add(new ProcessedComponent(98, 0, 3, 9, 3, 6, 9, 5));
components.add(new ProcessedComponent(109, 6, 3, 9, 6, 3, 9, 6));
components.add(new ProcessedComponent(98, 0, 4, 9, 6, 6, 9, 6));
components.add(new ProcessedComponent(109, 2, 3, 10, 3, 3, 10, 3));
components.add(new ProcessedComponent(109, 7, 4, 10, 3, 4, 10, 3));
components.add(new ProcessedComponent(109, 2, 4, 11, 3, 4, 11, 3));
components.add(new ProcessedComponent(98, 0, 5, 11, 3, 5, 11, 3));
components.add(new ProcessedComponent(109, 5, 5, 11, 4, 5, 11, 4));
components.add(new ProcessedComponent(50, 3, 2, 12, 4, 2, 12, 4));
components.add(new ProcessedComponent(44, 13, 3, 12, 5, 4, 12, 5));
components.add(new ProcessedComponent(109, 0, 5, 12, 4, 5, 12, 4));
components.add(new ProcessedComponent(109, 5, 5, 12, 5, 5, 12, 5));
components.add(new ProcessedComponent(50, 4, 6, 12, 4, 6, 12, 4));
// From here the y 13 and 14 boxes reach the 0 and 8 edges, so the top spans the full 9 by 9
// footprint given by width() and length().
components.add(new ProcessedComponent(98, 0, 0, 13, 0, 0, 14, 8));
components.add(new ProcessedComponent(98, 0, 1, 13, 0, 8, 14, 0));
components.add(new ProcessedComponent(98, 0, 1, 13, 8, 8, 14, 8));
components.add(new ProcessedComponent(98, 0, 2, 13, 2, 6, 13, 2));
components.add(new ProcessedComponent(109, 7, 2, 13, 3, 2, 13, 3));
components.add(new ProcessedComponent(98, 0, 2, 13, 4, 2, 13, 6));
components.add(new ProcessedComponent(98, 0, 3, 13, 5, 3, 13, 6));
components.add(new ProcessedComponent(109, 3, 4, 13, 5, 4, 13, 5));
components.add(new ProcessedComponent(98, 0, 4, 13, 6, 6, 13, 6));
components.add(new ProcessedComponent(98, 0, 6, 13, 3, 6, 13, 5));
components.add(new ProcessedComponent(98, 0, 8, 13, 1, 8, 14, 7));
// The y 15 entries are single cells at every second position along the outer edges; the hostile
// subclass appends entries at four of them: (8, 15, 4), (4, 15, 8), (4, 15, 0) and (0, 15, 4).
components.add(new ProcessedComponent(98, 0, 0, 15, 0, 0, 15, 0));
components.add(new ProcessedComponent(98, 0, 0, 15, 2, 0, 15, 2));
components.add(new ProcessedComponent(98, 0, 0, 15, 4, 0, 15, 4));
components.add(new ProcessedComponent(98, 0, 0, 15, 6, 0, 15, 6));
components.add(new ProcessedComponent(98, 0, 0, 15, 8, 0, 15, 8));
components.add(new ProcessedComponent(98, 0, 2, 15, 0, 2, 15, 0));
components.add(new ProcessedComponent(98, 0, 2, 15, 8, 2, 15, 8));
components.add(new ProcessedComponent(98, 0, 4, 15, 0, 4, 15, 0));
components.add(new ProcessedComponent(98, 0, 4, 15, 8, 4, 15, 8));
components.add(new ProcessedComponent(98, 0, 6, 15, 0, 6, 15, 0));
components.add(new ProcessedComponent(98, 0, 6, 15, 8, 6, 15, 8));
components.add(new ProcessedComponent(98, 0, 8, 15, 0, 8, 15, 0));
components.add(new ProcessedComponent(98, 0, 8, 15, 2, 8, 15, 2));
components.add(new ProcessedComponent(98, 0, 8, 15, 4, 8, 15, 4));
components.add(new ProcessedComponent(98, 0, 8, 15, 6, 8, 15, 6));
components.add(new ProcessedComponent(98, 0, 8, 15, 8, 8, 15, 8));
// Totals are written as literals, not computed from components, so any change to the layout above
// needs matching edits here.
blockCounts.add(new BlockCount(98, 0, 488));
blockCounts.add(new BlockCount(44, 5, 5));
blockCounts.add(new BlockCount(50, 0, 10));
blockCounts.add(new BlockCount(54, 0, 2));
blockCounts.add(new BlockCount(69, 0, 1));
blockCounts.add(new BlockCount(77, 0, 1));
blockCounts.add(new BlockCount(109, 0, 24));
// An x of -4 equals -(width() / 2), the same shift the base getBlocksToClear applies to centre a
// width of 9.
originOffset.x = -4;
originOffset.y = -1;
originOffset.z = -1;
}

@Override
public int width(){return 9;}

@Override
public int length(){return 9;}

/**
 * Layout y values run 0 to 15, so 16 levels; the hostile vehicles sit at y 16, just above this
 * height.
 */
@Override
public int height(){return 16;}

/**
 * Checks one layer below pos: it starts 3 to the left and one down, then spans to a corner 6
 * forward and 6 right, a 7 by 7 square if the range is inclusive. Positions where world.a returns
 * 0 are counted, and the fifth such position rejects the site, so up to four are tolerated.
 */
@Override
public boolean areSurfaceConditionsMet(yc world, BlockPosition pos, int facing)
{
BlockPosition currentPos = pos.copy();
currentPos.moveLeft(facing, 3);
currentPos.y--;
BlockPosition backLeft = currentPos.copy();
backLeft.moveForward(facing, 6);
backLeft.moveRight(facing, 6);
ArrayList allBlocks = BlockPosition.getAllBlockPositionsBetween(currentPos, backLeft);
int missingBlocks = 0;
for(BlockPosition block : (ArrayList<BlockPosition>) allBlocks)
if(world.a(block.x, block.y, block.z)==0)
{
// Pre-increment makes the count reach 5 on the fifth hit, so returning here leaves the rest of the
// square unchecked.
if(++missingBlocks > 4)
{
return false;
}
}
return true;
}

/**
 * Replaces the base full-footprint box with a column starting 2 left and 1 forward of origin and
 * spanning 4 more forward, 4 right and 20 up, at origin's own y rather than one below.
 */
@Override
public ArrayList getBlocksToClear(int facing, BlockPosition origin)
{
BlockPosition currentPos = origin.copy();
currentPos.moveLeft(facing, 2);
currentPos.moveForward(facing, 1);
BlockPosition backLeft = currentPos.copy();
backLeft.moveForward(facing, 4);
backLeft.moveRight(facing, 4);
backLeft.y += 20;
return BlockPosition.getAllBlockPositionsBetween(currentPos, backLeft);
}

@Override
public void addConstructedComponents(int rank)
{
// Corners (3, 1, 1) and (5, 3, 1) are the same gate box the hostile subclass uses; rank is ignored
// here.
construtedComponents.add(new ConstructedGate(new BlockPosition(3, 1, 1), new BlockPosition(5, 3, 1), getFacing()));
}

/**
 * Fixed at 3 rather than taken from placement, so every constructed component is built with this
 * value.
 */
@Override
public int getFacing()
{
return 3;
}

}
