package lanriren.catapult_mod.kingdom.soldier.ai.ai_entries;

import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.AIEntryBase;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.SoldierAIManager;
import lanriren.catapult_mod.vehicle.VehicleBase;

/**
 * Walks to the nearest free vehicle within range and mounts it once within 2.5. Skipped while the
 * mount stat is 0, after a forced dismount (tempDismountTicks), while following the player
 * commander or when already mounted.
 */
public class AIMountVehicle extends AIEntryBase
{

int range;
VehicleBase vehicle;

public AIMountVehicle(SoldierAIManager manager, int range)
  {
  super(manager);
  this.range = range;
  }

@Override
public void setupTask()
  {
  isFinished = false;
  taskTick = 0;
  vehicle = null;
  if(soldier.isMounted() || soldier.getAIStats().getMount()==0 || manager.tempDismountTicks > 0 || soldier.hasPlayerCommanderToFollow() || range <= 0)
    {
    setFinished();
    return;
    }
  vehicle = helper.locateNearestMountableVehicle(soldier, range);
  if(vehicle==null){setFinished();}
  }

@Override
public void executeTask()
  {
  if(soldier.isMounted() || vehicle==null || vehicle.L || vehicle.n!=null)
    {
    setFinished();
    return;
    }
  if(soldier.d(vehicle) <= 2.5f)
    {
    vehicle.mount(soldier);
    setFinished();
    return;
    }
  if(taskTick++ % 10 == 0 && !helper.tryToMoveTo(soldier, vehicle.t, vehicle.u, vehicle.v, soldier.getMoveSpeed(), 1))
    {
    setFinished();
    }
  }

}
