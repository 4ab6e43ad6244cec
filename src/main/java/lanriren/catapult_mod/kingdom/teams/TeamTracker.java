package lanriren.catapult_mod.kingdom.teams;

import java.util.Iterator;

import lanriren.catapult_mod.Pos3f;

import unnamed.bq;
import unnamed.by;
import unnamed.qx;
import unnamed.yc;

/**
 * The teams of a world: up to 16, by number 0-15. The server keeps one (CatapultMod
 * serverTeamTracker, saved with the world's global stats); each client keeps a copy
 * (ClientStatsTracker.teamData) filled from the server's tag. A player is on at most one team.
 */
public class TeamTracker
{

public static final int maxTeams = 16;

private TeamEntry[] teams = new TeamEntry[maxTeams];

public void clearData()
  {
  this.teams = new TeamEntry[maxTeams];
  }

public boolean doesTeamExist(int num)
  {
  return getTeamEntryFor(num)!=null;
  }

/**
 * the team with this number, or null
 */
public TeamEntry getTeamEntryFor(int num)
  {
  if(num < 0 || num >= maxTeams){return null;}
  return teams[num];
  }

/**
 * same lookup as getTeamEntryFor
 */
public TeamEntry getEntry(int num)
  {
  return getTeamEntryFor(num);
  }

/**
 * Makes a new empty team; a number outside 0-15 or already taken is left alone.
 */
public void createTeamEntryFor(int num, String name)
  {
  if(num >= 0 && num < maxTeams && teams[num]==null)
    {
    teams[num] = new TeamEntry(num, name);
    }
  }

public void setTeamHome(int num, int x, int y, int z)
  {
  TeamEntry entry = getTeamEntryFor(num);
  if(entry!=null)
    {
    entry.setHome(x, y, z);
    }
  }

public boolean isPlayerOnTeam(qx player)
  {
  return isPlayerOnTeam(player.an());
  }

public boolean isPlayerOnTeam(String name)
  {
  return getTeamNumForName(name) >= 0;
  }

public int getTeamNumForPlayer(qx player)
  {
  return getTeamNumForName(player.an());
  }

/**
 * the number of the player's team, or -1 when on none
 */
public int getTeamNumForName(String name)
  {
  for(int i = 0; i < maxTeams; i++)
    {
    if(teams[i]!=null && teams[i].playerNames.contains(name))
      {
      return i;
      }
    }
  return -1;
  }

/**
 * Moves the player to the team, out of any other; nothing happens if the team does not exist or
 * the player is already on it.
 */
public void addPlayerToTeam(qx player, int num)
  {
  addPlayerToTeam(player.an(), num);
  }

private void addPlayerToTeam(String name, int num)
  {
  TeamEntry entry = getTeamEntryFor(num);
  if(entry==null){return;}
  if(entry.playerNames.contains(name)){return;}
  removeName(name);
  entry.playerNames.add(name);
  }

/**
 * Takes the player off their team; a team left without members is removed, which frees its
 * number.
 */
public void removePlayer(yc world, String name)
  {
  removeName(name);
  }

private void removeName(String name)
  {
  for(int i = 0; i < maxTeams; i++)
    {
    if(teams[i]!=null && teams[i].playerNames.remove(name))
      {
      if(teams[i].playerNames.isEmpty())
        {
        teams[i] = null;
        }
      }
    }
  }

/**
 * First free team number after num, wrapping past 15 to 0 and ending at num itself; -1 when all
 * 16 are taken.
 */
public int getNextAvailTeamNum(int num)
  {
  for(int i = 1; i <= maxTeams; i++)
    {
    int test = ((num + i) % maxTeams + maxTeams) % maxTeams;
    if(teams[test]==null)
      {
      return test;
      }
    }
  return -1;
  }

/**
 * First free team number before num, wrapping below 0 to 15 and ending at num itself; -1 when all
 * 16 are taken.
 */
public int getPrevAvailTeamNum(int num)
  {
  for(int i = 1; i <= maxTeams; i++)
    {
    int test = ((num - i) % maxTeams + maxTeams) % maxTeams;
    if(teams[test]==null)
      {
      return test;
      }
    }
  return -1;
  }

/**
 * tag of one team, read back by updateTeamFromTag
 */
public bq getSingleTeamUpdateTag(int num)
  {
  TeamEntry entry = getTeamEntryFor(num);
  if(entry==null)
    {
    bq tag = new bq();
    tag.a("num", num);
    return tag;
    }
  return entry.getTag();
  }

/**
 * Replaces the team named in the tag with the tag's version; its members leave any other team.
 */
public void updateTeamFromTag(bq tag)
  {
  if(!tag.b("name")){return;}
  TeamEntry entry = TeamEntry.readFromTag(tag);
  if(entry.teamNum < 0 || entry.teamNum >= maxTeams){return;}
  teams[entry.teamNum] = null;
  for(Iterator it = entry.playerNames.iterator(); it.hasNext();)
    {
    removeName((String)it.next());
    }
  teams[entry.teamNum] = entry;
  }

public bq getTagToSaveToNBT()
  {
  bq tag = new bq();
  by list = new by();
  for(int i = 0; i < maxTeams; i++)
    {
    if(teams[i]!=null)
      {
      list.a(teams[i].getTag());
      }
    }
  tag.a("teams", list);
  return tag;
  }

/**
 * Replaces all teams with those in the tag; a null tag changes nothing.
 */
public void loadFromNBT(bq tag)
  {
  if(tag==null){return;}
  this.clearData();
  by list = tag.m("teams");
  for(int i = 0; i < list.c(); i++)
    {
    TeamEntry entry = TeamEntry.readFromTag((bq)list.b(i));
    if(entry.teamNum >= 0 && entry.teamNum < maxTeams)
      {
      teams[entry.teamNum] = entry;
      }
    }
  }

/**
 * Flag colour of a team number as 0-1 RGB, the same colours the vehicles' flags use; numbers
 * outside 0-15 get team 0's colour.
 */
public static Pos3f getRenderColorForFlag(int num)
  {
  int[] colors = {221,221,221, 219,125,62, 179,80,188, 107,138,201, 177,166,39, 65,174,56, 208,132,153, 64,64,64, 154,161,161, 46,110,137, 126,61,181, 46,56,141, 79,50,31, 53,70,27, 150,52,48, 25,22,22};
  if(num < 0 || num >= maxTeams){num = 0;}
  return new Pos3f(colors[num*3] / 255.f, colors[num*3+1] / 255.f, colors[num*3+2] / 255.f);
  }

}
