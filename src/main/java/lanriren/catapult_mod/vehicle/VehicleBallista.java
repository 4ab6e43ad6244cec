/*
 * Defines a drivable ballista. The constructor sets its aim limits, speeds, two ammo entries and
 * upgrade set. fireMissile starts a shot and onFiringUpdate animates it on each call, in two
 * halves. First bowPullAngle falls by firingReleasePerTick until it hits 0, where launchMissile
 * spawns the missile and starts the cooldown. Then the angle climbs back by pullBackPerTick to
 * bowPullAngleMax while timeUntilCanFire counts down, and isFiring is cleared. Subclasses can
 * override the addMobileUpgrades hook, which the constructor calls, to drop the Speed and YawLock
 * upgrades.
 */
package lanriren.catapult_mod.vehicle;

import lanriren.catapult_mod.Pos3f;
import lanriren.catapult_mod.Trig;
import lanriren.catapult_mod.items.CatModItemLoader;
import lanriren.catapult_mod.vehicle.missile.EntityMissile;
import lanriren.catapult_mod.vehicle.missile.MissileRegistry;

import unnamed.yc;

public class VehicleBallista extends VehicleBase
{

public VehicleBallista(yc par1World)
    {
    super(par1World);
    this.aimPitch = 0;
    this.aimYaw = 180;
    this.aimPower = 70;
    this.calcAngles();
    this.turretMaxPitch = 30;
    this.turretMinPitch = -15;
    this.accuracy = 0.950f;
    maxForwardVelocityBase = 0.6f;
    this.maxForwardVelocity = 0.6f;
    // Backward speed works out to 0.6 * 0.6 = 0.36.
    this.maxBackwardVelocity = 0.6f * maxForwardVelocity;
    this.addAmmoEntry(CatModItemLoader.instance().ammoTypes.getAmmoType(5).copy());
    this.addAmmoEntry(CatModItemLoader.instance().ammoTypes.getAmmoType(7).copy());
    
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("RapidFire").copy());
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Receiver").copy());
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Power").copy());
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Aim").copy());
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Trajectory").copy());
    // This runs during the constructor, so an override in a subclass takes effect before that
    // subclass's own constructor body runs.
    addMobileUpgrades();

    // Built last, after every ammo and upgrade entry above is in place.
    this.stats = new VehicleStats(this);
    }

public void addMobileUpgrades()
  {
  this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Speed").copy());
  this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("YawLock").copy());
  }
@Override
public boolean getDrivableStatus()
  {
  return true;
  }
@Override
public double X()
  {
  return 0.5D;
  }
@Override
public void V()
  {
  super.V();
  if(this.n !=null)
    {
    // Places this.n 1.3 units out along angle z (taken as degrees). For example, z = 0 gives
    // offsetX = 1.3 and offsetZ = 0, with height u + X() + n.W().
    double offsetX = Math.cos((double)this.z * Math.PI / 180.0) * 1.3;
    double offsetZ = Math.sin((double)this.z * Math.PI / 180.0) * 1.3;
    this.n.b(this.t  + offsetX, this.u + this.X() + this.n.W(), this.v +  offsetZ);
    }
  }

@Override
public void j_()
  {
  super.j_();

  float wheelIncrease = 0.0F;
  if(this.forwardVelocity !=0)
    {
    // For example, forwardVelocity 0.6 turns the wheels 5.1 degrees per call; reversing gives a
    // negative step.
    wheelIncrease = 8.5f * this.forwardVelocity;
    }
  this.wheelRotationAngle += wheelIncrease;
  // One turn is added or removed to wrap the angle, so 357 + 5.1 = 362.1 becomes 2.1.
  if(wheelRotationAngle >=360)
    {
    wheelRotationAngle-=360;
    }
  else if(wheelRotationAngle<0)
    {
    wheelRotationAngle +=360;
    }

  }

@Override
public String getTextureForArmorTypeAndSlot(int type, int slot)
  {
  // Types 0-2, 3-5 and 6-8 map to three textures, slot is ignored, and any other type gets an
  // empty string.
  if(type==0 || type==1 || type==2){return "/Catapult_Mod/model/extra/armor_ballista_iron.png";}
  else if(type==3 || type==4 || type==5){return "/Catapult_Mod/model/extra/armor_ballista_stone.png";}
  else if(type==6 || type==7 || type==8){return "/Catapult_Mod/model/extra/armor_ballista_obs.png";}
  return "";
  }

