/*
 * Gets the soldier off its vehicle by resetting the vehicle's input and calling its mount with the
 * soldier, repeating each call until isMounted reports false.
 */
package lanriren.catapult_mod.kingdom.soldier.ai.ai_entries;

import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.AIEntryBase;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.SoldierAIManager;

public class AIDismount extends AIEntryBase
{

public AIDismount(SoldierAIManager manager)
  {
  super(manager);
  }

@Override
public void setupTask()
  {
  isFinished = false;
  if(!soldier.isMounted()){setFinished();}
  }

@Override
public void executeTask()
  {
  if(!soldier.isMounted()){setFinished();return;}
  soldier.getMountedVehicle().resetInput();
  soldier.getMountedVehicle().mount(soldier);
  }

}
