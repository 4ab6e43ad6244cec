package lanriren.catapult_mod.kingdom.soldier.ai.ai_entries;

import java.util.ArrayList;
import java.util.Iterator;

import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.AIEntryBase;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.SoldierAIManager;

import unnamed.lq;

/**
 * Picks the AI target: the visible enemy with the best priority, nearest first among equals,
 * searched within meleeRange on foot or mountedRange on a vehicle. A live target still in range is
 * kept. Only an aggressive soldier (hostile status 1) searches.
 */
public class AIFindPriorityTarget extends AIEntryBase
{

int meleeRange;
int mountedRange;

public AIFindPriorityTarget(SoldierAIManager manager, int meleeRange, int mountedRange)
  {
  super(manager);
  this.meleeRange = meleeRange;
  this.mountedRange = mountedRange;
  }

@Override
public void setupTask()
  {
  isFinished = false;
  if(soldier.getAIStats().getHostileStatus()!=1){setFinished();return;}
  lq target = manager.getAiTarget();
  if(target!=null && !target.L && soldier.d(target) <= getRange())
    {
    setFinished();
    }
  }

@Override
public void executeTask()
  {
  int range = getRange();
  ArrayList enemies = helper.locateEnemiesFromPriorityList(soldier, manager.enemyTargetHelper, range);
  lq found = null;
  int foundPriority = 0;
  float foundDist = 0;
  if(enemies!=null)
    {
    lq ent;
    for(Iterator it = enemies.iterator(); it.hasNext();)
      {
      ent = (lq)it.next();
      if(ent==null || ent.L || ent==soldier){continue;}
      float dist = soldier.d(ent);
      if(dist > range || !helper.canSeeTarget(ent)){continue;}
      // classes only found through the team check have no priority; they count as 1
      int priority = manager.enemyTargetHelper.getPriority(ent.getClass());
      if(priority < 0){priority = 1;}
      if(found==null || priority < foundPriority || (priority==foundPriority && dist < foundDist))
        {
        found = ent;
        foundPriority = priority;
        foundDist = dist;
        }
      }
    }
  manager.setAiTarget(found);
  setFinished();
  }

private int getRange()
  {
  return soldier.isMounted() ? mountedRange : meleeRange;
  }

}
