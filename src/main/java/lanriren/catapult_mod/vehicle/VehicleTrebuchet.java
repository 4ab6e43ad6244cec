/*
 * Defines the trebuchet vehicle and its firing cycle. The constructor fills in five ammo entries
 * and ten upgrades, then builds the stats. Firing runs as a small state machine over isFiring and
 * isFiringHalfDone. fireMissile checks readiness, ammo and the upgrade the chosen shot needs, then
 * sets the swing. onFiringUpdate raises armPitch by releaseInc until it reaches releaseAngle,
 * launches there, then lowers the arm by pullBackInc and counts timeUntilCanFire down until the
 * arm is back at 0. The remaining overrides tune fire power, missile offsets and rider placement
 * to this size.
 */
package lanriren.catapult_mod.vehicle;

import lanriren.catapult_mod.Trig;
import lanriren.catapult_mod.items.CatModItemLoader;

import unnamed.yc;

/**
 * Counterweight trebuchet: the catapult's arm cycle on a longer, slower arm. It takes the five
 * shot types and moves only with the Wheels upgrade (the base drivable rule).
 */
public class VehicleTrebuchet extends VehicleBase
{

public VehicleTrebuchet(yc par1World)
    {
    super(par1World);
    // One entry for each ammo type 0 to 4, added in that order.
    this.addAmmoEntry(CatModItemLoader.instance().ammoTypes.getAmmoType(0).copy());
    this.addAmmoEntry(CatModItemLoader.instance().ammoTypes.getAmmoType(1).copy());
    this.addAmmoEntry(CatModItemLoader.instance().ammoTypes.getAmmoType(2).copy());
    this.addAmmoEntry(CatModItemLoader.instance().ammoTypes.getAmmoType(3).copy());
    this.addAmmoEntry(CatModItemLoader.instance().ammoTypes.getAmmoType(4).copy());
    // Explosive, Napalm and RapidFire are read by fireMissile. getUpgrade answers any other
    // registered name with an entry that is off.
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Receiver").copy());
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("YawLock").copy());
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Explosive").copy());
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Napalm").copy());
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("RapidFire").copy());
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Speed").copy());
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Power").copy());
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Aim").copy());
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Trajectory").copy());
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Wheels").copy());
    this.a(3.0f, 3.5f);
    // VehicleStats reads the vehicle's values in its constructor, so it is built only after
    // everything above is set.
    this.stats = new VehicleStats(this);
    }

@Override
public boolean fireMissile()
    {
    // Refuses while a swing is still running or the cooldown has not reached 0.
    if(this.isFiring || timeUntilCanFire != 0)
        {
        return false;
        }
    this.sendFirePacket();
    // as the catapult: HE and napalm shot need their upgrade
    if(this.getAmmoEntryFor(fireType).ammoName.equals("HE Shot") && !this.upgradeStatus.getUpgrade("Explosive").status)
        {
        return false;
        }
    else if(this.getAmmoEntryFor(fireType).ammoName.equals("Napalm Shot") && !this.upgradeStatus.getUpgrade("Napalm").status)
        {
        return false;
        }
    if(this.getAmmoCount(fireType).intValue() > 0)
        {
        this.isFiringHalfDone = false;
        this.isFiring = true;
        // the arm swings up at 6 per update and winds back over about 150 updates (RapidFire 100)
        this.releaseAngle = 90 - this.aimPitch;
        this.releaseInc = 6.0f;
        pullBackInc = releaseAngle * 0.00666667f;
        if(this.upgradeStatus.getUpgrade("RapidFire").status){pullBackInc = releaseAngle * 0.01f;}
        return true;
        }
    return false;
    }

public float releaseInc = 0;
public float releaseAngle = 0;
public float pullBackInc = 0;
public boolean isFiringHalfDone = false;

@Override
public void onFiringUpdate()
    {
    // The first half only raises the arm. On the way back, timeUntilCanFire counts down but never
    // goes below 0.
    if(!isFiringHalfDone)
        {
        this.armPitch += this.releaseInc;
        }
    else
        {
        this.armPitch -= this.pullBackInc;
        if(timeUntilCanFire > 0){timeUntilCanFire--;}
        }
    // Returning to 0 or below ends the cycle and clears both flags, ready for the next
    // fireMissile.
    if(this.armPitch <= 0)
        {
        this.isFiring = false;
        this.isFiringHalfDone = false;
        }
    if(this.armPitch >= this.releaseAngle)
        {
        this.isFiringHalfDone = true;
        this.launchMissile();
        // Setting the arm just under releaseAngle keeps the launch check from passing again, so
        // each swing launches once. For example, 54 plus 6 reaches 60, the shot launches, and the
        // arm drops to 59.
        this.armPitch = this.releaseAngle-1;
        }
    }

@Override
public String getTextureForArmorTypeAndSlot(int type, int slot)
    {
    // Armor types 0 to 2 use iron, 3 to 5 stone and 6 to 8 obsidian textures; any other type gives
    // an empty string.
    String texture = "";
    if(type==0 || type==1 || type==2){texture = "/Catapult_Mod/model/extra/armor_trebuchet_iron.png";}
    else if(type==3 || type==4 || type==5){texture = "/Catapult_Mod/model/extra/armor_trebuchet_stone.png";}
    else if(type==6 || type==7 || type==8){texture = "/Catapult_Mod/model/extra/armor_trebuchet_obs.png";}
    return texture;
    }

@Override
public void V()
    {
    super.V();
    if(this.n!=null)
        {
        // the crew stands 2.5 back along this.z
        double dx = Math.cos(this.z * Math.PI / 180) * -2.5;
        double dz = Math.sin(this.z * Math.PI / 180) * -2.5;
        // With z 0 the offset is (-2.5, 0), and with z 90 it is about (0, -2.5). The height adds
        // X(), which is 0.5, and n.W() to u.
        this.n.b(this.t + dx, this.u + this.X() + this.n.W(), this.v + dz);
        }
    }

@Override
public double X()
    {
    // Returns 0.5, which V adds into the height above.
    return 0.5d;
    }

@Override
public int getVehicleType(){return 3;}

/**
 * An input of 50 gives 0.65, or 0.95 with the Power upgrade.
 */
@Override
public float getFirePower(int input){return ((float)input * 0.013f);}

/**
 * Adds a flat 0.3 to the power for any input, so an input of 0 still gives 0.3.
 */
@Override
public float getUpgradedFirePower(int input){return getFirePower(input) + 0.3f;}

/**
 * At pitch 0 the offsets are 0 horizontal and 5 vertical; at pitch 90 they are -4 and 1.
 */
@Override
public float getHorizontalMissileOffset(float pitch){return -4.0f * Trig.sinDegrees(pitch);}

@Override
public float getVerticalMissileOffset(float pitch){return 4.0f * Trig.cosDegrees(pitch) + 1.0f;}

/**
 * In RenderVehicleBase.renderTrajectory this gives a rotation of 90 - 270 = -180 degrees.
 */
@Override
public float getRotationOffsetForRender(){return -90.0f;}

}
