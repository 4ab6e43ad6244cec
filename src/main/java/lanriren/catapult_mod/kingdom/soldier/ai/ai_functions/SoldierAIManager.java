package lanriren.catapult_mod.kingdom.soldier.ai.ai_functions;

import lanriren.catapult_mod.kingdom.soldier.SoldierBase;

import unnamed.lq;
import unnamed.md;
import unnamed.nc;
import unnamed.qx;

/**
 * The soldier's own AI, run as one task of its living task list (server side). Each AI tick it
 * counts down the tick counters, lets the helper age its cached searches, then walks the entry tree
 * that SoldierBase.resetAI builds: entries of the current branch are set up in order, and the
 * first one that does not finish in its setup is executed once per tick until it finishes. A
 * branching entry sends the walk into its chosen branch, which returns to its parent at its end.
 * At the end of the main branch the walk starts over on the next tick.
 */
public class SoldierAIManager extends nc
{

public SoldierBase soldier;
public AIHelper helper;
public TrajectoryHelper trajectoryHelper;

public AIBranch mainAIBranch = new AIBranch(null);
public AIBranch currentBranch = mainAIBranch;
public AIEntryBase currentEntry;

public TargetPriorityHelper enemyTargetHelper = new TargetPriorityHelper();
public TargetPriorityHelper friendlyTargetHelper = new TargetPriorityHelper();

/**
 * the enemy soldier that has this soldier as its target, kept while that stays true
 */
public SoldierBase enemyTargettingSoldier;

public int ticksTilNextAttack = 0;
public int ticksTilNextCommanderCheck = 0;
public int tempDismountTicks = 0;

public qx aiFollowingPlayer;

private lq aiTarget;
private md healTarget;
private lq followingEntity;

public SoldierAIManager(SoldierBase soldier)
  {
  this.soldier = soldier;
  this.helper = new AIHelper(this);
  this.trajectoryHelper = new TrajectoryHelper(this);
  }

@Override
public boolean shouldExecute()
  {
  return !soldier.L && !soldier.p.I;
  }

@Override
public void updateTask()
  {
  this.onAITick();
  }

public void onAITick()
  {
  if(ticksTilNextAttack > 0){ticksTilNextAttack--;}
  if(ticksTilNextCommanderCheck > 0){ticksTilNextCommanderCheck--;}
  if(tempDismountTicks > 0){tempDismountTicks--;}
  helper.onAITick(1);
  if(aiTarget!=null && aiTarget.L){this.setAiTarget(null);}
  if(enemyTargettingSoldier!=null && (enemyTargettingSoldier.L || enemyTargettingSoldier.aiManager.getAiTarget()!=soldier))
    {
    enemyTargettingSoldier = null;
    }
  // Every entry of the tree can be set up at most once per tick, so a tree whose entries all
  // finish in their setup ends the tick at the end of the main branch.
  while(true)
    {
    if(currentEntry==null)
      {
      if(currentBranch.index >= currentBranch.entries.size())
        {
        currentBranch.index = 0;
        if(currentBranch.parent==null)
          {
          return;
          }
        currentBranch = currentBranch.parent;
        continue;
        }
      currentEntry = (AIEntryBase)currentBranch.entries.get(currentBranch.index);
      currentBranch.index++;
      currentEntry.setupTask();
      if(currentEntry instanceof AIEntryBranching && !currentEntry.isFinished)
        {
        currentBranch = ((AIEntryBranching)currentEntry).chosenBranch;
        currentBranch.index = 0;
        currentEntry = null;
        continue;
        }
      if(currentEntry.isFinished)
        {
        currentEntry = null;
        continue;
        }
      }
    currentEntry.executeTask();
    if(currentEntry.isFinished)
      {
      currentEntry = null;
      }
    return;
    }
  }

/**
 * drops the running entry and starts the tree over from the top of the main branch
 */
public void resetToMainBranch()
  {
  this.currentEntry = null;
  this.currentBranch = mainAIBranch;
  this.mainAIBranch.index = 0;
  }

public lq getAiTarget()
  {
  return aiTarget;
  }

/**
 * A new target drops the shot worked out for the old one. A targeted soldier learns who targets
 * it (see AIIsBeingTargetted).
 */
public void setAiTarget(lq target)
  {
  if(target!=aiTarget)
    {
    trajectoryHelper.resetAfterShot();
    }
  this.aiTarget = target;
  if(target instanceof SoldierBase)
    {
    ((SoldierBase)target).setEnemyTargettingSoldier(soldier);
    }
  }

public md getHealTarget()
  {
  return healTarget;
  }

public void setHealTarget(md target)
  {
  this.healTarget = target;
  }

public boolean isFollowingEntity()
  {
  return followingEntity!=null;
  }

public void setFollowingEntity(lq entity)
  {
  this.followingEntity = entity;
  }

}
