/*
 * A chance of 0 never takes the if-branch and 100 or more always does. A chance of 25 passes on
 * rolls 0-24, about one pass in four.
 */
package lanriren.catapult_mod.kingdom.soldier.ai.ai_entries.branch_entries;

import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.AIBranch;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.AIEntryBranching;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.SoldierAIManager;

/**
 * if: a roll of 0-99 comes under chance, so chance is in percent
 */
public class AIRandomChance extends AIEntryBranching
{

int chance;

public AIRandomChance(SoldierAIManager manager, AIBranch parent, int chance)
  {
  super(manager, parent);
  this.chance = chance;
  }

@Override
public boolean checkCondition()
  {
  return soldier.random.nextInt(100) < chance;
  }

}
