/*
 * Holds a scan entry for each player while corners are being marked and keeps finalized entries in
 * a queue. finalizeEntry moves an entry out of activeScans, processes it, appends it to
 * finalizedScans and records it as toBeBuilt; getFinishedScan takes entries from the front. onTick
 * separately advances every ProcessedBuilder in builders and discards those that finish.
 */
package lanriren.catapult_mod.tracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

import lanriren.catapult_mod.structure_generation.build.ProcessedBuilder;
import lanriren.catapult_mod.structure_generation.scan.ScanProcessor;

import unnamed.qx;

/**
 * tracker to hold onto players currently marking spots for structure generation
 */
public class ScannerTracker
{

public HashMap activeScans = new HashMap();
public LinkedList finalizedScans = new LinkedList();
public ArrayList builders = new ArrayList();
public ScannerEntry toBeBuilt;

public ScanProcessor processor = new ScanProcessor();

public boolean isBuilding = false;

public ScannerTracker()
  {
  
  }

/**
 * On the first call for a player an empty entry is created and stored, so later calls return that
 * same entry.
 */
public ScannerEntry getScanForPlayer(qx player)
  {
  Object key;
  if(this.activeScans.containsKey(player))
    {
    key = this.activeScans.get(player);
    ScannerEntry entry = (ScannerEntry)key;
    return entry;
    }
  else
    {
    ScannerEntry entry = new ScannerEntry();
    activeScans.put(player, entry);
    return entry;
    }
  }

/**
 * An existing entry is never replaced; a duplicate only prints a message.
 */
public void addScanForPlayer(qx player, ScannerEntry scan)
  {
  if(!activeScans.containsKey(player))
    {
    activeScans.put(player, scan);
    }
  else
    {
    System.out.println("scan for player already exists: "+player);
    }
  }

public void finalizeEntry(qx player, ScannerEntry entry)
  {
  // Removed from activeScans first, so the player's next getScanForPlayer call starts a new entry.
  activeScans.remove(player);
  entry.finalizeForScanning();
  this.finalizedScans.add(entry);
  entry.process();
  this.toBeBuilt = entry;
  }

ArrayList toRemove = new ArrayList();

public void onTick()
  {
  // Finished builders are collected and removed after the loop, because removing from builders
  // while iterating it would throw ConcurrentModificationException.
  toRemove.clear();
  for(ProcessedBuilder b : (ArrayList<ProcessedBuilder>)builders)
    {
    b.onTick();
    if(b.isDone) 
      {
      toRemove.add(b);
      }
    }
  for(ProcessedBuilder db : (ArrayList<ProcessedBuilder>)toRemove)
    {
    builders.remove(db);
    }
  }

public ScannerEntry getFinishedScan()
  {
  // Returns the oldest finalized entry; pop throws NoSuchElementException when the queue is empty.
  return (ScannerEntry) this.finalizedScans.pop();
  }

}
