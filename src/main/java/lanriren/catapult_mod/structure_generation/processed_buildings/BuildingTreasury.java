/*
 * Describes one fixed building as data. The constructor fills the inherited component list with
 * box entries and the block-count list with totals keyed on the same leading pair of numbers, then
 * sets a vertical origin shift. addConstructedComponents adds one gate, chosen by a config value,
 * and twelve loot chests. Each of them is built with the facing from getFacing, which here is
 * always 0. The rank passed to addConstructedComponents goes to every chest, while the
 * constructor's rank goes only to the superclass.
 */
package lanriren.catapult_mod.structure_generation.processed_buildings;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.block.BlockPosition;
import lanriren.catapult_mod.crafting.BlockCount;
import lanriren.catapult_mod.structure_generation.constructed_components.ConstructedChestLoot;
import lanriren.catapult_mod.structure_generation.constructed_components.ConstructedGate;
import lanriren.catapult_mod.structure_generation.scan.ProcessedComponent;

/**
 * All layout state lives in lists and fields inherited from ProcessedStructure; this subclass only
 * fills them and adds no fields of its own.
 */
public class BuildingTreasury extends ProcessedStructure
{
    
/**
 * rank, vt and gt are passed straight to the superclass unchanged; nothing in this constructor
 * reads them afterwards.
 */
public BuildingTreasury(int rank, int vt, int gt)
  {
  super(rank, vt, gt);
  name = "Treasury";
  // Each entry takes a leading pair of numbers and then two coordinate triples, here 0,0,0 and
  // 2,1,1. Across the entries the second triple is no lower than the first on each axis. Reading
  // each pair of triples as an inclusive box matches the totals listed further down.
  this.components.add(new ProcessedComponent(98, 0, 0, 0, 0, 2, 1, 1));
  this.components.add(new ProcessedComponent(98, 0, 2, 0, 2, 4, 0, 10));
  this.components.add(new ProcessedComponent(98, 0, 2, 0, 11, 3, 1, 13));
  this.components.add(new ProcessedComponent(98, 0, 3, 0, 0, 5, 0, 1));
  this.components.add(new ProcessedComponent(98, 1, 4, 0, 11, 4, 0, 11));
  this.components.add(new ProcessedComponent(98, 0, 4, 0, 12, 10, 0, 13));
  this.components.add(new ProcessedComponent(98, 1, 5, 0, 2, 5, 0, 2));
  this.components.add(new ProcessedComponent(98, 0, 5, 0, 3, 7, 0, 6));
  this.components.add(new ProcessedComponent(98, 0, 5, 0, 7, 5, 0, 11));
  // The only entry whose leading pair is 1,0, a single cell at 6,0,0, which agrees with
  // BlockCount(1, 0, 1).
  this.components.add(new ProcessedComponent(1, 0, 6, 0, 0, 6, 0, 0));
  this.components.add(new ProcessedComponent(98, 0, 6, 0, 1, 7, 0, 2));
  this.components.add(new ProcessedComponent(98, 1, 6, 0, 7, 6, 0, 7));
  this.components.add(new ProcessedComponent(98, 0, 6, 0, 8, 8, 0, 10));
  this.components.add(new ProcessedComponent(98, 1, 6, 0, 11, 6, 0, 11));
  this.components.add(new ProcessedComponent(98, 0, 7, 0, 0, 7, 4, 0));
  this.components.add(new ProcessedComponent(98, 0, 7, 0, 7, 10, 0, 7));
  this.components.add(new ProcessedComponent(98, 0, 7, 0, 11, 8, 0, 11));
  this.components.add(new ProcessedComponent(98, 0, 8, 0, 4, 10, 0, 6));
  this.components.add(new ProcessedComponent(98, 1, 9, 0, 8, 9, 0, 8));
  this.components.add(new ProcessedComponent(98, 0, 9, 0, 9, 10, 0, 10));
  this.components.add(new ProcessedComponent(98, 1, 9, 0, 11, 9, 0, 11));
  this.components.add(new ProcessedComponent(98, 0, 10, 0, 8, 10, 4, 8));
  this.components.add(new ProcessedComponent(98, 0, 10, 0, 11, 10, 4, 11));
  this.components.add(new ProcessedComponent(98, 0, 2, 1, 2, 2, 1, 10));
  this.components.add(new ProcessedComponent(98, 0, 3, 1, 0, 4, 4, 0));
  // A leading pair can be spread over several entries or appear alone. Here 109,0 covers 3,1,1 to
  // 3,1,2, two cells, matching BlockCount(109, 0, 2).
  this.components.add(new ProcessedComponent(109, 0, 3, 1, 1, 3, 1, 2));
  this.components.add(new ProcessedComponent(98, 0, 3, 1, 3, 3, 5, 5));
  // Together with the entry two lines down, 54,4 covers 3,1,6 to 3,1,7 and 3,1,9 to 3,1,10, two
  // cells each. The total of 4 matches BlockCount(54, 4, 4), and these are the cells that
  // addConstructedComponents later fills with loot chests.
  this.components.add(new ProcessedComponent(54, 4, 3, 1, 6, 3, 1, 7));
  this.components.add(new ProcessedComponent(98, 0, 3, 1, 8, 3, 4, 8));
  this.components.add(new ProcessedComponent(54, 4, 3, 1, 9, 3, 1, 10));
  this.components.add(new ProcessedComponent(77, 2, 4, 1, 4, 4, 1, 4));
  this.components.add(new ProcessedComponent(98, 1, 4, 1, 12, 4, 1, 12));
  this.components.add(new ProcessedComponent(98, 0, 4, 1, 13, 10, 4, 13));
  this.components.add(new ProcessedComponent(98, 1, 5, 1, 0, 5, 1, 0));
  this.components.add(new ProcessedComponent(54, 2, 5, 1, 12, 5, 1, 12));
  this.components.add(new ProcessedComponent(98, 0, 6, 1, 0, 6, 4, 0));
  this.components.add(new ProcessedComponent(77, 1, 6, 1, 2, 6, 1, 2));
  this.components.add(new ProcessedComponent(69, 1, 6, 1, 4, 6, 1, 4));
  this.components.add(new ProcessedComponent(98, 0, 6, 1, 12, 6, 4, 12));
  this.components.add(new ProcessedComponent(98, 0, 7, 1, 1, 7, 2, 4));
  this.components.add(new ProcessedComponent(54, 2, 7, 1, 12, 7, 1, 12));
  this.components.add(new ProcessedComponent(98, 0, 8, 1, 4, 8, 4, 4));
  this.components.add(new ProcessedComponent(98, 1, 8, 1, 12, 8, 1, 12));
  this.components.add(new ProcessedComponent(98, 1, 9, 1, 4, 9, 1, 4));
  this.components.add(new ProcessedComponent(98, 0, 9, 1, 5, 10, 4, 5));
  // Mirrors the 54,4 entries on the other side at x 9 with a different second number. The two 54,5
  // entries give 4 cells, matching BlockCount(54, 5, 4).
  this.components.add(new ProcessedComponent(54, 5, 9, 1, 6, 9, 1, 7));
  this.components.add(new ProcessedComponent(98, 0, 9, 1, 8, 9, 1, 8));
  this.components.add(new ProcessedComponent(54, 5, 9, 1, 9, 9, 1, 10));
  this.components.add(new ProcessedComponent(98, 0, 9, 1, 11, 9, 3, 12));
  this.components.add(new ProcessedComponent(98, 0, 10, 1, 4, 10, 4, 4));
  this.components.add(new ProcessedComponent(98, 0, 10, 1, 6, 10, 4, 7));
  this.components.add(new ProcessedComponent(98, 0, 10, 1, 9, 10, 4, 10));
  this.components.add(new ProcessedComponent(98, 0, 10, 1, 12, 10, 4, 12));
  this.components.add(new ProcessedComponent(98, 0, 0, 2, 0, 0, 5, 2));
  this.components.add(new ProcessedComponent(98, 0, 1, 2, 0, 2, 5, 0));
  // Inclusive reading again: 1,2,1 to 2,2,1 spans 2 cells along x, matching BlockCount(44, 5, 2).
  this.components.add(new ProcessedComponent(44, 5, 1, 2, 1, 2, 2, 1));
  this.components.add(new ProcessedComponent(109, 2, 1, 2, 2, 2, 2, 2));
  this.components.add(new ProcessedComponent(98, 0, 2, 2, 3, 2, 2, 9));
  this.components.add(new ProcessedComponent(98, 1, 2, 2, 10, 2, 2, 10));
  this.components.add(new ProcessedComponent(98, 0, 2, 2, 11, 3, 3, 11));
  this.components.add(new ProcessedComponent(98, 1, 2, 2, 12, 2, 2, 12));
  this.components.add(new ProcessedComponent(98, 0, 2, 2, 13, 3, 4, 13));
  this.components.add(new ProcessedComponent(98, 0, 3, 2, 12, 4, 4, 12));
  this.components.add(new ProcessedComponent(98, 0, 5, 2, 0, 5, 4, 0));
  this.components.add(new ProcessedComponent(98, 0, 8, 2, 12, 8, 4, 12));
  this.components.add(new ProcessedComponent(98, 0, 9, 2, 4, 9, 4, 4));
  this.components.add(new ProcessedComponent(98, 1, 9, 2, 8, 9, 3, 8));
  this.components.add(new ProcessedComponent(98, 0, 0, 3, 3, 0, 5, 3));
  this.components.add(new ProcessedComponent(109, 2, 1, 3, 3, 2, 3, 3));
  this.components.add(new ProcessedComponent(98, 0, 2, 3, 4, 2, 3, 10));
  this.components.add(new ProcessedComponent(98, 0, 2, 3, 12, 2, 4, 12));
  this.components.add(new ProcessedComponent(98, 0, 3, 3, 6, 3, 4, 7));
  this.components.add(new ProcessedComponent(98, 1, 3, 3, 9, 3, 3, 9));
  this.components.add(new ProcessedComponent(98, 0, 3, 3, 10, 3, 4, 10));
  this.components.add(new ProcessedComponent(50, 2, 4, 3, 5, 4, 3, 5));
  this.components.add(new ProcessedComponent(50, 2, 4, 3, 8, 4, 3, 8));
  this.components.add(new ProcessedComponent(98, 1, 5, 3, 12, 5, 3, 12));
  this.components.add(new ProcessedComponent(50, 1, 6, 3, 1, 6, 3, 1));
  this.components.add(new ProcessedComponent(50, 4, 6, 3, 11, 6, 3, 11));
  this.components.add(new ProcessedComponent(98, 1, 7, 3, 1, 7, 3, 1));
  this.components.add(new ProcessedComponent(98, 0, 7, 3, 2, 7, 4, 4));
  this.components.add(new ProcessedComponent(98, 0, 7, 3, 12, 7, 4, 12));
  this.components.add(new ProcessedComponent(50, 1, 8, 3, 6, 8, 3, 6));
  this.components.add(new ProcessedComponent(50, 1, 8, 3, 9, 8, 3, 9));
  this.components.add(new ProcessedComponent(98, 0, 9, 3, 6, 9, 4, 7));
  this.components.add(new ProcessedComponent(98, 0, 9, 3, 9, 9, 4, 10));
  this.components.add(new ProcessedComponent(98, 0, 0, 4, 4, 0, 5, 4));
  this.components.add(new ProcessedComponent(50, 2, 1, 4, 2, 1, 4, 2));
  this.components.add(new ProcessedComponent(109, 2, 1, 4, 4, 2, 4, 4));
  this.components.add(new ProcessedComponent(98, 0, 2, 4, 5, 2, 4, 11));
  this.components.add(new ProcessedComponent(98, 0, 3, 4, 9, 6, 4, 9));
  this.components.add(new ProcessedComponent(98, 1, 3, 4, 11, 3, 4, 11));
  // 4,4,1 to 4,4,2 gives 2 cells, which is the total listed for 109,5.
  this.components.add(new ProcessedComponent(109, 5, 4, 4, 1, 4, 4, 2));
  this.components.add(new ProcessedComponent(98, 0, 4, 4, 3, 6, 4, 8));
  this.components.add(new ProcessedComponent(98, 0, 4, 4, 10, 5, 4, 11));
  this.components.add(new ProcessedComponent(98, 0, 5, 4, 1, 6, 4, 2));
  this.components.add(new ProcessedComponent(98, 0, 5, 4, 12, 5, 4, 12));
  this.components.add(new ProcessedComponent(98, 0, 6, 4, 10, 8, 4, 10));
  this.components.add(new ProcessedComponent(98, 1, 6, 4, 11, 6, 4, 11));
  this.components.add(new ProcessedComponent(98, 0, 7, 4, 1, 7, 4, 1));
  this.components.add(new ProcessedComponent(98, 1, 7, 4, 5, 7, 4, 5));
  this.components.add(new ProcessedComponent(98, 0, 7, 4, 6, 8, 4, 8));
  this.components.add(new ProcessedComponent(98, 1, 7, 4, 9, 7, 4, 9));
  this.components.add(new ProcessedComponent(98, 0, 7, 4, 11, 8, 4, 11));
  this.components.add(new ProcessedComponent(98, 0, 8, 4, 5, 8, 4, 5));
  this.components.add(new ProcessedComponent(98, 0, 8, 4, 9, 8, 4, 9));
  this.components.add(new ProcessedComponent(98, 0, 9, 4, 8, 9, 4, 8));
  this.components.add(new ProcessedComponent(98, 1, 9, 4, 11, 9, 4, 11));
  this.components.add(new ProcessedComponent(98, 0, 9, 4, 12, 9, 4, 12));
  this.components.add(new ProcessedComponent(98, 0, 0, 5, 5, 0, 5, 5));
  this.components.add(new ProcessedComponent(109, 2, 1, 5, 5, 2, 5, 5));
  this.components.add(new ProcessedComponent(98, 0, 3, 5, 0, 3, 5, 2));
  
  // All entries with leading pair 0,0 are grouped here, after every non-zero entry. This first one
  // spans 4,1,5 to 8,2,11, that is 5 by 2 by 7 = 70 cells, and contains two of the later chest
  // positions, 4,1,6 and 4,1,7.
  this.components.add(new ProcessedComponent(0, 0, 4, 1, 5, 8, 2, 11));
  this.components.add(new ProcessedComponent(0, 0, 5, 1, 4, 5, 3, 4));
  this.components.add(new ProcessedComponent(0, 0, 6, 1, 1, 6, 2, 1));
  this.components.add(new ProcessedComponent(0, 0, 6, 1, 3, 6, 3, 3));
  
  this.components.add(new ProcessedComponent(0, 0, 3, 2, 1, 3, 4, 2));
  this.components.add(new ProcessedComponent(0, 0, 3, 2, 6, 3, 2, 7));
  this.components.add(new ProcessedComponent(0, 0, 3, 2, 9, 3, 2, 10));
  this.components.add(new ProcessedComponent(0, 0, 4, 2, 4, 4, 3, 4));
  this.components.add(new ProcessedComponent(0, 0, 5, 2, 12, 5, 2, 12));
  this.components.add(new ProcessedComponent(0, 0, 6, 2, 2, 6, 3, 2));
  this.components.add(new ProcessedComponent(0, 0, 6, 2, 4, 6, 3, 4));
  this.components.add(new ProcessedComponent(0, 0, 7, 2, 12, 7, 2, 12));
  this.components.add(new ProcessedComponent(0, 0, 9, 2, 6, 9, 2, 7));
  this.components.add(new ProcessedComponent(0, 0, 9, 2, 9, 9, 2, 10));
  
  this.components.add(new ProcessedComponent(0, 0, 1, 3, 1, 2, 3, 2));
  this.components.add(new ProcessedComponent(0, 0, 4, 3, 6, 7, 3, 7));
  this.components.add(new ProcessedComponent(0, 0, 4, 3, 9, 5, 3, 11));
  this.components.add(new ProcessedComponent(0, 0, 5, 3, 5, 8, 3, 5));
  this.components.add(new ProcessedComponent(0, 0, 5, 3, 8, 8, 3, 8));
  this.components.add(new ProcessedComponent(0, 0, 6, 3, 9, 7, 3, 10));
  this.components.add(new ProcessedComponent(0, 0, 7, 3, 11, 8, 3, 11));
  this.components.add(new ProcessedComponent(0, 0, 8, 3, 7, 8, 3, 7));
  
  this.components.add(new ProcessedComponent(0, 0, 1, 5, 2, 1, 5, 2));
  this.components.add(new ProcessedComponent(0, 0, 1, 5, 4, 2, 5, 4));
  
  // A single-cell 0,0 entry added apart from the other y 3 entries.
  this.components.add(new ProcessedComponent(0, 0, 8, 3, 10, 8, 3, 10));
  
  this.components.add(new ProcessedComponent(0, 0, 2, 4, 2, 2, 5, 2));
  this.components.add(new ProcessedComponent(0, 0, 1, 4, 1, 2, 5, 1));
  this.components.add(new ProcessedComponent(0, 0, 1, 4, 3, 2, 5, 3));
  
  // 4,1,1 to 5,3,3 is 2 by 3 by 3 = 18 cells, and it shares the z 3 plane used by the gate span in
  // addConstructedComponents.
  this.components.add(new ProcessedComponent(0, 0, 4, 1, 1, 5, 3, 3));
  
  // Totals keyed by the same leading pair as the components, with the count as the third argument.
  // For example, 54,2 occurs as two single cells at 5,1,12 and 7,1,12, giving 2.
  blockCounts.add(new BlockCount(98, 0, 404));
  blockCounts.add(new BlockCount(98, 1, 22));
  blockCounts.add(new BlockCount(1, 0, 1));
  blockCounts.add(new BlockCount(109, 0, 2));
  blockCounts.add(new BlockCount(54, 4, 4));
  blockCounts.add(new BlockCount(121, 0, 165));
  blockCounts.add(new BlockCount(77, 2, 1));
  blockCounts.add(new BlockCount(54, 2, 2));
  blockCounts.add(new BlockCount(77, 1, 1));
  blockCounts.add(new BlockCount(69, 1, 1));
  blockCounts.add(new BlockCount(54, 5, 4));
  blockCounts.add(new BlockCount(44, 5, 2));
  blockCounts.add(new BlockCount(109, 2, 8));
  blockCounts.add(new BlockCount(50, 2, 3));
  blockCounts.add(new BlockCount(50, 1, 3));
  blockCounts.add(new BlockCount(50, 4, 1));
  blockCounts.add(new BlockCount(109, 5, 2));
  
  // Only the y part of the inherited origin offset is set here, so x and z keep whatever value the
  // superclass left.
  originOffset.y = -6;
  }

/**
 * Builds the parts that are not plain boxes, using positions in the same coordinate frame as the
 * component list. Each call appends to construtedComponents without clearing it, so calling it
 * twice would add a second gate and twelve more chests.
 */
@Override
public void addConstructedComponents(int rank)
  {
  // The gate type comes from the structuregen config under treasuryGateType, and 1 is used as the
  // default value in both calls.
  int gateType = CatapultMod.IDs.get("structuregen", "treasuryGateType", 1).getInt(1);
  // The gate spans x 4 to 6 and y 1 to 3 in the single z 3 plane. That puts it inside the 4,1,1 to
  // 5,3,3 clearing and next to the 6,1,3 to 6,3,3 entry.
  ConstructedGate gate = ConstructedGate.getGateForType(gateType, new BlockPosition(4, 1, 3), new BlockPosition(6, 3, 3), this.getFacing());
  this.construtedComponents.add(gate);
  // Ten of the twelve chest positions coincide with the cells of the 54,x component entries at x
  // 3, x 9 and z 12. Each chest gets the same rank, so loot depends on the rank passed here, not
  // on the one given to the constructor.
  this.construtedComponents.add(new ConstructedChestLoot(new BlockPosition(3,1,6), this.getFacing(), rank));
  this.construtedComponents.add(new ConstructedChestLoot(new BlockPosition(3,1,7), this.getFacing(), rank));
  this.construtedComponents.add(new ConstructedChestLoot(new BlockPosition(3,1,9), this.getFacing(), rank));
  this.construtedComponents.add(new ConstructedChestLoot(new BlockPosition(3,1,10), this.getFacing(), rank));
  this.construtedComponents.add(new ConstructedChestLoot(new BlockPosition(9,1,6), this.getFacing(), rank));
  this.construtedComponents.add(new ConstructedChestLoot(new BlockPosition(9,1,7), this.getFacing(), rank));
  this.construtedComponents.add(new ConstructedChestLoot(new BlockPosition(9,1,9), this.getFacing(), rank));
  this.construtedComponents.add(new ConstructedChestLoot(new BlockPosition(9,1,10), this.getFacing(), rank));
  // These two positions at x 4 have no 54,x component entry. They fall inside the 0,0 range 4,1,5
  // to 8,2,11 instead.
  this.construtedComponents.add(new ConstructedChestLoot(new BlockPosition(4,1,6), this.getFacing(), rank));
  this.construtedComponents.add(new ConstructedChestLoot(new BlockPosition(4,1,7), this.getFacing(), rank));
  this.construtedComponents.add(new ConstructedChestLoot(new BlockPosition(5,1,12), this.getFacing(), rank));
  this.construtedComponents.add(new ConstructedChestLoot(new BlockPosition(7,1,12), this.getFacing(), rank));
  }

/**
 * Always returns 0, so the gate and every chest built in addConstructedComponents use the same
 * fixed facing whatever the caller might expect.
 */
@Override
public int getFacing()
  {
  return 0;
  }

    
}