@Override
public boolean fireMissile()
  {
  if(this.isFiring){return false;}
  if(!this.isFiring && this.timeUntilCanFire == 0)
    {
    // The fire packet goes out before the ammo check, so it is sent even when the count is zero.
    this.sendFirePacket();
    int amount = this.getAmmoCount(fireType).intValue();
    if(amount > 0)
      {
      this.isFiring = true;
      this.isFiringHalfDone = false;
      this.pullBackPerTick= 0.625f;
      // Pulling back from 0 to 37.5 degrees takes 60 calls at 0.625 with RapidFire, or 100 calls
      // at 0.375 without it.
      if(!this.upgradeStatus.getUpgrade("RapidFire").status){pullBackPerTick = 0.375f;}
      // The release speed scales with power. At the default 70 it is 10.5 per call, so 37.5
      // degrees is used up in 4 calls.
      this.firingReleasePerTick = (float)this.aimPower *0.15f;
      return true;
      }
    }
  return false;
  }

public float firingReleasePerTick = 0.0f;
public float pullBackPerTick = 0.0f;
/**
 * The bow rests at 37.5 degrees and is released toward 0.
 */
public float bowPullAngle = 90f-52.5f;
public float bowPullAngleMax = 90f-52.5f;
public boolean isFiringHalfDone = false;
public float crankAngle = 0;

@Override
public Pos3f getMissileOffsetFor(float yaw, float pitch, float rotationYaw)
  {
  Pos3f pos = new Pos3f(0,0,0);
  // The offset is 1.35 units against rotationYaw and 1.05 up; yaw and pitch are not used.
  pos.x = -Trig.cosDegrees(rotationYaw) * 1.35f;
  pos.z = -Trig.sinDegrees(rotationYaw) * 1.35f;
  
  //the offset above is approx the right location for the missile offsettings.
  pos.y+=1.05F;
  return pos;
  }

@Override
public boolean launchMissile()
  {
  // This returns false without spending ammo while the cooldown runs. onFiringUpdate ignores that
  // result and finishes the half anyway.
  if(this.timeUntilCanFire>0){return false;}
  float acc = this.accuracy;
  float pwr = this.getAdjustedFirePower(this.aimPower);
  // Aim raises the default accuracy from 0.95 to 0.975.
  if (upgradeStatus.getUpgrade("Aim").status) { acc += 0.025f; }

  // Ammo is spent before the p.I check, but the missile is spawned only when p.I is false.
  this.decreaseAmmoCount(this.fireType, 1);  
  Pos3f firePos = new Pos3f(t, u, v);
  firePos = Trig.translatePos(firePos, z, 0.f, 1.35f);
  firePos.y+=1.05F;
  double posX1 = firePos.x, posY1 = firePos.y, posZ1 = firePos.z;

  if (!this.p.I)
    {
    for (int i = 0; i < 1; i++)
      {
      Pos3f spawnPos = firePos;
      Pos3f originVector = new Pos3f(aimX, aimY, aimZ);
      EntityMissile missile = MissileRegistry.getMissileForType(this.p, this.getAmmoEntryFor(fireType).globalAmmoType, spawnPos, originVector, pwr, this.getFuseTime());
      missile.b(spawnPos.x, spawnPos.y, spawnPos.z, 0.0F, 0.0F);            
      missile.offsetMotionForAccuracy(acc, this.shootingEntity);
      missile.entityDamage += damageBonus;
      missile.vehicleDamage += damageBonus;
      this.p.d(missile);
      applyCallbackToMissile(missile);
      }
    }
  // The cooldown restarts here, and the second half of onFiringUpdate counts it down.
  this.timeUntilCanFire = this.firingCooldown; 
  return true;
  }

@Override
public void onFiringUpdate()
  {
  if(!this.isFiring){return;}

  if(!this.isFiringHalfDone)
    {
    // If aimPower is 0, the release is 0, so the angle stays at max. The check below then ends the
    // shot without launching.
    this.bowPullAngle -= firingReleasePerTick;
    }
  else
    {
    this.bowPullAngle += this.pullBackPerTick;
    if(this.timeUntilCanFire>0)
      {
      this.timeUntilCanFire--;
      }
    this.crankAngle+=1;
    }

  // Both checks run in the same call. After the launch at 0 the flag flips, so later calls pull
  // back until the max is reached.
  if(this.bowPullAngle <=0)
    {      
    this.bowPullAngle =0;
    launchMissile();
    this.isFiringHalfDone = true;
    }
  if(this.bowPullAngle >=this.bowPullAngleMax)
    {
    this.bowPullAngle = this.bowPullAngleMax;
    this.isFiring = false;
    this.isFiringHalfDone = false;  
    }
  }

@Override
public int getVehicleType()
  {
  return 1;
  }

@Override
public float getFirePower(int aimPower)
  {      
  //at 100pwr, returns 1.03, 0.0103 is the factor
  float retValue = aimPower *0.0103f;    
  return retValue;
  }

@Override
public float getUpgradedFirePower(int aimPower)
  {
  return this.getFirePower(aimPower)+0.200f;
  }

@Override
public float getHorizontalMissileOffset(float angle)
  {
  return -5.0f;
  }

@Override
public float getVerticalMissileOffset(float angle)
  {
  return 1.05f;
  }

@Override
public float getRotationOffsetForRender()
  {  
  return -90f;
  }
}
