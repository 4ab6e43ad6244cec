/*
 * Holds shared template structures keyed by index and, for hostile kinds, class objects that are
 * instantiated fresh for each request through reflection. Templates are returned by reference,
 * while each hostile call builds a new object with its own rank, vehicle and gate values.
 */
package lanriren.catapult_mod.structure_generation.processed_buildings;

import java.util.HashMap;
import java.util.Set;

public class ProcessedBuildingRegistry
{

private HashMap buildings = new HashMap();
private HashMap hostileBuildings = new HashMap();
private HashMap hostileBuildingNames= new HashMap();



public ProcessedBuildingRegistry()
{
this.loadBuildings();
}

public void loadBuildings()
{
//building index, building.
buildings.put(0, new BuildingSmallFortress(0, 0, 0));
buildings.put(1, new BuildingWatchTower(0, 0, 0));
buildings.put(2, new BuildingCraftingBay(0, 0, 0));
buildings.put(3, new BuildingBunkerUGSmall(0, 0, 0));
buildings.put(4, new BuildingBunkerOLSmall(0, 0, 0));
buildings.put(5, new BuildingBarracks(0, 0, 0));

hostileBuildings.put(0, BuildingSmallFortressHostile.class);
hostileBuildingNames.put(0, "Small Fortress");

hostileBuildings.put(1, BuildingWatchTowerHostile.class);
hostileBuildingNames.put(1, "Watch Tower");

hostileBuildings.put(2, BuildingBunkerUGSmallHostile.class);
hostileBuildingNames.put(2, "Underground Bunker");
}

public ProcessedStructure getBuilding(String name)
{
ProcessedStructure struct;
// Linear search returning the first template whose name matches, or null; hostile variants are
// never stored here.
for(Integer index : (Set<Integer>) buildings.keySet())
{
struct = (ProcessedStructure) buildings.get(index);
if(struct.name.equals(name))
{
return struct;
}
}
return null;
}

public ProcessedStructure getHostileStructure(byte type, byte rank, byte vehicleType, byte gateType)
{
try
{
// Bytes are widened to int and boxed to Integer to match the constructor; an unknown type yields a
// null class, so the call throws and the catch returns null.
return ((Class<? extends ProcessedStructure>)hostileBuildings.get((int)type)).getDeclaredConstructor(new Class[]{Integer.class, Integer.class, Integer.class}).newInstance((int)rank, (int)vehicleType, (int)gateType);
}
catch(Throwable e)
{
System.out.println("caught error instantiating building");
e.printStackTrace();
return null;
}
}

public String getHostileName(int type)
{
if(hostileBuildingNames.containsKey(type))
{
return (String) hostileBuildingNames.get(type);
}
return "not found";
}

public int getLastHostileBuildingIndex()
{
// Assumes hostile keys run from 0 without gaps; with the three entries here it returns 2.
return hostileBuildings.size()-1;
}

public ProcessedStructure getBuilding(int regNum)
{
return (ProcessedStructure) buildings.get(regNum);
}

public ProcessedStructure getStructureForDamage(int damage)
{
// Values 96 to 101 map to indices 0 to 5, e.g. 97 gives the watch tower template; anything else
// returns null.
switch (damage)
{
case 96:return getBuilding(0);
case 97:return getBuilding(1);
case 98:return getBuilding(2);
case 99:return getBuilding(3);
case 100:return getBuilding(4);
case 101:return getBuilding(5);
}
return null;
}

}
