/*
 * Searches within range for a SoldierBase of higher rank to adopt as commander, every 200 ticks or
 * at once when there is no commander or its L flag is set.
 */
package lanriren.catapult_mod.kingdom.soldier.ai.ai_entries;

import lanriren.catapult_mod.kingdom.soldier.SoldierBase;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.AIEntryBase;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.SoldierAIManager;

public class AIChooseCommander extends AIEntryBase
{

int range;

public AIChooseCommander(SoldierAIManager manager, int range)
  {
  super(manager);
  this.range = range;
  }

@Override
public void setupTask()
  {
  isFinished = false;
  if(soldier.commander ==null || soldier.commander.L)
    {
    manager.ticksTilNextCommanderCheck = 0;
    }
  if(manager.ticksTilNextCommanderCheck >0){setFinished();return;}  
  }

@Override
public void executeTask()
  {
  SoldierBase commander = manager.helper.findCommander(soldier, range, soldier.rank);
  // Only a strictly higher rank replaces the commander; a null or equal-rank result keeps the
  // current one, yet the 200 tick wait still starts.
  if(commander!=null && commander.rank > soldier.rank)
    {
    soldier.commander = commander;
    }
  manager.ticksTilNextCommanderCheck = 200;
  this.setFinished();
  }

}
