/*
 * Extends the watch tower with extra top-level layout entries and replaces its constructed
 * components with loot chests, soldiers, optional vehicles on the roof and an optional gate chosen
 * by type. Because the base constructor calls the override before this constructor body runs,
 * addConstructedComponents reads vt and gt from fields rather than from its parameters.
 */
package lanriren.catapult_mod.structure_generation.processed_buildings;

import lanriren.catapult_mod.block.BlockPosition;
import lanriren.catapult_mod.structure_generation.constructed_components.ConstructedChestLoot;
import lanriren.catapult_mod.structure_generation.constructed_components.ConstructedGate;
import lanriren.catapult_mod.structure_generation.constructed_components.ConstructedHostileSoldier;
import lanriren.catapult_mod.structure_generation.constructed_components.ConstructedVehicleGeneric;
import lanriren.catapult_mod.structure_generation.scan.ProcessedComponent;

public class BuildingWatchTowerHostile extends BuildingWatchTower
{

/**
 * Boxed Integer parameters are required: ProcessedBuildingRegistry looks this constructor up by
 * three Integer.class entries, so an int signature would fail that lookup.
 */
public BuildingWatchTowerHostile(Integer rank, Integer vehicleType, Integer gateType)
{
super(rank, vehicleType, gateType);
name = "Watch Tower Hostile";
// Appended after the inherited entries; the four id 0 cells fall exactly on y 15 cells the parent
// lists with id 98.
components.add(new ProcessedComponent(0, 0, 8, 15, 4, 8, 15, 4));
components.add(new ProcessedComponent(0, 0, 4, 15, 8, 4, 15, 8));
components.add(new ProcessedComponent(0, 0, 4, 15, 0, 4, 15, 0));
components.add(new ProcessedComponent(0, 0, 0, 15, 4, 0, 15, 4));
components.add(new ProcessedComponent(98, 0, 1, 14, 3, 2, 14, 5));
components.add(new ProcessedComponent(98, 0, 2, 14, 2, 6, 14, 2));
components.add(new ProcessedComponent(98, 0, 2, 14, 6, 3, 14, 6));
components.add(new ProcessedComponent(98, 0, 3, 14, 1, 5, 14, 1));
components.add(new ProcessedComponent(98, 0, 3, 14, 7, 5, 14, 7));
components.add(new ProcessedComponent(98, 0, 5, 14, 6, 6, 14, 6));
components.add(new ProcessedComponent(98, 0, 6, 14, 3, 7, 14, 5));
}

@Override
public void addConstructedComponents(int quality)
{
// Both chests sit on the cells the parent layout gives id 54.
construtedComponents.add(new ConstructedChestLoot(new BlockPosition(2, 1, 6), getFacing(), quality));
construtedComponents.add(new ConstructedChestLoot(new BlockPosition(6, 1, 6), getFacing(), quality));
construtedComponents.add(new ConstructedHostileSoldier(new BlockPosition(2, 2, 5), getFacing(), quality, 0, true, false, false));
construtedComponents.add(new ConstructedHostileSoldier(new BlockPosition(5, 2, 5), getFacing(), quality, 2, false, false, false));
construtedComponents.add(new ConstructedHostileSoldier(new BlockPosition(6, 15, 4), getFacing(), quality, 0, false, true, true));
construtedComponents.add(new ConstructedHostileSoldier(new BlockPosition(4, 15, 2), getFacing(), quality, 0, false, true, true));
construtedComponents.add(new ConstructedHostileSoldier(new BlockPosition(2, 15, 4), getFacing(), quality, 0, false, true, true));
construtedComponents.add(new ConstructedHostileSoldier(new BlockPosition(3, 15, 6), getFacing(), quality, 0, false, true, true));
// vt was set by ProcessedStructure before this override ran, so it is valid although this
// subclass's constructor body has not yet run; a negative value such as a byte -1 from the
// registry skips all four vehicles.
int vehType = vt;
if(vehType>=0)//if true, add vehicles
{
// The four vehicles sit at y 16, one above the top layer, each one cell in from the middle of an
// outer side.
construtedComponents.add(new ConstructedVehicleGeneric(vehType, 0, quality, new BlockPosition(1, 16, 4), getFacing()));
construtedComponents.add(new ConstructedVehicleGeneric(vehType, 0, quality, new BlockPosition(4, 16, 1), getFacing()));
construtedComponents.add(new ConstructedVehicleGeneric(vehType, 0, quality, new BlockPosition(4, 16, 7), getFacing()));
construtedComponents.add(new ConstructedVehicleGeneric(vehType, 0, quality, new BlockPosition(7, 16, 4), getFacing()));
}
int gateType = gt;
if(gateType>=0)//if true, add gate
{
// Same corners as the plain tower's gate; getGateForType picks the gate from gateType.
ConstructedGate gate = ConstructedGate.getGateForType(gateType, new BlockPosition(3, 1, 1), new BlockPosition(5, 3, 1), getFacing());
construtedComponents.add(gate);
}
}

}
