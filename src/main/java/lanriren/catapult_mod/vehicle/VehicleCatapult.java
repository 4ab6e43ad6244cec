/*
 * Defines a drivable catapult whose shot plays out as a two-phase arm swing. fireMissile checks
 * the firing flag, the cooldown, the upgrade-gated ammo names and the remaining ammo. It then
 * starts the cycle by setting releaseAngle, releaseInc and pullBackInc. onFiringUpdate raises
 * armPitch by releaseInc until it reaches releaseAngle and calls the inherited launchMissile. It
 * then lowers the arm by pullBackInc, counting timeUntilCanFire down, until armPitch is at or
 * below zero. j_ turns the wheels from forwardVelocity, and V() places n behind the angle held in
 * z.
 */
package lanriren.catapult_mod.vehicle;

import lanriren.catapult_mod.Trig;
import lanriren.catapult_mod.items.CatModItemLoader;

import unnamed.yc;

/**
 * Drivable catapult.
 */
public class VehicleCatapult extends VehicleBase
{

public VehicleCatapult(yc par1World)
    {
    super(par1World);    
    // Registers global ammo types 0–4, 6 and 8, skipping 5 and 7.
    this.addAmmoEntry(CatModItemLoader.instance().ammoTypes.getAmmoType(0).copy());
    this.addAmmoEntry(CatModItemLoader.instance().ammoTypes.getAmmoType(1).copy());
    this.addAmmoEntry(CatModItemLoader.instance().ammoTypes.getAmmoType(2).copy());
    this.addAmmoEntry(CatModItemLoader.instance().ammoTypes.getAmmoType(3).copy());
    this.addAmmoEntry(CatModItemLoader.instance().ammoTypes.getAmmoType(4).copy());
    this.addAmmoEntry(CatModItemLoader.instance().ammoTypes.getAmmoType(6).copy());
    this.addAmmoEntry(CatModItemLoader.instance().ammoTypes.getAmmoType(8).copy());
    // Adds YawLock and Speed, which the cannon lacks. fireMissile reads back "Explosive", "Napalm"
    // and "RapidFire".
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Receiver").copy());
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("YawLock").copy());
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Explosive").copy());
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Napalm").copy());
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("RapidFire").copy());
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Speed").copy());
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Power").copy());
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Aim").copy());
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Trajectory").copy());
    
    this.stats = new VehicleStats(this);
    }

@Override
public boolean fireMissile()
    {
    // A cycle already in progress refuses a new shot.
    if(this.isFiring)
        {
        return false;
        }
    else if(this.isFiring==false && timeUntilCanFire==0)
        {
        // The fire packet goes out before the ammo-name and ammo-count checks, so it is sent even
        // when the shot is then refused.
        this.sendFirePacket();
        // Ammo is matched by name. "HE Shot" and "Napalm Shot" are refused unless the Explosive or
        // Napalm upgrade status is set.
        if(this.getAmmoEntryFor(fireType).ammoName.equals("HE Shot") && !this.upgradeStatus.getUpgrade("Explosive").status)
            {
            return false;
            }
        else if(this.getAmmoEntryFor(fireType).ammoName.equals("Napalm Shot") && !this.upgradeStatus.getUpgrade("Napalm").status)
            {
            return false;
            }
        // With zero ammo, the method falls through to false without starting the cycle.
        if(this.getAmmoCount(fireType).intValue() > 0)
            {
            this.isFiringHalfDone = false;
            this.isFiring = true;
            // Example: with aimPitch 30, releaseAngle is 60. Starting from armPitch 0 at 9 per
            // update, the arm reaches 63 ≥ 60 on the seventh update. pullBackInc is 0.6, so the
            // return from 59 takes 99 updates; RapidFire makes it 1.0 and 59 updates.
            this.releaseAngle = 90 - this.aimPitch;
            this.releaseInc = 9.0f;
            pullBackInc = releaseAngle * 0.01f;
            if(this.upgradeStatus.getUpgrade("RapidFire").status){pullBackInc = releaseAngle * (0.01666667f);}
            return true;
            }
        }
    // Also reached while timeUntilCanFire is not 0.
    return false;
    }
