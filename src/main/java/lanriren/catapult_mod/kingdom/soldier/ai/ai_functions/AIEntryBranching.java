package lanriren.catapult_mod.kingdom.soldier.ai.ai_functions;

/**
 * Entry that checks a condition when reached and sends the manager down ifBranch or elseBranch.
 * Both return to parent, the branch this entry sits in, after their last entry. The entry is not
 * added to parent here; the caller adds it.
 */
public abstract class AIEntryBranching extends AIEntryBase
{

public AIBranch parent;
public AIBranch ifBranch;
public AIBranch elseBranch;

/**
 * the branch picked by the last setupTask
 */
public AIBranch chosenBranch;

public AIEntryBranching(SoldierAIManager manager, AIBranch parent)
  {
  super(manager);
  this.parent = parent;
  this.ifBranch = new AIBranch(parent);
  this.elseBranch = new AIBranch(parent);
  }

public abstract boolean checkCondition();

@Override
public void setupTask()
  {
  isFinished = false;
  chosenBranch = checkCondition() ? ifBranch : elseBranch;
  }

/**
 * a branching entry does no work of its own; the manager runs the chosen branch instead
 */
@Override
public void executeTask()
  {
  setFinished();
  }

public void addTaskToIfBranch(AIEntryBase entry)
  {
  ifBranch.addTask(entry);
  }

public void addTaskToElseBranch(AIEntryBase entry)
  {
  elseBranch.addTask(entry);
  }

}
