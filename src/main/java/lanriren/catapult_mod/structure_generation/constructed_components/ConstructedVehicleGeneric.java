/*
 * Spawns a vehicle of a stored type at a rotated offset from the structure origin, stocked with
 * ammunition and, from rank 3 up, iron armor. The world position is worked out as for the other
 * components. setupAndSpawnVehicle then builds the vehicle from the registry, fills its ammo and
 * armor, centres it on the block and adds it to the world.
 */
package lanriren.catapult_mod.structure_generation.constructed_components;

import lanriren.catapult_mod.block.BlockPosition;
import lanriren.catapult_mod.items.CatModItemLoader;
import lanriren.catapult_mod.tracker.AmmoEntry;
import lanriren.catapult_mod.vehicle.VehicleBase;
import lanriren.catapult_mod.vehicle.VehicleRegistry;

import unnamed.ur;
import unnamed.yc;

public class ConstructedVehicleGeneric extends ConstructedComponent
{

int vehicleType;
int ammoType;
int rank;

public ConstructedVehicleGeneric(int vehicleType, int ammoType, int rank, BlockPosition closeLeft, int facing)
  {
  super(closeLeft, new BlockPosition(0,0,0), facing);
  this.vehicleType = vehicleType;
  // Negative ammo types become 0, and values that are too high are clamped later against the
  // vehicle's ammo list.
  this.ammoType = Math.max(0, ammoType);
  this.rank = rank;
  }

@Override
public void doConstruction(yc world, BlockPosition origin, int turnAmount, boolean host, int team, String name)
  {
  int newFacing = (facing + turnAmount) % 4;
  BlockPosition pos = origin.copy();
  pos.moveRight(newFacing, pos1.x);
  pos.moveForward(newFacing, pos1.z);
  pos.y+=pos1.y;
  setupAndSpawnVehicle(world, pos);
  }

public void setupAndSpawnVehicle(yc world, BlockPosition pos)
  {
  VehicleBase vehicle = VehicleRegistry.instance().getVehicleForType(vehicleType, world);
  setVehicleAmmo(vehicle);
  setVehicleArmor(vehicle);  
  vehicle.b((double)pos.x + 0.5d, pos.y, pos.z + 0.5d);
  world.d(vehicle);
  }

public VehicleBase setVehicleAmmo(VehicleBase vehicle)
  {
  // An ammo index past the end falls back to the last entry, so type 5 on a vehicle with 3 entries
  // fires entry 2.
  if(ammoType < vehicle.getAmmoEntrySize())
    {
    vehicle.fireType = ammoType;
    }
  else
    {
    vehicle.fireType = vehicle.getAmmoEntrySize()-1;
    }
  int ammo = vehicle.getAmmoEntryFor(vehicle.fireType).globalAmmoType;
  AmmoEntry entry = CatModItemLoader.instance().ammoTypes.getAmmoType(ammo);
  // With no registered entry for the global ammo type, no ammo is added. From rank 5 a second ammo
  // slot is filled too, and the count is refreshed only after filling.
  if(entry!=null)
    {
    int id = entry.itemIndex;
    int dmg = entry.itemDamage;
    ur ammoStack = new ur(id, 64, dmg);
    vehicle.inventory.setAmmoContents(0, ammoStack);
    if(rank>=5)
      {
      ur ammoStack2 = new ur(id, 64, dmg);
      vehicle.inventory.setAmmoContents(1, ammoStack2);
      }
    vehicle.updateAmmoCount();
    }
  return vehicle;
  }

public VehicleBase setVehicleArmor(VehicleBase vehicle)
  {
  ur armorStack = null;
  
  // Ranks 0 to 2 get no armor, 3 to 5 the first iron tier, 6 to 8 the second and 9 or more the
  // third, and the chosen tier goes into bays 0, 1 and 2.
  if(rank<3)
    {
    return vehicle;
    }
  else if( rank< 6)
    {
    armorStack = CatModItemLoader.stackArmorIron1.l();
    }
  else if(rank<9)
    {
    armorStack = CatModItemLoader.stackArmorIron2.l();
    }
  else
    {
    armorStack = CatModItemLoader.stackArmorIron3.l();
    }
  
  if(armorStack!=null)
    {
    vehicle.inventory.setArmorBayContents(0, armorStack.l());
    vehicle.inventory.setArmorBayContents(1, armorStack.l());
    vehicle.inventory.setArmorBayContents(2, armorStack.l());
    }
  return vehicle;
  }

}
