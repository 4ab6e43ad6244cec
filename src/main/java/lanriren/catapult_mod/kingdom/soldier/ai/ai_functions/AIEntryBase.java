package lanriren.catapult_mod.kingdom.soldier.ai.ai_functions;

import lanriren.catapult_mod.kingdom.soldier.SoldierBase;

/**
 * One task in a soldier's AI tree. The manager calls setupTask once when it reaches the entry, then
 * executeTask once per AI tick until isFinished is set; an entry finished by its setup is skipped.
 */
public abstract class AIEntryBase
{

public SoldierAIManager manager;
public SoldierBase soldier;
public AIHelper helper;

public boolean isFinished = false;
public int taskTick = 0;

public AIEntryBase(SoldierAIManager manager)
  {
  this.manager = manager;
  this.soldier = manager.soldier;
  this.helper = manager.helper;
  }

public void setupTask()
  {
  isFinished = false;
  }

public abstract void executeTask();

public void setFinished()
  {
  isFinished = true;
  }

}
