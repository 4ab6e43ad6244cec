package lanriren.catapult_mod.kingdom.soldier.ai.ai_entries;

import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.AIEntryBase;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.SoldierAIManager;
import lanriren.catapult_mod.vehicle.VehicleBase;

/**
 * Engineer task: walks to the closest injured vehicle within range (or takes the injured one it
 * rides) and, once within 3, repairs it by the soldier's heal strength every 20 ticks, using one
 * tool (repair bundle) per repair. Ends when the vehicle is back above the heal threshold, gone,
 * or the tools run out.
 */
public class AIRepairVehicles extends AIEntryBase
{

public static final int range = 20;

VehicleBase vehicle;
int ticksTilNextRepair = 0;

public AIRepairVehicles(SoldierAIManager manager)
  {
  super(manager);
  }

@Override
public void setupTask()
  {
  isFinished = false;
  taskTick = 0;
  vehicle = null;
  if(soldier.getAIStats().getHostileStatus()==2 || !hasTools())
    {
    setFinished();
    return;
    }
  vehicle = soldier.isMounted() ? soldier.getMountedVehicle() : helper.locateClosesInjuredVehicle(soldier, range);
  if(vehicle==null || !helper.locateInjuredVehicles(soldier, range).contains(vehicle)){setFinished();}
  }

@Override
public void executeTask()
  {
  if(vehicle==null || vehicle.L || !hasTools() || vehicle.getVehicleHealth() / vehicle.maxHealth >= soldier.getAIStats().getHealThreshPercent())
    {
    setFinished();
    return;
    }
  if(ticksTilNextRepair > 0){ticksTilNextRepair--;}
  if(soldier.d(vehicle) > 3.f)
    {
    if(taskTick++ % 10 == 0 && !helper.tryToMoveTo(soldier, vehicle.t, vehicle.u, vehicle.v, soldier.getMoveSpeed(), 2))
      {
      setFinished();
      }
    return;
    }
  if(ticksTilNextRepair > 0){return;}
  soldier.aw().a(vehicle, 10f, soldier.bp());
  soldier.bH();
  vehicle.repairVehicle(soldier, soldier.getHealStrength());
  soldier.inventory.helper.consumeTool();
  ticksTilNextRepair = 20;
  }

private boolean hasTools()
  {
  return soldier.inventory.helper.hasTool() && soldier.inventory.helper.getToolCount() > 0;
  }

}
