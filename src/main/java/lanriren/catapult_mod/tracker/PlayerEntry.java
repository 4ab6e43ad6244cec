/*
 * Per-player record of known schematic numbers, research points, name, team membership and
 * construction settings, with a weak link to the live player entity. getTagForEntry and
 * readFromNBT write and read the same keys, so a tag from one restores the other.
 */
package lanriren.catapult_mod.tracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.bq;
import unnamed.cd;
import unnamed.qx;

public class PlayerEntry
{

ArrayList knownSchematics;

int currentResearchPoints;
public String name;

/**
 * non-serialized reference to the player entity
 */
WeakReference player;

/**
 * flag for whether the player is part of a team
 */
boolean hasTeam;

/**
 * team color (flag)
 */
byte teamColor;
/**
 * team name, if on a team
 */
String teamName;

public PlayerConstructionSettings constructionSettings;

public PlayerEntry()
  {
  this.player = new WeakReference(null);  
  this.knownSchematics = new ArrayList();
  this.currentResearchPoints = 0;
  this.name = "";
  this.hasTeam = false;
  this.teamColor = 0;
  this.teamName = "";
  this.constructionSettings = new PlayerConstructionSettings();
  }

public void setEntity(qx player)
  {
  this.player = new WeakReference(player);
  }

public qx getPlayer()
  {
  return (qx) this.player.get();
  }

/**
 * Returns false and adds nothing when the number is already known; contains boxes num, so it
 * compares by value.
 */
public boolean addKnownSchematic(int num)
  {
  if(this.knownSchematics.contains(num))
    {
    return false;
    }
  this.knownSchematics.add(num);
  return true;
  }

public boolean knowsSchematic(int num)
  {
  return this.knownSchematics.contains(num);
  }

/**
 * Returns the live list, so changes by the caller affect this entry.
 */
public ArrayList getKnownSchematics()
  {
  return this.knownSchematics;
  }

public void addResearchPoints(int num)
  {
  this.currentResearchPoints+=num;
  }

public int getCurrentResearchPoints()
  {
  return this.currentResearchPoints;
  }

public void setPlayerTeam(byte teamColor, String teamName)
  {
  this.teamColor = teamColor;
  this.teamName = teamName;
  this.hasTeam = true;
  }

/**
 * clears the team flag, sets color to zero and clears team name
 */
public void clearTeamData()
  {
  this.hasTeam = false;
  this.teamColor = 0;
  this.teamName = "";
  }

public boolean hasTeam()
  {
  return this.hasTeam;
  }

public bq getTagForEntry()
  {
  bq tag = new bq();
  tag.a("pName", this.name);
  tag.a("tm", this.hasTeam);
  tag.a("tC", this.teamColor);
  tag.a("tN", this.teamName);
  tag.a("rP", this.currentResearchPoints);
  bq schematics = new bq();  
  int len = this.knownSchematics.size();
  // The count goes in the schm sub-tag while the numbers go on the outer tag under schemNums, and
  // readFromNBT looks in the same two places.
  schematics.a("len", len);
  // With no schematics the array is not written at all, and only len 0 records the empty list.
  if(len > 0)
    {
    int[] schemNums = new int[len];
    for(int i = 0; i < len; i++)
      {
      schemNums[i] = (Integer) this.knownSchematics.get(i);
      }
    tag.a("schemNums", schemNums);
    }
  tag.a("schm", (cd) schematics);
  tag.a("cons", (cd) this.constructionSettings.getTag());
  return tag;
  }

public void readFromNBT(bq tag)
  {
  this.name  = tag.i("pName");
  this.hasTeam = tag.n("tm");
  this.teamColor = tag.c("tC");
  this.teamName = tag.i("tN");
  this.currentResearchPoints = tag.e("rP");  
  // Clearing first makes repeated loads replace the list instead of adding to it.
  this.knownSchematics.clear();
  bq schem = tag.l("schm");
  int len = schem.e("len");
  // Numbers are read only when the stored count is positive and the array exists; the array
  // length, not len, sets how many are added.
  if(len>0 && tag.b("schemNums"))
    {
    int[] schemNums = tag.k("schemNums");
    for(int i = 0; i < schemNums.length; i++)
      {
      this.knownSchematics.add(schemNums[i]);
      }
    }
  // Construction settings are optional, so tags saved without cons keep the current settings.
  if(tag.b("cons"))
    {
    this.constructionSettings.readFromNBT(tag.l("cons"));
    }
  }

}
