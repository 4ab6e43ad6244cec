package lanriren.catapult_mod.vehicle.inventory;

import lanriren.catapult_mod.crafting.InventoryStorage;
import lanriren.catapult_mod.vehicle.VehicleBase;

import unnamed.ur;

public class VehicleInventory extends InventoryStorage
{

/**
 * Starts dirty so the first check reports an update. markDirty sets the flag and clearUpdateStatus
 * resets it.
 */
private boolean isDirty = true;
public VehicleBase catObj;
public VehicleInventory(VehicleBase cat)
  {
  super(12);
  this.catObj = cat;//init with 6 ammo bay slots, three module slots, three armor slots
  }

public boolean getUpdateStatus(){return isDirty;}
public void clearUpdateStatus(){this.isDirty = false;}


/**
 * put any non-null itemstack into the first available open ammo slot
 * @param in
 * @return remainder of in stack that is larger than what will be put into inventory
 */
public ur putInFirstOpenAmmoSlot(ur in)
  {
  return putInFirstOpenSlotBetween(in, 0, 6);
  }

/**
 * put the given stack into the given ammo bay slot index
 * @param index
 * @param stack
 */
public void setAmmoContents(int index, ur stack)
  {
  // Indices above 5 land in the last ammo slot, 5.
  if(index >5){index=5;}
  this.a(index, stack);
  }

/**
 * put the given stack into the given armorbay slot index
 * @param index
 * @param stack
 */
public void setArmorBayContents(int index, ur stack)
  {
  if(index > 2){index = 2;}
  if(index <0){index = 0;}
  // Armor bay indices 0-2 map to slots 9-11, and out-of-range indices clamp to the nearest end, so
  // 4 goes to slot 11.
  this.a(index+9, stack);
  }

@Override
public void d()
  {
  this.isDirty = true;
  }

}
