package lanriren.catapult_mod.kingdom.soldier.ai.ai_entries;

import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.AIEntryBase;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.SoldierAIManager;

import unnamed.qx;

/**
 * Follows the player commander set by right-clicking: once the player is farther than startRange
 * the soldier walks back until within stopRange. A player in another world or farther than
 * maxRange is not followed.
 */
public class AIFollowPlayerCommander extends AIEntryBase
{

int stopRange;
int startRange;
int maxRange;

public AIFollowPlayerCommander(SoldierAIManager manager, int stopRange, int startRange, int maxRange)
  {
  super(manager);
  this.stopRange = stopRange;
  this.startRange = startRange;
  this.maxRange = maxRange;
  }

@Override
public void setupTask()
  {
  isFinished = false;
  taskTick = 0;
  qx player = soldier.getPlayerCommander();
  if(!soldier.hasPlayerCommanderToFollow() || player.L || player.p!=soldier.p)
    {
    setFinished();
    return;
    }
  float dist = soldier.d(player);
  if(dist <= startRange || dist > maxRange)
    {
    setFinished();
    return;
    }
  manager.aiFollowingPlayer = player;
  }

@Override
public void executeTask()
  {
  qx player = soldier.getPlayerCommander();
  if(player==null || player.L || soldier.d(player) <= stopRange)
    {
    helper.resetVehicleInput();
    setFinished();
    return;
    }
  // the move is reissued once every 10 calls
  if(taskTick++ % 10 != 0){return;}
  if(!helper.tryToMoveTo(soldier, player.t, player.u, player.v, soldier.getMoveSpeed(), stopRange))
    {
    setFinished();
    }
  }

}
