package lanriren.catapult_mod.kingdom.soldier.ai.ai_functions;

import lanriren.catapult_mod.Pos3f;
import lanriren.catapult_mod.Trig;
import lanriren.catapult_mod.kingdom.soldier.SoldierBase;
import lanriren.catapult_mod.utility.Trajectory3D;
import lanriren.catapult_mod.vehicle.VehicleBase;
import lanriren.catapult_mod.vehicle.missile.EntityMissile;
import lanriren.catapult_mod.vehicle.missile.MissileRegistry;

import unnamed.lq;

/**
 * Finds fire angles for a soldier's shots by simulating them with Trajectory3D, which flies like
 * EntityMissile. The result is getFireParam(): x yaw, y pitch (both in degrees, yaw as
 * AIHelper.getYawTowardsTarget gives it) and z power. A shot is judged by how far above or below
 * the target it passes at the target's horizontal distance. A mounted search runs over several
 * calls, a few power values per call; finishedSimulating is set when a result is ready.
 */
public class TrajectoryHelper
{

/**
 * missile type of a bow shot: the mod's arrow-type medium bolt
 */
public static final int bowMissileType = 6;
public static final int powerStepsPerCall = 10;
public static final int maxSimTicks = 600;

SoldierAIManager manager;
SoldierBase soldier;

public boolean finishedSimulating = false;
Pos3f fireParam = new Pos3f(0, 0, 0);

/**
 * mounted search state: next power to test (-1 = no search running), best result so far
 */
int searchPower = -1;
float bestMiss;

public TrajectoryHelper(SoldierAIManager manager)
  {
  this.manager = manager;
  this.soldier = manager.soldier;
  }

public Pos3f getFireParam()
  {
  return fireParam.copy();
  }

public void resetAfterShot()
  {
  finishedSimulating = false;
  searchPower = -1;
  }

/**
 * Picks the pitch for a full-power bow shot at the target and fires it.
 */
public void findBestShotBow(Pos3f target)
  {
  Pos3f origin = new Pos3f(soldier.t, soldier.u + 1.8f, soldier.v);
  float yaw = manager.helper.getYawTowardsTarget(soldier, target.x, target.y, target.z);
  float pitch = findPitchFor(origin, target, yaw, 1f, false, 0);
  Pos3f vector = getAimVector(yaw, pitch);
  EntityMissile missile = MissileRegistry.getMissileForType(soldier.p, bowMissileType, origin, vector, 1f, 0);
  if(missile==null){return;}
  missile.b(origin.x + vector.x, origin.y + vector.y, origin.z + vector.z, 0f, 0f);
  missile.offsetMotionForAccuracy(1f, soldier);
  missile.setCallBackEntity(soldier);
  soldier.p.d(missile);
  }

/**
 * Hand weapon shot (AIAttackTarget.rangedAttack): the missile starts one unit out from 1.8 above
 * the soldier, at power 1, or 0.25 with a 40 tick fuse for rockets. Done in one call.
 */
public void findBestShotWeapon(lq target)
  {
  int type = soldier.inventory.helper.getAmmoTypeForWeapon();
  boolean rocket = MissileRegistry.isTypeRocket(type);
  float power = rocket ? 0.25f : 1f;
  Pos3f origin = new Pos3f(soldier.t, soldier.u + 1.8f, soldier.v);
  float yaw = manager.helper.getYawTowardsTarget(soldier, target);
  float pitch = findPitchFor(origin, new Pos3f(target.t, target.u, target.v), yaw, power, rocket, rocket ? 40 : 0);
  fireParam = new Pos3f(yaw, pitch, power);
  finishedSimulating = true;
  }

/**
 * Shot of the ridden vehicle: tests every whole pitch between the turret limits for each power
 * from aimPowerMin to aimPowerMax, powerStepsPerCall powers per call. Yaw is whole degrees.
 */
public void findBestShotMountedTest(lq target)
  {
  if(!soldier.isMounted()){return;}
  VehicleBase vehicle = soldier.getMountedVehicle();
  int yaw = (int)Trig.wrapTo360(Math.round(manager.helper.getYawTowardsTarget(vehicle, target)));
  if(yaw>=360){yaw-=360;}
  if(searchPower < 0)
    {
    searchPower = vehicle.aimPowerMin;
    bestMiss = Float.MAX_VALUE;
    fireParam = new Pos3f(yaw, (int)vehicle.aimPitch, vehicle.getAimPower());
    }
  double dx = target.t - vehicle.t;
  double dz = target.v - vehicle.v;
  float targetDist = (float)Math.sqrt(dx*dx + dz*dz);
  float targetHeight = (float)(target.u - vehicle.u);
  int stop = searchPower + powerStepsPerCall;
  for(; searchPower < stop && searchPower <= vehicle.aimPowerMax; searchPower++)
    {
    float speed = vehicle.getAdjustedFirePower(searchPower) * 3.f;
    for(int pitch = (int)vehicle.turretMinPitch; pitch <= (int)vehicle.turretMaxPitch; pitch++)
      {
      Pos3f offset = vehicle.getMissileOffsetFor(yaw, pitch, vehicle.z);
      float miss = Math.abs(simulate(offset, yaw, pitch, speed, vehicle.shootsRockets(), vehicle.getFuseTime(), targetDist, targetHeight));
      if(miss < bestMiss)
        {
        bestMiss = miss;
        fireParam = new Pos3f(yaw, pitch, searchPower);
        }
      }
    }
  if(searchPower > vehicle.aimPowerMax || bestMiss < 0.5f)
    {
    finishedSimulating = true;
    }
  }

/**
 * best whole pitch from -30 to 80 for a shot from origin at target; the lowest wins on a tie
 */
private float findPitchFor(Pos3f origin, Pos3f target, float yaw, float power, boolean rocket, int fuse)
  {
  double dx = target.x - origin.x;
  double dz = target.z - origin.z;
  float targetDist = (float)Math.sqrt(dx*dx + dz*dz);
  float targetHeight = target.y - origin.y;
  float best = Float.MAX_VALUE;
  float bestPitch = 0;
  for(int pitch = -30; pitch <= 80; pitch++)
    {
    Pos3f start = getAimVector(yaw, pitch);
    float miss = Math.abs(simulate(start, yaw, pitch, power * 3.f, rocket, fuse, targetDist, targetHeight));
    if(miss < best)
      {
      best = miss;
      bestPitch = pitch;
      }
    }
  return bestPitch;
  }

/**
 * Flies a shot from start (relative to the shooter) and returns its height above the target
 * (negative: below) where it reaches the target's horizontal distance. A shot that falls 32 below
 * the target, or flies maxSimTicks, first gives a miss of 1000 plus the distance still short.
 */
private float simulate(Pos3f start, float yaw, float pitch, float speed, boolean rocket, int fuse, float targetDist, float targetHeight)
  {
  Pos3f aim = getAimVector(yaw, pitch);
  Trajectory3D traj = new Trajectory3D();
  traj.setup3D(start, new Pos3f(aim.x * speed, aim.y * speed, aim.z * speed), rocket, fuse);
  float horizontal = 0;
  for(int tick = 0; tick < maxSimTicks; tick++)
    {
    traj.simulateTick();
    horizontal = (float)Math.sqrt(traj.x*traj.x + traj.z*traj.z);
    if(horizontal >= targetDist)
      {
      return (float)traj.y - targetHeight;
      }
    if(traj.motY < 0 && traj.y < targetHeight - 32)
      {
      break;
      }
    }
  return 1000f + targetDist - horizontal;
  }

/**
 * unit vector for yaw and pitch, as AIAttackTarget and VehicleBase.calcAngles build it
 */
private Pos3f getAimVector(float yaw, float pitch)
  {
  return new Pos3f(Trig.cosDegrees(yaw) * Trig.cosDegrees(pitch), Trig.sinDegrees(pitch), Trig.sinDegrees(yaw) * Trig.cosDegrees(pitch));
  }

}
