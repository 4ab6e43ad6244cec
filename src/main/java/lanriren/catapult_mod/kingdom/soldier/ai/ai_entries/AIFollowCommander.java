package lanriren.catapult_mod.kingdom.soldier.ai.ai_entries;

import lanriren.catapult_mod.kingdom.soldier.SoldierBase;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.AIEntryBase;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.SoldierAIManager;

/**
 * Follows the commanding soldier chosen by AIChooseCommander: once it is farther than range the
 * soldier walks until within half of it. A soldier following its player commander skips this.
 */
public class AIFollowCommander extends AIEntryBase
{

int range;

public AIFollowCommander(SoldierAIManager manager, int range)
  {
  super(manager);
  this.range = range;
  }

@Override
public void setupTask()
  {
  isFinished = false;
  taskTick = 0;
  SoldierBase commander = soldier.commander;
  if(commander==null || commander.L || soldier.hasPlayerCommanderToFollow() || soldier.d(commander) <= range)
    {
    setFinished();
    }
  }

@Override
public void executeTask()
  {
  SoldierBase commander = soldier.commander;
  if(commander==null || commander.L || soldier.d(commander) <= range/2)
    {
    helper.resetVehicleInput();
    setFinished();
    return;
    }
  if(taskTick++ % 10 != 0){return;}
  if(!helper.tryToMoveTo(soldier, commander.t, commander.u, commander.v, soldier.getMoveSpeed(), range/2))
    {
    setFinished();
    }
  }

}
