package lanriren.catapult_mod.kingdom.soldier.ai.ai_functions;

import java.util.ArrayList;

/**
 * An ordered list of AI entries. A sub-branch returns to its parent when its last entry is done;
 * the main branch has no parent. index is the next entry to run.
 */
public class AIBranch
{

public ArrayList entries = new ArrayList();
public AIBranch parent;
public int index = 0;

public AIBranch(AIBranch parent)
  {
  this.parent = parent;
  }

public void addTask(AIEntryBase entry)
  {
  this.entries.add(entry);
  }

}
