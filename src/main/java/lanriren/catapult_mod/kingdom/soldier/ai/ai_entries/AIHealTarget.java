package lanriren.catapult_mod.kingdom.soldier.ai.ai_entries;

import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.AIEntryBase;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.SoldierAIManager;

import unnamed.md;

/**
 * Medic task: walks to the heal target found by AIFindInjuredFriendly and, once within 3, heals it
 * by the soldier's heal strength every 20 ticks, using one of its tools (bandages) per heal. Ends
 * when the target is healed, gone, or the tools run out.
 */
public class AIHealTarget extends AIEntryBase
{

int ticksTilNextHeal = 0;

public AIHealTarget(SoldierAIManager manager)
  {
  super(manager);
  }

@Override
public void setupTask()
  {
  isFinished = false;
  taskTick = 0;
  if(!isTargetValid() || soldier.getAIStats().getHostileStatus()==2)
    {
    setFinished();
    }
  }

@Override
public void executeTask()
  {
  if(!isTargetValid())
    {
    manager.setHealTarget(null);
    setFinished();
    return;
    }
  md target = manager.getHealTarget();
  if(ticksTilNextHeal > 0){ticksTilNextHeal--;}
  if(soldier.d(target) > 3.f)
    {
    if(taskTick++ % 10 == 0 && !helper.tryToMoveTo(soldier, target.t, target.u, target.v, soldier.getMoveSpeed(), 2))
      {
      setFinished();
      }
    return;
    }
  if(ticksTilNextHeal > 0){return;}
  soldier.aw().a(target, 10f, soldier.bp());
  soldier.bH();
  target.i(soldier.getHealStrength());
  soldier.inventory.helper.consumeTool();
  ticksTilNextHeal = 20;
  if(target.aU() >= target.aT())
    {
    manager.setHealTarget(null);
    setFinished();
    }
  }

private boolean isTargetValid()
  {
  md target = manager.getHealTarget();
  return target!=null && !target.L && target.aU() > 0 && target.aU() < target.aT() && soldier.inventory.helper.hasTool() && soldier.inventory.helper.getToolCount() > 0;
  }

}
