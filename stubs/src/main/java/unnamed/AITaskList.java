// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A living entity's AI tasks (md.bn), run in priority order (lowest number first) each tick.
 */
public class AITaskList
{

public List tasks = new ArrayList();
public List priorities = new ArrayList();
public List running = new ArrayList();

/** adds a task with its priority */
public void a(int priority, nc task)
  {
  int i = 0;
  while(i < this.priorities.size() && ((Integer)this.priorities.get(i)).intValue() <= priority)
    {
    i++;
    }
  this.priorities.add(i, Integer.valueOf(priority));
  this.tasks.add(i, task);
  }

/** one tick: stops tasks that are done, starts those that want to, updates the running ones */
public void onUpdate()
  {
  for(int i = 0; i < this.tasks.size(); i++)
    {
    nc task = (nc)this.tasks.get(i);
    if(this.running.contains(task))
      {
      if(!task.continueExecuting())
        {
        task.resetTask();
        this.running.remove(task);
        continue;
        }
      }
    else
      {
      if(!task.shouldExecute())
        {
        continue;
        }
      task.startExecuting();
      this.running.add(task);
      }
    task.updateTask();
    }
  }

}
