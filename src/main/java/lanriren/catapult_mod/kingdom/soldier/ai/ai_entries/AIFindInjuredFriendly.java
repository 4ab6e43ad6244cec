/*
 * Looks once for the nearest injured friendly within range and makes it the manager's heal target,
 * skipping the search when the hostile status is 2. The task finishes after one attempt, and a
 * failed search leaves any earlier heal target in place.
 */
package lanriren.catapult_mod.kingdom.soldier.ai.ai_entries;

import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.AIEntryBase;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.SoldierAIManager;

import unnamed.md;

public class AIFindInjuredFriendly extends AIEntryBase
{

int range;

public AIFindInjuredFriendly(SoldierAIManager manager, int range)
  {
  super(manager);
  this.range = range;
  }

@Override
public void setupTask()
  {
  this.isFinished = false;//initialize
  if(this.soldier.getAIStats().getHostileStatus()==2){setFinished();return;}
  }

@Override
public void executeTask()
  {
  md entity = this.manager.helper.locateNearestInjuredFriendly(soldier, range);  
  if(entity!=null)
    {
    this.manager.setHealTarget(entity);
    }
  this.setFinished();
  }

}
