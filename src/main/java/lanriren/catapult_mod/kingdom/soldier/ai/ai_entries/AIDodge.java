/*
 * Moves the soldier range units in a direction offset by direction degrees from either its z plus
 * 90 or, when being targeted, the yaw from its attacker toward it, then finishes after one move
 * order.
 */
package lanriren.catapult_mod.kingdom.soldier.ai.ai_entries;

import lanriren.catapult_mod.Trig;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.AIEntryBase;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.SoldierAIManager;

public class AIDodge extends AIEntryBase
{

int range;
float direction;

public AIDodge(SoldierAIManager manager, int range, float dir)
  {
  super(manager);
  this.range = range;
  this.direction = dir;
  }

@Override
public void setupTask()
  {
  this.isFinished = false;  
  }

@Override
public void executeTask()
  {
  double x = soldier.t;
  double y = soldier.u;
  double z = soldier.v;
  float dir = this.soldier.z + 90f + this.direction;
  if(this.soldier.isBeingTargetted())
    {
    dir = this.manager.helper.getYawTowardsTarget(soldier.getEnemyTargettingSoldier(), soldier) + this.direction;
    }
  // Brings dir into [0, 360); e.g. -30 becomes 330 and 450 becomes 90.
  while(dir < 0f){dir+=360f;}
  while(dir >=360f){dir-=360f;}
  
  
  // Sine feeds x and cosine z, so dir 0 moves along +z and dir 90 along +x.
  x+= Trig.sinDegrees(dir)* this.range;
  z+= Trig.cosDegrees(dir)* this.range;
  if(!manager.helper.tryToMoveTo(soldier, x, y, z, soldier.getMoveSpeed(), 0))
    {
    setFinished();
    }
  setFinished();    
  }

}
