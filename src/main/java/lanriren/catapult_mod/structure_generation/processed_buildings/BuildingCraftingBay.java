/*
 * Defines a fixed structure as data for the structure generator. The constructor fills the
 * inherited components list with block boxes layer by layer, fills the blockCounts list with a
 * material tally, and then writes the inherited origin offset. The overridden size, facing and
 * addConstructedComponents methods supply the rest. The last of these adds one gate whose corners
 * fit an opening left in the component boxes. Apart from passing the rank, vehicle and gate
 * arguments to the superclass, nothing here reads them.
 */
package lanriren.catapult_mod.structure_generation.processed_buildings;

import lanriren.catapult_mod.block.BlockPosition;
import lanriren.catapult_mod.block.CatModBlockLoader;
import lanriren.catapult_mod.crafting.BlockCount;
import lanriren.catapult_mod.structure_generation.constructed_components.ConstructedGate;
import lanriren.catapult_mod.structure_generation.scan.ProcessedComponent;

public class BuildingCraftingBay extends ProcessedStructure
{

/**
 * Holds 2, the same value getFacing() returns as a literal.
 */
int originFacing = 2;
/**
 * All three arguments go to ProcessedStructure unchanged; this class keeps none of them itself.
 */
public BuildingCraftingBay(int rank, int vehicleType, int gateType)
  {
  super(rank, vehicleType, gateType);
  name="Engineering Bay";
  // A component's first argument is the same kind of value as a BlockCount's first argument, as
  // the two crafting-block entries show. The fourth argument picks the layer: the list runs
  // through layers 0 to 7 in order, which is eight layers and matches height() of 8.
  components.add(new ProcessedComponent(98,0,1,0,1,2,0,14));
  components.add(new ProcessedComponent(98,0,3,0,1,9,0,1));
  components.add(new ProcessedComponent(44,8,3,0,2,7,0,12));
  components.add(new ProcessedComponent(98,0,3,0,13,9,0,14));
  components.add(new ProcessedComponent(98,0,8,0,2,9,0,12));
  components.add(new ProcessedComponent(109,0,0,1,2,0,1,14));
  components.add(new ProcessedComponent(98,0,1,1,1,1,4,2));
  components.add(new ProcessedComponent(98,0,1,1,3,1,1,14));
  components.add(new ProcessedComponent(109,2,1,1,15,9,1,15));
  components.add(new ProcessedComponent(98,0,2,1,1,2,5,1));
  components.add(new ProcessedComponent(77,4,2,1,2,2,1,2));
  components.add(new ProcessedComponent(54,3,2,1,13,3,1,13));
  components.add(new ProcessedComponent(98,0,2,1,14,3,4,14));
  components.add(new ProcessedComponent(58,0,4,1,13,4,1,13));
  components.add(new ProcessedComponent(98,0,4,1,14,9,1,14));
  // These two mod blocks are named through CatModBlockLoader rather than a literal number. Each
  // covers one position, which agrees with the tally of 1 for each below.
  components.add(new ProcessedComponent(CatModBlockLoader.BlockSiegeCrafting.cm,3,5,1,13,5,1,13));
  components.add(new ProcessedComponent(CatModBlockLoader.BlockDraftingTable.cm,3,6,1,13,6,1,13));
  components.add(new ProcessedComponent(54,3,7,1,13,8,1,13));
  components.add(new ProcessedComponent(77,3,8,1,0,8,1,0));
  components.add(new ProcessedComponent(98,0,8,1,1,9,4,1));
  components.add(new ProcessedComponent(77,4,8,1,2,8,1,2));
  components.add(new ProcessedComponent(98,0,9,1,2,9,1,13));
  components.add(new ProcessedComponent(109,1,10,1,2,10,1,14));
  components.add(new ProcessedComponent(20,0,1,2,3,1,3,4));
  components.add(new ProcessedComponent(98,0,1,2,5,1,4,6));
  components.add(new ProcessedComponent(20,0,1,2,7,1,3,8));
  components.add(new ProcessedComponent(98,0,1,2,9,1,4,10));
  components.add(new ProcessedComponent(20,0,1,2,11,1,3,12));
  components.add(new ProcessedComponent(98,0,1,2,13,1,4,14));
  components.add(new ProcessedComponent(20,0,4,2,14,6,3,14));
  components.add(new ProcessedComponent(98,0,7,2,14,9,4,14));
  components.add(new ProcessedComponent(98,0,9,2,2,9,4,2));
  components.add(new ProcessedComponent(20,0,9,2,3,9,3,4));
  components.add(new ProcessedComponent(98,0,9,2,5,9,4,6));
  components.add(new ProcessedComponent(20,0,9,2,7,9,3,8));
  components.add(new ProcessedComponent(98,0,9,2,9,9,4,10));
  components.add(new ProcessedComponent(20,0,9,2,11,9,3,12));
  components.add(new ProcessedComponent(98,0,9,2,13,9,4,13));
  components.add(new ProcessedComponent(50,3,2,3,0,2,3,0));
  components.add(new ProcessedComponent(50,1,2,3,2,2,3,2));
  components.add(new ProcessedComponent(50,1,2,3,6,2,3,6));
  components.add(new ProcessedComponent(50,1,2,3,9,2,3,9));
  components.add(new ProcessedComponent(50,3,3,3,13,3,3,13));
  components.add(new ProcessedComponent(50,3,7,3,13,7,3,13));
  components.add(new ProcessedComponent(50,3,8,3,0,8,3,0));
  components.add(new ProcessedComponent(50,2,8,3,2,8,3,2));
  components.add(new ProcessedComponent(50,2,8,3,6,8,3,6));
  components.add(new ProcessedComponent(50,2,8,3,9,8,3,9));
  components.add(new ProcessedComponent(44,13,0,4,0,0,4,15));
  components.add(new ProcessedComponent(44,13,1,4,0,1,4,0));
  components.add(new ProcessedComponent(98,0,1,4,3,1,4,4));
  components.add(new ProcessedComponent(98,0,1,4,7,1,4,8));
  components.add(new ProcessedComponent(98,0,1,4,11,1,4,12));
  components.add(new ProcessedComponent(44,13,1,4,15,10,4,15));
  components.add(new ProcessedComponent(98,0,4,4,14,6,4,14));
  components.add(new ProcessedComponent(44,13,9,4,0,10,4,0));
  components.add(new ProcessedComponent(98,0,9,4,3,9,4,4));
  components.add(new ProcessedComponent(98,0,9,4,7,9,4,8));
  components.add(new ProcessedComponent(98,0,9,4,11,9,4,12));
  components.add(new ProcessedComponent(44,13,10,4,1,10,4,14));
  components.add(new ProcessedComponent(44,5,1,5,0,9,5,0));
  components.add(new ProcessedComponent(109,0,1,5,1,1,5,13));
  components.add(new ProcessedComponent(44,5,1,5,14,1,5,14));
  components.add(new ProcessedComponent(98,0,2,5,2,2,5,2));
  components.add(new ProcessedComponent(109,2,2,5,14,8,5,14));
  components.add(new ProcessedComponent(98,0,3,5,1,8,5,1));
  components.add(new ProcessedComponent(109,1,9,5,1,9,5,13));
  components.add(new ProcessedComponent(44,5,9,5,14,9,5,14));
  components.add(new ProcessedComponent(44,5,2,6,1,2,6,1));
  components.add(new ProcessedComponent(109,0,2,6,2,2,6,12));
  components.add(new ProcessedComponent(44,5,2,6,13,2,6,13));
  components.add(new ProcessedComponent(109,3,3,6,1,7,6,1));
  components.add(new ProcessedComponent(109,2,3,6,13,7,6,13));
  components.add(new ProcessedComponent(44,5,8,6,1,8,6,1));
  components.add(new ProcessedComponent(109,1,8,6,2,8,6,12));
  components.add(new ProcessedComponent(44,5,8,6,13,8,6,13));
  components.add(new ProcessedComponent(44,5,3,7,2,3,7,2));
  components.add(new ProcessedComponent(109,0,3,7,3,3,7,11));
  components.add(new ProcessedComponent(44,5,3,7,12,3,7,12));
  components.add(new ProcessedComponent(109,3,4,7,2,6,7,2));
  components.add(new ProcessedComponent(98,0,4,7,3,6,7,11));
  components.add(new ProcessedComponent(109,2,4,7,12,6,7,12));
  components.add(new ProcessedComponent(44,5,7,7,2,7,7,2));
  components.add(new ProcessedComponent(109,1,7,7,3,7,7,11));
  components.add(new ProcessedComponent(44,5,7,7,12,7,7,12));
  // The tallies for 50, 54, 58 and 77 agree with reading a component's last six arguments as
  // inclusive corner pairs. For 54, the runs from 2 to 3 and from 7 to 8 on the first axis span
  // two positions each, giving 4; the ten single-position 50 components give 10. Every tally
  // passes 0 as its second argument, even where components with the same first argument carry 1, 2
  // or 3, so the counts are not split by that value.
  blockCounts.add(new BlockCount(50,0,10));
  blockCounts.add(new BlockCount(CatModBlockLoader.BlockSiegeCrafting.cm,0,1));
  blockCounts.add(new BlockCount(CatModBlockLoader.BlockDraftingTable.cm,0,1));
  blockCounts.add(new BlockCount(98,0,224));
  blockCounts.add(new BlockCount(20,0,30));
  blockCounts.add(new BlockCount(54,0,4));
  blockCounts.add(new BlockCount(58,0,1));
  blockCounts.add(new BlockCount(77,0,3));
  blockCounts.add(new BlockCount(109,0,124));
  blockCounts.add(new BlockCount(44,0,117));
  // These are field writes on the inherited originOffset object, so that object must already exist
  // when this constructor reaches here, or Java throws a NullPointerException.
  originOffset.x=-5;
  originOffset.y=-1;
  originOffset.z=0;
  }
/**
 * The sizes are fixed literals, not computed from the component coordinates.
 */
@Override
public int width()
  {
  return 8;
  }

@Override
public int length()
  {
  return 10;
  }

@Override
public int height()
  {
  return 8;
  }

/**
 * Ignores rank and the gate type given to the constructor, and adds one ConstructedGate built
 * directly rather than through a type lookup. Its corners (3,1,1) and (7,4,1) fill the gap the
 * components leave at third coordinate 1 on layers 1 to 4. The run at 2 on the first axis and the
 * run from 8 to 9 bound it at the sides, the layer-0 floor run lies under it, and the layer-5 run
 * from 3 to 8 lies over it.
 */
@Override
public void addConstructedComponents(int rank)
  {
  construtedComponents.add(new ConstructedGate(new BlockPosition(3,1,1), new BlockPosition(7,4,1), getFacing()));
  }

/**
 * Returns the constant 2, which addConstructedComponents hands to the gate, so changing it turns
 * the gate as well.
 */
@Override
public int getFacing()
  {  
  return 2;
  }

}
