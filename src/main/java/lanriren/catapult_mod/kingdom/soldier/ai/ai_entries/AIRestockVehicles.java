/*
 * Runs in two legs that share the fields reset by setupTask. While fetched is false the soldier
 * walks to cart and fills its pack; once fetched is true it walks to needs.vehicle and empties
 * matching stacks into it. Every run starts again from the cart leg. Only the first vehicle with a
 * non-empty neededAmmo list is served per run. nextCheckTick limits how often the search runs, not
 * the walking.
 */
package lanriren.catapult_mod.kingdom.soldier.ai.ai_entries;

import java.util.ArrayList;
import java.util.Iterator;

import lanriren.catapult_mod.crafting.InventoryStorage;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.AIEntryBase;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.SoldierAIManager;
import lanriren.catapult_mod.vehicle.VehicleAmmoStatus;
import lanriren.catapult_mod.vehicle.VehicleBase;
import lanriren.catapult_mod.vehicle.VehicleChestCart;

import unnamed.ur;

/**
 * Engineer task: takes the first friendly vehicle within range whose ammo is below its restock
 * levels (AIHelper claims it for this soldier), fetches the missing ammo from the closest friendly
 * chest cart into its own pack, then carries it to the vehicle's ammo bay. Checked once every 100
 * ticks.
 */
public class AIRestockVehicles extends AIEntryBase
{

public static final int range = 20;
public static final int checkDelay = 100;

VehicleAmmoStatus.VehicleRestockNeeds needs;
VehicleChestCart cart;
boolean fetched;
int nextCheckTick = 0;

public AIRestockVehicles(SoldierAIManager manager)
  {
  super(manager);
  }

@Override
public void setupTask()
  {
  isFinished = false;
  taskTick = 0;
  needs = null;
  cart = null;
  fetched = false;
  if(soldier.ab < nextCheckTick || soldier.isMounted() || soldier.getAIStats().getHostileStatus()==2)
    {
    setFinished();
    return;
    }
  // Set before searching, so a run that finds nothing still waits checkDelay ticks; for example,
  // ab 500 means no new check until tick 600.
  nextCheckTick = soldier.ab + checkDelay;
  ArrayList list = helper.getRestockNeedsForVehicles(soldier, range);
  for(Iterator it = list.iterator(); it.hasNext();)
    {
    VehicleAmmoStatus.VehicleRestockNeeds need = (VehicleAmmoStatus.VehicleRestockNeeds)it.next();
    if(need.neededAmmo.size()>0)
      {
      needs = need;
      break;
      }
    }
  if(needs!=null)
    {
    // The cart is looked up only when some vehicle needs ammo, within the same fixed range of 20.
    cart = helper.locateClosestChestCartForResupply(soldier, range);
    }
  if(needs==null || cart==null){setFinished();}
  }

@Override
public void executeTask()
  {
  // fetched picks the leg: before the fetch the soldier heads for the cart, after it for the
  // vehicle.
  VehicleBase target = fetched ? needs.vehicle : cart;
  if(target==null || target.L)
    {
    setFinished();
    return;
    }
  if(soldier.d(target) > 3.f)
    {
    // The move is reissued on every tenth call while out of reach, and a failed path ends the
    // task.
    if(taskTick++ % 10 == 0 && !helper.tryToMoveTo(soldier, target.t, target.u, target.v, soldier.getMoveSpeed(), 2))
      {
      setFinished();
      }
    return;
    }
  // Reset so the walk to the vehicle issues its first move on the very next call.
  taskTick = 0;
  if(!fetched)
    {
    fetchFromCart();
    // Set even when the pack filled early or the cart lacked ammo, so the soldier carries whatever
    // it managed to get.
    fetched = true;
    }
  else
    {
    unloadToVehicle();
    setFinished();
    }
  }

private void fetchFromCart()
  {
  InventoryStorage pack = soldier.inventory.storage;
  for(Iterator it = needs.neededAmmo.iterator(); it.hasNext();)
    {
    VehicleAmmoStatus.RestockEntry entry = (VehicleAmmoStatus.RestockEntry)it.next();
    int remaining = entry.need;
    for(Iterator ch = cart.chests.iterator(); ch.hasNext() && remaining > 0;)
      {
      InventoryStorage chest = (InventoryStorage)ch.next();
      ur stack;
      // Pulls at most 64 per stack until the need is met; for example, a need of 100 takes up to
      // 64 and then up to 36.
      while(remaining > 0 && (stack = chest.getStackOf(entry.id, entry.dmg, 1, Math.min(remaining, 64)))!=null)
        {
        remaining -= stack.a;
        ur back = pack.putInFirstOpenSlot(stack);
        if(back!=null)
          {
          // the pack is full
          chest.putInFirstOpenSlot(back);
          // Ends the whole fetch, including any later entries, because the pack can take no more.
          return;
          }
        }
      }
    }
  }

private void unloadToVehicle()
  {
  VehicleBase vehicle = needs.vehicle;
  InventoryStorage pack = soldier.inventory.storage;
  for(Iterator it = needs.neededAmmo.iterator(); it.hasNext();)
    {
    VehicleAmmoStatus.RestockEntry entry = (VehicleAmmoStatus.RestockEntry)it.next();
    // Every pack slot with a matching id and damage is moved, not only the amount that was needed.
    for(int i = 0; i < pack.k_(); i++)
      {
      ur stack = pack.a(i);
      if(stack!=null && stack.c==entry.id && stack.j()==entry.dmg)
        {
        // The slot is cleared first so that whatever the bay cannot take can be written back into
        // it.
        pack.a(i, null);
        // slots 0-5 are the ammo bay
        ur back = vehicle.inventory.putInFirstOpenSlotBetween(stack, 0, 6);
        if(back!=null)
          {
          pack.a(i, back);
          }
        }
      }
    }
  vehicle.updateAmmoCount();
  }

}
