/*
 * Defines a stationary cannon that registers five ammo entries and seven upgrades in its
 * constructor and reports itself as not drivable. Firing goes through launchMissile. It reads the
 * inherited aim angles, power, accuracy and fire type, and spends one round. Only when this.p.I is
 * false does it build a missile 1.5 units out along the aim direction and pass it to this.p.d. V()
 * repositions n relative to aimYaw after the inherited update. The one-line overrides supply fire
 * power scaling, missile offsets and render rotation constants.
 */
package lanriren.catapult_mod.vehicle;

import lanriren.catapult_mod.Pos3f;
import lanriren.catapult_mod.Trig;
import lanriren.catapult_mod.items.CatModItemLoader;
import lanriren.catapult_mod.vehicle.missile.EntityMissile;
import lanriren.catapult_mod.vehicle.missile.MissileRegistry;

import unnamed.yc;

/**
 * Non-movable large cannon.
 */
public class VehicleCannon extends VehicleBase
{

public VehicleCannon(yc par1World)
    {
    super(par1World);
    // fireType is cycled from 0 to getAmmoEntrySize()-1 by the client input handler, so each entry
    // added here widens that range by one.
    this.addAmmoEntry(CatModItemLoader.instance().ammoTypes.getAmmoType(0).copy());
    this.addAmmoEntry(CatModItemLoader.instance().ammoTypes.getAmmoType(1).copy());
    this.addAmmoEntry(CatModItemLoader.instance().ammoTypes.getAmmoType(2).copy());
    this.addAmmoEntry(CatModItemLoader.instance().ammoTypes.getAmmoType(3).copy());
    this.addAmmoEntry(CatModItemLoader.instance().ammoTypes.getAmmoType(4).copy());
    // launchMissile reads the "Aim" entry's status, so that upgrade is expected to be registered
    // here.
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Explosive").copy());
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Napalm").copy());
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("RapidFire").copy());
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Receiver").copy());
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Power").copy());
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Aim").copy());
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Trajectory").copy());
    
    // VehicleStats receives this vehicle and is built last, after the ammo entries and upgrades
    // are in place.
    this.stats = new VehicleStats(this);
    this.a(1.0f, 1.5f);
    }

@Override
public String getTextureForArmorTypeAndSlot(int type, int slot)
    {
    String texture = "";
    // Slots 0 and 2 use the front textures and every other slot uses the mid textures. Within each
    // set, types 0–2, 3–5 and 6–8 pick the iron, stone and -obs files. Any type outside 0–8
    // returns the empty string. For example, type 4 in slot 1 gives the mid stone path.
    if(slot==0 || slot==2){if(type==0 || type==1 || type==2){texture = "/Catapult_Mod/model/extra/hwacha-armor-front-iron.png";}
    else if(type==3 || type==4 || type==5){texture = "/Catapult_Mod/model/extra/hwacha-armor-front-stone.png";}
    else if(type==6 || type==7 || type==8){texture = "/Catapult_Mod/model/extra/hwacha-armor-front-obs.png";}}
    else{if(type==0 || type==1 || type==2){texture = "/Catapult_Mod/model/extra/hwacha-armor-mid-iron.png";}
    else if(type==3 || type==4 || type==5){texture = "/Catapult_Mod/model/extra/hwacha-armor-mid-stone.png";}
    else if(type==6 || type==7 || type==8){texture = "/Catapult_Mod/model/extra/hwacha-armor-mid-obs.png";}}
    return texture;
    }

@Override
public boolean getDrivableStatus()
    {
    // False here, while VehicleCatapult and VehicleChestCart return true.
    return false;
    }

public boolean shouldRiderSit()
    {
    return false;
    }

