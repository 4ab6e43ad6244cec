/*
 * Describes one fixed building layout as data: the constructor fills the inherited component list
 * with one entry per placed region, fills a separate block tally and sets an origin offset.
 * getBlocksToClear turns that offset into a box of positions relative to a supplied origin and
 * facing, sized to cover the layout's extents. The layout never changes with rank, variant or
 * generation type, which are only handed to the superclass, and no components are added after
 * construction.
 */
package lanriren.catapult_mod.structure_generation.processed_buildings;

import java.util.ArrayList;

import lanriren.catapult_mod.block.BlockPosition;
import lanriren.catapult_mod.block.CatModBlockLoader;
import lanriren.catapult_mod.crafting.BlockCount;
import lanriren.catapult_mod.structure_generation.scan.ProcessedComponent;

import unnamed.up;

/**
 * Supplies content only; the name, components, blockCounts and originOffset fields it writes to
 * are inherited from ProcessedStructure.
 */
public class BuildingBarracks extends ProcessedStructure
{

/**
 * Every value set below is a literal, so two instances built with different rank, variant or
 * genType arguments still hold identical layouts.
 */
public BuildingBarracks(int rank, int variant, int genType)
  {
  super(rank, variant, genType);
  // Assigned after super returns, so it replaces any name the superclass constructor may have set.
  this.name = "Barracks";
  // The lists are used straight away with add, so the superclass constructor must already have
  // created them. Each entry passes two leading values followed by two triples; across the whole
  // list the triples stay within 0–14, 0–7 and 0–10 in their first, second and third places, which
  // fits inside the 15-wide, 9-high, 11-deep box that getBlocksToClear builds.
  this.components.add(new ProcessedComponent(0, 0, 3, 1, 3, 11, 1, 4));
  this.components.add(new ProcessedComponent(0, 0, 3, 1, 6, 11, 1, 7));
  this.components.add(new ProcessedComponent(0, 0, 6, 1, 5, 11, 1, 5));
  this.components.add(new ProcessedComponent(0, 0, 12, 1, 3, 12, 1, 3));
  this.components.add(new ProcessedComponent(0, 0, 12, 1, 7, 12, 1, 7));
  this.components.add(new ProcessedComponent(98, 0, 1, 0, 1, 1, 2, 9));
  this.components.add(new ProcessedComponent(98, 0, 2, 0, 1, 6, 2, 1));
  this.components.add(new ProcessedComponent(44, 8, 2, 0, 2, 12, 0, 8));
  this.components.add(new ProcessedComponent(98, 0, 2, 0, 9, 13, 2, 9));
  this.components.add(new ProcessedComponent(98, 0, 7, 0, 1, 13, 1, 1));
  this.components.add(new ProcessedComponent(98, 0, 13, 0, 2, 13, 2, 8));
  this.components.add(new ProcessedComponent(53, 1, 2, 1, 2, 2, 1, 2));
  this.components.add(new ProcessedComponent(54, 5, 2, 1, 3, 2, 1, 4));
  this.components.add(new ProcessedComponent(53, 1, 2, 1, 5, 2, 1, 5));
  this.components.add(new ProcessedComponent(54, 5, 2, 1, 6, 2, 1, 7));
  this.components.add(new ProcessedComponent(53, 1, 2, 1, 8, 2, 1, 8));
  this.components.add(new ProcessedComponent(126, 0, 3, 1, 2, 4, 1, 2));
  this.components.add(new ProcessedComponent(126, 0, 3, 1, 5, 4, 1, 5));
  this.components.add(new ProcessedComponent(126, 0, 3, 1, 8, 4, 1, 8));
  this.components.add(new ProcessedComponent(53, 0, 5, 1, 2, 5, 1, 2));
  this.components.add(new ProcessedComponent(53, 0, 5, 1, 5, 5, 1, 5));
  this.components.add(new ProcessedComponent(53, 0, 5, 1, 8, 5, 1, 8));
  this.components.add(new ProcessedComponent(44, 5, 6, 1, 2, 6, 1, 2));
  this.components.add(new ProcessedComponent(5, 1, 6, 1, 8, 6, 1, 8));
  this.components.add(new ProcessedComponent(109, 2, 7, 1, 2, 7, 1, 2));
  this.components.add(new ProcessedComponent(134, 3, 7, 1, 8, 7, 1, 8));
  this.components.add(new ProcessedComponent(44, 5, 8, 1, 2, 8, 1, 2));
  this.components.add(new ProcessedComponent(5, 1, 8, 1, 8, 8, 1, 8));
  this.components.add(new ProcessedComponent(5, 1, 9, 1, 2, 9, 1, 2));
  // One of the few entries whose two triples differ only in the middle place, here running from 1
  // to 5.
  this.components.add(new ProcessedComponent(65, 3, 9, 1, 8, 9, 5, 8));
  this.components.add(new ProcessedComponent(134, 2, 10, 1, 2, 11, 1, 2));
  this.components.add(new ProcessedComponent(5, 1, 10, 1, 8, 10, 1, 8));
  this.components.add(new ProcessedComponent(134, 3, 11, 1, 8, 11, 1, 8));
  this.components.add(new ProcessedComponent(5, 1, 12, 1, 2, 12, 1, 2));
  // The only entry whose first value comes from a field rather than a literal; it is read at the
  // moment this constructor runs, so that field must already hold its final value before any
  // instance is created.
  this.components.add(new ProcessedComponent(CatModBlockLoader.BlockRecruiting.cm, 4, 12, 1, 4, 12, 1, 4));
  this.components.add(new ProcessedComponent(54, 4, 12, 1, 5, 12, 1, 6));
  this.components.add(new ProcessedComponent(5, 1, 12, 1, 8, 12, 1, 8));
  this.components.add(new ProcessedComponent(53, 5, 2, 2, 2, 2, 2, 2));
  this.components.add(new ProcessedComponent(53, 5, 2, 2, 5, 2, 2, 5));
  this.components.add(new ProcessedComponent(53, 5, 2, 2, 8, 2, 2, 8));
  this.components.add(new ProcessedComponent(53, 4, 5, 2, 2, 5, 2, 2));
  this.components.add(new ProcessedComponent(53, 4, 5, 2, 5, 5, 2, 5));
  this.components.add(new ProcessedComponent(53, 4, 5, 2, 8, 5, 2, 8));
  this.components.add(new ProcessedComponent(64, 7, 7, 2, 1, 7, 2, 1));
  this.components.add(new ProcessedComponent(98, 0, 8, 2, 1, 9, 6, 1));
  this.components.add(new ProcessedComponent(98, 0, 10, 2, 1, 13, 2, 1));
  this.components.add(new ProcessedComponent(98, 0, 1, 3, 1, 2, 6, 1));
  this.components.add(new ProcessedComponent(102, 0, 1, 3, 2, 1, 4, 3));
  this.components.add(new ProcessedComponent(98, 0, 1, 3, 4, 1, 6, 5));
  this.components.add(new ProcessedComponent(102, 0, 1, 3, 6, 1, 4, 7));
  this.components.add(new ProcessedComponent(98, 0, 1, 3, 8, 1, 6, 9));
  this.components.add(new ProcessedComponent(53, 1, 2, 3, 2, 2, 3, 2));
  this.components.add(new ProcessedComponent(53, 1, 2, 3, 5, 2, 3, 5));
  this.components.add(new ProcessedComponent(53, 1, 2, 3, 8, 2, 3, 8));
  this.components.add(new ProcessedComponent(102, 0, 2, 3, 9, 3, 4, 9));
  this.components.add(new ProcessedComponent(102, 0, 3, 3, 1, 4, 4, 1));
  this.components.add(new ProcessedComponent(126, 0, 3, 3, 2, 4, 3, 2));
  this.components.add(new ProcessedComponent(126, 0, 3, 3, 5, 4, 3, 5));
  this.components.add(new ProcessedComponent(126, 0, 3, 3, 8, 4, 3, 8));
  this.components.add(new ProcessedComponent(98, 0, 4, 3, 9, 5, 6, 9));
  this.components.add(new ProcessedComponent(98, 0, 5, 3, 1, 6, 6, 1));
  this.components.add(new ProcessedComponent(53, 0, 5, 3, 2, 5, 3, 2));
  this.components.add(new ProcessedComponent(53, 0, 5, 3, 5, 5, 3, 5));
  this.components.add(new ProcessedComponent(53, 0, 5, 3, 8, 5, 3, 8));
  this.components.add(new ProcessedComponent(50, 1, 6, 3, 5, 6, 3, 5));
  this.components.add(new ProcessedComponent(102, 0, 6, 3, 9, 8, 4, 9));
  this.components.add(new ProcessedComponent(98, 0, 9, 3, 9, 10, 6, 9));
  this.components.add(new ProcessedComponent(102, 0, 10, 3, 1, 11, 4, 1));
  this.components.add(new ProcessedComponent(102, 0, 11, 3, 9, 12, 4, 9));
  this.components.add(new ProcessedComponent(98, 0, 12, 3, 1, 13, 6, 1));
  this.components.add(new ProcessedComponent(102, 0, 13, 3, 2, 13, 4, 3));
  this.components.add(new ProcessedComponent(98, 0, 13, 3, 4, 13, 6, 5));
  this.components.add(new ProcessedComponent(102, 0, 13, 3, 6, 13, 4, 7));
  this.components.add(new ProcessedComponent(98, 0, 13, 3, 8, 13, 6, 9));
  this.components.add(new ProcessedComponent(50, 2, 0, 4, 4, 0, 4, 4));
  this.components.add(new ProcessedComponent(50, 2, 0, 4, 9, 0, 4, 9));
  this.components.add(new ProcessedComponent(50, 3, 1, 4, 0, 1, 4, 0));
  this.components.add(new ProcessedComponent(50, 1, 2, 4, 5, 2, 4, 5));
  this.components.add(new ProcessedComponent(50, 4, 4, 4, 10, 4, 4, 10));
  this.components.add(new ProcessedComponent(50, 4, 5, 4, 2, 5, 4, 2));
  this.components.add(new ProcessedComponent(50, 3, 6, 4, 0, 6, 4, 0));
  this.components.add(new ProcessedComponent(98, 0, 7, 4, 1, 7, 6, 1));
  this.components.add(new ProcessedComponent(50, 3, 8, 4, 0, 8, 4, 0));
  this.components.add(new ProcessedComponent(50, 4, 9, 4, 2, 9, 4, 2));
  this.components.add(new ProcessedComponent(50, 3, 10, 4, 8, 10, 4, 8));
  this.components.add(new ProcessedComponent(50, 4, 10, 4, 10, 10, 4, 10));
  this.components.add(new ProcessedComponent(50, 2, 12, 4, 5, 12, 4, 5));
  this.components.add(new ProcessedComponent(50, 3, 13, 4, 0, 13, 4, 0));
  this.components.add(new ProcessedComponent(50, 1, 14, 4, 4, 14, 4, 4));
  this.components.add(new ProcessedComponent(50, 1, 14, 4, 8, 14, 4, 8));
  this.components.add(new ProcessedComponent(98, 0, 1, 5, 2, 13, 5, 3));
  this.components.add(new ProcessedComponent(98, 0, 1, 5, 6, 13, 5, 7));
  this.components.add(new ProcessedComponent(98, 0, 2, 5, 4, 12, 5, 5));
  this.components.add(new ProcessedComponent(98, 0, 2, 5, 8, 3, 5, 9));
  this.components.add(new ProcessedComponent(98, 0, 3, 5, 1, 4, 6, 1));
  this.components.add(new ProcessedComponent(98, 0, 4, 5, 8, 8, 5, 8));
  this.components.add(new ProcessedComponent(98, 0, 6, 5, 9, 8, 6, 9));
  this.components.add(new ProcessedComponent(98, 0, 10, 5, 1, 11, 6, 1));
  this.components.add(new ProcessedComponent(98, 0, 10, 5, 8, 12, 5, 8));
  this.components.add(new ProcessedComponent(98, 0, 11, 5, 9, 12, 6, 9));
  this.components.add(new ProcessedComponent(98, 0, 0, 6, 0, 0, 6, 10));
  this.components.add(new ProcessedComponent(98, 0, 1, 6, 0, 14, 6, 0));
  this.components.add(new ProcessedComponent(98, 0, 1, 6, 2, 1, 6, 3));
  this.components.add(new ProcessedComponent(98, 0, 1, 6, 6, 1, 6, 7));
  this.components.add(new ProcessedComponent(98, 0, 1, 6, 10, 14, 6, 10));
  this.components.add(new ProcessedComponent(98, 0, 2, 6, 9, 3, 6, 9));
  this.components.add(new ProcessedComponent(50, 5, 7, 6, 5, 7, 6, 5));
  this.components.add(new ProcessedComponent(96, 1, 9, 6, 8, 9, 6, 8));
  this.components.add(new ProcessedComponent(98, 0, 13, 6, 2, 14, 6, 3));
  this.components.add(new ProcessedComponent(98, 0, 13, 6, 6, 14, 6, 7));
  this.components.add(new ProcessedComponent(98, 0, 14, 6, 1, 14, 6, 1));
  this.components.add(new ProcessedComponent(98, 0, 14, 6, 4, 14, 6, 5));
  this.components.add(new ProcessedComponent(98, 0, 14, 6, 8, 14, 6, 9));
  // Entries with 7 in the middle place are single positions (both triples equal), set every second
  // step along the outer edges where the first place is 0 or 14 or the third place is 0 or 10,
  // with a few inner single positions mixed in.
  this.components.add(new ProcessedComponent(98, 0, 0, 7, 0, 0, 7, 0));
  this.components.add(new ProcessedComponent(98, 0, 0, 7, 2, 0, 7, 2));
  this.components.add(new ProcessedComponent(98, 0, 0, 7, 4, 0, 7, 4));
  this.components.add(new ProcessedComponent(98, 0, 0, 7, 6, 0, 7, 6));
  this.components.add(new ProcessedComponent(98, 0, 0, 7, 8, 0, 7, 8));
  this.components.add(new ProcessedComponent(98, 0, 0, 7, 10, 0, 7, 10));
  this.components.add(new ProcessedComponent(50, 5, 1, 7, 1, 1, 7, 1));
  this.components.add(new ProcessedComponent(50, 5, 1, 7, 9, 1, 7, 9));
  this.components.add(new ProcessedComponent(98, 0, 2, 7, 0, 2, 7, 0));
  this.components.add(new ProcessedComponent(98, 0, 2, 7, 10, 2, 7, 10));
  this.components.add(new ProcessedComponent(98, 0, 4, 7, 0, 4, 7, 0));
  this.components.add(new ProcessedComponent(98, 0, 4, 7, 10, 4, 7, 10));
  this.components.add(new ProcessedComponent(98, 0, 6, 7, 0, 6, 7, 0));
  this.components.add(new ProcessedComponent(98, 0, 6, 7, 10, 6, 7, 10));
  this.components.add(new ProcessedComponent(50, 5, 7, 7, 1, 7, 7, 1));
  this.components.add(new ProcessedComponent(50, 5, 7, 7, 9, 7, 7, 9));
  this.components.add(new ProcessedComponent(98, 0, 8, 7, 0, 8, 7, 0));
  this.components.add(new ProcessedComponent(98, 0, 8, 7, 10, 8, 7, 10));
  this.components.add(new ProcessedComponent(98, 0, 10, 7, 0, 10, 7, 0));
  this.components.add(new ProcessedComponent(98, 0, 10, 7, 10, 10, 7, 10));
  this.components.add(new ProcessedComponent(98, 0, 12, 7, 0, 12, 7, 0));
  this.components.add(new ProcessedComponent(98, 0, 12, 7, 10, 12, 7, 10));
  this.components.add(new ProcessedComponent(50, 5, 13, 7, 1, 13, 7, 1));
  this.components.add(new ProcessedComponent(50, 5, 13, 7, 9, 13, 7, 9));
  this.components.add(new ProcessedComponent(98, 0, 14, 7, 0, 14, 7, 0));
  this.components.add(new ProcessedComponent(98, 0, 14, 7, 2, 14, 7, 2));
  this.components.add(new ProcessedComponent(98, 0, 14, 7, 4, 14, 7, 4));
  this.components.add(new ProcessedComponent(98, 0, 14, 7, 6, 14, 7, 6));
  this.components.add(new ProcessedComponent(98, 0, 14, 7, 8, 14, 7, 8));
  this.components.add(new ProcessedComponent(98, 0, 14, 7, 10, 14, 7, 10));
  // Tally entries take a block value, a 0 and a count, and are kept apart from the components, so
  // changing a component's extents or adding an entry does not update these counts; they have to
  // be edited by hand to stay consistent.
  this.blockCounts.add(new BlockCount(5, 0, 6));
  this.blockCounts.add(new BlockCount(44, 0, 79));
  this.blockCounts.add(new BlockCount(50, 0, 23));
  this.blockCounts.add(new BlockCount(53, 0, 22));
  this.blockCounts.add(new BlockCount(54, 0, 6));
  this.blockCounts.add(new BlockCount(up.av.cj, 0, 1));
  this.blockCounts.add(new BlockCount(65, 0, 5));
  this.blockCounts.add(new BlockCount(96, 0, 1));
  this.blockCounts.add(new BlockCount(98, 0, 388));
  this.blockCounts.add(new BlockCount(102, 0, 38));
  this.blockCounts.add(new BlockCount(109, 0, 1));
  this.blockCounts.add(new BlockCount(126, 0, 12));
  // getBlocksToClear reads only the x part of this offset, so y = -2 and z = 0 have no effect on
  // the clearing box. With x = -7 the box starts 7 steps in the facing's negative right direction,
  // and the later 14-step move carries it to +7, centring the 15-wide box on the origin.
  this.originOffset.x = -7;
  this.originOffset.y = -2;
  this.originOffset.z = 0;
  }


/**
 * Adds nothing for any rank, so the components list keeps exactly what the constructor put in it.
 */
@Override
public void addConstructedComponents(int rank)
  {

  }

/**
 * Builds the box from two corners: the start is origin shifted sideways by originOffset.x, and the
 * far corner is that start moved 10 forward, 14 right and 8 up. For an origin at height 64 the box
 * spans right-offsets -7 to 7, forward 0 to 10 and heights 64 to 72, with the forward and right
 * directions taken from facing.
 */
@Override
public ArrayList getBlocksToClear(int facing, BlockPosition origin)
  {
  ArrayList blocks = null;  
  // origin itself is never passed to moveRight or moveForward here; every move is applied to the
  // result of copy().
  BlockPosition currentPos = origin.copy();
  currentPos.moveRight(facing, originOffset.x);
  // Copied after the sideways shift, so the far corner inherits that shift before its own moves
  // are added.
  BlockPosition backLeft = currentPos.copy();
  backLeft.moveForward(facing, 10);
  backLeft.moveRight(facing, 14);
  // Height is raised on y directly rather than through facing; +8 gives nine levels counted from
  // the origin's height, one more than the 0–7 range the components use.
  backLeft.y+=8;
  // The list is returned as produced by getAllBlockPositionsBetween, with no filtering of
  // positions.
  blocks = BlockPosition.getAllBlockPositionsBetween(currentPos, backLeft);
  return blocks;
  }

/**
 * Returns the constant 2 whatever the instance's rank, variant or generation type;
 * getBlocksToClear takes facing as a parameter and does not call this.
 */
@Override
public int getFacing()
  {
  return 2;
  }

}
