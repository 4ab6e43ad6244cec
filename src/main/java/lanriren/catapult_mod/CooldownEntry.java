/*
 * Keeps per-type countdowns in cooldowns, keyed by an Integer type with the remaining Integer
 * count. onTick lowers every count by one, and isOnCooldown stays true while a key remains.
 */
package lanriren.catapult_mod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class CooldownEntry
{

public HashMap cooldowns;
public ArrayList toRemove;

public CooldownEntry()
  {
  cooldowns = new HashMap();
  toRemove = new ArrayList();
  }

public void onTick()
  {
  toRemove.clear();
  int time,type;
  for(Integer object : (Set<Integer>)cooldowns.keySet())
    {
    type = object;
    time = (Integer)cooldowns.get(type);
    time--;
    cooldowns.put(type, time);
    if(time<=0){toRemove.add(type);}
    }
  // Removal waits for this second loop because removing from cooldowns while iterating its keySet
  // would throw ConcurrentModificationException. For example, a count of 1 drops to 0 and is
  // removed on that same tick.
  for(Object obj : toRemove)
    {
    cooldowns.remove(obj);
    }
  }

public boolean isOnCooldown(int type)
  {
  return cooldowns.containsKey(type);
  }

}
