/*
 * Makes no line-of-sight or priority comparison, unlike AIFindPriorityTarget, so the if-branch can
 * be taken for an enemy that the target search later skips.
 */
package lanriren.catapult_mod.kingdom.soldier.ai.ai_entries.branch_entries;

import java.util.ArrayList;
import java.util.Iterator;

import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.AIBranch;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.AIEntryBranching;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.SoldierAIManager;

import unnamed.lq;

/**
 * if: a live enemy from the soldier's priority list is within range
 */
public class AIIsPriorityTargetInRange extends AIEntryBranching
{

int range;

public AIIsPriorityTargetInRange(SoldierAIManager manager, AIBranch parent, int range)
  {
  super(manager, parent);
  this.range = range;
  }

@Override
public boolean checkCondition()
  {
  ArrayList enemies = helper.locateEnemiesFromPriorityList(soldier, manager.enemyTargetHelper, range);
  if(enemies!=null)
    {
    lq ent;
    for(Iterator it = enemies.iterator(); it.hasNext();)
      {
      ent = (lq)it.next();
      // Each entry's distance is checked against range, and null or dead entries and the soldier
      // itself are skipped; the first match is enough.
      if(ent!=null && !ent.L && ent!=soldier && soldier.d(ent) <= range)
        {
        return true;
        }
      }
    }
  return false;
  }

}
