package lanriren.catapult_mod.kingdom.soldier.ai.ai_functions;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Classes a soldier looks for, each with a priority; 1 comes before 2. A class is listed when it
 * or one of its superclasses was added, so qx also covers its subclasses.
 */
public class TargetPriorityHelper
{

public class TargetEntry
  {
  public Class targetClass;
  public int priority;
  public TargetEntry(Class clz, int prio)
    {
    this.targetClass = clz;
    this.priority = prio;
    }
  }

public ArrayList targets = new ArrayList();

/**
 * Adding a class again changes its priority.
 */
public void addTargetToList(Class clz, int priority)
  {
  TargetEntry entry;
  for(Iterator it = targets.iterator(); it.hasNext();)
    {
    entry = (TargetEntry)it.next();
    if(entry.targetClass==clz)
      {
      entry.priority = priority;
      return;
      }
    }
  targets.add(new TargetEntry(clz, priority));
  }

public boolean isListed(Class clz)
  {
  return getEntryFor(clz)!=null;
  }

/**
 * Returns the best (lowest) priority of the entries that cover clz, or -1 if none does.
 */
public int getPriority(Class clz)
  {
  TargetEntry entry = getEntryFor(clz);
  return entry==null ? -1 : entry.priority;
  }

private TargetEntry getEntryFor(Class clz)
  {
  TargetEntry found = null;
  TargetEntry entry;
  for(Iterator it = targets.iterator(); it.hasNext();)
    {
    entry = (TargetEntry)it.next();
    if(entry.targetClass.isAssignableFrom(clz) && (found==null || entry.priority < found.priority))
      {
      found = entry;
      }
    }
  return found;
  }

}