/**
 * Degrees added to armPitch per update during the forward swing.
 */
public float releaseInc = 0;
/**
 * armPitch at which the missile is launched.
 */
public float releaseAngle = 0;
/**
 * Degrees removed from armPitch per update during the return.
 */
public float pullBackInc = 0;
/**
 * Grows by one per return update.
 */
public float crankAngle = 0;
/**
 * True once the launch has happened and the arm is returning.
 */
public boolean isFiringHalfDone = false;
@Override
public void onFiringUpdate()
    {
    // The cooldown only ticks during the return phase, not during the forward swing.
    if(!isFiringHalfDone)
        {
        this.armPitch += this.releaseInc;
        }
    else
        {
        this.crankAngle += 1.0f;
        this.armPitch -= this.pullBackInc;
        if(timeUntilCanFire > 0){timeUntilCanFire--;}
        }
    // This check runs before the release test. With aimPitch 90, releaseAngle is 0: the first
    // update reaches 9, launches and sets armPitch to -1. The next update then ends the cycle
    // here.
    if(this.armPitch <= 0)
        {
        this.isFiring = false;
        this.isFiringHalfDone = false;
        }
    //arm reached the release point: launch and start pulling back
    if(this.armPitch >= this.releaseAngle)
        {
        this.isFiringHalfDone = true;
        this.launchMissile();
        // Dropping just below releaseAngle keeps the next update from seeing the release condition
        // again and launching a second missile.
        this.armPitch = this.releaseAngle-1;
        }        
    }

//returns the path for this entity's armor
@Override
public String getTextureForArmorTypeAndSlot(int type, int slot)
    {
    String texture = "";    
    // slot is ignored, and types outside 0–8 return the empty string.
    if(type==0 || type==1 || type==2){texture = "/Catapult_Mod/model/extra/armor_catapult_iron.png";}
    else if(type==3 || type==4 || type==5){texture = "/Catapult_Mod/model/extra/armor_catapult_stone.png";}
    else if(type==6 || type==7 || type==8){texture = "/Catapult_Mod/model/extra/armor_catapult_obs.png";}
    return texture;
    }

@Override
public boolean getDrivableStatus()
    {
    return true;
    }

@Override
public void V()
    {
    // Unlike the cannon, this follows z rather than aimYaw and uses a distance of 1.4.
    super.V();
    if(this.n!=null)
        {
        double dx = Math.cos(this.z * Math.PI / 180) * -1.4;
        double dz = Math.sin(this.z * Math.PI / 180) * -1.4;
        this.n.b(this.t + dx, this.u + this.X() + this.n.W(), this.v + dz);
        }
    }

@Override
public void j_()
    {
    super.j_();
    
    // Each unit of forwardVelocity adds 8.5 degrees, so 0.5 adds 4.25. A single add or subtract of
    // 360 keeps the angle in [0, 360) only while each step is under 360.
    float wheelIncrease = 0.0f;
    if(this.forwardVelocity != 0){wheelIncrease = 8.5f * forwardVelocity;}
    this.wheelRotationAngle += wheelIncrease;
    if(this.wheelRotationAngle >= 360.0f){this.wheelRotationAngle -= 360.f;}else if(this.wheelRotationAngle < 0.0f){this.wheelRotationAngle += 360.0f;}
    
    
    }

@Override
public double X()
    {
    // Added to u in V() when placing n.
    return 0.5d;
    }

@Override
public int getVehicleType(){return 0;}

@Override
public float getFirePower(int input){return ((float)input * 0.01f);}

@Override
public float getUpgradedFirePower(int input){return getFirePower(input) + 0.2f;}

/**
 * Offsets trace an arm of length 2.4. Pitch 0 gives horizontal 0 and vertical 2.4; pitch 90 gives
 * horizontal -2.4 and vertical 0.
 */
@Override
public float getHorizontalMissileOffset(float pitch){return -2.4f * Trig.sinDegrees(pitch);}

@Override
public float getVerticalMissileOffset(float pitch){return 2.4f * Trig.cosDegrees(pitch);}

@Override
public float getRotationOffsetForRender(){return -90.0f;}

}
