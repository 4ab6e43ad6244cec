/*
 * Defines one fixed fortress layout, 27 by 27 and 16 layers tall, for the structure generator. The
 * constructor passes rank, vt and gt to ProcessedStructure. It then fills the inherited components
 * list with several hundred ProcessedComponent entries, fills blockCounts with fixed totals and
 * sets originOffset last. getBlocksToClear reads originOffset.x to place a box of positions around
 * a given origin and facing, so it depends on the constructor having run. addConstructedComponents
 * adds one ConstructedGate over a span that the wall entries leave open, and it takes its facing
 * from getFacing. The class declares no fields; all state lives in inherited members.
 */
package lanriren.catapult_mod.structure_generation.processed_buildings;

import java.util.ArrayList;

import lanriren.catapult_mod.block.BlockPosition;
import lanriren.catapult_mod.crafting.BlockCount;
import lanriren.catapult_mod.structure_generation.constructed_components.ConstructedGate;
import lanriren.catapult_mod.structure_generation.scan.ProcessedComponent;

import unnamed.up;

/**
 * The size getters and getFacing return constants. Every instance therefore reports the same
 * footprint and facing, whatever rank, vt and gt the constructor received.
 */
public class BuildingSmallFortress extends ProcessedStructure
{

@Override
public int width()
  {
  return 27;
  }

@Override
public int length()
  {
  return 27;
  }

/**
 * The component entries use fourth values from 0 up to 15, the topmost being the layer-15 row of
 * single positions, which gives the 16 layers returned here.
 */
@Override
public int height()
  {
  return 16;
  }

/**
 * Builds two corner positions from the origin and facing and returns every position between them,
 * as produced by BlockPosition.getAllBlockPositionsBetween. The first corner is shifted sideways
 * by originOffset.x and one step forward. The second is 24 further forward, 25 further right and
 * 18 higher. Only originOffset.x is read here, so the y and z offsets set in the constructor do
 * not move this box.
 */
@Override
public ArrayList getBlocksToClear(int facing, BlockPosition origin)
  {
  ArrayList blocks = new ArrayList();
  // All moves act on the result of origin.copy() rather than on origin itself, and both corners
  // are derived from this copy.
  BlockPosition currentPos = origin.copy();
  // The constructor sets originOffset.x to -14, so this is a sideways move of -14 along the
  // facing. The later moveRight(facing, 25) brings the second corner to a net 11, so the box runs
  // from -14 to 11 sideways relative to the origin, which is 26 positions if both ends are
  // counted.
  currentPos.moveRight(facing, originOffset.x);
  // The forward span then runs from 1 to 25 steps ahead of the origin. Numerically, that is the
  // same 1 to 25 range the layer-0 entries use on their third and fifth values.
  currentPos.moveForward(facing, 1);
  // The second corner starts from the already shifted first corner, so its forward 24 and right 25
  // are measured from there and not from the origin.
  BlockPosition backLeft = currentPos.copy();
  backLeft.moveForward(facing, 24);
  backLeft.moveRight(facing, 25);
  // Only the second corner is raised, so the box spans from origin height to 18 above it; height()
  // reports 16.
  backLeft.y+=18;  
  blocks = BlockPosition.getAllBlockPositionsBetween(currentPos, backLeft);  
  return blocks;
  }

@Override
public void addConstructedComponents(int rank)
  {
  // The gate spans 11 to 15 on the first coordinate and 1 to 4 on the second, at 3 on the third.
  // Reading the component entries in the same order, the wall at fifth value 3 is listed from 6 to
  // 10 and from 16 to 21 for layers 1 to 9, and from 11 to 15 only for layers 5 to 9. This leaves
  // exactly the 5 by 4 opening that the gate fills. The gate's facing comes from getFacing(), so
  // changing that constant also turns the gate.
  this.construtedComponents.add(new ConstructedGate(new BlockPosition(11, 1, 3), new BlockPosition(15,4,3), getFacing()));
  }

/**
 * addConstructedComponents passes this value to ConstructedGate, so changing it here also changes
 * the gate's facing.
 */
@Override
public int getFacing()
  {
  return 2;
  }

/**
 * Work happens in a fixed order: the super call, the name, the component entries, the block totals
 * and last the origin offset. Every ProcessedComponent takes eight ints. The first two are numbers
 * that also appear as the first two values of the blockCounts entries. The remaining six read as
 * two corners in the same x, layer, z order that the roof comments use. Entries are grouped by the
 * fourth value, rising from layer 0 to layer 15.
 */
public BuildingSmallFortress(int rank, int vt, int gt)
  {
  // Java requires the explicit super call to run first, before any of the inherited lists and
  // fields below are touched.
  super(rank, vt, gt);
  this.name = "Small Fortress";
  // Layer 0 has eight entries, all with 98 and 0, lying between 1 and 25 on the third and fifth
  // values. For example, (1,0,21) to (5,0,25) read as two corners covers a 5 by 5 patch, or 25
  // positions.
  components.add(new ProcessedComponent(98, 0, 1, 0, 1, 2, 1, 5));
  components.add(new ProcessedComponent(98, 0, 1, 0, 21, 5, 0, 25));
  components.add(new ProcessedComponent(98, 0, 3, 0, 1, 5, 0, 20));
  components.add(new ProcessedComponent(98, 0, 6, 0, 3, 23, 0, 23));
  components.add(new ProcessedComponent(98, 0, 21, 0, 1, 25, 0, 2));
  components.add(new ProcessedComponent(98, 0, 21, 0, 24, 25, 1, 25));
  components.add(new ProcessedComponent(98, 0, 24, 0, 3, 25, 1, 5));
  components.add(new ProcessedComponent(98, 0, 24, 0, 21, 25, 0, 23));
  // From layer 1 on, many entries climb to layer 13 in one step. For example, (1,1,21) to
  // (1,13,25) is a column 13 layers tall and 5 wide. Entries that repeat the same corner twice,
  // like the one below at (3,1,4), stand for a single position.
  components.add(new ProcessedComponent(98, 0, 1, 1, 21, 1, 13, 25));
  components.add(new ProcessedComponent(98, 0, 2, 1, 21, 3, 13, 21));
  components.add(new ProcessedComponent(98, 0, 2, 1, 24, 5, 1, 25));
  components.add(new ProcessedComponent(98, 0, 3, 1, 1, 5, 13, 1));
  components.add(new ProcessedComponent(98, 0, 3, 1, 3, 3, 13, 3));
  // Entries with first value 109 are always single positions, and across the list their second
  // value takes every number from 0 to 7.
  components.add(new ProcessedComponent(109, 1, 3, 1, 4, 3, 1, 4));
  components.add(new ProcessedComponent(98, 0, 3, 1, 5, 3, 9, 20));
  components.add(new ProcessedComponent(98, 0, 3, 1, 23, 3, 13, 23));
  components.add(new ProcessedComponent(98, 0, 4, 1, 5, 5, 4, 5));
  components.add(new ProcessedComponent(64, 3, 4, 1, 21, 4, 1, 21));
  components.add(new ProcessedComponent(109, 3, 4, 1, 23, 4, 1, 23));
  components.add(new ProcessedComponent(98, 0, 5, 1, 2, 5, 13, 3));
  components.add(new ProcessedComponent(64, 2, 5, 1, 4, 5, 1, 4));
  components.add(new ProcessedComponent(98, 0, 5, 1, 21, 5, 4, 23));
  // This entry, the layer-1 entry at (16,1,3) to (21,9,3) and the layer-5 entry at (11,5,3) to
  // (15,9,3) together leave 11 to 15 on layers 1 to 4 at fifth value 3 with no entry. Those
  // positions are the ones handed to ConstructedGate.
  components.add(new ProcessedComponent(98, 0, 6, 1, 3, 10, 9, 3));
  components.add(new ProcessedComponent(98, 0, 6, 1, 23, 21, 9, 23));
  // Entries with 50 and 5 appear as single positions on layers 1, 6 and 10. For example, (8,1,9)
  // here and (8,6,9) further down sit in the same column five layers apart.
  components.add(new ProcessedComponent(50, 5, 8, 1, 9, 8, 1, 9));
  components.add(new ProcessedComponent(50, 5, 9, 1, 17, 9, 1, 17));
  components.add(new ProcessedComponent(69, 4, 10, 1, 4, 10, 1, 4));
  components.add(new ProcessedComponent(109, 4, 10, 1, 22, 10, 1, 22));
  components.add(new ProcessedComponent(109, 1, 11, 1, 22, 11, 1, 22));
  components.add(new ProcessedComponent(50, 5, 13, 1, 13, 13, 1, 13));
  components.add(new ProcessedComponent(77, 3, 16, 1, 2, 16, 1, 2));
  components.add(new ProcessedComponent(98, 0, 16, 1, 3, 21, 9, 3));
  components.add(new ProcessedComponent(50, 5, 17, 1, 9, 17, 1, 9));
  components.add(new ProcessedComponent(50, 5, 17, 1, 18, 17, 1, 18));
  components.add(new ProcessedComponent(98, 0, 21, 1, 1, 21, 13, 2));
  components.add(new ProcessedComponent(64, 0, 21, 1, 4, 21, 1, 4));
  components.add(new ProcessedComponent(98, 0, 21, 1, 5, 23, 4, 5));
  components.add(new ProcessedComponent(98, 0, 21, 1, 21, 21, 4, 22));
  components.add(new ProcessedComponent(98, 0, 22, 1, 1, 25, 13, 1));
  components.add(new ProcessedComponent(64, 3, 22, 1, 21, 22, 1, 21));
  components.add(new ProcessedComponent(109, 3, 22, 1, 23, 22, 1, 23));
  components.add(new ProcessedComponent(98, 0, 23, 1, 3, 23, 13, 3));
  components.add(new ProcessedComponent(109, 0, 23, 1, 4, 23, 1, 4));
  components.add(new ProcessedComponent(98, 0, 23, 1, 6, 23, 9, 21));
  components.add(new ProcessedComponent(98, 0, 23, 1, 23, 23, 13, 23));
  components.add(new ProcessedComponent(98, 0, 24, 1, 2, 25, 2, 2));
  components.add(new ProcessedComponent(98, 0, 24, 1, 21, 25, 13, 21));
  components.add(new ProcessedComponent(98, 0, 25, 1, 22, 25, 13, 23));
  components.add(new ProcessedComponent(98, 0, 1, 2, 1, 2, 2, 2));
  components.add(new ProcessedComponent(98, 0, 1, 2, 3, 1, 13, 5));
  components.add(new ProcessedComponent(109, 2, 2, 2, 3, 2, 2, 3));
  components.add(new ProcessedComponent(98, 0, 2, 2, 5, 2, 13, 5));
  components.add(new ProcessedComponent(109, 7, 2, 2, 23, 2, 2, 23));
  components.add(new ProcessedComponent(98, 0, 2, 2, 24, 2, 2, 25));
  components.add(new ProcessedComponent(109, 5, 3, 2, 2, 3, 2, 2));
  components.add(new ProcessedComponent(50, 3, 3, 2, 4, 3, 2, 4));
  components.add(new ProcessedComponent(50, 4, 3, 2, 22, 3, 2, 22));
  components.add(new ProcessedComponent(109, 1, 3, 2, 24, 3, 2, 24));
  components.add(new ProcessedComponent(98, 0, 3, 2, 25, 5, 13, 25));
  components.add(new ProcessedComponent(98, 0, 5, 2, 24, 5, 13, 24));
  components.add(new ProcessedComponent(109, 4, 9, 2, 22, 9, 2, 22));
  components.add(new ProcessedComponent(109, 1, 10, 2, 22, 10, 2, 22));
  components.add(new ProcessedComponent(98, 0, 21, 2, 24, 21, 13, 25));
  components.add(new ProcessedComponent(98, 0, 22, 2, 25, 25, 13, 25));
  components.add(new ProcessedComponent(109, 0, 23, 2, 24, 23, 2, 24));
  components.add(new ProcessedComponent(109, 2, 24, 2, 3, 24, 2, 3));
  components.add(new ProcessedComponent(98, 0, 24, 2, 5, 25, 13, 5));
  components.add(new ProcessedComponent(109, 7, 24, 2, 23, 24, 2, 23));
  components.add(new ProcessedComponent(98, 0, 24, 2, 24, 25, 2, 24));
  components.add(new ProcessedComponent(98, 0, 25, 2, 3, 25, 13, 4));
  components.add(new ProcessedComponent(98, 0, 1, 3, 1, 1, 13, 2));
  components.add(new ProcessedComponent(98, 0, 2, 3, 1, 2, 13, 1));
  components.add(new ProcessedComponent(98, 0, 2, 3, 22, 2, 3, 22));
  components.add(new ProcessedComponent(109, 2, 2, 3, 23, 2, 3, 23));
  components.add(new ProcessedComponent(98, 0, 2, 3, 25, 2, 13, 25));
  components.add(new ProcessedComponent(109, 0, 3, 3, 2, 3, 3, 2));
  components.add(new ProcessedComponent(109, 5, 3, 3, 22, 3, 3, 22));
  components.add(new ProcessedComponent(98, 0, 4, 3, 2, 4, 3, 2));
  components.add(new ProcessedComponent(50, 1, 4, 3, 9, 4, 3, 9));
  components.add(new ProcessedComponent(50, 1, 4, 3, 15, 4, 3, 15));
  components.add(new ProcessedComponent(98, 0, 4, 3, 21, 4, 13, 21));
  components.add(new ProcessedComponent(50, 2, 4, 3, 23, 4, 3, 23));
  components.add(new ProcessedComponent(98, 0, 5, 3, 4, 5, 13, 4));
  components.add(new ProcessedComponent(50, 3, 6, 3, 22, 6, 3, 22));
  components.add(new ProcessedComponent(109, 4, 8, 3, 22, 8, 3, 22));
  components.add(new ProcessedComponent(50, 4, 9, 3, 4, 9, 3, 4));
  components.add(new ProcessedComponent(109, 1, 9, 3, 22, 9, 3, 22));
  components.add(new ProcessedComponent(50, 3, 10, 3, 22, 10, 3, 22));
  components.add(new ProcessedComponent(50, 3, 13, 3, 22, 13, 3, 22));
  components.add(new ProcessedComponent(50, 3, 17, 3, 22, 17, 3, 22));
  components.add(new ProcessedComponent(50, 4, 18, 3, 4, 18, 3, 4));
  components.add(new ProcessedComponent(98, 0, 21, 3, 4, 21, 13, 4));
  components.add(new ProcessedComponent(98, 0, 22, 3, 2, 22, 3, 2));
  components.add(new ProcessedComponent(109, 6, 22, 3, 3, 22, 3, 3));
  components.add(new ProcessedComponent(50, 2, 22, 3, 10, 22, 3, 10));
  components.add(new ProcessedComponent(50, 2, 22, 3, 14, 22, 3, 14));
  components.add(new ProcessedComponent(50, 2, 22, 3, 18, 22, 3, 18));
  components.add(new ProcessedComponent(98, 0, 22, 3, 21, 22, 13, 21));
  components.add(new ProcessedComponent(50, 1, 22, 3, 23, 22, 3, 23));
  components.add(new ProcessedComponent(109, 1, 23, 3, 2, 23, 3, 2));
  components.add(new ProcessedComponent(50, 3, 23, 3, 4, 23, 3, 4));
  components.add(new ProcessedComponent(109, 4, 23, 3, 22, 23, 3, 22));
  components.add(new ProcessedComponent(98, 0, 24, 3, 22, 24, 3, 22));
  components.add(new ProcessedComponent(109, 2, 24, 3, 23, 24, 3, 23));
  components.add(new ProcessedComponent(98, 0, 25, 3, 2, 25, 13, 2));
  components.add(new ProcessedComponent(98, 0, 25, 3, 24, 25, 13, 24));
  components.add(new ProcessedComponent(50, 1, 2, 4, 3, 2, 4, 3));
  components.add(new ProcessedComponent(109, 4, 3, 4, 4, 3, 4, 4));
  components.add(new ProcessedComponent(109, 0, 3, 4, 22, 3, 4, 22));
  components.add(new ProcessedComponent(109, 3, 4, 4, 3, 4, 4, 3));
  components.add(new ProcessedComponent(98, 0, 4, 4, 4, 4, 4, 4));
  components.add(new ProcessedComponent(98, 0, 4, 4, 22, 4, 4, 22));
  components.add(new ProcessedComponent(109, 6, 4, 4, 23, 4, 4, 23));
  // This is one of only two entries with first value 44, both with second value 13 and third value
  // 6: this one on layer 4, the other on layer 8. blockCounts lists a count of 2 under first value
  // 44.
  components.add(new ProcessedComponent(44, 13, 6, 4, 22, 6, 4, 22));
  components.add(new ProcessedComponent(109, 4, 7, 4, 22, 7, 4, 22));
  components.add(new ProcessedComponent(109, 1, 8, 4, 22, 8, 4, 22));
  components.add(new ProcessedComponent(50, 3, 9, 4, 2, 9, 4, 2));
  components.add(new ProcessedComponent(50, 3, 18, 4, 2, 18, 4, 2));
  components.add(new ProcessedComponent(109, 3, 22, 4, 3, 22, 4, 3));
  components.add(new ProcessedComponent(98, 0, 22, 4, 4, 22, 4, 4));
  components.add(new ProcessedComponent(98, 0, 22, 4, 22, 22, 4, 22));
  components.add(new ProcessedComponent(109, 6, 22, 4, 23, 22, 4, 23));
  components.add(new ProcessedComponent(109, 5, 23, 4, 4, 23, 4, 4));
  components.add(new ProcessedComponent(109, 1, 23, 4, 22, 23, 4, 22));
  components.add(new ProcessedComponent(109, 7, 2, 5, 3, 2, 5, 3));
  components.add(new ProcessedComponent(98, 0, 2, 5, 4, 2, 5, 4));
  components.add(new ProcessedComponent(50, 1, 2, 5, 22, 2, 5, 22));
  components.add(new ProcessedComponent(109, 1, 3, 5, 4, 3, 5, 4));
  components.add(new ProcessedComponent(109, 4, 3, 5, 24, 3, 5, 24));
  components.add(new ProcessedComponent(109, 3, 4, 5, 5, 4, 5, 5));
  components.add(new ProcessedComponent(98, 0, 4, 5, 6, 22, 5, 20));
  components.add(new ProcessedComponent(109, 3, 4, 5, 23, 4, 5, 23));
  components.add(new ProcessedComponent(98, 0, 4, 5, 24, 4, 5, 24));
  components.add(new ProcessedComponent(98, 0, 5, 5, 5, 21, 5, 5));
  components.add(new ProcessedComponent(98, 0, 5, 5, 21, 21, 5, 21));
  components.add(new ProcessedComponent(109, 0, 5, 5, 22, 5, 5, 22));
  components.add(new ProcessedComponent(98, 0, 5, 5, 23, 5, 13, 23));
  components.add(new ProcessedComponent(98, 0, 6, 5, 4, 20, 5, 4));
  components.add(new ProcessedComponent(98, 0, 6, 5, 22, 6, 5, 22));
  components.add(new ProcessedComponent(109, 1, 7, 5, 22, 7, 5, 22));
  // Spans layers 5 to 9 directly above the opening that the gate fills.
  components.add(new ProcessedComponent(98, 0, 11, 5, 3, 15, 9, 3));
  components.add(new ProcessedComponent(98, 0, 12, 5, 22, 20, 5, 22));
  components.add(new ProcessedComponent(109, 1, 21, 5, 22, 21, 5, 22));
  components.add(new ProcessedComponent(109, 3, 22, 5, 5, 22, 5, 5));
  components.add(new ProcessedComponent(109, 3, 22, 5, 23, 22, 5, 23));
  components.add(new ProcessedComponent(98, 0, 22, 5, 24, 22, 5, 24));
  components.add(new ProcessedComponent(50, 4, 23, 5, 2, 23, 5, 2));
  components.add(new ProcessedComponent(109, 0, 23, 5, 4, 23, 5, 4));
  components.add(new ProcessedComponent(98, 0, 23, 5, 5, 23, 13, 5));
  components.add(new ProcessedComponent(109, 5, 23, 5, 24, 23, 5, 24));
  components.add(new ProcessedComponent(109, 7, 24, 5, 3, 24, 5, 3));
  components.add(new ProcessedComponent(98, 0, 24, 5, 4, 24, 5, 4));
  components.add(new ProcessedComponent(50, 2, 24, 5, 23, 24, 5, 23));
  components.add(new ProcessedComponent(98, 0, 2, 6, 2, 2, 6, 2));
  components.add(new ProcessedComponent(109, 2, 2, 6, 3, 2, 6, 3));
  components.add(new ProcessedComponent(109, 7, 2, 6, 23, 2, 6, 23));
  components.add(new ProcessedComponent(98, 0, 2, 6, 24, 2, 6, 24));
  components.add(new ProcessedComponent(109, 5, 3, 6, 2, 3, 6, 2));
  components.add(new ProcessedComponent(109, 1, 3, 6, 24, 3, 6, 24));
  components.add(new ProcessedComponent(50, 2, 4, 6, 3, 4, 6, 3));
  components.add(new ProcessedComponent(98, 0, 5, 6, 5, 5, 13, 5));
  components.add(new ProcessedComponent(98, 0, 5, 6, 21, 5, 13, 21));
  components.add(new ProcessedComponent(109, 7, 6, 6, 19, 6, 6, 19));
  components.add(new ProcessedComponent(109, 2, 6, 6, 20, 6, 6, 20));
  components.add(new ProcessedComponent(50, 5, 8, 6, 9, 8, 6, 9));
  components.add(new ProcessedComponent(50, 5, 8, 6, 17, 8, 6, 17));
  components.add(new ProcessedComponent(50, 5, 13, 6, 13, 13, 6, 13));
  components.add(new ProcessedComponent(50, 5, 17, 6, 8, 17, 6, 8));
  components.add(new ProcessedComponent(50, 5, 18, 6, 17, 18, 6, 17));
  components.add(new ProcessedComponent(98, 0, 21, 6, 5, 21, 13, 5));
  components.add(new ProcessedComponent(98, 0, 21, 6, 21, 21, 13, 21));
  components.add(new ProcessedComponent(109, 4, 23, 6, 2, 23, 6, 2));
  components.add(new ProcessedComponent(109, 0, 23, 6, 24, 23, 6, 24));
  components.add(new ProcessedComponent(98, 0, 24, 6, 2, 24, 6, 2));
  components.add(new ProcessedComponent(109, 2, 24, 6, 3, 24, 6, 3));
  components.add(new ProcessedComponent(109, 7, 24, 6, 23, 24, 6, 23));
  components.add(new ProcessedComponent(98, 0, 24, 6, 24, 24, 6, 24));
  components.add(new ProcessedComponent(98, 0, 2, 7, 22, 2, 7, 22));
  components.add(new ProcessedComponent(109, 2, 2, 7, 23, 2, 7, 23));
  components.add(new ProcessedComponent(109, 0, 3, 7, 2, 3, 7, 2));
  components.add(new ProcessedComponent(109, 5, 3, 7, 22, 3, 7, 22));
  components.add(new ProcessedComponent(98, 0, 4, 7, 2, 4, 7, 2));
  components.add(new ProcessedComponent(109, 6, 4, 7, 3, 4, 7, 3));
  components.add(new ProcessedComponent(50, 2, 4, 7, 23, 4, 7, 23));
  components.add(new ProcessedComponent(109, 7, 6, 7, 18, 6, 7, 18));
  components.add(new ProcessedComponent(109, 2, 6, 7, 19, 6, 7, 19));
  components.add(new ProcessedComponent(98, 0, 22, 7, 2, 22, 7, 2));
  components.add(new ProcessedComponent(109, 6, 22, 7, 3, 22, 7, 3));
  components.add(new ProcessedComponent(109, 1, 23, 7, 2, 23, 7, 2));
  components.add(new ProcessedComponent(109, 4, 23, 7, 22, 23, 7, 22));
  components.add(new ProcessedComponent(50, 2, 24, 7, 3, 24, 7, 3));
  components.add(new ProcessedComponent(98, 0, 24, 7, 22, 24, 7, 22));
  components.add(new ProcessedComponent(109, 2, 24, 7, 23, 24, 7, 23));
  components.add(new ProcessedComponent(50, 1, 2, 8, 3, 2, 8, 3));
  components.add(new ProcessedComponent(109, 4, 3, 8, 4, 3, 8, 4));
  components.add(new ProcessedComponent(109, 0, 3, 8, 22, 3, 8, 22));
  components.add(new ProcessedComponent(109, 3, 4, 8, 3, 4, 8, 3));
  components.add(new ProcessedComponent(98, 0, 4, 8, 4, 4, 8, 4));
  components.add(new ProcessedComponent(109, 6, 4, 8, 5, 4, 8, 5));
  components.add(new ProcessedComponent(50, 1, 4, 8, 8, 4, 8, 8));
  components.add(new ProcessedComponent(50, 1, 4, 8, 12, 4, 8, 12));
  components.add(new ProcessedComponent(50, 1, 4, 8, 17, 4, 8, 17));
  components.add(new ProcessedComponent(98, 0, 4, 8, 22, 4, 8, 22));
  components.add(new ProcessedComponent(109, 6, 4, 8, 23, 4, 8, 23));
  components.add(new ProcessedComponent(109, 5, 5, 8, 22, 5, 8, 22));
  components.add(new ProcessedComponent(44, 13, 6, 8, 16, 6, 8, 16));
  components.add(new ProcessedComponent(109, 7, 6, 8, 17, 6, 8, 17));
  components.add(new ProcessedComponent(109, 2, 6, 8, 18, 6, 8, 18));
  components.add(new ProcessedComponent(50, 4, 8, 8, 4, 8, 8, 4));
  components.add(new ProcessedComponent(50, 4, 13, 8, 4, 13, 8, 4));
  components.add(new ProcessedComponent(50, 3, 13, 8, 22, 13, 8, 22));
  components.add(new ProcessedComponent(50, 3, 17, 8, 22, 17, 8, 22));
  components.add(new ProcessedComponent(50, 4, 18, 8, 4, 18, 8, 4));
  components.add(new ProcessedComponent(109, 4, 21, 8, 22, 21, 8, 22));
  components.add(new ProcessedComponent(109, 3, 22, 8, 3, 22, 8, 3));
  components.add(new ProcessedComponent(98, 0, 22, 8, 4, 22, 8, 4));
  components.add(new ProcessedComponent(109, 6, 22, 8, 5, 22, 8, 5));
  components.add(new ProcessedComponent(50, 2, 22, 8, 9, 22, 8, 9));
  components.add(new ProcessedComponent(50, 2, 22, 8, 14, 22, 8, 14));
  components.add(new ProcessedComponent(50, 2, 22, 8, 18, 22, 8, 18));
  components.add(new ProcessedComponent(98, 0, 22, 8, 22, 22, 8, 22));
  components.add(new ProcessedComponent(109, 6, 22, 8, 23, 22, 8, 23));
  components.add(new ProcessedComponent(109, 5, 23, 8, 4, 23, 8, 4));
  components.add(new ProcessedComponent(109, 1, 23, 8, 22, 23, 8, 22));
  components.add(new ProcessedComponent(50, 3, 23, 8, 24, 23, 8, 24));
  components.add(new ProcessedComponent(109, 7, 2, 9, 3, 2, 9, 3));
  components.add(new ProcessedComponent(98, 0, 2, 9, 4, 2, 9, 4));
  // This run and its matches at (24,9,6) to (24,10,20), (6,9,2) to (20,10,2) and (6,9,24) to
  // (20,10,24) form two-layer bands along each of the four sides on layers 9 and 10.
  components.add(new ProcessedComponent(98, 0, 2, 9, 6, 2, 10, 20));
  components.add(new ProcessedComponent(50, 1, 2, 9, 23, 2, 9, 23));
  components.add(new ProcessedComponent(109, 1, 3, 9, 4, 3, 9, 4));
  components.add(new ProcessedComponent(109, 4, 3, 9, 24, 3, 9, 24));
  components.add(new ProcessedComponent(98, 0, 4, 9, 5, 4, 9, 20));
  components.add(new ProcessedComponent(109, 3, 4, 9, 23, 4, 9, 23));
  components.add(new ProcessedComponent(98, 0, 4, 9, 24, 4, 9, 24));
  // This is the largest single-layer entry: 5 to 22 by 6 to 16 is 18 by 11, or 198 positions, all
  // on layer 9.
  components.add(new ProcessedComponent(98, 0, 5, 9, 6, 22, 9, 16));
  components.add(new ProcessedComponent(98, 0, 5, 9, 17, 5, 9, 20));
  components.add(new ProcessedComponent(98, 0, 5, 9, 22, 21, 9, 22));
  components.add(new ProcessedComponent(98, 0, 6, 9, 2, 20, 10, 2));
  components.add(new ProcessedComponent(98, 0, 6, 9, 4, 20, 9, 5));
  components.add(new ProcessedComponent(109, 2, 6, 9, 17, 6, 9, 17));
  components.add(new ProcessedComponent(98, 0, 6, 9, 24, 20, 10, 24));
  components.add(new ProcessedComponent(98, 0, 7, 9, 17, 20, 9, 21));
  components.add(new ProcessedComponent(98, 0, 21, 9, 17, 22, 9, 20));
  components.add(new ProcessedComponent(98, 0, 22, 9, 5, 22, 13, 5));
  components.add(new ProcessedComponent(109, 3, 22, 9, 23, 22, 9, 23));
  components.add(new ProcessedComponent(98, 0, 22, 9, 24, 22, 9, 24));
  components.add(new ProcessedComponent(109, 0, 23, 9, 4, 23, 9, 4));
  components.add(new ProcessedComponent(109, 5, 23, 9, 24, 23, 9, 24));
  components.add(new ProcessedComponent(109, 7, 24, 9, 3, 24, 9, 3));
  components.add(new ProcessedComponent(98, 0, 24, 9, 4, 24, 9, 4));
  components.add(new ProcessedComponent(98, 0, 24, 9, 6, 24, 10, 20));
  components.add(new ProcessedComponent(98, 0, 2, 10, 2, 2, 10, 2));
  components.add(new ProcessedComponent(109, 2, 2, 10, 3, 2, 10, 3));
  components.add(new ProcessedComponent(109, 7, 2, 10, 23, 2, 10, 23));
  components.add(new ProcessedComponent(98, 0, 2, 10, 24, 2, 10, 24));
  components.add(new ProcessedComponent(109, 5, 3, 10, 2, 3, 10, 2));
  components.add(new ProcessedComponent(98, 0, 3, 10, 5, 4, 13, 5));
  components.add(new ProcessedComponent(109, 1, 3, 10, 24, 3, 10, 24));
  components.add(new ProcessedComponent(50, 2, 4, 10, 3, 4, 10, 3));
  components.add(new ProcessedComponent(98, 0, 5, 10, 22, 5, 13, 22));
  // Nine single-position entries with 50 and 5 sit on layer 10. They lie at fifth values 5, 12 and
  // 19, in rows with third values 7, 13, and 18 or 19.
  components.add(new ProcessedComponent(50, 5, 7, 10, 5, 7, 10, 5));
  components.add(new ProcessedComponent(50, 5, 7, 10, 12, 7, 10, 12));
  components.add(new ProcessedComponent(50, 5, 7, 10, 19, 7, 10, 19));
  components.add(new ProcessedComponent(50, 5, 13, 10, 5, 13, 10, 5));
  components.add(new ProcessedComponent(50, 5, 13, 10, 12, 13, 10, 12));
  components.add(new ProcessedComponent(50, 5, 13, 10, 19, 13, 10, 19));
  components.add(new ProcessedComponent(50, 5, 18, 10, 5, 18, 10, 5));
  components.add(new ProcessedComponent(50, 5, 19, 10, 12, 19, 10, 12));
  components.add(new ProcessedComponent(50, 5, 19, 10, 19, 19, 10, 19));
  components.add(new ProcessedComponent(98, 0, 21, 10, 3, 21, 13, 3));
  components.add(new ProcessedComponent(98, 0, 21, 10, 22, 21, 13, 23));
  components.add(new ProcessedComponent(50, 3, 22, 10, 4, 22, 10, 4));
  components.add(new ProcessedComponent(109, 4, 23, 10, 2, 23, 10, 2));
  components.add(new ProcessedComponent(98, 0, 23, 10, 21, 23, 13, 21));
  components.add(new ProcessedComponent(50, 4, 23, 10, 22, 23, 10, 22));
  components.add(new ProcessedComponent(109, 0, 23, 10, 24, 23, 10, 24));
  components.add(new ProcessedComponent(98, 0, 24, 10, 2, 24, 10, 2));
  components.add(new ProcessedComponent(109, 2, 24, 10, 3, 24, 10, 3));
  components.add(new ProcessedComponent(109, 7, 24, 10, 23, 24, 10, 23));
  components.add(new ProcessedComponent(98, 0, 24, 10, 24, 24, 10, 24));
  // On layer 11, the entries at third value 2 step along the fifth value by 3 (7, 10, 13, 16, 19,
  // 22). Those at third value 24 step by 2 from 7 to 19 and then jump to 22. Along fifth values 2
  // and 24, the third value steps by 2 from 7 to 19, and on the fifth-value-2 side it also reaches
  // 22.
  components.add(new ProcessedComponent(98, 0, 2, 11, 7, 2, 11, 7));
  components.add(new ProcessedComponent(98, 0, 2, 11, 10, 2, 11, 10));
  components.add(new ProcessedComponent(98, 0, 2, 11, 13, 2, 11, 13));
  components.add(new ProcessedComponent(98, 0, 2, 11, 16, 2, 11, 16));
  components.add(new ProcessedComponent(98, 0, 2, 11, 19, 2, 11, 19));
  components.add(new ProcessedComponent(98, 0, 2, 11, 22, 2, 11, 22));
  components.add(new ProcessedComponent(109, 2, 2, 11, 23, 2, 11, 23));
  components.add(new ProcessedComponent(109, 0, 3, 11, 2, 3, 11, 2));
  components.add(new ProcessedComponent(109, 5, 3, 11, 22, 3, 11, 22));
  components.add(new ProcessedComponent(98, 0, 4, 11, 2, 4, 11, 2));
  components.add(new ProcessedComponent(109, 6, 4, 11, 3, 4, 11, 3));
  components.add(new ProcessedComponent(50, 2, 4, 11, 23, 4, 11, 23));
  components.add(new ProcessedComponent(98, 0, 7, 11, 2, 7, 11, 2));
  components.add(new ProcessedComponent(98, 0, 7, 11, 24, 7, 11, 24));
  components.add(new ProcessedComponent(98, 0, 9, 11, 2, 9, 11, 2));
  components.add(new ProcessedComponent(98, 0, 9, 11, 24, 9, 11, 24));
  components.add(new ProcessedComponent(98, 0, 11, 11, 2, 11, 11, 2));
  components.add(new ProcessedComponent(98, 0, 11, 11, 24, 11, 11, 24));
  components.add(new ProcessedComponent(98, 0, 13, 11, 2, 13, 11, 2));
  components.add(new ProcessedComponent(98, 0, 13, 11, 24, 13, 11, 24));
  components.add(new ProcessedComponent(98, 0, 15, 11, 2, 15, 11, 2));
  components.add(new ProcessedComponent(98, 0, 15, 11, 24, 15, 11, 24));
  components.add(new ProcessedComponent(98, 0, 17, 11, 2, 17, 11, 2));
  components.add(new ProcessedComponent(98, 0, 17, 11, 24, 17, 11, 24));
  components.add(new ProcessedComponent(98, 0, 19, 11, 2, 19, 11, 2));
  components.add(new ProcessedComponent(98, 0, 19, 11, 24, 19, 11, 24));
  components.add(new ProcessedComponent(98, 0, 22, 11, 2, 22, 11, 2));
  components.add(new ProcessedComponent(109, 6, 22, 11, 3, 22, 11, 3));
  components.add(new ProcessedComponent(109, 1, 23, 11, 2, 23, 11, 2));
  components.add(new ProcessedComponent(109, 4, 23, 11, 22, 23, 11, 22));
  components.add(new ProcessedComponent(98, 0, 24, 11, 7, 24, 11, 7));
  components.add(new ProcessedComponent(98, 0, 24, 11, 9, 24, 11, 9));
  components.add(new ProcessedComponent(98, 0, 24, 11, 11, 24, 11, 11));
  components.add(new ProcessedComponent(98, 0, 24, 11, 13, 24, 11, 13));
  components.add(new ProcessedComponent(98, 0, 24, 11, 15, 24, 11, 15));
  components.add(new ProcessedComponent(98, 0, 24, 11, 17, 24, 11, 17));
  components.add(new ProcessedComponent(98, 0, 24, 11, 19, 24, 11, 19));
  components.add(new ProcessedComponent(98, 0, 24, 11, 22, 24, 11, 22));
  components.add(new ProcessedComponent(109, 2, 24, 11, 23, 24, 11, 23));
  // Layer 12 repeats a group of entries near each corner that also appears on layers 4 and 8, with
  // the same first and second values. For example, (3,y,4) with 109 and 4, and (4,y,3) with 109
  // and 3, occur at y = 4, 8 and 12.
  components.add(new ProcessedComponent(109, 4, 3, 12, 4, 3, 12, 4));
  components.add(new ProcessedComponent(109, 0, 3, 12, 22, 3, 12, 22));
  components.add(new ProcessedComponent(109, 3, 4, 12, 3, 4, 12, 3));
  components.add(new ProcessedComponent(98, 0, 4, 12, 4, 4, 12, 4));
  components.add(new ProcessedComponent(98, 0, 4, 12, 22, 4, 12, 22));
  components.add(new ProcessedComponent(109, 6, 4, 12, 23, 4, 12, 23));
  components.add(new ProcessedComponent(109, 3, 22, 12, 3, 22, 12, 3));
  components.add(new ProcessedComponent(98, 0, 22, 12, 4, 22, 12, 4));
  components.add(new ProcessedComponent(98, 0, 22, 12, 22, 22, 12, 22));
  components.add(new ProcessedComponent(109, 6, 22, 12, 23, 22, 12, 23));
  components.add(new ProcessedComponent(109, 5, 23, 12, 4, 23, 12, 4));
  components.add(new ProcessedComponent(109, 1, 23, 12, 22, 23, 12, 22));
  
  //quarter dome roofs
  components.add(new ProcessedComponent(98, 0, 0, 13, 0, 0, 14, 6));//corner nw
  // The roof entries on layers 13..14 outline four 7 by 7 corner squares, with x and z each in
  // 0..6 or 20..26. These coordinates span the full 27 reported by width() and length().
  components.add(new ProcessedComponent(98, 0, 0, 13, 20, 0, 14, 26));//corner sw
  // The outline edges are split so that each position on layers 13 and 14 is listed only once. In
  // the square at 0..6, the third-value-0 edge takes fifth values 0 to 6, this entry and the next
  // take third values 1 to 6 at fifth values 0 and 6, and the third-value-6 edge further down
  // covers only fifth values 1 to 5.
  components.add(new ProcessedComponent(98, 0, 1, 13, 0, 6, 14, 0));
  components.add(new ProcessedComponent(98, 0, 1, 13, 6, 6, 14, 6));
  components.add(new ProcessedComponent(98, 0, 1, 13, 20, 6, 14, 20));
  components.add(new ProcessedComponent(98, 0, 1, 13, 26, 6, 14, 26));
  // Each corner square also gets two small layer-13 entries away from its outline. For example,
  // (2,13,3) to (2,13,4) and the single (3,13,4) lie inside the square at 0..6 by 0..6.
  components.add(new ProcessedComponent(98, 0, 2, 13, 3, 2, 13, 4));
  components.add(new ProcessedComponent(109, 1, 3, 13, 4, 3, 13, 4));
  components.add(new ProcessedComponent(98, 0, 3, 13, 24, 4, 13, 24));
  components.add(new ProcessedComponent(109, 3, 4, 13, 23, 4, 13, 23));
  // This edge stops at fifth values 1 and 5 because 0 and 6 on this column are already listed by
  // the two entries at fifth values 0 and 6.
  components.add(new ProcessedComponent(98, 0, 6, 13, 1, 6, 14, 5));
  components.add(new ProcessedComponent(98, 0, 6, 13, 21, 6, 14, 25));
  // The squares at third values 20 to 26 follow the same split shifted by 20. Here the
  // third-value-20 edge takes the full 0 to 6, the next entries start at 21, and the
  // third-value-26 edge covers only 1 to 5.
  components.add(new ProcessedComponent(98, 0, 20, 13, 0, 20, 14, 6));
  components.add(new ProcessedComponent(98, 0, 20, 13, 20, 20, 14, 26));
  components.add(new ProcessedComponent(98, 0, 21, 13, 0, 26, 14, 0));
  components.add(new ProcessedComponent(98, 0, 21, 13, 6, 26, 14, 6));
  components.add(new ProcessedComponent(98, 0, 21, 13, 20, 26, 14, 20));
  components.add(new ProcessedComponent(98, 0, 21, 13, 26, 26, 14, 26));
  components.add(new ProcessedComponent(109, 3, 22, 13, 23, 22, 13, 23));
  components.add(new ProcessedComponent(98, 0, 22, 13, 24, 23, 13, 24));
  components.add(new ProcessedComponent(109, 0, 23, 13, 4, 23, 13, 4));
  components.add(new ProcessedComponent(98, 0, 24, 13, 3, 24, 13, 4));
  components.add(new ProcessedComponent(98, 0, 26, 13, 1, 26, 14, 5));
  components.add(new ProcessedComponent(98, 0, 26, 13, 21, 26, 14, 25));
  //end dome roof quarters
  
  
  components.add(new ProcessedComponent(50, 5, 3, 14, 3, 3, 14, 3));//nw
  // Each of these four entries sits at the centre of a corner square on layer 14, since 3 is
  // midway in 0..6 and 23 is midway in 20..26.
  components.add(new ProcessedComponent(50, 5, 3, 14, 23, 3, 14, 23));//sw
  components.add(new ProcessedComponent(50, 5, 23, 14, 3, 23, 14, 3));//ne
  components.add(new ProcessedComponent(50, 5, 23, 14, 23, 23, 14, 23));//se
  
  // Layer 15 is made of single positions on every other step around each square's outline. Per
  // square, the coordinates 0, 2, 4, 6 (or 20, 22, 24, 26) along two edges plus 2 and 4 on the
  // other two give 12 positions. Four squares give the 48 entries that follow.
  components.add(new ProcessedComponent(98, 0, 0, 15, 0, 0, 15, 0));
  components.add(new ProcessedComponent(98, 0, 0, 15, 2, 0, 15, 2));
  components.add(new ProcessedComponent(98, 0, 0, 15, 4, 0, 15, 4));
  components.add(new ProcessedComponent(98, 0, 0, 15, 6, 0, 15, 6));
  components.add(new ProcessedComponent(98, 0, 0, 15, 20, 0, 15, 20));
  components.add(new ProcessedComponent(98, 0, 0, 15, 22, 0, 15, 22));
  components.add(new ProcessedComponent(98, 0, 0, 15, 24, 0, 15, 24));
  components.add(new ProcessedComponent(98, 0, 0, 15, 26, 0, 15, 26));
  components.add(new ProcessedComponent(98, 0, 2, 15, 0, 2, 15, 0));
  components.add(new ProcessedComponent(98, 0, 2, 15, 6, 2, 15, 6));
  components.add(new ProcessedComponent(98, 0, 2, 15, 20, 2, 15, 20));
  components.add(new ProcessedComponent(98, 0, 2, 15, 26, 2, 15, 26));
  components.add(new ProcessedComponent(98, 0, 4, 15, 0, 4, 15, 0));
  components.add(new ProcessedComponent(98, 0, 4, 15, 6, 4, 15, 6));
  components.add(new ProcessedComponent(98, 0, 4, 15, 20, 4, 15, 20));
  components.add(new ProcessedComponent(98, 0, 4, 15, 26, 4, 15, 26));
  components.add(new ProcessedComponent(98, 0, 6, 15, 0, 6, 15, 0));
  components.add(new ProcessedComponent(98, 0, 6, 15, 2, 6, 15, 2));
  components.add(new ProcessedComponent(98, 0, 6, 15, 4, 6, 15, 4));
  components.add(new ProcessedComponent(98, 0, 6, 15, 6, 6, 15, 6));
  components.add(new ProcessedComponent(98, 0, 6, 15, 20, 6, 15, 20));
  components.add(new ProcessedComponent(98, 0, 6, 15, 22, 6, 15, 22));
  components.add(new ProcessedComponent(98, 0, 6, 15, 24, 6, 15, 24));
  components.add(new ProcessedComponent(98, 0, 6, 15, 26, 6, 15, 26));
  components.add(new ProcessedComponent(98, 0, 20, 15, 0, 20, 15, 0));
  components.add(new ProcessedComponent(98, 0, 20, 15, 2, 20, 15, 2));
  components.add(new ProcessedComponent(98, 0, 20, 15, 4, 20, 15, 4));
  components.add(new ProcessedComponent(98, 0, 20, 15, 6, 20, 15, 6));
  components.add(new ProcessedComponent(98, 0, 20, 15, 20, 20, 15, 20));
  components.add(new ProcessedComponent(98, 0, 20, 15, 22, 20, 15, 22));
  components.add(new ProcessedComponent(98, 0, 20, 15, 24, 20, 15, 24));
  components.add(new ProcessedComponent(98, 0, 20, 15, 26, 20, 15, 26));
  components.add(new ProcessedComponent(98, 0, 22, 15, 0, 22, 15, 0));
  components.add(new ProcessedComponent(98, 0, 22, 15, 6, 22, 15, 6));
  components.add(new ProcessedComponent(98, 0, 22, 15, 20, 22, 15, 20));
  components.add(new ProcessedComponent(98, 0, 22, 15, 26, 22, 15, 26));
  components.add(new ProcessedComponent(98, 0, 24, 15, 0, 24, 15, 0));
  components.add(new ProcessedComponent(98, 0, 24, 15, 6, 24, 15, 6));
  components.add(new ProcessedComponent(98, 0, 24, 15, 20, 24, 15, 20));
  components.add(new ProcessedComponent(98, 0, 24, 15, 26, 24, 15, 26));
  components.add(new ProcessedComponent(98, 0, 26, 15, 0, 26, 15, 0));
  components.add(new ProcessedComponent(98, 0, 26, 15, 2, 26, 15, 2));
  components.add(new ProcessedComponent(98, 0, 26, 15, 4, 26, 15, 4));
  components.add(new ProcessedComponent(98, 0, 26, 15, 6, 26, 15, 6));
  components.add(new ProcessedComponent(98, 0, 26, 15, 20, 26, 15, 20));
  components.add(new ProcessedComponent(98, 0, 26, 15, 22, 26, 15, 22));
  components.add(new ProcessedComponent(98, 0, 26, 15, 24, 26, 15, 24));
  components.add(new ProcessedComponent(98, 0, 26, 15, 26, 26, 15, 26));
  
  // Each BlockCount takes a first value, a second value and a third value that is a literal total.
  // Nothing in this class recomputes these totals from the components list, so an edit to the
  // entries above leaves these numbers unchanged.
  this.blockCounts.add(new BlockCount(98,0,3015));
  blockCounts.add(new BlockCount(44, 5, 2));
  blockCounts.add(new BlockCount(50, 0, 66));
  // This entry takes its first value from up.av.cj rather than from a literal, with second value 0
  // and a total of 4.
  blockCounts.add(new BlockCount(up.av.cj, 0, 4));
  blockCounts.add(new BlockCount(69, 0, 1));
  blockCounts.add(new BlockCount(77, 0, 1));
  // This total for 109 is one value for the whole list, whereas the component entries give 109
  // eight different second values.
  blockCounts.add(new BlockCount(109, 0, 118));
  
  // Set after the components so that the whole constructor has run before any caller reads it.
  // getBlocksToClear uses x as its sideways shift of -14; y and z are not read anywhere in this
  // class.
  this.originOffset.x = -14;
  this.originOffset.y = -1;
  this.originOffset.z = -1;
  }
}
