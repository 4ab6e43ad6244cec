/*
 * Builds on the underground bunker and replaces only its constructed components, adding two loot
 * chests, three hostile soldiers and an optional gate chosen through
 * ConstructedGate.getGateForType.
 */
package lanriren.catapult_mod.structure_generation.processed_buildings;

import lanriren.catapult_mod.block.BlockPosition;
import lanriren.catapult_mod.structure_generation.constructed_components.ConstructedChestLoot;
import lanriren.catapult_mod.structure_generation.constructed_components.ConstructedGate;
import lanriren.catapult_mod.structure_generation.constructed_components.ConstructedHostileSoldier;

public class BuildingBunkerUGSmallHostile extends BuildingBunkerUGSmall
{

/**
 * The Integer arguments are unboxed when passed to the int constructor, so a null argument throws
 * NullPointerException there.
 */
public BuildingBunkerUGSmallHostile(Integer rank, Integer vehicleType, Integer gateType)
  {
  super(rank, vehicleType, gateType);  
  this.name = "BunkerUGSmallHostile";
  }

/**
 * Fully replaces the parent's version, so the gate the parent adds unconditionally is added here
 * only under the check below.
 */
@Override
public void addConstructedComponents(int qualityLevel)
  {
  // Both chest positions match the parent's entries with first argument 54 at (4,1,13) and
  // (6,1,13).
  construtedComponents.add(new ConstructedChestLoot(new BlockPosition(4,1,13), getFacing(), qualityLevel));
  construtedComponents.add(new ConstructedChestLoot(new BlockPosition(6,1,13), getFacing(), qualityLevel));
  construtedComponents.add(new ConstructedHostileSoldier(new BlockPosition(3,2,11), getFacing(), qualityLevel, 0, true, false, false));
  construtedComponents.add(new ConstructedHostileSoldier(new BlockPosition(5,2,11), getFacing(), qualityLevel, 2, false, false, false));
  construtedComponents.add(new ConstructedHostileSoldier(new BlockPosition(7,2,11), getFacing(), qualityLevel, 0, false, false, false));  
  // A gate is added only when gt is 0 or more, using the same corners as the parent's gate; a
  // negative gt leaves the opening without one.
  int gateType = gt;
  if(gateType >=0)
    {
    ConstructedGate gate = ConstructedGate.getGateForType(gateType, new BlockPosition(4,1,5), new BlockPosition(6,4,5), getFacing());    
    construtedComponents.add(gate);
    }
  }

}
