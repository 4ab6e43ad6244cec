/*
 * Records which SoldierBase instances follow each player, with one SoldierFollowEntry per player
 * stored in a WeakHashMap keyed by the player object. addSoldierFollower creates an entry on first
 * use, and removeSoldierFollower drops the entry once its last soldier is gone. getFollowersFor
 * returns an entry's soldier list, or null when the player has no entry.
 */
package lanriren.catapult_mod.tracker;

import java.util.ArrayList;
import java.util.WeakHashMap;

import lanriren.catapult_mod.kingdom.soldier.SoldierBase;

import unnamed.qx;

public class SoldierFollowingTracker
{

public WeakHashMap entries = new WeakHashMap();

public class SoldierFollowEntry
  {
  public qx player = null;
  /**
   * addSoldier keeps duplicates out; contains and remove match soldiers by equals.
   */
  private ArrayList soldiers = new ArrayList();
  public SoldierFollowEntry(qx plIn){player=plIn;}
  
  public boolean isSoldierFollowing(SoldierBase soldier)
    {
    return soldiers.contains(soldier);
    }
  
  public void addSoldier(SoldierBase soldier)
    {
    if(!soldiers.contains(soldier))
      {
      soldiers.add(soldier);
      }
    }
  
  public void removeSoldier(SoldierBase soldier)
    {
    soldiers.remove(soldier);
    }
  }

public ArrayList getFollowersFor(qx player)
  {
  if(this.hasEntryFor(player))
    {
    SoldierFollowEntry entry = (SoldierFollowEntry)entries.get(player);
    // Returns the live list, not a copy, so changes made by the caller affect the entry.
    return entry.soldiers;
    }
  return null;
  }

public boolean hasEntryFor(qx player)
  {
  if(entries.containsKey(player))
    {
    return true;
    }
  return false;
  }

public SoldierFollowEntry getOrCreateEntryFor(qx player)
  {
  if(hasEntryFor(player))
    {    
    return (SoldierFollowEntry) entries.get(player);
    }
  else
    {
    // The new entry is stored and then read back from the map, so the returned object is the
    // stored one.
    entries.put(player, new SoldierFollowEntry(player));
    return (SoldierFollowEntry) entries.get(player);
    }
  }

public void removeEntryFor(qx player)
  {
  entries.remove(player);
  }

public void addSoldierFollower(qx player, SoldierBase soldier)
  {
  SoldierFollowEntry entry = getOrCreateEntryFor(player);
  entry.addSoldier(soldier);
  }

public void removeSoldierFollower(qx player, SoldierBase soldier)
  {
  if(hasEntryFor(player))
    {
    // The entry is known to exist here, so this call only fetches it.
    SoldierFollowEntry entry = getOrCreateEntryFor(player);
    entry.removeSoldier(soldier);
    // Dropping emptied entries means hasEntryFor is false for a player with no followers.
    if(entry.soldiers.size()==0)
      {
      this.removeEntryFor(player);
      }
    }
  }

}