@Override
public Pos3f getMissileOffsetFor(float yaw, float pitch, float bodyYaw)
    {
    // Builds an offset of length 1.5 with pitch measured from vertical. Pitch 0 gives (0, 1.5, 0);
    // yaw 0 with pitch 90 gives (1.5, 0, 0). bodyYaw is not used, so only the turret aim matters.
    Pos3f offsetVec = new Pos3f(0, 0, 0);
    offsetVec.x = Trig.cosDegrees(yaw) * Trig.sinDegrees(pitch) * 1.5f;
    offsetVec.y = Trig.cosDegrees(pitch) * 1.5f;
    offsetVec.z = Trig.sinDegrees(yaw) * Trig.sinDegrees(pitch) * 1.5f;
    return offsetVec;
    }

@Override
public boolean launchMissile()
    {
    // isFiring is cleared first, so the firing cycle ends even when no missile is spawned below.
    this.isFiring = false;
    float acc = this.accuracy;
    float pwr = this.getAdjustedFirePower(this.aimPower);
    // The Aim upgrade adds 0.025 to the accuracy value later passed to offsetMotionForAccuracy.
    if(this.upgradeStatus.getUpgrade("Aim").status){acc+=0.025f;}
    double aimY1 = Math.toRadians(this.aimYaw);
    double aimP1 = Math.toRadians(this.aimPitch);
    // One round is spent whatever the this.p.I test below decides.
    this.decreaseAmmoCount(this.fireType, 1);
    // Uses the same 1.5-unit vector as getMissileOffsetFor, but computed in radians with Math and
    // added to t, u and v.
    double posX1 = this.t + 1.5 * (Math.cos(aimY1) * Math.sin(aimP1));
    double posY1 = this.u + 1.5 * (Math.cos(aimP1));
    double posZ1 = this.v + 1.5 * (Math.sin(aimY1) * Math.sin(aimP1));
    if (!this.p.I)
        {
        Pos3f spawnPos = new Pos3f(posX1,posY1,posZ1);
        Pos3f originVector = new Pos3f(this.aimX, this.aimY, this.aimZ);
        // The missile kind comes from the entry's globalAmmoType, not from the fireType index
        // itself.
        EntityMissile missile = MissileRegistry.getMissileForType(this.p, this.getAmmoEntryFor(fireType).globalAmmoType,
                spawnPos, originVector, pwr, getFuseTime());
        missile.b(spawnPos.x, spawnPos.y, spawnPos.z, 0.0F, 0.0F);
        missile.offsetMotionForAccuracy(acc, this.shootingEntity);
        // damageBonus is added to both the entity and the vehicle damage fields.
        missile.entityDamage+=this.damageBonus;
        missile.vehicleDamage+=this.damageBonus;
        this.p.d(missile);
        this.applyCallbackToMissile(missile);
        }
    // Returns true on every path.
    return true;        
    }

@Override
public double X()
    {
    // V() adds this constant, together with n.W(), to u when computing the height.
    return 0.25d;
    }

@Override
public void V()
    {
    // After the inherited update, n is placed 1.25 units opposite the aim yaw. Yaw 0 gives dx
    // -1.25 and dz 0; yaw 90 gives dx about 0 and dz -1.25.
    super.V();
    if(this.n!=null)
        {
        double dx = Math.cos(this.aimYaw * Math.PI / 180) * -1.25;
        double dz = Math.sin(this.aimYaw * Math.PI / 180) * -1.25;
        this.n.b(this.t + dx, this.u + this.X() + this.n.W(), this.v + dz);
        }
    }

@Override
public int getVehicleType(){return 2;}

/**
 * Linear scaling: input 50 gives 0.5.
 */
@Override
public float getFirePower(int input){return ((float)input * 0.01f);}

/**
 * Adds a flat 0.2, so input 50 gives 0.7.
 */
@Override
public float getUpgradedFirePower(int input){return getFirePower(input) + 0.2f;}

@Override
public float getHorizontalMissileOffset(float pitch){return -7.0f;}

/**
 * Matches the y component of getMissileOffsetFor.
 */
@Override
public float getVerticalMissileOffset(float pitch){return 1.5f * Trig.cosDegrees(pitch);}

@Override
public float getRotationOffsetForRender(){return -270.0f;}

}
