/*
 * Read once in setupTask when the walk reaches this entry; the answer picks ifBranch or elseBranch
 * and is not rechecked while that branch runs.
 */
package lanriren.catapult_mod.kingdom.soldier.ai.ai_entries.branch_entries;

import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.AIBranch;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.AIEntryBranching;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.SoldierAIManager;

/**
 * if: an enemy soldier has this soldier as its target
 */
public class AIIsBeingTargetted extends AIEntryBranching
{

public AIIsBeingTargetted(SoldierAIManager manager, AIBranch parent)
  {
  super(manager, parent);
  }

@Override
public boolean checkCondition()
  {
  return soldier.isBeingTargetted();
  }

}
