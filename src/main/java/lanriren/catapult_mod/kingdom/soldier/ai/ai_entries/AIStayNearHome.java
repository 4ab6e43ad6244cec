package lanriren.catapult_mod.kingdom.soldier.ai.ai_entries;

import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.AIEntryBase;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.SoldierAIManager;

/**
 * A soldier with a home point that has strayed farther than range walks back until within half of
 * it, dropping its target. A soldier following its player commander has no home to keep.
 */
public class AIStayNearHome extends AIEntryBase
{

int range;

public AIStayNearHome(SoldierAIManager manager, int range)
  {
  super(manager);
  this.range = range;
  }

@Override
public void setupTask()
  {
  isFinished = false;
  taskTick = 0;
  if(!soldier.hasHome || soldier.hasPlayerCommanderToFollow() || soldier.f(soldier.homeX, soldier.homeY, soldier.homeZ) <= range)
    {
    setFinished();
    return;
    }
  manager.setAiTarget(null);
  }

@Override
public void executeTask()
  {
  if(soldier.f(soldier.homeX, soldier.homeY, soldier.homeZ) <= range/2)
    {
    helper.resetVehicleInput();
    setFinished();
    return;
    }
  if(taskTick++ % 10 != 0){return;}
  if(!helper.tryToMoveTo(soldier, soldier.homeX, soldier.homeY, soldier.homeZ, soldier.getMoveSpeed(), range/2))
    {
    setFinished();
    }
  }

}
