/*
 * Checked only when the manager reaches this entry, so a soldier that mounts or dismounts
 * mid-branch keeps the branch chosen earlier until it returns to parent.
 */
package lanriren.catapult_mod.kingdom.soldier.ai.ai_entries.branch_entries;

import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.AIBranch;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.AIEntryBranching;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.SoldierAIManager;

/**
 * if: the soldier rides a vehicle
 */
public class AIIsMounted extends AIEntryBranching
{

public AIIsMounted(SoldierAIManager manager, AIBranch parent)
  {
  super(manager, parent);
  }

@Override
public boolean checkCondition()
  {
  return soldier.isMounted();
  }

}
