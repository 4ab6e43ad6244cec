/*
 * On every tenth call, picks a player to follow and stores it in manager.aiFollowingPlayer: the
 * one named playerName if within range, or with an empty name whatever world.a(soldier, range)
 * returns. The task finishes on that call whether or not a player is found.
 */
package lanriren.catapult_mod.kingdom.soldier.ai.ai_entries;

import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.AIEntryBase;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.SoldierAIManager;

import unnamed.qx;
import unnamed.yc;

public class AIFindPlayer extends AIEntryBase
{

public int range;
String playerName;

public AIFindPlayer(SoldierAIManager manager, String playerName, int range)
  {
  super(manager);
  this.range = range;
  this.playerName = playerName;
  }

@Override
public void executeTask()
  {
  taskTick++;
  if(taskTick< 10){return;}
  taskTick = 0;
  this.isFinished = true;  
  double currentTargetDist = -1;
  yc world = this.manager.soldier.p;
  qx player = null;
  if(!playerName.equals(""))
    {
    player = world.a(playerName);
    // A named player who is not found or is farther than range is not followed, and the previous
    // aiFollowingPlayer stays.
    if(player==null || this.manager.soldier.d(player)>range)
      {
      player = null;
      this.isFinished= true;      
      return;
      }
    }
  else
    {
    player = world.a(soldier, range);
    }
  if(player !=null)
    {
    double playerDistance = this.manager.soldier.d(player);
    manager.aiFollowingPlayer = player;
    isFinished = true;
    }  
  }

@Override
public void setupTask()
  {
  isFinished = false;
  }

}
