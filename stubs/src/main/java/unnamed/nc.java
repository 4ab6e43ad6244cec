// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * AI task run by a living entity's task list (AITaskList). The mod names none of these methods;
 * its own tasks override them.
 */
public abstract class nc
{

/** whether to start */
public abstract boolean shouldExecute();

/** whether to keep running once started */
public boolean continueExecuting()
  {
  return this.shouldExecute();
  }

public void startExecuting()
  {
  }

/** each tick while running */
public void updateTask()
  {
  }

/** when it stops */
public void resetTask()
  {
  }

}
