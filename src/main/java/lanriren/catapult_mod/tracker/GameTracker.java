/*
 * Singleton that holds one global tag per save and moves player and team data between that tag and
 * a file named catModGlobalStats.dat in the save folder. onWorldLoad builds the folder path,
 * resets all tracked data when the path differs from the last one, and loads the file only when
 * its tS timestamp is newer than the tag already loaded. onWorldSave stamps tS with the current
 * time, pulls fresh data from the player and team trackers into the tag and writes it.
 */
package lanriren.catapult_mod.tracker;

import java.io.File;
import java.io.IOException;
import java.sql.Timestamp;

import net.minecraft.server.MinecraftServer;

import lanriren.catapult_mod.CatapultMod;

import unnamed.bq;
import unnamed.ca;
import unnamed.ho;
import unnamed.in;

/**
 * singleton wrapper for everything that needs stored per-save*/
public class GameTracker
{
/**
 * singleton instance
 */
private static GameTracker INSTANCE = new GameTracker();

private GameTracker()
  {
  
  }

public static GameTracker instance()
  {
  return INSTANCE;  
  }

/**
 * current global tag for storing any data about the running world
 */
private bq globalTag = new bq();

/**
 * flag to indicate a tag has been loaded from file
 */
boolean isTagLoaded = false;

/**
 * Incremented on each world load but not read in this class.
 */
int loadedWorlds = 0;

public bq getPlayerTrackingData()
  {
  if(this.globalTag.b("playerTracking"))
    {
    return this.globalTag.l("playerTracking");
    }
  return null;
  }

public void updatePlayerTrackingData(bq data)
  {
  this.globalTag.a("playerTracking", data);
  }

public bq getTeamData()
  {
  if(this.globalTag.b("teamData"))
    {
    return this.globalTag.l("teamData");
    }
  return null;
  }

public void updateTeamData(bq data)
  {
  this.globalTag.a("teamData", data);
  }

public void onWorldLoad(in worldServer)
  {
  this.loadedWorlds++;
  File part1 = MinecraftServer.D().e("");
  String part2 = MinecraftServer.D().J();
  String filePart2 = part1+"/saves/"+part2;
  // For a server that is an instance of ho, the saves segment is left out of the path.
  if(MinecraftServer.D() instanceof ho == true)
    {
    filePart2 = part1 + "/" + part2;
    }
  // A new path means a different save, so data from the previous one is cleared before loading.
  if(!filePart2.equals(this.filePath))
    {
    this.filePath = filePart2;
    this.resetAllTrackedData();
    }
  File rawFile = new File(filePart2, "catModGlobalStats.dat");
  bq tempTagData = null;
  try
    {
    tempTagData = ca.a(rawFile);
    } 
  catch(IOException e)
    {
    System.out.println("could not load globalStats, no such file, or improper format");
    // On a read error the current tag and trackers stay as they were.
    return;
    }
  if(tempTagData!=null)
    {
    // Several worlds of one save each call this; once a tag is loaded, a file is only taken if it
    // is newer. Example: loaded tS 1000, file tS 2000, so replace; file tS 1000, so keep.
    if(this.isTagLoaded)
      {
      long time = tempTagData.f("tS");
      if(!this.compareDates(this.globalTag.f("tS"), time))
        {
        return;
        }
      }    
    this.globalTag = tempTagData;
    // Both getters return null if the loaded tag lacks their key; the trackers receive that null.
    PlayerTracker.instance().loadFromNBT(this.getPlayerTrackingData());
    CatapultMod.serverTeamTracker.loadFromNBT(this.getTeamData());
    this.isTagLoaded = true;
    }
  }

/**
 * True only when second is strictly later than first; equal times give false.
 */
public boolean compareDates(long first, long second)
  {
  Timestamp t1 = new Timestamp(first);
  Timestamp t2 = new Timestamp(second);
  return t2.after(t1);
  }

public String filePath = "";

public void onWorldSave(in worldServer)
  {
  this.globalTag.a("tS", System.currentTimeMillis());
  File part1 = MinecraftServer.D().e("");
  String part2 = MinecraftServer.D().J();
  String filePart2 = part1+"/saves/"+part2;
  if(MinecraftServer.D() instanceof ho == true)
    {
    filePart2 = part1 + "/" + part2;
    }
  File rawFile = new File(filePart2, "catModGlobalStats.dat");
  try
    {
    // The path is recorded here too, so a later load of the same save does not trigger a reset.
    this.filePath = filePart2;
    this.updatePlayerTrackingData(PlayerTracker.instance().saveToNBT());
    this.updateTeamData(CatapultMod.serverTeamTracker.getTagToSaveToNBT());
    ca.b(this.globalTag, rawFile);    
    } 
  catch(IOException e)
    {
    System.out.println("error writing stats to file, wtf");
    return;
    }
  }

public void onWorldUnload(in worldServer)
  {
  
  }

public void resetAllTrackedData()
  {
  //player data
  CatapultMod.playerTracker.clearAllData();
  
  //server team tracking
  CatapultMod.serverTeamTracker.clearData();
  
  //a new global tag
  this.globalTag = new bq();
  
  //client player tracking info
  CatapultMod.clientStatsTracker.resetAllData();
  }

}
