package lanriren.catapult_mod.kingdom.soldier.ai.ai_functions;

import java.util.ArrayList;

/**
 * One cached entity search of AIHelper, keyed by type and checkRange. It stays valid for
 * validTicks AI ticks after setValid.
 */
public class AITargetList
{

public static final int validTicks = 20;

public String type;
public int checkRange;
public ArrayList foundEntities;

private boolean valid = false;
private int ticksSinceSet = 0;

public AITargetList(String type, int range)
  {
  this.type = type;
  this.checkRange = range;
  }

public boolean isValid()
  {
  return valid;
  }

public void setValid()
  {
  this.valid = true;
  this.ticksSinceSet = 0;
  }

public void onUpdateCheck(int ticksSinceLast)
  {
  this.ticksSinceSet += ticksSinceLast;
  if(this.ticksSinceSet >= validTicks)
    {
    this.valid = false;
    }
  }

}
