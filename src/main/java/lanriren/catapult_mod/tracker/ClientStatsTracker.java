package lanriren.catapult_mod.tracker;

import lanriren.catapult_mod.kingdom.teams.TeamTracker;

import unnamed.bq;

public class ClientStatsTracker
{
/**
 * current team data
 */
public TeamTracker teamData;

/**
 * current player data
 */
public PlayerEntry personalData;

public ClientStatsTracker()
  {  
  this.teamData = new TeamTracker();  
  this.personalData = new PlayerEntry();
  }

/**
 * Resets replace the objects, so references held elsewhere keep the old data.
 */
public void resetAllData()
  {
  this.resetPlayerEntry();
  this.resetTeamData();
  }

public void resetTeamData()
  {
  this.teamData = new TeamTracker();
  }

public void resetPlayerEntry()
  {
  this.personalData = new PlayerEntry();
  }

/**
 * loads team and personal data from the given tag, where present
 */
public void onConnect(bq tag)
  {
  // Each part loads only when its key exists. Missing parts keep their current values, so reset
  // first for a clean state.
  if(tag.b("teamData"))
    {
    this.teamData.loadFromNBT(tag.l("teamData"));
    }
  if(tag.b("personalData"))
    {
    this.personalData.readFromNBT(tag.l("personalData"));
    }
  }

}
