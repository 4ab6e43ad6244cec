/*
 * Converts one team between memory and a tag: getTag writes its number, name, home flag and
 * coordinates, plus its members as a list of one-key name tags, and readFromTag rebuilds an entry
 * from the same keys.
 */
package lanriren.catapult_mod.kingdom.teams;

import java.util.ArrayList;

import unnamed.bq;
import unnamed.by;

/**
 * One team: its number (0-15, also its flag colour), name, member names and home (the team control
 * block it was founded at).
 */
public class TeamEntry
{

public int teamNum;
public String teamName = "";
public ArrayList playerNames = new ArrayList();
public boolean hasHome = false;
public int homeX, homeY, homeZ;

public TeamEntry(int teamNum, String teamName)
  {
  this.teamNum = teamNum;
  this.teamName = teamName;
  }

/**
 * Returns the live list rather than a copy, so adding or removing names through it changes this
 * team.
 */
public ArrayList getPlayerNames()
  {
  return playerNames;
  }

public void setHome(int x, int y, int z)
  {
  this.hasHome = true;
  this.homeX = x;
  this.homeY = y;
  this.homeZ = z;
  }

public bq getTag()
  {
  bq tag = new bq();
  tag.a("num", teamNum);
  tag.a("name", teamName);
  // The coordinates are saved even without a home, so readers must check hasHome before using
  // them.
  tag.a("home", hasHome);
  tag.a("homeX", homeX);
  tag.a("homeY", homeY);
  tag.a("homeZ", homeZ);
  by names = new by();
  for(int i = 0; i < playerNames.size(); i++)
    {
    bq nameTag = new bq();
    nameTag.a("n", (String)playerNames.get(i));
    names.a(nameTag);
    }
  tag.a("players", names);
  return tag;
  }

public static TeamEntry readFromTag(bq tag)
  {
  TeamEntry entry = new TeamEntry(tag.e("num"), tag.i("name"));
  entry.hasHome = tag.n("home");
  entry.homeX = tag.e("homeX");
  entry.homeY = tag.e("homeY");
  entry.homeZ = tag.e("homeZ");
  by names = tag.m("players");
  for(int i = 0; i < names.c(); i++)
    {
    // Each list element is a tag holding one name under "n", as getTag writes it.
    entry.playerNames.add(((bq)names.b(i)).i("n"));
    }
  return entry;
  }

}
