/*
 * Handles a player using a tow item on an entity through a map of TowEntry records keyed by
 * player. Using it on an untowed vehicle records that vehicle in a new entry. A later use on a
 * different entity calls startBeingTowed on the recorded vehicle, first with the player and then
 * with the new target, and then drops the entry.
 */
package lanriren.catapult_mod.tracker;

import java.util.HashMap;

import lanriren.catapult_mod.vehicle.VehicleBase;

import unnamed.lq;
import unnamed.qx;

public class TowTracker
{

public class TowEntry
  {
  public qx player;
  public VehicleBase followingEntity;
  }

public HashMap tows;
public TowTracker(){tows = new HashMap();}
public TowEntry createNewEntryFor(qx player)
  {
  TowEntry entry = new TowEntry();
  entry.player=player;
  // put replaces any earlier entry for this player, so each player has at most one.
  this.tows.put(player, entry);
  return entry;
  }

public TowEntry getTowEntryForPlayer(qx player)
  {
  return (TowEntry) tows.get(player);
  }

public void removeEntry(qx player)
  {
  this.tows.remove(player);
  }

/**
 * handles the player using a tow item on an entity
 * @param player
 * @param entity
 * @return true if player used item
 */
public boolean takeAction(qx player, lq entity)
  {
  // When ah() is true, only a towed VehicleBase is acted on, by calling startBeingTowed(player),
  // and the result is always false.
  if(player.ah())
    {
    if(entity instanceof VehicleBase)
      {
      VehicleBase vehicle = (VehicleBase)entity;
      if(vehicle.isTowed())
        {
        vehicle.startBeingTowed(player);
        if(!vehicle.p.I){player.b("mod_CatTest.towClear");}
        }
      }
    return false;
    }
  TowEntry entry = this.getTowEntryForPlayer(player);
  if(entry!=null)
    {
    // Different target from the recorded one: the recorded vehicle is passed to the player, then
    // to the new entity, and the entry is removed. The method returns true even if no vehicle was
    // recorded.
    if(entry.followingEntity!=entity)
      {
      VehicleBase vehicle = entry.followingEntity;      
      if(vehicle!=null)
        {
        vehicle.startBeingTowed(player);
        vehicle.startBeingTowed(entity);
        if(!vehicle.p.I){player.b("mod_CatTest.towLink");}
        this.removeEntry(player);
        }
      return true;
      }
    else
      {
      // Reached only when entity equals the recorded vehicle, so it is a VehicleBase. If its
      // towingEntity is set, it is given to the player again, the entry is removed and false is
      // returned.
      VehicleBase vehicle = (VehicleBase) entity;
      if(vehicle!=null && vehicle.towingEntity!=null)
        {
        if(!vehicle.p.I){player.b("mod_CatTest.towClear");}
        vehicle.startBeingTowed(player);
        this.removeEntry(player);
        return false;
        }
      }
    }
  // With no entry, or a same-target entry whose vehicle has no towingEntity, an untowed vehicle
  // starts a new entry. Any vehicle returns true, and any other entity returns false.
  if(entity instanceof VehicleBase)
    {
    VehicleBase vehicle = (VehicleBase)entity;
    if(!vehicle.isTowed())
      {
      if(!vehicle.p.I){player.b("mod_CatTest.towStart");}
      TowEntry newEntry = createNewEntryFor(player);
      newEntry.followingEntity=vehicle;
      vehicle.startBeingTowed(player);
      }
    return true;
    }
  return false;
  }

}
