/*
 * Makes one attack attempt per tick on the manager's AI target, aiming and firing the soldier's
 * vehicle when mounted, or using melee, a bow or another ranged weapon on foot. The task ends when
 * there is no target, an attack cooldown is pending, or the hostile status is 2, and a target
 * whose L flag is set is cleared. Each attack sets manager.ticksTilNextAttack, which both
 * setupTask and executeTask check. Ranged and mounted shots wait until the manager's trajectory
 * helper finishes simulating, which can take several ticks.
 */
package lanriren.catapult_mod.kingdom.soldier.ai.ai_entries;

import lanriren.catapult_mod.Pos3f;
import lanriren.catapult_mod.Trig;
import lanriren.catapult_mod.items.CatModItemLoader;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.AIEntryBase;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.SoldierAIManager;
import lanriren.catapult_mod.vehicle.VehicleBase;
import lanriren.catapult_mod.vehicle.missile.EntityMissile;
import lanriren.catapult_mod.vehicle.missile.MissileRegistry;

import unnamed.up;

public class AIAttackTarget extends AIEntryBase
{

public AIAttackTarget(SoldierAIManager manager)
  {
  super(manager);
  }

@Override
public void setupTask()
  {
  taskTick = 0;
  isFinished = false;
  // Vehicle input is reset only when there is no target, so a mounted soldier keeps its input
  // while merely on cooldown.
  if(manager.getAiTarget() ==null || manager.ticksTilNextAttack > 0)
    {
    if(manager.getAiTarget() ==null){helper.resetVehicleInput();}
    isFinished = true;
    }
  }

@Override
public void executeTask()
  {    
  if(manager.getAiTarget() ==null || manager.ticksTilNextAttack > 0 || soldier.getAIStats().getHostileStatus()==2)
    {
    setFinished();
    return;      
    }
  
  if(manager.getAiTarget().L)
    {
    manager.setAiTarget(null);
    setFinished();
    return;
    }
  
  // taskTick cycles 1..10 then 0, so look and move orders below go out on one call in eleven.
  taskTick++;
  if(taskTick > 10){taskTick = 0;}

  if(taskTick == 0)
    {
    soldier.aw().a(manager.getAiTarget(), 10f, soldier.bp());
    }
  
  if(soldier.isMounted())
    {
    mountedAttack();
    }
  else
    {
    attackTarget();
    }
  
  }

/**
 * attack with melee or a ranged weapon
 */
public void attackTarget()
  {
  // Melee comes first: a hit costs a 20 tick cooldown.
  if(manager.helper.canAttackTarget(manager.getAiTarget()))
    {
    soldier.m(manager.getAiTarget());  
    manager.ticksTilNextAttack = 20;
    setFinished();
    return;
    }
  else if(soldier.getAIStats().getRangedWeap() > 0 && soldier.inventory.helper.hasRangedWeapon() && soldier.inventory.helper.isAmmoForWeapon() && soldier.inventory.helper.getAmmoCount() > 0 )
    {
    // Fires only when the distance is above the stats' ranged weapon range and below 50; otherwise
    // it falls through to approaching.
    float dist = this.soldier.d(manager.getAiTarget());
    float rangedAttackMin = this.soldier.getAIStats().getRangedWeaponRange();
    if(dist > rangedAttackMin && dist<50f)
      {
      if(soldier.inventory.helper.getRangedWeap().c == up.k.cj)//if bow
        {
        bowAttack();
        }
      else//if no bow, use inaccurate shots from AP calc
        {
        rangedAttack();
        }
      return;
      }
    }//has ranged weap etc
  
  // Reached when nothing was fired this call; moves toward the target, passing the melee attack
  // distance as the move distance.
  if(taskTick == 0)
    {
    manager.helper.tryToMoveTo(soldier, manager.getAiTarget().t, manager.getAiTarget().u, manager.getAiTarget().v, soldier.getMoveSpeed(), (int) soldier.getMeleeAttackDistance());
    }
  }

public void bowAttack()
  {
  // The trajectory search runs only when p.I is false, but the 40 tick cooldown and ammo use apply
  // either way.
  if(!this.soldier.p.I)
    {
    this.manager.trajectoryHelper.findBestShotBow(new Pos3f(manager.getAiTarget().t, manager.getAiTarget().u, manager.getAiTarget().v));
    }  
  this.manager.ticksTilNextAttack = 40;
  this.soldier.inventory.helper.consumeAmmo();
  this.setFinished();
  }

public void rangedAttack()
  {
  boolean attacked = false;
  boolean canAttack = false;
  int yaw = (int)this.manager.helper.getYawTowardsTarget(this.soldier, this.manager.getAiTarget());
  float targetDist = Trig.getHorizontalDistance(this.soldier, this.manager.getAiTarget());
  // Beyond 50 horizontal distance the soldier only moves closer, passing 40 as the move distance,
  // and does not fire.
  if(targetDist>50f)
    {
    if(taskTick == 0)
      {
      manager.helper.tryToMoveTo(soldier, manager.getAiTarget().t, manager.getAiTarget().u, manager.getAiTarget().v, soldier.getMoveSpeed(), 40);      
      }
    return;
    }
  if(targetDist < this.soldier.getAIStats().getRangedWeaponRange()){return;}// dont attack if too close
  // Holds fire for 20 ticks when friendlies are within 7 of the target, without finishing the
  // task.
  if(helper.areFriendlyTargetsNear(soldier, manager.getAiTarget(), 7))
    {
    this.manager.ticksTilNextAttack = 20;
    return;
    }
  // Until the trajectory helper finishes, this returns and retries next call without using ammo.
  if(!manager.trajectoryHelper.finishedSimulating)
    {
    manager.trajectoryHelper.findBestShotWeapon(manager.getAiTarget());
    if(!manager.trajectoryHelper.finishedSimulating){return;}
    }
  Pos3f fireParam = manager.trajectoryHelper.getFireParam();
  int missileType = soldier.inventory.helper.getAmmoTypeForWeapon();
  // Ammo type 9 gets a 100 tick cooldown, any other type 160.
  this.manager.ticksTilNextAttack = missileType == 9 ? 100 : 160;
  Pos3f origin = new Pos3f(soldier.t, soldier.u + 1.8f, soldier.v);
  // fireParam.x is yaw and fireParam.y pitch in degrees, turned into a unit vector; e.g. yaw 0,
  // pitch 0 gives (1, 0, 0), yaw 90, pitch 0 gives (0, 0, 1).
  float x = (Trig.cosDegrees(fireParam.x) * Trig.cosDegrees(fireParam.y) );
  float z = (Trig.sinDegrees(fireParam.x) * Trig.cosDegrees(fireParam.y) );
  float y = Trig.sinDegrees(fireParam.y);  
  Pos3f vector = new Pos3f(x,y,z);
  EntityMissile missile;
  boolean isRocket = soldier.inventory.helper.getRangedWeap().c == CatModItemLoader.ItemHandRocket.cj;
  if(!soldier.p.I)
    {
    // Hand rockets launch at a quarter power and get lower damage and render size after creation.
    float power = isRocket ? 0.25f : 1f;
    missile = MissileRegistry.getMissileForType(this.soldier.p, missileType, origin, vector, power, 40);
    // The missile starts one unit along the aim vector from an origin 1.8 above the soldier, then
    // its motion is offset for accuracy.
    missile.b(origin.x + vector.x, origin.y + vector.y, origin.z + vector.z, 0f, 0f);
    missile.offsetMotionForAccuracy(1f, soldier);
    if(isRocket)//scale damage down
      {
      missile.entityDamage = 12;
      missile.vehicleDamage = 15;
      missile.renderSize = 0.6f;
      }
    this.soldier.p.a(missile, "random.explode", 1.0F, 1.0F);
    this.soldier.p.d(missile);
    this.soldier.p.a("smoke", origin.x, origin.y - 1.6f, origin.z, vector.x *0.15f, vector.y*0.15f, vector.z*0.15f);        
    this.soldier.p.a("smoke", origin.x, origin.y - 1.6f, origin.z, vector.x *0.25f, vector.y*0.25f, vector.z*0.25f);     
    this.soldier.p.a("smoke", origin.x, origin.y - 1.6f, origin.z, vector.x *0.35f, vector.y*0.35f, vector.z*0.35f);     
    }
  // Ammo is spent and the trajectory helper reset after each shot, so the next shot simulates
  // afresh.
  this.soldier.inventory.helper.consumeAmmo();
  this.setFinished();
  this.manager.trajectoryHelper.resetAfterShot();
  }

public void mountedAttack()
  {
  boolean attacked = false;
  boolean canAttack = false;
  VehicleBase vehicle = this.soldier.getMountedVehicle();  
  int yawDir = manager.helper.getTurnDirectionTowards(vehicle, manager.getAiTarget());
  float targetDist = Trig.getHorizontalDistance(vehicle, manager.getAiTarget());
  // Turning keeps the vehicle's forwardMotionDirection, so forward motion continues while it
  // turns.
  vehicle.setInputFromExternal(yawDir, vehicle.forwardMotionDirection);
  if(yawDir != 0){return;}//if turn direction is not already 0, return, will re-evaluate next tick.
  // Vehicles with max range under 10 fire and also deal the soldier's battering ram attack within
  // 5 horizontal distance, then wait firingCooldownBase + 15 ticks.
  if(vehicle.getMaxRange() < 10f && targetDist < 5f)
    {
    vehicle.fireMissileFromSoldier(soldier);
    soldier.attackEntityFromBatteringRam(manager.getAiTarget());
    this.setFinished();
    manager.ticksTilNextAttack = vehicle.firingCooldownBase + 15;
    return;
    }
  else if(!manager.helper.canAttackTarget(manager.getAiTarget()) && manager.helper.getDistanceToAITarget( ) > vehicle.getMinRange())
    {
    // Drives toward the target, passing 65% of max range as the move distance; e.g. max range 40
    // gives 26.
    if(taskTick == 0)
      {
      manager.helper.tryToMoveTo(soldier, manager.getAiTarget().t, manager.getAiTarget().u, manager.getAiTarget().v, soldier.getMoveSpeed(), (int)(vehicle.getMaxRange() * 0.65f));      
      }
    return;
    }
  // Unlike rangedAttack, nearby friendlies also finish the task here.
  if(helper.areFriendlyTargetsNear(soldier, manager.getAiTarget(), 7))
    {
    this.manager.ticksTilNextAttack = 20;
    this.setFinished();
    return;
    }
  if(!manager.trajectoryHelper.finishedSimulating)
    {
    manager.trajectoryHelper.findBestShotMountedTest(manager.getAiTarget());
    if(!manager.trajectoryHelper.finishedSimulating){return;}
    }
  Pos3f fireParam = manager.trajectoryHelper.getFireParam();
  
  // A target below the vehicle's u adds one to the aim power.
  if(manager.getAiTarget().u < this.soldier.getMountedVehicle().u)//if target is below soldier's ride, accomodate
    {
    fireParam.z += 1f;
    }
  
  // Fires only when integer yaw and pitch match the vehicle's aim; power and the highest-priority
  // available ammo type are set just before firing, and the cooldown uses firingCooldown.
  if((int)fireParam.x == (int)vehicle.aimYaw && (int)fireParam.y ==(int)vehicle.aimPitch )
    {
    //adjust aim power even if not perfect match
    if(vehicle.getAimPower() != (int)fireParam.z)
      {     
      vehicle.changeParamsFromSoldier((int)fireParam.x, (int)fireParam.y, (int)fireParam.z);
      }
    int fireType = vehicle.ammoStatus.getHighestPriorityAvailableAmmoType();
    if(vehicle.fireType != fireType)
      {          
      vehicle.setFireType(fireType);
      }
    vehicle.fireMissileFromSoldier(soldier);
    manager.ticksTilNextAttack = vehicle.firingCooldown + 15;
    this.setFinished();
    vehicle.resetInput();
    manager.trajectoryHelper.resetAfterShot();
    }
  else
    {
    //target is not found exactly; adjust aim
    vehicle.changeParamsFromSoldier((int)fireParam.x, (int)fireParam.y, (int)fireParam.z);
    }  
  }

}
