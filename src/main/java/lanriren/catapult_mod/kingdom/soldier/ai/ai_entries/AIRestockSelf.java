package lanriren.catapult_mod.kingdom.soldier.ai.ai_entries;

import java.util.ArrayList;
import java.util.Iterator;

import lanriren.catapult_mod.crafting.InventoryStorage;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.AIEntryBase;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.SoldierAIManager;
import lanriren.catapult_mod.kingdom.soldier.inventory.SoldierInventoryHelper;
import lanriren.catapult_mod.vehicle.VehicleChestCart;

import unnamed.ur;

/**
 * A soldier short of food, ammo or tools, or carrying items its class does not use, walks to the
 * closest friendly chest cart in its storage range. Within 3 it leaves the foreign items in the
 * cart and takes food, ammo and tools from it. Checked once every 100 ticks.
 */
public class AIRestockSelf extends AIEntryBase
{

public static final int checkDelay = 100;

VehicleChestCart cart;
int nextCheckTick = 0;

public AIRestockSelf(SoldierAIManager manager)
  {
  super(manager);
  }

@Override
public void setupTask()
  {
  isFinished = false;
  taskTick = 0;
  cart = null;
  if(soldier.ab < nextCheckTick || soldier.getAIStats().getStorage()==0 || soldier.isMounted())
    {
    setFinished();
    return;
    }
  nextCheckTick = soldier.ab + checkDelay;
  SoldierInventoryHelper inv = soldier.inventory.helper;
  if(!inv.needsToResupply() && !inv.needsToDropOffAtCart())
    {
    setFinished();
    return;
    }
  cart = helper.locateClosestChestCartForResupply(soldier, soldier.getAIStats().getRangeFromStorage());
  if(cart==null){setFinished();}
  }

@Override
public void executeTask()
  {
  if(cart==null || cart.L)
    {
    setFinished();
    return;
    }
  if(soldier.d(cart) > 3.f)
    {
    if(taskTick++ % 10 == 0 && !helper.tryToMoveTo(soldier, cart.t, cart.u, cart.v, soldier.getMoveSpeed(), 2))
      {
      setFinished();
      }
    return;
    }
  SoldierInventoryHelper inv = soldier.inventory.helper;
  ArrayList extra = inv.getNonClassItems(soldier.inventory.storage.k_());
  InventoryStorage chest;
  for(Iterator it = cart.chests.iterator(); it.hasNext();)
    {
    chest = (InventoryStorage)it.next();
    ArrayList left = new ArrayList();
    for(Iterator st = extra.iterator(); st.hasNext();)
      {
      ur back = chest.putInFirstOpenSlot((ur)st.next());
      if(back!=null){left.add(back);}
      }
    extra = left;
    }
  // what the cart could not take goes back into the slots it came from, before restocking
  for(Iterator st = extra.iterator(); st.hasNext();)
    {
    soldier.inventory.storage.putInFirstOpenSlot((ur)st.next());
    }
  for(Iterator it = cart.chests.iterator(); it.hasNext();)
    {
    chest = (InventoryStorage)it.next();
    inv.restockFoodFromInventory(chest);
    inv.restockRangedAmmoFromInventory(chest);
    inv.restockToolsFromInventory(chest);
    }
  setFinished();
  }

}
