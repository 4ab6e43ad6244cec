/*
 * Moves the soldier toward the manager's AI target every tenth call, finishing when the target is
 * null or its L flag is set, or when tryToMoveTo returns false.
 */
package lanriren.catapult_mod.kingdom.soldier.ai.ai_entries;

import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.AIEntryBase;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.SoldierAIManager;

public class AICloseToDistanceOnTarget extends AIEntryBase
{

public int stopFollowingDistance = 2;

public AICloseToDistanceOnTarget(SoldierAIManager manager, int range)
  {
  super(manager);
  // stopFollowingDistance never drops below 2; e.g. range 1 keeps 2, range 5 gives 5.
  if(range > stopFollowingDistance){stopFollowingDistance = range;}
  }

@Override
public void setupTask()
  {
  isFinished= false;
  if(manager.getAiTarget() ==null){manager.helper.resetVehicleInput();}
  }

@Override
public void executeTask()
  {
  if(manager.getAiTarget() ==null || manager.getAiTarget().L)
    {
    // A mounted soldier's vehicle input is reset so it stops driving once the target is gone.
    if(soldier.isMounted()){soldier.getMountedVehicle().resetInput();}
    this.isFinished = true;
    return;
    }  
  
  taskTick++;
  if(taskTick < 10){return;}
  taskTick = 0;  
  
  soldier.aw().a(manager.getAiTarget(), 10f, soldier.bp());
  if(!manager.helper.tryToMoveTo(soldier, manager.getAiTarget().t, manager.getAiTarget().u, manager.getAiTarget().v, soldier.getMoveSpeed(), this.stopFollowingDistance))
    {
    isFinished = true;
    return;
    }
  }

}
