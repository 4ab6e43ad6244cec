/*
 * Presents a soldier's 18-entry storage and 4-entry toolSlots as one la, sending indices below the
 * storage size to storage and shifting the rest down into toolSlots. SoldierInventoryHelper reads
 * both storages through this object.
 */
package lanriren.catapult_mod.kingdom.soldier.inventory;

import lanriren.catapult_mod.crafting.InventoryStorage;
import lanriren.catapult_mod.kingdom.soldier.SoldierBase;

import unnamed.la;
import unnamed.qx;
import unnamed.ur;

public class InventorySoldier implements la
{

public SoldierBase soldier;
public InventoryStorage storage = new InventoryStorage(18);

public InventoryStorage getStorage()
  {
  return storage;
  }
public InventoryStorage toolSlots = new InventoryStorage(4);
public SoldierInventoryHelper helper;

public InventorySoldier(SoldierBase soldier)
  {  
  this.soldier = soldier;  
  // Field initializers run before this body, including toolSlots, which is declared below
  // getStorage, so the helper finds both storages already set.
  this.helper = new SoldierInventoryHelper(this);//needs to be after storage/toolslots inits
  }

@Override public int k_() { return storage.k_() + toolSlots.k_(); }

@Override
public ur a(int slotNum)
  {
  if(slotNum < storage.k_())
    {
    return storage.a(slotNum);
    }
  // With 18 storage entries, index 21 maps to toolSlots index 3.
  return toolSlots.a(slotNum - storage.k_());
  }

@Override
public ur a(int stackIndex, int decreaseBy)
  {
  if(stackIndex < storage.k_())
    {
    return storage.a(stackIndex, decreaseBy);
    }
  return toolSlots.a(stackIndex - storage.k_(), decreaseBy);
  }

@Override
public ur a_(int slotNum)
  {
  // This method and the setter below split at the literal 18, the size given to storage above,
  // while the other accessors use storage.k_().
  if(slotNum < 18)
    {
    return storage.a(slotNum);
    }
  return toolSlots.a(slotNum - storage.k_());
  }

@Override
public void a(int slotNum, ur newContents)
  {
  if(slotNum < 18)
    {
    storage.a(slotNum, newContents);
    }
  else
    {
    toolSlots.a(slotNum - storage.k_(), newContents);
    } 
  this.d();
  }

@Override
public String b()
  {
  return "mod_Cat.soldier";
  }

@Override
public int c()
  {
  return 64;
  }

@Override
public void d()
  {
  }

@Override
public boolean a_(qx player)
  {
  return true;
  }

@Override
public void l_()
  {
  }

@Override
public void f()
  {
  }



}
