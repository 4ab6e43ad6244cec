/*
 * Builds a variant of the small fortress that carries defenders. The constructor runs the parent
 * constructor, then appends extra boxes on layers 10 and 11. addConstructedComponents places
 * soldiers, optional vehicles and an optional gate: sixteen soldiers are always added, thirteen
 * vehicles follow only when the inherited vt is not -1, and the gate only when the inherited gt is
 * zero or more. Every placed component takes its facing from getFacing(), and soldiers and
 * vehicles also receive the quality argument.
 */
package lanriren.catapult_mod.structure_generation.processed_buildings;

import lanriren.catapult_mod.block.BlockPosition;
import lanriren.catapult_mod.structure_generation.constructed_components.ConstructedGate;
import lanriren.catapult_mod.structure_generation.constructed_components.ConstructedHostileSoldier;
import lanriren.catapult_mod.structure_generation.constructed_components.ConstructedVehicleGeneric;
import lanriren.catapult_mod.structure_generation.scan.ProcessedComponent;

public class BuildingSmallFortressHostile extends BuildingSmallFortress
{
public BuildingSmallFortressHostile(Integer rank, Integer vehicleType, Integer gateType)
  {
  super(rank, vehicleType, gateType);
  name = "Small Fortress Hostile";
  // Sixteen single-position components with first argument 0 sit on layer 11, symmetric about 13
  // on both horizontal axes. They come in pairs at 9 and 11 and at 15 and 17 along each of the
  // four sides at 2 and 24. Each pair flanks a layer-11 soldier further inward; for example,
  // (2,11,9) and (2,11,11) straddle the soldier at (4,11,10).
  components.add(new ProcessedComponent(0,0,2,11,9,2,11,9));
  components.add(new ProcessedComponent(0,0,2,11,11,2,11,11));
  components.add(new ProcessedComponent(0,0,2,11,15,2,11,15));
  components.add(new ProcessedComponent(0,0,2,11,17,2,11,17));
  components.add(new ProcessedComponent(0,0,9,11,2,9,11,2));
  components.add(new ProcessedComponent(0,0,9,11,24,9,11,24));
  components.add(new ProcessedComponent(0,0,11,11,2,11,11,2));
  components.add(new ProcessedComponent(0,0,11,11,24,11,11,24));
  components.add(new ProcessedComponent(0,0,15,11,2,15,11,2));
  components.add(new ProcessedComponent(0,0,15,11,24,15,11,24));
  components.add(new ProcessedComponent(0,0,17,11,2,17,11,2));
  components.add(new ProcessedComponent(0,0,17,11,24,17,11,24));
  components.add(new ProcessedComponent(0,0,24,11,9,24,11,9));
  components.add(new ProcessedComponent(0,0,24,11,11,24,11,11));
  components.add(new ProcessedComponent(0,0,24,11,15,24,11,15));
  components.add(new ProcessedComponent(0,0,24,11,17,24,11,17));
  // Eight boxes on layer 10, each two by three positions, one under each layer-11 soldier. For
  // example, the box from (3,10,9) to (4,10,11) includes (4,10,10), directly below the soldier at
  // (4,11,10).
  components.add(new ProcessedComponent(98,0,3,10,9,4,10,11));
  components.add(new ProcessedComponent(98,0,3,10,15,4,10,17));
  components.add(new ProcessedComponent(98,0,9,10,3,11,10,4));
  components.add(new ProcessedComponent(98,0,9,10,22,11,10,23));
  components.add(new ProcessedComponent(98,0,15,10,3,17,10,4));
  components.add(new ProcessedComponent(98,0,15,10,22,17,10,23));
  components.add(new ProcessedComponent(98,0,22,10,9,23,10,11));
  components.add(new ProcessedComponent(98,0,22,10,15,23,10,17));
  }

@Override
public void addConstructedComponents(int quality)
  {
  construtedComponents.add(new ConstructedHostileSoldier(new BlockPosition(1,1,13), getFacing(), quality, 0, false, true,true));
  construtedComponents.add(new ConstructedHostileSoldier(new BlockPosition(9,1,1), getFacing(), quality, 0, false, true, true));
  construtedComponents.add(new ConstructedHostileSoldier(new BlockPosition(13,1,25), getFacing(), quality, 0, false, true, true));
  construtedComponents.add(new ConstructedHostileSoldier(new BlockPosition(18,1,1), getFacing(), quality, 0, false, true, true));
  construtedComponents.add(new ConstructedHostileSoldier(new BlockPosition(25,1,14), getFacing(), quality, 0, false, true, true));
  construtedComponents.add(new ConstructedHostileSoldier(new BlockPosition(4,11,10), getFacing(), quality, 0, false, true, true));
  construtedComponents.add(new ConstructedHostileSoldier(new BlockPosition(4,11,16), getFacing(), quality, 0, false, true, true));
  construtedComponents.add(new ConstructedHostileSoldier(new BlockPosition(10,11,4), getFacing(), quality, 0, false, true, true));
  construtedComponents.add(new ConstructedHostileSoldier(new BlockPosition(10,11,22), getFacing(), quality, 0, false, true, true));
  construtedComponents.add(new ConstructedHostileSoldier(new BlockPosition(16,11,4), getFacing(), quality, 0, false, true, true));
  construtedComponents.add(new ConstructedHostileSoldier(new BlockPosition(16,11,22), getFacing(), quality, 0, false, true, true));
  construtedComponents.add(new ConstructedHostileSoldier(new BlockPosition(22,11,10), getFacing(), quality, 0, false, true, true));
  construtedComponents.add(new ConstructedHostileSoldier(new BlockPosition(22,11,16), getFacing(), quality, 0, false, true, true));
  // The last three soldiers stand at interior positions on layer 1 and pass false for all three
  // flags. Two of them pass 2 instead of 0 as the fourth argument.
  construtedComponents.add(new ConstructedHostileSoldier(new BlockPosition(17,1,8), getFacing(), quality, 0, false, false, false));
  construtedComponents.add(new ConstructedHostileSoldier(new BlockPosition(10,1,8), getFacing(), quality, 2, false, false, false));
  construtedComponents.add(new ConstructedHostileSoldier(new BlockPosition(13,1,11), getFacing(), quality, 2, false, false, false));
  // Only the exact value -1 skips vehicles; any other value, including other negatives, is passed
  // on as the vehicle type.
  int vehType = vt;
  if(vehType!=-1)
    {
    // Each vehicle passes 0 as its second argument and sits one position outward from its paired
    // soldier and one layer higher. For example, soldier (25,1,14) pairs with vehicle (26,2,14).
    construtedComponents.add(new ConstructedVehicleGeneric(vehType, 0, quality, new BlockPosition(9,2,0), getFacing()));
    construtedComponents.add(new ConstructedVehicleGeneric(vehType, 0, quality, new BlockPosition(13,2,26), getFacing()));
    construtedComponents.add(new ConstructedVehicleGeneric(vehType, 0, quality, new BlockPosition(18,2,0), getFacing()));
    construtedComponents.add(new ConstructedVehicleGeneric(vehType, 0, quality, new BlockPosition(26,2,14), getFacing()));
    construtedComponents.add(new ConstructedVehicleGeneric(vehType, 0, quality, new BlockPosition(0,2,13), getFacing()));
    construtedComponents.add(new ConstructedVehicleGeneric(vehType, 0, quality, new BlockPosition(3,12,10), getFacing()));
    construtedComponents.add(new ConstructedVehicleGeneric(vehType, 0, quality, new BlockPosition(3,12,16), getFacing()));
    construtedComponents.add(new ConstructedVehicleGeneric(vehType, 0, quality, new BlockPosition(10,12,3), getFacing()));
    construtedComponents.add(new ConstructedVehicleGeneric(vehType, 0, quality, new BlockPosition(10,12,23), getFacing()));
    construtedComponents.add(new ConstructedVehicleGeneric(vehType, 0, quality, new BlockPosition(16,12,3), getFacing()));
    construtedComponents.add(new ConstructedVehicleGeneric(vehType, 0, quality, new BlockPosition(16,12,23), getFacing()));
    construtedComponents.add(new ConstructedVehicleGeneric(vehType, 0, quality, new BlockPosition(23,12,10), getFacing()));
    construtedComponents.add(new ConstructedVehicleGeneric(vehType, 0, quality, new BlockPosition(23,12,16), getFacing()));
    }
  // Any negative gt skips the gate. Otherwise ConstructedGate.getGateForType picks the gate for
  // that type, spanning (11,1,3) to (15,4,3): five positions wide, four layers high, and centred
  // on 13 like the rest of the layout.
  if(gt>=0)
    {
    ConstructedGate gate = ConstructedGate.getGateForType(gt, new BlockPosition(11,1,3), new BlockPosition(15,4,3), getFacing());
    construtedComponents.add(gate);
    }
  }
}
