/*
 * Defines a fixed, hard-coded building: the constructor fills the inherited components and
 * blockCounts lists with literal entries and sets originOffset, and the overrides pin the facing
 * and add no constructed components. All data is built once per instance, so nothing here depends
 * on call order beyond the superclass constructor running first.
 */
package lanriren.catapult_mod.structure_generation.processed_buildings;

import lanriren.catapult_mod.crafting.BlockCount;
import lanriren.catapult_mod.structure_generation.scan.ProcessedComponent;

public class BuildingBunkerOLSmall extends ProcessedStructure
{

/**
 * The three arguments only travel to the superclass; everything set afterwards is constant, so two
 * instances built with different arguments differ only in what the superclass does with them.
 */
public BuildingBunkerOLSmall(int rank, int vehicleType, int gateType)
  {
  // This must run first because the lines below write into the name, components, blockCounts and
  // originOffset members inherited from ProcessedStructure.
  super(rank, vehicleType, gateType);
  
  name = "BunkerOLSmall";

  
  // The component entries are ordered by their fourth argument: 0 here, then 1, 3, 4 and 5 in the
  // groups below, and every entry in this first group has 98 as its first argument.
  components.add(new ProcessedComponent(98,0,0,0,3,10,0,7));
  // Entries come in mirrored pairs whose fifth and eighth arguments add up to 10 across the pair,
  // e.g. 2 here and 8 on the next line, then 1 and 9, then 0 and 10, so editing one side without
  // its partner breaks that symmetry.
  components.add(new ProcessedComponent(98,0,1,0,2,9,0,2));
  components.add(new ProcessedComponent(98,0,1,0,8,9,0,8));
  components.add(new ProcessedComponent(98,0,2,0,1,8,0,1));
  components.add(new ProcessedComponent(98,0,2,0,9,8,0,9));
  components.add(new ProcessedComponent(98,0,3,0,0,7,0,0));
  components.add(new ProcessedComponent(98,0,3,0,10,7,0,10));
  // The group with fourth argument 1 is the largest and mixes first arguments 109, 44, 98 and 50;
  // second arguments vary here (0 to 5), unlike the blockCounts entries, which all use 0.
  components.add(new ProcessedComponent(109,0,0,1,3,0,1,3));
  components.add(new ProcessedComponent(44,5,0,1,4,0,1,6));
  components.add(new ProcessedComponent(109,0,0,1,7,0,1,7));
  components.add(new ProcessedComponent(44,5,1,1,2,1,1,2));
  components.add(new ProcessedComponent(98,0,1,1,3,1,3,3));
  components.add(new ProcessedComponent(109,2,1,1,4,1,1,4));
  components.add(new ProcessedComponent(109,3,1,1,6,1,1,6));
  components.add(new ProcessedComponent(98,0,1,1,7,1,3,7));
  components.add(new ProcessedComponent(44,5,1,1,8,1,1,8));
  components.add(new ProcessedComponent(44,5,2,1,1,2,1,1));
  components.add(new ProcessedComponent(98,0,2,1,2,2,3,2));
  components.add(new ProcessedComponent(98,0,2,1,8,2,3,8));
  components.add(new ProcessedComponent(44,5,2,1,9,2,1,9));
  components.add(new ProcessedComponent(109,3,3,1,0,3,1,0));
  components.add(new ProcessedComponent(98,0,3,1,1,3,3,1));
  components.add(new ProcessedComponent(98,0,3,1,9,3,3,9));
  components.add(new ProcessedComponent(109,2,3,1,10,3,1,10));
  components.add(new ProcessedComponent(44,5,4,1,0,6,1,0));
  components.add(new ProcessedComponent(109,1,4,1,1,4,1,1));
  components.add(new ProcessedComponent(109,1,4,1,9,4,1,9));
  components.add(new ProcessedComponent(44,5,4,1,10,6,1,10));
  components.add(new ProcessedComponent(50,5,5,1,5,5,1,5));
  components.add(new ProcessedComponent(109,0,6,1,1,6,1,1));
  components.add(new ProcessedComponent(109,0,6,1,9,6,1,9));
  components.add(new ProcessedComponent(109,3,7,1,0,7,1,0));
  components.add(new ProcessedComponent(98,0,7,1,1,7,3,1));
  components.add(new ProcessedComponent(98,0,7,1,9,7,3,9));
  components.add(new ProcessedComponent(109,2,7,1,10,7,1,10));
  components.add(new ProcessedComponent(44,5,8,1,1,8,1,1));
  components.add(new ProcessedComponent(98,0,8,1,2,8,3,2));
  components.add(new ProcessedComponent(98,0,8,1,8,8,3,8));
  components.add(new ProcessedComponent(44,5,8,1,9,8,1,9));
  components.add(new ProcessedComponent(44,5,9,1,2,9,1,2));
  components.add(new ProcessedComponent(98,0,9,1,3,9,3,3));
  components.add(new ProcessedComponent(109,2,9,1,4,9,1,4));
  components.add(new ProcessedComponent(109,3,9,1,6,9,1,6));
  components.add(new ProcessedComponent(98,0,9,1,7,9,3,7));
  components.add(new ProcessedComponent(44,5,9,1,8,9,1,8));
  components.add(new ProcessedComponent(109,1,10,1,3,10,1,3));
  components.add(new ProcessedComponent(44,5,10,1,4,10,1,6));
  components.add(new ProcessedComponent(109,1,10,1,7,10,1,7));
  // Group with fourth argument 3: only first arguments 50 and 109 appear, each as a single-point
  // entry whose first three coordinates equal its last three.
  components.add(new ProcessedComponent(50,2,0,3,3,0,3,3));
  components.add(new ProcessedComponent(50,2,0,3,7,0,3,7));
  components.add(new ProcessedComponent(109,6,1,3,4,1,3,4));
  components.add(new ProcessedComponent(109,7,1,3,6,1,3,6));
  components.add(new ProcessedComponent(50,3,3,3,0,3,3,0));
  components.add(new ProcessedComponent(50,4,3,3,10,3,3,10));
  components.add(new ProcessedComponent(109,5,4,3,1,4,3,1));
  components.add(new ProcessedComponent(109,5,4,3,9,4,3,9));
  components.add(new ProcessedComponent(109,4,6,3,1,6,3,1));
  components.add(new ProcessedComponent(109,4,6,3,9,6,3,9));
  components.add(new ProcessedComponent(50,3,7,3,0,7,3,0));
  components.add(new ProcessedComponent(50,4,7,3,10,7,3,10));
  components.add(new ProcessedComponent(109,6,9,3,4,9,3,4));
  components.add(new ProcessedComponent(109,7,9,3,6,9,3,6));
  components.add(new ProcessedComponent(50,1,10,3,3,10,3,3));
  components.add(new ProcessedComponent(50,1,10,3,7,10,3,7));
  // Group with fourth argument 4, again mirrored around 5, e.g. 109 with second argument 0 at 1
  // and 109 with second argument 1 at 9.
  components.add(new ProcessedComponent(109,0,1,4,3,1,4,7));
  components.add(new ProcessedComponent(44,5,2,4,2,2,4,2));
  components.add(new ProcessedComponent(98,0,2,4,3,8,4,7));
  components.add(new ProcessedComponent(44,5,2,4,8,2,4,8));
  components.add(new ProcessedComponent(109,3,3,4,1,7,4,1));
  components.add(new ProcessedComponent(98,0,3,4,2,7,4,2));
  components.add(new ProcessedComponent(98,0,3,4,8,7,4,8));
  components.add(new ProcessedComponent(109,2,3,4,9,7,4,9));
  components.add(new ProcessedComponent(44,5,8,4,2,8,4,2));
  components.add(new ProcessedComponent(44,5,8,4,8,8,4,8));
  components.add(new ProcessedComponent(109,1,9,4,3,9,4,7));
  // Last group, fourth argument 5, centred on the value 5 in the third and fifth arguments.
  components.add(new ProcessedComponent(50,5,2,5,5,2,5,5));
  components.add(new ProcessedComponent(44,5,3,5,4,7,5,6));
  components.add(new ProcessedComponent(44,5,4,5,3,6,5,3));
  components.add(new ProcessedComponent(44,5,4,5,7,6,5,7));
  components.add(new ProcessedComponent(50,5,5,5,2,5,5,2));
  components.add(new ProcessedComponent(50,5,5,5,8,5,5,8));
  components.add(new ProcessedComponent(50,5,8,5,5,8,5,5));
  
  
  // One count entry exists for each distinct first argument used above (98, 109, 44, 50), all with
  // second argument 0, so a new first argument in components needs a matching entry here.
  blockCounts.add(new BlockCount(98,0,178));
  blockCounts.add(new BlockCount(109,0,44));
  blockCounts.add(new BlockCount(44,0,45));
  blockCounts.add(new BlockCount(50,0,13));

  // Offsets applied to the origin; the y of -1 differs from the underground variant's -6.
  originOffset.x = -5;
  originOffset.y = -1;
  originOffset.z = 1;

  } 

/**
 * Left empty, so this building contributes no constructed components regardless of rank.
 */
@Override
public void addConstructedComponents(int rank)
  {
  
  }

/**
 * Constant 2, whereas BuildingBunkerUGSmall returns 0.
 */
@Override
public int getFacing()
  {
  return 2;
  }



}
