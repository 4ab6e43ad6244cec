/*
 * Base entity for a drivable siege vehicle. It aims a turret by yaw, pitch and power, runs a timed
 * arm swing that releases missiles, and moves from rider, soldier or towing input. Ammo counts,
 * upgrades, armor, speed and cooldown all come from its inventory. Each tick j_ runs
 * onUpdateClient when p.I is true and onUpdateServer otherwise, then steps the turret one degree
 * toward its target, rebuilds the aim vector and predicted range when flagged, advances the swing
 * or the cooldown, and resyncs status after inventory changes. The side where p.I is false tells
 * nearby clients about changes with numbered packets, while the client riding the vehicle sends
 * its own input and position with sendPacketToServer. State is saved and loaded by b and a, and
 * new clients get it through writeSpawnData and readSpawnData, which must keep the same field
 * order.
 */
package lanriren.catapult_mod.vehicle;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;

import cpw.mods.fml.common.network.FMLNetworkHandler;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.Pos3f;
import lanriren.catapult_mod.Trig;
import lanriren.catapult_mod.items.CatModItemLoader;
import lanriren.catapult_mod.kingdom.soldier.SoldierBase;
import lanriren.catapult_mod.network.Packet02VehicleFireParam;
import lanriren.catapult_mod.network.Packet03VehicleInputUpdate;
import lanriren.catapult_mod.network.Packet04VehicleCommand;
import lanriren.catapult_mod.network.Packet05HealthUpdate;
import lanriren.catapult_mod.network.Packet09MovementComplete;
import lanriren.catapult_mod.network.Packet11VehicleInventory;
import lanriren.catapult_mod.network.PacketCat;
import lanriren.catapult_mod.tracker.AmmoEntry;
import lanriren.catapult_mod.tracker.ArmorEntry;
import lanriren.catapult_mod.tracker.UpgradeEntry;
import lanriren.catapult_mod.utility.BitField;
import lanriren.catapult_mod.utility.InventoryHelper;
import lanriren.catapult_mod.utility.InventoryTools;
import lanriren.catapult_mod.utility.MissileHitCallback;
import lanriren.catapult_mod.utility.Trajectory3D;
import lanriren.catapult_mod.vehicle.inventory.SlotVehicleAmmo;
import lanriren.catapult_mod.vehicle.inventory.SlotVehicleArmor;
import lanriren.catapult_mod.vehicle.inventory.SlotVehicleUpgrade;
import lanriren.catapult_mod.vehicle.inventory.VehicleInventory;
import lanriren.catapult_mod.vehicle.missile.EntityMissile;
import lanriren.catapult_mod.vehicle.missile.MissileRegistry;

import unnamed.amq;
import unnamed.aoe;
import unnamed.aoj;
import unnamed.bq;
import unnamed.by;
import unnamed.cd;
import unnamed.ke;
import unnamed.la;
import unnamed.lh;
import unnamed.lq;
import unnamed.md;
import unnamed.px;
import unnamed.qx;
import unnamed.sr;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

/**
 * Subclasses supply the vehicle type id used by repackIntoItem, the plain and upgraded power
 * curves read through getAdjustedFirePower, the render rotation offset and the missile offset
 * hooks. Hooks such as getMaxRange, shootsRockets and getTextureForArmorTypeAndSlot have defaults
 * here that subclasses can override.
 */
public abstract class VehicleBase extends lq implements IEntityAdditionalSpawnData
    {

    /**************last known position of the towing entity******************/

    double towerPrevX;
    /**
     * Together with towerPrevX, these hold the coordinates towingEntity had at the previous
     * onUpdateTowed call, seeded by startBeingTowed, so the difference to its current coordinates
     * is its movement over one call.
     */
    double towerPrevY;
    double towerPrevZ;

    /**fields for turret/missile calcs****/

    public float aimYaw;
    /**
     * The turret methods keep aimYaw within 0 to 360 and aimPitch between turretMinPitch and
     * turretMaxPitch, and move both one degree per tick toward desiredYaw and desiredPitch;
     * setAimPower keeps aimPower within aimPowerMin to aimPowerMax.
     */
    public float aimPitch;
    protected int aimPower;

    public float wheelRotationAngle = 0.0F;


    /**
     * Unit aim direction built by calcAngles from aimYaw and aimPitch; launchMissile uses it as
     * the launch direction of each missile, and calcAngles uses it for the trajectory preview.
     */
    public double aimX;
    public double aimY;
    public double aimZ;

    /**
     * Base accuracy passed to each missile's offsetMotionForAccuracy; launchMissile adds 0.025
     * with the Aim upgrade and subtracts 0.07 for fire types 5 and 6.
     */
    public float accuracy;

    /**
     * Hit callback for the next launched missile; fireMissileFromSoldier sets it and
     * applyCallbackToMissile clears it once the first missile has taken it.
     */
    public MissileHitCallback shootingEntity;

    /**
     * isFiring stays true during the arm swing, from fireMissile until the release in
     * onFiringUpdate; while it is set, j_ does not count timeUntilCanFire down.
     */
    public boolean isFiring = false;
    public boolean isTurretTurning = false;
    public boolean isTurretPitching = false;

    /**
     * Set by the turret step methods and by setAimPower; j_ clears it after a single calcAngles
     * call, so several aim changes in one tick share one trajectory rebuild.
     */
    public boolean needsCalcAngles = false;

    /**
     * Ticks left before fireMissile may start a new cycle. fireMissile and launchMissile both set
     * it to firingCooldown, and j_ lowers it only while no swing is running.
     */
    public int timeUntilCanFire = 0;

    public boolean isRemoteInteract = true;

    public VehicleUpgradeStatus upgradeStatus;
    public VehicleStats stats;

    public VehicleArmorStatus armorStatus;

    public boolean isInitialized = false;
    /**
     * Set by onUpdateMovement whenever a velocity falls into the ±0.02 dead zone and is zeroed; no
     * method in this class clears it again.
     */
    public boolean needsLastMoveUpdate = false;

    /**
     * Turret yaw target and the degrees still to turn; turnDirection is +1, -1 or 0, and
     * onTurningUpdate applies it once per tick until yawDelta falls below 1.
     */
    public double desiredYaw = 0;
    public double yawDelta = 0;
    public int turnDirection = 0;
    
    /**
     * The same scheme for pitch: pitchDelta counts the degrees left, and onPitchingUpdate applies
     * the sign pitchDirection.
     */
    public float desiredPitch = 0;
    public float pitchDelta = 0;
    public int pitchDirection = 0;

    /**
     * Bounds that pitchVehicleTurret clamps to. onFiringUpdate releases the arm at 90 minus
     * aimPitch, so over this default 0 to 90 range the release angle runs from 90 down to 0.
     */
    public float turretMaxPitch = 90;
    public float turretMinPitch = 0;
    public float armPitch = 0;
    /**
     * fireAngleInc is how many degrees the arm rises per tick during the swing; fireMissile sets
     * it to 9 and resets fireTime.
     */
    public float fireTime = 0;
    public float fireTimeMax =  0.5f;
    public float fireAngleInc = 0;

    /**
     * base limits for aim power and firing cooldown
     */
    public int aimPowerMax = 100;
    /**
     * aimPowerMin and aimPowerMax bound setAimPower. updateStatusFromInventory starts
     * firingCooldown from firingCooldownBase each time and takes 40 off it when the RapidFire
     * upgrade is active.
     */
    public int aimPowerMin = 20;
    public int firingCooldownBase = 100;
    public int firingCooldown = 100;

    /**
     * Index into ammoTypes that selects the loaded ammo; setFireType wraps it around the list
     * size.
     */
    public int fireType = 0;

    /**
     * health is private, so it changes through damageCatapult, repairVehicle, setVehicleHealth,
     * the load methods and adjustStatsForItemMeta; repairVehicle and setVehicleHealth cap it at
     * maxHealth.
     */
    public float maxHealth = 100;
    private float health = 100;

    public int damageBonus;//used to add damage to all missiles fired from this vehicle

    /**
     * Signed input per axis, set by the rider's input, by onUpdateTowed or by
     * setInputFromExternal; the prev copies let onUpdateClient and resetInput notice a change.
     */
    public int forwardMotionDirection = 0;
    public int strafeMotionDirection = 0;
    public int prevForwardMotionDirection = 0;
    public int prevStrafeMotionDirection = 0;

    /**
     * Acceleration per tick for one unit of input; onUpdateMovement doubles it while the input
     * pushes against the current direction of travel.
     */
    public float forwardMotionAccelFactor = 0f;
    public float strafeMotionAccelFactor = 0f;
    public float forwardVelocity =0;
    public float strafeVelocity =0;
    
    /**
     * maxForwardVelocityBase is the unmodified cap, shifted by adjustStatsForItemMeta.
     * updateStatusFromInventory derives maxForwardVelocity from it using the Speed upgrade and
     * armor weight, and sets maxBackwardVelocity to 60 percent of that.
     */
    public float maxForwardVelocityBase=0;
    public float maxForwardVelocity =0;
    public float maxBackwardVelocity =0;

    /**
     * onUpdateClient sets this for one tick when the riding client's input differs from the
     * previous tick.
     */
    public boolean hasInputChanged = false;

    public VehicleInventory inventory;
    public Random random = new Random();

    /**
     * Matches the 250 used by a(double), which compares squared distances against 250 squared.
     */
    public static final int updateRange = 250;

    /**
     * An entry's position in this list is its fireType index, so entries keep their order once
     * added.
     */
    private ArrayList ammoTypes = new ArrayList();//stores entries for all allowed ammo types

    public VehicleAmmoStatus ammoStatus = new VehicleAmmoStatus(this);

    /**
     * Packed item meta. Bit 0 is read as the flag switch and bits 1 to 4 as the team number; the
     * collision code in onUpdateServer reads bit 5 and bits 6 to 9; adjustStatsForItemMeta reads
     * bit 10 and bits 11 to 14.
     */
    public BitField metaData = new BitField();
    /**
     * Slots 0 to 5 hold ammo, and they are the only slots that updateAmmoCount and
     * decreaseAmmoCount scan.
     */
    static final int ammoBaySize = 6;
    static final int upgradeBaySize = 3;
    static final int totalBaySize = ammoBaySize + upgradeBaySize;
    
    /**
     * The entity this vehicle follows. onUpdateTowed drops it when it is more than 40 away, and
     * startBeingTowed refuses a second one.
     */
    public lq towingEntity;
    /**
     * Replaced on every calcAngles call and simulated until it comes down, to find shotDistance.
     */
    public Trajectory3D trajectory = new Trajectory3D();

    /**
     * Path following that onUpdateServer runs while a SoldierBase rides; mount clears the path
     * when the vehicle ends up without a rider.
     */
    public EntityPathfinder navigator;
    public VehiclePathMoveHelper moveHelper;

    public String vehicleName = "";

    public VehicleBase(yc par1World)
        {
        super(par1World);
        this.X = 1.1f;
        this.al = true;
        m=true;
        this.inventory = new VehicleInventory(this);
        this.upgradeStatus = new VehicleUpgradeStatus();
        this.armorStatus = new VehicleArmorStatus();
        this.a(2f, 1.5f);
        this.M = 0.25F;
        this.navigator = new EntityPathfinder(this, p, 20f);
        this.moveHelper = new VehiclePathMoveHelper(this);
        // Starts full. adjustStatsForItemMeta can lower maxHealth later and then caps health to
        // match.
        this.health = maxHealth;
        this.accuracy = 0.94f;
        this.aimPitch = 45f;
        this.desiredPitch = 45f;
        this.aimYaw = 180f;
        this.desiredYaw = 180;
        this.aimPower = 70;
        // This call must stay after upgradeStatus is created and the aim fields are set, because
        // calcAngles reads aimYaw, aimPitch and aimPower and asks upgradeStatus for the Power
        // upgrade.
        this.calcAngles();
        this.fireType = 0;
        this.forwardMotionDirection = 0;
        this.forwardMotionAccelFactor =0.05f;//how fast acceleration occurs
        this.strafeMotionDirection = 0;
        this.strafeMotionAccelFactor=0.05f;
        
        this.forwardVelocity = 0f;//current forward velocity
        this.strafeVelocity = 0f;//current strafe velocity
        
        this.maxForwardVelocityBase = 0.4f;
        this.maxForwardVelocity = 0.4f;//maximum forward velocity
        // 0.6 × 0.4 gives 0.24; updateStatusFromInventory recomputes both caps later.
        this.maxBackwardVelocity = 0.6f*maxForwardVelocity;//max backwards velocity
        this.metaData.setFromInt(0);
        }

    /**
     * adds an allowed ammo type, ignoring entries already present
     * @param newEntry
     */
    public void addAmmoEntry(AmmoEntry newEntry)
        {   
        // A match needs both itemIndex and itemDamage to be equal, so a second entry for the same
        // item is dropped even if its name differs. New entries go to the end of the list, which
        // fixes their fireType index, and ammoStatus gets a matching entry.
        for(AmmoEntry entry : (ArrayList<AmmoEntry>)this.ammoTypes)
            {
            if(entry.itemIndex==newEntry.itemIndex && entry.itemDamage==newEntry.itemDamage)
                {
                return;
                }
            }
        this.ammoTypes.add(newEntry);
        this.ammoStatus.addEntryFor(newEntry);
        }

    /**
     * Returns null for any index outside 0 to size - 1.
     */
    public AmmoEntry getAmmoEntryFor(int index)
        {
        if(index < this.ammoTypes.size() && index >=0)
            {
            return (AmmoEntry)this.ammoTypes.get(index);
            }
        return null;
        }

    public int getAmmoEntrySize()
        {
        if(this.ammoTypes!=null)
            {
            return this.ammoTypes.size();
            }
        return 0;
        }
    
    public abstract float getRotationOffsetForRender();
        
    /**
     * Out-of-range values wrap: with four ammo types, 4 becomes 0 and -1 becomes 3. Only a real
     * change, on the side where p.I is false, sends Packet02 to all clients tracking the vehicle.
     */
    public void setFireType(int ammo)
        {
        if(ammo>=this.ammoTypes.size())
            {
            ammo=0;
            }
        if(ammo<0)
            {
            ammo=this.ammoTypes.size()-1;
            }
        if(ammo!=this.fireType)
            {
            this.fireType=ammo;
            if(!this.p.I)
                {
                Packet02VehicleFireParam pkt = new Packet02VehicleFireParam();
                pkt.setDataToWrite(this);
                pkt.sentFromServer=true;
                CatapultMod.proxy.sendPacketToAllClientsTracking(this, pkt);
                }
            }
        }

    /**
     * Scales health to a bar length from 0 to 50 and truncates it: 75 of 100 gives 0.75 × 50 =
     * 37.5, returned as 37. A maxHealth of 0 returns 0 instead of dividing.
     */
    public int getHealthBarRenderSize()
        {
        float currentHealth = this.health;
        float max = this.maxHealth;
        if(max==0)
            return 0;
        float div= currentHealth/max;
        div = div* 50f;
        return (int)div;
        }

    /**
     * wrapper to avoid having to know if we have the power upgrade or not in the calling code
     */
    public float getAdjustedFirePower(int aimPower)
        {
        // The Power upgrade switches to the subclass's upgraded curve. calcAngles and
        // launchMissile both call this, so the preview and the shot use the same power.
        if(this.upgradeStatus.getUpgrade("Power").status)
            {
            return getUpgradedFirePower(aimPower);
            }
        return getFirePower(aimPower);
        }

    public int getAimPower()
        {
        return aimPower;
        } 

    @Override
    public void x()
        {
        super.x();
        }

    public abstract int getVehicleType();
    public abstract float getFirePower(int aimPower);
    public abstract float getUpgradedFirePower(int aimPower);
    public abstract float getHorizontalMissileOffset(float rotationYaw);
    public abstract float getVerticalMissileOffset(float rotationYaw);

    /**
     * Fixed defaults that subclasses may override.
     */
    public float getMaxRange()
        {
        return 75f;
        }

    public float getMinRange()
        {
        return 15f;
        }

    /**
     * Only when bit 0 is set do bits 1 to 4 choose one of sixteen RGB triples; when the flag bit
     * is clear, the result is the same triple as value 0.
     */
    public Pos3f getRenderColorForFlag()
        {
        if(metaData.getBit(0))
            {
            int meta = metaData.getIntForRange(1, 4);
            switch(meta)
                {
                case 0:
                    return new Pos3f(221, 221, 221);
                case 1:
                    return new Pos3f(219, 125, 62);
                case 2:
                    return new Pos3f(179, 80, 188);
                case 3:
                    return new Pos3f(107, 138, 201);
                case 4:
                    return new Pos3f(177, 166, 39);
                case 5:
                    return new Pos3f(65, 174, 56);
                case 6:
                    return new Pos3f(208, 132, 153);
                case 7:
                    return new Pos3f(64, 64, 64);
                case 8:
                    return new Pos3f(154, 161, 161);
                case 9:
                    return new Pos3f(46, 110, 137);
                case 10:
                    return new Pos3f(126, 61, 181);
                case 11:
                    return new Pos3f(46, 56, 141);
                case 12:
                    return new Pos3f(79, 50, 31);
                case 13:
                    return new Pos3f(53, 70, 27);
                case 14:
                    return new Pos3f(150, 52, 48);
                case 15:
                    return new Pos3f(25, 22, 22);

                }
            }
        return new Pos3f(221, 221, 221);
        }

    public boolean hasFlag()
        {
        return this.metaData.getBit(0);
        }

    /**
     * Reads the same bits 1 to 4 that pick the flag colour, whether or not bit 0 is set.
     */
    public int getTeamNum()
        {
        return this.metaData.getIntForRange(1, 4);
        }

    /**
     * Returns an empty string for an empty armor slot; otherwise it passes the installed entry's
     * globalArmorType, with the slot, to the per-vehicle texture hook.
     */
    public String getTextureForArmorSlot(int slot)
        {
        if(this.armorStatus.installedArmor.get(slot)==null)
            {
            return "";
            }
        else
            {
            return getTextureForArmorTypeAndSlot(((ArmorEntry)this.armorStatus.installedArmor.get(slot)).globalArmorType, slot);
            }
        }

    /**
     * used for client render texture determination per armor type per vehicle piece
     */
    public String getTextureForArmorTypeAndSlot(int type, int slot)
        {
        // This default has no armor textures; subclasses override it per vehicle.
        return "";
        }

    /**
     * applies the stat changes encoded in the given item meta
     * @param meta
     */
    public void adjustStatsForItemMeta(int meta)
        {
        // The whole meta is replaced first, so the bit reads below see the new value.
        this.metaData.setFromInt(meta);
        boolean currentBit = this.metaData.getBit(0);
        currentBit = this.metaData.getBit(0+1+4);
        if(currentBit)
            {
            this.metaData.getIntForRange(6, 9);//from bits 6-9
            }
        // Bit 10 turns on a stat variant chosen by bits 11 to 14. Value 0 gives +4 damage, -0.1
        // speed and -10 health; value 1 gives -2 damage, -0.1 speed and +20 health; value 2 gives
        // -2 damage, +0.2 speed and -10 health. Any other value changes nothing.
        currentBit = this.metaData.getBit(0+1+4+5);//tech upgrades
        if(currentBit)
            {
            int data = this.metaData.getIntForRange(0+1+4+5+1,0+1+4+5+1+3);
            // The speed and health changes are made relative to the current values, so each call
            // shifts them again, while damageBonus is simply assigned.
            if(data==0)
                {
                this.damageBonus = 4;
                this.maxForwardVelocityBase-=0.1f;
                this.maxHealth-=10f;
                }
            if(data==1)
                {
                this.damageBonus = -2;
                this.maxForwardVelocityBase -=0.1f;
                this.maxHealth+=20f;
                }
            if(data==2)
                {
                this.damageBonus=-2;
                this.maxForwardVelocityBase+=0.2f;
                this.maxHealth-=10f;
                }
            // Keeps health within a lowered maxHealth: under variant 0 a vehicle at 100 of 100
            // ends at 90 of 90.
            if(this.health > this.maxHealth)
                {
                this.health=this.maxHealth;
                }
            }        
        }
    
    /**
     * A Napalm Shot or HE Shot entry counts only while the Napalm or Explosive upgrade is active.
     * The continue stops such an entry from matching through the plain check below. Every other
     * entry matches on item index and damage.
     */
    public boolean isValidAmmo(int index, int damage)
        {
        for(AmmoEntry ammo : (ArrayList<AmmoEntry>)this.ammoTypes)
            {
            if(ammo.ammoName.equals("Napalm Shot"))//napalm ammo is only valid with the napalm upgrade
                {
                if(this.upgradeStatus.getUpgrade("Napalm")!=null && this.upgradeStatus.getUpgrade("Napalm").status)
                    {
                    if(ammo.itemIndex==index && ammo.itemDamage==damage)
                        {
                        return true;
                        }
                    }
                continue;
                }
            if(ammo.ammoName.equals("HE Shot"))//HE ammo is only valid with the explosive upgrade
                {
                if(this.upgradeStatus.getUpgrade("Explosive")!=null && this.upgradeStatus.getUpgrade("Explosive").status)
                    {
                    if(ammo.itemIndex==index && ammo.itemDamage==damage)
                        {
                        return true;
                        }
                    }
                continue;
                }
            if(ammo.itemIndex==index && ammo.itemDamage==damage)
                {
                return true;
                }
            }
        return false;
        }

    /**
     * Returns "No Ammo" for an index outside the list, including when no ammo types are
     * registered.
     */
    public String getStringNameForAmmoType(int ammoType)
        {
        if(ammoType<this.ammoTypes.size() && ammoType>=0)
            {
            return ((AmmoEntry)this.ammoTypes.get(ammoType)).ammoName;
            }
        return "No Ammo";
        }

    /**
     * Accepts only ItemComponentBase items. slot.g picks the rule: below 6 the item must match one
     * of this vehicle's ammo types, 6 to 8 a known upgrade, 9 to 11 a registered armor type. Each
     * rule also requires the matching slot class, and any other combination is refused.
     */
    public boolean isItemValidForSlot(ur stack, sr slot)
        {
        if(stack==null)
            {
            return false;
            }
        int stackIndex = stack.b().cj;
        int stackDamage = stack.j();
        if(stackIndex != CatModItemLoader.ItemComponentBase.cj)
            {
            return false;
            }
        if(slot.g<6)//ammo slot, only allow ammo types of this vehicle
            {
            if(slot instanceof SlotVehicleAmmo)
                {
                for(AmmoEntry ammo : (ArrayList<AmmoEntry>)this.ammoTypes)
                    {
                    if(ammo.itemIndex == stackIndex && ammo.itemDamage == stackDamage)
                        {
                        return true;
                        }
                    }
                return false;
                }
            }
        else if(slot.g>=6 && slot.g<9)//upgrade slot, only allow upgrades known to this vehicle
            {
            if(slot instanceof SlotVehicleUpgrade)
                {
                for(UpgradeEntry upgrade : (Collection<UpgradeEntry>)this.upgradeStatus.upgradeTypes.values())
                    {
                    if(upgrade.upgradeItemIndex == stackIndex && upgrade.upgradeItemDamage == stackDamage)
                        {
                        return true;
                        }
                    }
                return false;
                }
            }
        else if(slot.g>=9 && slot.g<12)//armor slot, only allow registered armor
            {
            if(slot instanceof SlotVehicleArmor)
                {
                for(ArmorEntry armor : (ArrayList<ArmorEntry>)CatModItemLoader.instance().armorRegistry.armorTypes)
                    {
                    if(stackIndex == armor.itemIndex && stackDamage == armor.itemDamage)
                        {
                        return true;
                        }
                    }
                return false;
                }   
            }
        return false;
        }

    /**
     * clears movement input, notifying nearby clients on the server if it was moving
     */
    public void resetInput()
        {
        // The prev values keep the old input so that the check below can tell whether the vehicle
        // was being driven.
        this.prevForwardMotionDirection = this.forwardMotionDirection;
        this.prevStrafeMotionDirection = this.strafeMotionDirection;
        this.forwardMotionDirection = 0;
        this.strafeMotionDirection = 0;
        if(!p.I)
            {
            // Packets are sent only when at least one axis was nonzero, so resetting a vehicle
            // that is standing still sends nothing.
            if(prevForwardMotionDirection!=0 || prevStrafeMotionDirection!=0)
                {
                Packet03VehicleInputUpdate pkt03 = new Packet03VehicleInputUpdate();
                pkt03.setDataToWrite(this);
                pkt03.sentFromServer = true;
                pkt03.shouldRelay = false;
                CatapultMod.proxy.sendPacketToPlayersAroundVehicle(this, pkt03);

                Packet09MovementComplete pkt09 = new Packet09MovementComplete();
                pkt09.setDataToWrite(this);
                pkt09.sentFromServer = true;
                pkt09.shouldRelay = false;
                CatapultMod.proxy.sendPacketToPlayersAroundVehicle(this, pkt09);
                }
            }
        }

    @Override
    public void c_(qx par1EntityPlayer)
        {
        }

    /**
     * Applies an incoming position and rotation only where p.I is true, and skips the vehicle the
     * local client player rides. The yaw is shifted by whole turns until it lies within 360 of z:
     * with z at 10, an incoming 730 becomes 370.
     */
    public void a(double posX, double posY, double posZ, float rotationYaw, float rotationPitch, int steps)
        {   
        if(this.p.I)
            {
            if(this.n!=null && this.n.k== CatapultMod.proxy.getClientPlayer().k)//do not update riding client from packet
                {
                return;
                }
            this.b(posX, posY, posZ);
            while(this.z<rotationYaw && (rotationYaw - this.z)>360)
                {
                rotationYaw-=360;
                }
            while(this.z>rotationYaw && (this.z - rotationYaw)>360)
                {
                rotationYaw+=360;
                }
            this.b(rotationYaw, rotationPitch);
            }
        }

    /**
     * Runs every tick on both sides. Velocities decay first, faster without input; then input
     * accelerates them, twice as hard when pushing against the direction of travel. For example,
     * forwardVelocity 0.3 with input -1 becomes 0.3 × 0.95 - 0.1 = 0.185. After clamping and
     * zeroing, strafe velocity is added to z, forward velocity becomes w and y, and all motion is
     * clamped before d is called.
     */
    public void onUpdateMovement()
        {
        if(forwardMotionDirection!=0)
            {
            this.forwardVelocity*=0.95f;
            }
        else
            {
            this.forwardVelocity*=0.94f;
            }
        if(strafeMotionDirection!=0)
            {
            this.strafeVelocity*=0.97f;
            }
        else
            {
            this.strafeVelocity*=0.75f;
            }
        
        //increase directional velocity
        if(forwardVelocity>0 && this.forwardMotionDirection < 0)
            {
            this.forwardVelocity-=(2.0f*this.forwardMotionAccelFactor);//brake while moving forward
            }
        else if(forwardVelocity<0 & this.forwardMotionDirection > 0)
            {
            this.forwardVelocity+=(2.0f*this.forwardMotionAccelFactor);//brake while moving backward
            }
        else
            {
            this.forwardVelocity+=(this.forwardMotionDirection * this.forwardMotionAccelFactor);//standard accel
            }
        // With caps of 0.4 forward and 0.24 backward, a velocity of 0.43 is cut to 0.4 and -0.3 is
        // cut to -0.24.
        if(forwardVelocity>this.maxForwardVelocity)
            {
            forwardVelocity = maxForwardVelocity;
            }
        if(-1.0f * forwardVelocity > maxBackwardVelocity)
            {
            forwardVelocity = -1.0f * maxBackwardVelocity;
            }        
        if(strafeMotionDirection!=0)
            {
            this.strafeVelocity += this.strafeMotionAccelFactor * strafeMotionDirection;
            }
        
        // Strafe velocity is added straight to the angle z below, so this clamp limits the turn to
        // 3 degrees per tick.
        if(strafeVelocity>3)
            {
            this.strafeVelocity=3;
            }
        else if(strafeVelocity <-3)
            {
            strafeVelocity=-3;
            }
        
        // Values inside ±0.02 are set to exactly 0, so the repeated decay multipliers cannot leave
        // a tiny leftover speed.
        if(forwardVelocity<0.02f && forwardVelocity>-0.02f)
            {
            this.needsLastMoveUpdate = true;
            forwardVelocity = 0;
            }
        if(strafeVelocity<0.02f && strafeVelocity>-0.02f)
            {
            this.needsLastMoveUpdate = true;
            strafeVelocity = 0;
            }

        this.z += strafeVelocity;
        this.w = -ke.b((float)Math.toRadians(this.z)) * this.forwardVelocity * 0.25f;
        this.y = -ke.a((float)Math.toRadians(this.z)) * this.forwardVelocity * 0.25f;
        this.w*=0.99f;
        this.x*=0.95f;
        this.y*=0.99f;
        this.q = this.t; this.r = this.u; this.s = this.v;
        if (this.E)// on the ground
            {
            this.x *= 0.5D;
            }
        else if (x >= -0.8D) // apply gravity up to a maximum fall speed
            {
            this.x += -0.04D;
            }
        // All three motion components are clamped to ±0.8 after gravity is applied, so x never
        // goes below -0.8.
        double maxSpeed = 0.8d;
        if(this.w<-maxSpeed)
            {
            this.w=-maxSpeed;
            }
        if(this.w>maxSpeed)
            {
            this.w=maxSpeed;
            }
        if(this.y<-maxSpeed)
            {
            this.y=-maxSpeed;
            }
        if(this.y>maxSpeed)
            {
            this.y=maxSpeed;
            }    
        if(this.x<-maxSpeed)
            {
            this.x=-maxSpeed;
            }
        if(this.x>maxSpeed)
            {
            this.x=maxSpeed;
            }
        
        // The rider is given n.u + 4 before the call to d and n.u - 4 after it; keep both calls
        // together, because they are meant to cancel out.
        if(this.n!=null)
            {
            this.n.b(this.n.t, this.n.u + 4.0D, this.n.v);
            }
        this.d(this.w, this.x, this.y);
        this.A = 0;
        this.b(this.z, this.A);
        if(this.n!=null)
            {
            this.n.b(this.n.t, this.n.u - 4.0D, this.n.v);
            }
        }

    /**
     * called on server and client, to steer towards the towing entity
     */
    public void onUpdateTowed()
        {
        // Does nothing unless the tower is set and its L flag is false.
        if(this.towingEntity!=null && !this.towingEntity.L)
            {
            if(this.p.I)
                {
                }
            // The bearing to the tower and z are both brought into 0 to 360, and their difference
            // decides the turn; a difference from 176 to 184 means straight ahead. For example, z
            // 100 with bearing 270 gives -170, wrapped to 190, so strafe is -1, z shrinks, and the
            // difference moves toward 180.
            double towerDirection = Math.atan2(towingEntity.v - this.v, towingEntity.t - this.t);
            towerDirection = Trig.toDegrees((float)towerDirection);         
            float rotation = this.z;
            while(rotation>=360)
                {
                rotation-=360;
                }
            while(rotation<0)
                {
                rotation+=360;
                }     
            while(towerDirection<0)
                {
                towerDirection+=360;
                }
            while(towerDirection>=360)
                {
                towerDirection-=360;
                }         
            float diff = rotation - (float)towerDirection;
            while(diff<0)
                {
                diff+=360;
                }
            while(diff>=360)
                {
                diff-=360;
                }
            this.strafeMotionDirection=0;
            if(diff<176)//left turn
                {
                this.strafeMotionDirection=1;
                }
            else if(diff>184)//right turn
                {
                this.strafeMotionDirection=-1;
                }         
            //************* motion handled, begin position check
            double distX = towingEntity.t - this.t;//cart trails behind by 6m
            double distY = towingEntity.u - this.u;
            double distZ = towingEntity.v - this.v;
            double distSq = distX * distX + distY * distY + distZ * distZ;
            double distance = Math.sqrt(distSq);
            // When the tower is more than 40 away, the tow is released and forward input stops.
            // Beyond 6 the vehicle drives forward, and closer than 6 it stops; at exactly 6 it
            // keeps the previous input.
            if(distance>40)//if its more than 40m away
                {
                this.towingEntity=null;//clear due to distance
                this.forwardMotionDirection=0;
                return;
                }
            if(distance>6)
                {
                this.forwardMotionDirection=1;
                }
            else if(distance<6)
                {
                this.forwardMotionDirection=0;
                }
            // Tower movement since the previous call, measured only in x and z; the stored
            // coordinates are then updated, so the next call again measures a single step.
            double x = towingEntity.t - this.towerPrevX;//movement of the towing entity since last tick
            double y = towingEntity.u - this.towerPrevY;
            double z = towingEntity.v - this.towerPrevZ;
            double moveSq = x * x + 0 + z * z;//only the xz plane
            double move = Math.sqrt(moveSq) * 0.25d;
            double moveX = -ke.b((float)Math.toRadians(this.z)) * move;
            double moveZ = -ke.a((float)Math.toRadians(this.z)) * move;
            this.towerPrevX = towingEntity.t;//save the old-position
            this.towerPrevY = towingEntity.u;
            this.towerPrevZ = towingEntity.v;
            }   
        }

    /**
     * The release angle is 90 - aimPitch. At aimPitch 45, after fireMissile sets the arm to 0 with
     * a step of 9, the arm reads 9, 18, 27, 36 and 45 after five calls. The sixth call launches,
     * resets the arm and ends the cycle, and the increment below is skipped because isFiring is
     * already false.
     */
    public void onFiringUpdate()
        {
        if(armPitch >= (90 - this.aimPitch) && this.isFiring)//arm reached release angle, fire
            {
            this.armPitch=0;
            launchMissile();
            this.isFiring = false;
            }
        else if(armPitch >= (90 - this.aimPitch)&& this.isFiring)
            {
            }
        if(this.isFiring)
            {
            armPitch += this.fireAngleInc;
            }
        }

    public void onUpdateClient()
        {   
        // Only the client whose player rides the vehicle reads local input. That input counts only
        // when the Wheels upgrade makes the vehicle drivable; otherwise both axes stay 0. Any
        // change sends the new input, marked for relay, and a position packet to the server.
        if(this.n!=null && this.n.k==CatapultMod.proxy.getClientPlayer().k)
            {       
            this.hasInputChanged = false;
            this.prevForwardMotionDirection=this.forwardMotionDirection;
            this.prevStrafeMotionDirection=this.strafeMotionDirection;
            this.forwardMotionDirection = 0;
            this.strafeMotionDirection = 0;
            if(this.getDrivableStatus() && VehicleHelper.proxy.checkForInput())
                {
                this.forwardMotionDirection = VehicleHelper.proxy.getForwardMotion();
                this.strafeMotionDirection = VehicleHelper.proxy.getStrafeMotion();
                }
            if(this.prevForwardMotionDirection != this.forwardMotionDirection || this.prevStrafeMotionDirection != this.strafeMotionDirection)
                {
                this.hasInputChanged = true;      
                Packet03VehicleInputUpdate pkt03 = new Packet03VehicleInputUpdate();
                pkt03.forwardDirection = (byte)this.forwardMotionDirection;
                pkt03.strafeDirection = (byte)this.strafeMotionDirection;
                pkt03.vehicleInstanceID = this.k;
                pkt03.sentFromServer=false;
                pkt03.shouldRelay = true;
                CatapultMod.proxy.sendPacketToServer(pkt03);
                Packet09MovementComplete pkt09 = new Packet09MovementComplete();
                pkt09.sentFromServer=false;
                pkt09.setDataToWrite(this);
                pkt09.shouldRelay = false;
                CatapultMod.proxy.sendPacketToServer(pkt09);
                }
            // With instance number 47, 47 % 20 = 7, so the packet goes out on ticks where ab % 100
            // is 7, once per 100 ticks; numbers 7, 27, 47 and 67 share that tick.
            if(this.ab %100 == ((0+this.getInstanceNumber())%20))//spreads the periodic position packets of different vehicles over different ticks
                {
                Packet09MovementComplete pkt09 = new Packet09MovementComplete();
                pkt09.setDataToWrite(this);
                pkt09.sentFromServer=false;
                pkt09.shouldRelay = false;
                CatapultMod.proxy.sendPacketToServer(pkt09);
                }
            // The rider's aim changes go to the server as Packet02 with relay set.
            if(VehicleHelper.proxy.checkForTurretInput(this))
                {
                PacketCat pkt02 = new Packet02VehicleFireParam();
                pkt02.setDataToWrite(this);
                pkt02.shouldRelay=true;
                CatapultMod.proxy.sendPacketToServer(pkt02);
                }
            }
        else if(this.n!=null && this.n instanceof SoldierBase)
            {
            //nothing, server is driving it
            }
        // Towing and movement run for every vehicle on this side, not only the ridden one, so
        // vehicles driven by others keep moving on the last input received.
        if(this.towingEntity!=null)
            {
            this.onUpdateTowed();
            }
        this.onUpdateMovement();
        }

    /**
     * Stores the soldier as the hit callback before starting the cycle. If fireMissile refuses,
     * the soldier stays stored and goes with the next missile launched.
     */
    public void fireMissileFromSoldier(SoldierBase soldier)
        {
        this.shootingEntity = soldier;
        this.fireMissile();
        }

    /**
     * server side: sets turret angles and power from a soldier and notifies nearby clients
     */
    public void changeParamsFromSoldier(float yaw, float pitch, int power)
        {
        if(this.p.I)
            {

            }
        else
            {
            // These calls only set targets, so the turret still swings one degree per tick; the
            // packet is built from the vehicle right after the targets and power are set.
            this.turnVehicleTurret(yaw);
            this.pitchVehicleTurret(pitch);
            this.aimPower=power;
            PacketCat pkt02 = new Packet02VehicleFireParam();
            pkt02.setDataToWrite(this);
            pkt02.sentFromServer=true;
            CatapultMod.proxy.sendPacketToPlayersAroundVehicle(this, pkt02);
            }
        }

    /**
     * hands the stored hit callback to the missile and clears it
     */
    public void applyCallbackToMissile(EntityMissile missile)
        {
        // In a multi-missile volley only the first missile receives the callback; the later
        // missiles in the same loop receive null.
        missile.setCallBackEntity(this.shootingEntity);
        this.shootingEntity = null;//cleared so the callback is only used once
        }

    /**
     * On the side where p.I is false, fields and packets change only when an axis differs, so
     * calling this every tick with the same input sends nothing.
     */
    public void setInputFromExternal(int strafeInput, int forwardInput)
        {
        if(this.p.I)
            {
        
            }
        else
            {
            if(strafeInput!=this.strafeMotionDirection || forwardInput!=this.forwardMotionDirection)//pkt send only on change in input
                {
                this.strafeMotionDirection = strafeInput;
                this.forwardMotionDirection = forwardInput;
                Packet03VehicleInputUpdate pkt03 = new Packet03VehicleInputUpdate();
                pkt03.setDataToWrite(this);
                pkt03.sentFromServer = true;
                pkt03.shouldRelay = false;
                CatapultMod.proxy.sendPacketToPlayersAroundVehicle(this, pkt03);
                Packet09MovementComplete pkt09 = new Packet09MovementComplete();
                pkt09.setDataToWrite(this);
                pkt09.sentFromServer = true;
                pkt09.shouldRelay = false;
                CatapultMod.proxy.sendPacketToPlayersAroundVehicle(this, pkt09);
                }
            }
        }

    public void onUpdateServer()
        {
        if(this.towingEntity!=null)
            {
            this.onUpdateTowed();
            }
        // While a SoldierBase rides, the path follower supplies the input, and a position packet
        // goes out whenever ab % 100 is 0.
        if(this.n instanceof SoldierBase)
            {
            this.navigator.onUpdateNavigation();
            this.moveHelper.moveFromPath();
            if(this.ab%100==0)
                {
                Packet09MovementComplete pkt06 = new Packet09MovementComplete();
                pkt06.setDataToWrite(this);
                pkt06.sentFromServer=true;
                CatapultMod.proxy.sendPacketToPlayersAroundVehicle(this, pkt06);
                }
            }
        this.onUpdateMovement();
        // The four sample points sit 0.4 to either side of t and v: i % 2 picks -0.5 or +0.5 for
        // the t offset, i / 2 picks it for v, and each is multiplied by 0.8.
        for(int i = 0; i<4; i++)//clear snow and trample grass under the corners
            {
            int blockX = ke.c(this.t + (i%2 - 0.5D) * 0.8D);
            int blockY = ke.c(this.u);
            int blockZ = ke.c(this.v + (i/2 - 0.5D) * 0.8D);
            if(this.p.a(blockX, blockY, blockZ)==amq.aV.cm)
                {
                this.p.e(blockX, blockY, blockZ, 0);
                }
            if(this.p.a(blockX, blockY-1, blockZ)==amq.x.cm)
                {
                this.p.e(blockX, blockY-1, blockZ, amq.y.cm);
                }
            }
        // A rider whose L flag is set is dropped.
        if(this.n!=null)
            {
            if(this.n.L)
                {
                this.n=null;
                }
            }
        List entities = this.p.b(this, this.D.b(0.20000000298023224D, 0.0D, 0.20000000298023224D));
        int i = 0;
        if (entities != null && entities.size()>0)
            {
            for (i = 0; i<entities.size(); ++i)
                {
                lq entity = (lq)entities.get(i);
                // Entities whose M() is true take collision damage and are pushed. VehicleBase.M()
                // returns false, so other vehicles fall through to the else branch and only take
                // damage.
                if (entity != this.n && entity.M())
                    {
                    if(this.metaData.getBit(0+1+4) && !(entity instanceof px))//bit 5 enables collision damage, bits 6-9 select its type; dropped items are skipped
                        {
                        // Collision type 0 deals 1 and type 1 deals 2, both through lh.g; any
                        // other value deals nothing here.
                        int meta = this.metaData.getIntForRange(0+1+4+1,0+1+4+1+3);
                        lh dmg = lh.g; 

                        if(meta==0)
                            {
                            entity.a(dmg, 1);
                            }
                        if(meta==1)
                            {
                            entity.a(dmg, 2);
                            }
                        }
                    // Motion is saved before entity.f(this) and written back with h, so this
                    // vehicle's w, x and y are the same after the call as before it.
                    double velX = this.w;
                    double velY = this.x;
                    double velZ = this.y;
                    entity.f(this);
                    this.h(velX, velY, velZ);
                    }
                else if (entity instanceof VehicleBase)
                    {
                    if(this.metaData.getBit(0+1+4))
                        {
                        int meta = this.metaData.getIntForRange(0+1+4+1,0+1+4+1+3);
                        if(meta<2)
                            {
                            lh dmg = lh.g;
                            entity.a(dmg, 2);
                            }
                        }
                    }
                }
            }
        }

    /**
     * Refuses a null tower or a second tower. A refusal also clears any current tow and stops
     * input, so calling this again while towed releases the vehicle. On success, the tower's
     * coordinates seed towerPrev, so the first onUpdateTowed sees no movement.
     */
    public boolean startBeingTowed(lq tower)
        {
        if(tower!=null && this.towingEntity==null)
            {
            this.towingEntity = tower;
            this.towerPrevX = this.towingEntity.t;
            this.towerPrevY = this.towingEntity.u;
            this.towerPrevZ = this.towingEntity.v;        
            }
        else
            {
            this.forwardMotionDirection=0;
            this.strafeMotionDirection=0;
            this.towingEntity=null;
            return false;
            }
        return true;
        }

    /**
     * Chest carts return false; every other subclass can be ridden unless it overrides this.
     */
    public boolean canBeRidden()
        {
        if (this instanceof VehicleChestCart)
            {
            return false;
            }
        return true;
        }

    public boolean isRidden()
        {
        return this.n != null;
        }

    public boolean isTowed()
        {
        return this.towingEntity != null;
        }

    /**
     * checks should be here for server vs client updates, calls relevant updates as needed to avoid redundancy
     */
    @Override
    public void j_()
        {
        // Every p.D.a call in this method is closed by a later p.D.b call, four of each; keep them
        // matched when adding sections.
        p.D.a("AW_veh_tick");
        super.j_();     
        if(this.p.I)
            {

            }   
        // onFirstUpdateInit runs once, on the first tick, before either side's update.
        if(!this.isInitialized)
            {
            this.onFirstUpdateInit();//do 1st-tick updates
            }
        p.D.a("move Tick");
        p.D.a("client");
        if(this.p.I)//isremote
            {
            // stats is refreshed only where p.I is true, once per tick before the client update.
            this.stats.updateStats();
            this.onUpdateClient();
            }
        p.D.b();
        p.D.a("server");
        if(!this.p.I)
            {
            this.onUpdateServer();          
            }
        p.D.b();
        p.D.b();
        // YawLock retargets the turret every tick to z - 180, wrapped into 0 to 360, so the turret
        // follows the body: z 90 gives 270.
        if(upgradeStatus.getUpgrade("YawLock")!=null && upgradeStatus.getUpgrade("YawLock").status)
            {
            int yaw = (int)this.z -180;
            while(yaw>=360)
                {
                yaw-=360;
                }
            while(yaw<0)
                {
                yaw+=360;
                }
            this.turnVehicleTurret(yaw);
            }        
        // The turret steps come before calcAngles, so the rebuilt trajectory matches this tick's
        // angles.
        if(isTurretTurning)
            {
            onTurningUpdate();
            }
        if(isTurretPitching)
            {
            onPitchingUpdate();
            }
        if(needsCalcAngles)
            {
            calcAngles();
            needsCalcAngles = false;
            }
        // The cooldown counts down only while no swing is running.
        if(this.isFiring)
            {
            this.onFiringUpdate();
            }
        else if(this.timeUntilCanFire>0)
            {
            this.timeUntilCanFire--;
            }
        // Where p.I is false, upgrades, armor and speed are recomputed and the inventory is sent
        // with Packet11; the other side only recounts ammo.
        if(inventory.getUpdateStatus())//force ammo count check via inventory change
            {
            this.updateAmmoCount();
            inventory.clearUpdateStatus();
            if(!this.p.I)//server needs to update client as well as itself.
                {
                this.updateStatusFromInventory();
                Packet11VehicleInventory pkt11 = new Packet11VehicleInventory();
                pkt11.setDataToWrite(this);
                pkt11.sentFromServer = true;
                CatapultMod.proxy.sendPacketToPlayersAroundVehicle(this, pkt11);
                }
            }

        // Both hit timers stored in ag drop by one per tick until they reach zero.
        if(this.getTimeSinceHit()>0)
            {
            this.setTimeSinceHit(this.getTimeSinceHit()-1);
            }
        if(this.getDamageTaken()>0)
            {
            this.setDamageTaken(this.getDamageTaken()-1);
            }
        p.D.b();//end entity ticks
        }

    /**
     * returns the entity id of this vehicle
     * @return
     */
    public Integer getInstanceNumber()
        {
        return this.k;
        }

    /**
     * called on the first tick; on the server it refreshes upgrade, armor and ammo status
     */
    public void onFirstUpdateInit()
        {
        this.isInitialized = true;
        // Status is rebuilt from the loaded inventory only where p.I is false.
        if(!this.p.I)
            {
            this.updateUpgradeStatus();
            this.updateArmorStatus();
            this.updateAmmoCount();
            }
        }
    
    /**
     * refreshes armor status from the inventory, server only
     */
    public void updateArmorStatus()
        {
        if(!this.p.I)
            {
            this.armorStatus.setStatusFromInventory(this.inventory);
            }
        }

    /**
     * should be called when a component is added/removed to/from the upgrade slots
     */
    public void updateUpgradeStatus()
        {
        if(!this.p.I)
            {
            this.upgradeStatus.setFromInventory(this.inventory, this);
            }
        }

    /**
     * recalculates ammo, upgrades, armor, speed and firing cooldown from the inventory
     */
    public void updateStatusFromInventory()
        {
        // Ammo, upgrades and armor are refreshed first, because the speed and cooldown below read
        // them.
        this.updateAmmoCount();
        this.upgradeStatus.setFromInventory(this.inventory, this);
        this.armorStatus.setStatusFromInventory(this.inventory);
        // Armor weight lowers the cap by one percent per weight point, at most 100 percent. With
        // totalWeight 30 and the Speed upgrade on a 0.4 base: (0.4 + 0.2) × 0.7 = 0.42 forward and
        // 0.252 backward.
        float weight = (float)(this.armorStatus.totalWeight)*0.01f;//armor weight lowers max speed
        if(weight > 1)
            {
            weight=1;
            }
        weight = 1f-weight;
        
        this.maxForwardVelocity = this.maxForwardVelocityBase;
        if(upgradeStatus.getUpgrade("Speed")!=null)
            {
            if(upgradeStatus.getUpgrade("Speed").status)
                {
                this.maxForwardVelocity = this.maxForwardVelocityBase + 0.2f;
                }
            }
        
        this.maxForwardVelocity*=weight;
        
        this.maxBackwardVelocity = 0.6f * this.maxForwardVelocity;
        
        // With the default base of 100, RapidFire gives a cooldown of 60.
        this.firingCooldown=this.firingCooldownBase;
        if(this.upgradeStatus.getUpgrade("RapidFire")!=null)
            {
            if(this.upgradeStatus.getUpgrade("RapidFire").status)
                {
                firingCooldown=firingCooldownBase - 40;
                }
            }
        }

    /**
     * quick return to see if current motion-upgrade status is enough to be able to move
     * @return
     */
    public boolean getDrivableStatus()
        {
        // Without a Wheels entry, or with it inactive, onUpdateClient ignores driving input.
        if(this.upgradeStatus.getUpgrade("Wheels")!=null)
            {
            return this.upgradeStatus.getUpgrade("Wheels").status;
            }
        return false;
        }

    /**
     * drops the inventory and some salvage when the vehicle is destroyed
     * @param world
     */
    public void onDestroyed(yc world)
        {
        // The inventory is dropped on both sides; the salvage and the chance drop happen only
        // where world.I is false.
        Pos3f pos = new Pos3f(this.t, this.u, this.v);
        InventoryTools.dropInventoryInWorld(this.p, this.getCatInventory(), pos);
        if(!world.I)
            {
            this.getCatInventory();
            double spawnPosX = t;
            double spawnPosY = u;
            double spawnPosZ = v;//get coordinates
            int i;
            for (i = 0; i < 3; i++)
                {
                this.a(amq.A.cm, 1, 0.0F);
                }
            for (i = 0; i < 2; i++)
                {
                this.a(up.D.cj, 1, 0.0F);
                }
            // nextFloat returns a value in [0, 1), so the ammo bay drops about 70 percent of the
            // time.
            float test = this.random.nextFloat();
            if (test <= 0.7f)
                {
                px ammoBay = new px(this.p, pos.x, pos.y + 0.8f, pos.z, CatModItemLoader.stackComponentAmmoBay.l());
                this.p.d(ammoBay);//sometimes drop an ammo bay
                }
            }
        }
    
    /**
     * removes the vehicle, drops its inventory and spawns the vehicle item with the same meta at its position
     */
    public void repackIntoItem()
        {
        // A vehicle already marked by L returns at once, so a second call cannot drop the
        // inventory and the item twice.
        if(this.L)
            {
            return;
            }
        this.x();
        
        InventoryTools.dropInventoryInWorld(this.p, this.getCatInventory(), new Pos3f(t, u, v));
        //create item stack
        ur vehicleStack = new ur((up) VehicleRegistry.instance().vehicleItems.get(this.getVehicleType()), 1, this.metaData.currentMeta);
        // The item keeps metaData.currentMeta, so the flag, team and tech bits survive repacking;
        // the item type comes from vehicleItems, looked up by getVehicleType.
        px entityToSpawn = new px(this.p, t, u + 0.800000011920929D, v, vehicleStack);
        this.p.d(entityToSpawn);//spawn the item drop of same meta.
        }

    /**
     * recounts each ammo type from the ammo bay slots.
     * 
     * Should be called any time ammo is added/removed from inventory<br />
     */
    public void updateAmmoCount()
        {
        // Each type's count is the sum of matching stack sizes across slots 0 to 5; a type with no
        // stack gets 0, which also clears an old count.
        for(int ammoIndex = 0; ammoIndex<this.ammoTypes.size(); ammoIndex++)
            {
            AmmoEntry ammo = (AmmoEntry)this.ammoTypes.get(ammoIndex);
            int count = 0;
            for(int i = 0; i<ammoBaySize; i++)
                {
                ur currentStack = inventory.a(i);
                if(currentStack!=null)
                    {
                    int itemIndex = currentStack.b().cj;
                    int itemDamage = currentStack.j();
                    if(itemDamage==ammo.itemDamage && itemIndex==ammo.itemIndex)
                        {  
                        count+=currentStack.a;
                        }
                    }
                }
            ammo.ammoCount=count;
            }
        }

    public VehicleInventory getCatInventory()
        {
        return this.inventory;
        }

    /**
     * Accumulated yaw and pitch change of o, worked off step by step in U; mount resets both.
     */
    float riderPitchDelta = 0.0F;
    float riderYawDelta = 0.0F;

    /**
     * A 30 degree change gives a step of 15, which is cut to 10 and leaves 20 for later calls.
     * Wrapping into -180 to 180 first keeps a turn across 0/360 from counting as almost a full
     * circle.
     */
    public void U()
        {
        if(this.o.L)
            {
            this.o = null;
            }
        else if (this.o != null)
            {

            //accumulate the ridden entity's rotation change, applied in steps of at most 10 degrees
            this.o.V();
            riderYawDelta += (this.o.z - this.o.B);
            riderPitchDelta += (this.o.A - this.o.C);
            while (riderYawDelta >= 180.0D)
                {
                riderYawDelta =(float) (riderYawDelta - 360D);
                }
            while (riderYawDelta < -180.0D)
                {
                riderYawDelta =(float) (riderYawDelta + 360D);
                }
            while (riderPitchDelta >= 180.0D)
                {
                riderPitchDelta =(float) (riderPitchDelta - 360D);
                }
            while (riderPitchDelta < -180.0D)
                {
                riderPitchDelta = (float)(riderPitchDelta + 360D);
                }
            double yawStep = riderYawDelta * 0.5d;
            double pitchStep = riderPitchDelta *0.5d;
            float maxStep = 10.0f;
            if(yawStep>maxStep)
                {
                yawStep=maxStep;
                }
            if(yawStep<-maxStep)
                {
                yawStep=-maxStep;
                }
            if(pitchStep>maxStep)
                {
                pitchStep=maxStep;
                }
            if(pitchStep<-maxStep)
                {
                pitchStep=-maxStep;
                }
            riderYawDelta-=yawStep;
            riderPitchDelta-=pitchStep;
            }
        }

    /**
     * Called when the catapult is attacked.
     */
    public boolean damageCatapult(lh dmgSrc, int dmgAmt)
        {
        // One resistance applies per hit: fire when dmgSrc.k() is true, otherwise explosion by
        // name, otherwise kinetic, each as a percentage. With fireResist 25, 10 damage becomes 10
        // × 0.75 = 7.5. Health may go below 0 here; a(lh, int) checks it afterwards.
        float adjDmgAmt = (float)dmgAmt;
        if(dmgSrc.k())
            {
            float resist = (float)1 - (float)this.armorStatus.fireResist*0.01f;
            adjDmgAmt*=resist;
            }
        else if(dmgSrc.q.equals(String.valueOf("explosion")))
            {
            float resist = (float)1 - (float)this.armorStatus.blastResist*0.01f;
            adjDmgAmt*=resist;
            }
        else
            {
            float resist = (float)1 - (float)this.armorStatus.kineticResist*0.01f;
            adjDmgAmt*=resist;
            }
        this.health-=adjDmgAmt;
        return true;
        }

    /**
     * Works only where p.I is false. Health is capped at maxHealth, and a health packet goes out
     * only when the value changed and L is false, so repairing a full vehicle sends nothing.
     */
    public void repairVehicle(md source, int amt)
        {
        if(!this.p.I)
            {
            float temp = this.health;
            this.health += (float)amt;
            if(this.health>this.maxHealth)
                {
                this.health=this.maxHealth;
                }        
            if(temp!=this.health){
                if(!this.L)
                    {
                    Packet05HealthUpdate pkt05 = new Packet05HealthUpdate();
                    pkt05.setDataToWrite(k, health);
                    pkt05.shouldRelay = false;
                    pkt05.sentFromServer = true;
                    CatapultMod.proxy.sendPacketToPlayersAroundVehicle(this, pkt05);
                    }
                }
            }
        }
    
    public float getVehicleHealth()
        {
        return health;
        }

    /**
     * Caps only at maxHealth; zero or negative values are stored as given, and it always returns
     * true.
     */
    public boolean setVehicleHealth(float health)
        {
        this.health=health;
        if(this.health>this.maxHealth)
            {
            this.health=this.maxHealth;
            }
        return true;
        }

    /**
     * used to set desired aim pitch and to set isPitching and pitchDirection
     * @param desiredPitchDegrees
     */
    public void pitchVehicleTurret(float desiredPitchDegrees)
        {
        // The target is clamped to turretMinPitch to turretMaxPitch first; a target equal to
        // aimPitch leaves isTurretPitching as it was.
        pitchDirection=0;
        if(desiredPitchDegrees>turretMaxPitch)
            {
            desiredPitchDegrees = this.turretMaxPitch;
            }
        else if(desiredPitchDegrees<turretMinPitch)
            {
            desiredPitchDegrees = this.turretMinPitch;
            }
        if(desiredPitchDegrees!=aimPitch)
            {
            isTurretPitching=true;
            this.desiredPitch=desiredPitchDegrees;
            if(desiredPitchDegrees>aimPitch)
                {
                pitchDirection=1;
                pitchDelta=desiredPitchDegrees - aimPitch;
                }
            else if(desiredPitchDegrees<aimPitch)
                {
                pitchDirection=-1;
                pitchDelta=aimPitch - desiredPitchDegrees;
                }
            }
        }

    /**
     * Moves aimPitch one degree per call toward the target, so going from 45 to 60 takes 15 calls;
     * the call that brings pitchDelta to 0 also clears the pitching flag.
     */
    public void onPitchingUpdate()
        {
        if(pitchDelta > 0)
            {
            pitchDelta-=1;
            aimPitch+=pitchDirection;
            needsCalcAngles = true;
            }
        if(pitchDelta==0)
            {
            isTurretPitching=false;
            pitchDirection=0;
            }
        }

    /**
     * sets the desired turret yaw and the shortest turn direction towards it
     * @param desiredYawDegrees
     */
    public void turnVehicleTurret(double desiredYawDegrees)
        {
        // The target is normalised into 0 to 360, so -30 becomes 330; aimYaw gets a single wrap.
        desiredYawDegrees = desiredYawDegrees % 360;
        if(desiredYawDegrees < 0)
            {//verify the yaw is 0-360
            desiredYawDegrees += 360;
            }  
        if(aimYaw>=360)
            {
            aimYaw-=360;
            }
        if(aimYaw<0)
            {
            aimYaw+=360;
            }
        desiredYaw = desiredYawDegrees;
        float aim = aimYaw % 360;
        float desired = (float) (desiredYaw%360);
        float rawDiff = 0.0f;//raw diff, 0-360
        float delta = 0.0f;//turn delta 0-180
        int turn = 0;
        // rawDiff is the plain gap and delta the shorter way round. Below 180 the turret turns
        // toward the larger value; otherwise it goes the other way, through 0. For example, aim
        // 350 and target 10 give rawDiff 340, delta 20 and turn +1, so aimYaw passes 360 and wraps
        // to 0.
        if(aim>desired)
            {
            rawDiff = aim-desired;
            }
        else
            {
            rawDiff = desired-aim;
            }
        if(rawDiff>180)
            {
            delta = 360-rawDiff;
            }
        else
            {
            delta = rawDiff;
            }
        if(rawDiff<180)
            {
            if(aim < desired)
                {
                turn = 1;
                }
            else
                {
                turn = -1;
                }
            }
        else if(aim<desired)
            {
            turn = -1;
            }
        else
            {
            turn = 1;
            }
        if(delta>=360)
            {
            delta = delta%360;
            }        
        this.turnDirection = turn;
        this.yawDelta = delta;
        this.isTurretTurning = true;        
        // A gap of zero cancels the turn at once.
        if(yawDelta==0)
            {   
            this.isTurretTurning=false;
            this.turnDirection=0;
            }
        }

    /**
     * Steps aimYaw by turnDirection and wraps it. Turning stops once yawDelta drops below 1, even
     * when aimYaw and desiredYaw still differ by a fraction: a target of 10.5 from 0 stops at 10.
     * Returns true only when the angles were already equal on entry.
     */
    public boolean onTurningUpdate()
        {
        if(aimYaw!=desiredYaw)
            {
            aimYaw+=this.turnDirection;
            if(aimYaw>=360)
                {
                aimYaw-=360;
                }
            if(aimYaw<0)
                {
                aimYaw+=360;         
                }
            yawDelta-=1;
            needsCalcAngles = true;
            if(yawDelta<1)
                {
                yawDelta=0;
                this.isTurretTurning = false;
                this.turnDirection=0;
                }
            return false;
            }
        this.needsCalcAngles=true;
        this.isTurretTurning=false;
        this.turnDirection=0;
        return true;
        }

    /**
     * Returns the ammo count for the given ammo type
     * @return
     */
    public Integer getAmmoCount(int ammoType)
        {
        // An out-of-range type reports 0.
        if(ammoType>=0 && ammoType<ammoTypes.size())
            {
            AmmoEntry ammo = (AmmoEntry)(ammoTypes.get(ammoType));
            if(ammo!=null)
                {
                return ammo.ammoCount;
                }
            }
        return 0;
        }

    /**
     * removes amt pieces of the given ammo type from the first matching ammo stack
     * @param type
     */
    public void decreaseAmmoCount(int type, int amt)
        {
        // Only the first stack of the type is used; if it holds fewer than amt, nothing is taken,
        // even when other stacks could cover the amount. ammoTypes.get throws
        // IndexOutOfBoundsException for a type outside the list. The recount runs either way.
        boolean found = false;
        int foundStack = 0;
        AmmoEntry ammo = (AmmoEntry)(ammoTypes.get(type));
        if(ammo!=null)
            {
            for(int i = 0; i<ammoBaySize; i++)
                {
                ur currentStack = inventory.a(i);
                if(currentStack!=null)
                    {
                    int itemIndex = currentStack.b().cj;
                    int itemDamage = currentStack.j();
                    if(itemDamage==ammo.itemDamage && itemIndex==ammo.itemIndex)
                        {                
                        foundStack = i;//found an ammo of same type
                        found = true;
                        break;
                        }
                    }
                }
            }
        if(found)
            {
            if(inventory.a(foundStack).a>=amt)
                {
                inventory.a(foundStack, amt);
                inventory.d();
                }
            }
        this.updateAmmoCount();
        }

    /**
     * sets firing power, clamped to aimPowerMin..aimPowerMax
     * @param power
     */
    public void setAimPower(int power)
        {
        // Out-of-range values are clamped rather than refused: with the defaults, 150 gives 100
        // and 5 gives 20. The trajectory is flagged for a rebuild even when nothing changed.
        if(power <= this.aimPowerMax && power >= this.aimPowerMin)
            {
            this.aimPower=power;
            }
        else if(power<this.aimPowerMin)
            {
            this.aimPower=this.aimPowerMin;
            }
        else if(power>this.aimPowerMax)
            {
            this.aimPower=this.aimPowerMax;
            }
        this.needsCalcAngles = true;
        }

    /**
     * Copies lookVec's c, d and e into the aim vector; the next calcAngles call overwrites them
     * from aimYaw and aimPitch.
     */
    public void setFireAngles(aoj lookVec)
        {
        this.aimX= lookVec.c;
        this.aimY= lookVec.d;
        this.aimZ= lookVec.e;
        }

    /**
     * Builds the unit aim vector from yaw and pitch (yaw 0 and pitch 45 give about 0.707, 0.707,
     * 0) and scales it by adjusted power × 3 as the launch vector. It then simulates a fresh
     * Trajectory3D, starting from the offset launchMissile spawns at, until the trajectory's y is
     * no longer above 0.
     */
    public void calcAngles()
        {
        this.aimX = (Trig.cosDegrees(this.aimYaw)*Trig.cosDegrees(this.aimPitch));
        this.aimZ = (Trig.sinDegrees(this.aimYaw)*Trig.cosDegrees(this.aimPitch));
        this.aimY = (Trig.sinDegrees(this.aimPitch));
        this.trajectory=new Trajectory3D();
        Pos3f offset = getMissileOffsetFor(this.aimYaw, this.aimPitch, this.z);
        Pos3f launchVector = new Pos3f(aimX, aimY, aimZ);   
        float adjPower = this.getAdjustedFirePower(aimPower);   
        launchVector.x=launchVector.x*adjPower*3.0f;
        launchVector.y=launchVector.y*adjPower*3.0f;
        launchVector.z=launchVector.z*adjPower*3.0f;
        trajectory.setup3D(offset, launchVector, this.shootsRockets(), this.getFuseTime());
        boolean foundRange = false;
        while(this.trajectory.y>0)
            {
            this.trajectory.simulateTick();
            if(foundRange==false)
                {
                // shotDistance is taken at the first simulated point below the vehicle's own
                // height, as the int value of this.f for that point.
                double trajectoryHeight = this.trajectory.y + this.u;
                if(trajectoryHeight<this.u)//under the turret's Y coordinate
                    {
                    this.shotDistance = (int)this.f(this.trajectory.x + this.t, this.trajectory.y + this.u, this.trajectory.z + this.v);
                    foundRange=true;
                    }
                }
            }
        }

    public boolean getTrajectoryRenderStatus()
        {
        return this.upgradeStatus.getUpgrade("Trajectory").status;
        }

    /**
     * The last range calcAngles found; it keeps its previous value if the simulation never
     * produces a point below 0.
     */
    public int shotDistance = 0;

    /**
     * used by trajectory calc
     * @return
     */
    public boolean shootsRockets()
        {
        return false;
        }

    /**
     * Grows with power: aimPower 70 gives 25 + 70/3 = 25 + 23 = 48 in integer division. calcAngles
     * and launchMissile both pass this value on.
     */
    public int getFuseTime()
        {
        return 25 + this.aimPower/3;
        }

    public aoj getFireAngles()
        {
        aoj aim = aoj.a(this.aimYaw, this.aimPitch, this.aimPower);
        return aim;
        }

    public aoj getFireVec()
        {
        aoj aim = aoj.a(this.aimX, this.aimY, this.aimZ);
        return aim;
        }

    /**
     * tells tracking clients to begin the fire cycle
     */
    public void sendFirePacket()
        {
        // Sends command 6 to every tracking client; nothing is sent where p.I is true.
        if(!this.p.I)
            {
            Packet04VehicleCommand pkt =new Packet04VehicleCommand();
            pkt.vehicleInstanceID = this.k;
            pkt.command = 6;
            CatapultMod.proxy.sendPacketToAllClientsTracking(this, pkt);           
            }
        }

    /**
     * returns true if the fire cycle was started, false if could not fire.
     */
    public boolean fireMissile()
        {
        // The fire packet goes out before the ammo and upgrade checks, so clients receive it even
        // when this returns false. A cycle starts only with no swing running, the cooldown at 0
        // and ammo of the current type; the cooldown is set here and again at launch.
        if(!isFiring && this.timeUntilCanFire==0)
            {
            this.sendFirePacket();                 
            if(this.ammoTypes.size()>0)
                {
                if(((AmmoEntry)this.ammoTypes.get(this.fireType)).ammoName.equals("HE Shot") && !this.upgradeStatus.getUpgrade("Explosive").status)
                    {
                    return false;
                    }
                if(((AmmoEntry)this.ammoTypes.get(this.fireType)).ammoName.equals("Napalm Shot") && !this.upgradeStatus.getUpgrade("Napalm").status)
                    {
                    return false;
                    }
                if(this.getAmmoCount(this.fireType)>0)
                    {
                    this.isFiring=true;
                    this.fireAngleInc = 9f;
                    this.fireTime=0f;
                    this.timeUntilCanFire=this.firingCooldown;   
                    return true;
                    }
                }   
            }
        return false;
        }

    /**
     * returns the offset of the missile spawn position from the vehicle position
     * @param yaw
     * @param pitch
     * @return
     */
    public Pos3f getMissileOffsetFor(float yaw, float pitch, float defaultTurretYaw)
        {
        // The same arm-tip offset launchMissile uses: yaw 0 and pitch 45 give about (-1.70, 1.70 +
        // 0.5, 0).
        Pos3f pos = new Pos3f(0, 0, 0);
        pos.x = -Trig.cosDegrees(yaw) * Trig.sinDegrees(pitch) * 2.4f;
        pos.y = Trig.cosDegrees(pitch) * 2.4f;
        pos.z = -Trig.sinDegrees(yaw) * Trig.sinDegrees(pitch) * 2.4f;
        pos.y += 0.5f;
        return pos;
        }

    /**
     * uses ammo and, on the server, spawns the missiles for the current fire type
     */
    public boolean launchMissile()
        {
        // Refuses only during a cooldown outside a swing. When called from onFiringUpdate,
        // isFiring is still true, so the check passes.
        if(this.timeUntilCanFire>0 && !this.isFiring)
            {
            return false;
            }
        float acc = this.accuracy;
        float pwr = this.getAdjustedFirePower(this.aimPower);
        if(this.upgradeStatus.getUpgrade("Aim").status)
            {
            acc+=0.025f;
            }
        double aimY1 = Math.toRadians(this.aimYaw);
        double aimP1 = Math.toRadians(this.aimPitch);
        if(((AmmoEntry)this.ammoTypes.get(this.fireType)).ammoName.equals("HE Shot") && !this.upgradeStatus.getUpgrade("Explosive").status)
            {
            return false;
            }
        if(((AmmoEntry)this.ammoTypes.get(this.fireType)).ammoName.equals("Napalm Shot") && !this.upgradeStatus.getUpgrade("Napalm").status)
            {
            return false;
            }   
        // Ammo is taken on both sides before spawning; only the side where p.I is false creates
        // missiles.
        this.decreaseAmmoCount(this.fireType, 1);
        //**************calculate position of missile****************
        float xOff = (2.4f * (float) (Math.cos(aimY1) * Math.sin(aimP1)));
        float yOff = (float) (2.4d * (Math.cos(aimP1)));
        float zOff = (2.4f * (float) (Math.sin(aimY1) * Math.sin(aimP1)));
        double posX1 = this.t - xOff;
        double posY1 = this.u +yOff;
        double posZ1 = this.v - zOff;
        Pos3f spawnPos = new Pos3f(posX1, posY1 +0.5d, posZ1);
        Pos3f originVector = new Pos3f(this.aimX, this.aimY, this.aimZ);
        int missileCount = 1;
        // Types 5 and 6 fire ten missiles at lower accuracy: the 0.94 base with the Aim upgrade
        // and this penalty gives 0.94 + 0.025 - 0.07 = 0.895.
        if(this.fireType==5 || this.fireType==6)
            {
            acc-=0.07f;
            missileCount=10;
            }
        if(!p.I)
            {         
            for(int i = 0; i<missileCount; i++)
                {
                EntityMissile missile = MissileRegistry.getMissileForType(this.p, ((AmmoEntry)this.ammoTypes.get(this.fireType)).globalAmmoType, spawnPos, originVector, pwr, this.getFuseTime());
                missile.b(spawnPos.x, spawnPos.y, spawnPos.z, 0.0F, 0.0F);
                missile.offsetMotionForAccuracy(acc, this.shootingEntity);
                // The tech variant's damageBonus is added to both entityDamage and vehicleDamage,
                // and it can be negative.
                missile.entityDamage+=this.damageBonus;
                missile.vehicleDamage+=this.damageBonus;
                p.d(missile);
                this.applyCallbackToMissile(missile);  
                }
            }
        this.timeUntilCanFire=this.firingCooldown;
        return true;
        }

    /**
     * opens the vehicle gui for the player
     */
    public boolean remoteInteract(yc world, qx player)
        {
        // Opens GUI id 0, while a(qx) opens id 11.
        this.isRemoteInteract=true;
        FMLNetworkHandler.openGui(player, CatapultMod.instance, 0, player.p, this.k, 0, 0);
        return true;
        }

    /**
     * Sets w, x and y directly; onUpdateServer uses it to restore the motion after a collision
     * push.
     */
    public void h(double motionX, double motionY, double motionZ)
        {
        this.w = motionX;
        this.x = motionY;
        this.y = motionZ;
        }

    @Override
    public void V()
        {
        if(this.n!=null)
            {
            }
        }

    /**
     * Stores each nonempty slot under its index as a byte, followed by the aim, health, fire type,
     * caps, meta, ammo status and name; a(bq) reads these names back.
     */
    protected void b(bq tag)
        {
        by itemList = new by();
        for (int i = 0; i < this.inventory.k_(); i++)
            {
            if (this.inventory.a(i) != null)
                {
                bq slotTag = new bq( );
                slotTag.a("Slot", (byte) i);
                this.inventory.a(i).b(slotTag);
                itemList.a(slotTag);
                }
            }
        tag.a("Items", itemList);
        tag.a("aimYaw", aimYaw);
        tag.a("aimPitch", aimPitch);
        tag.a("aimPower", aimPower);
        tag.a("aimX", aimX);
        tag.a("aimY", aimY);
        tag.a("aimz", aimZ);
        tag.a("health", health);
        tag.a("fireType", fireType);
        tag.a("maxHealth", this.maxHealth);
        tag.a("maxSpeed", maxForwardVelocityBase);
        tag.a("damageBonus", damageBonus);
        tag.a("meta", this.metaData.currentMeta);
        tag.a("ammoStatus", (cd) this.ammoStatus.getCompleteTag());
        tag.a("name", this.vehicleName);
        }

    protected void a(bq tag)
        {
        by items = tag.m("Items");
        for (int i = 0; i < items.c(); i++)
            {
            bq slotTag = (bq )items.b(i);
            // & 255 turns the stored signed byte back into 0 to 255; slots at or past the
            // inventory size are skipped.
            int slot = slotTag.c("Slot") & 255;
            if (slot >= 0 && slot < this.inventory.k_())
                {
                this.inventory.a(slot, ur.a(slotTag));
                }
            }
        // desiredYaw and desiredPitch copy the loaded angles, so no turret motion starts after
        // loading.
        this.aimYaw = tag.g("aimYaw");
        this.desiredYaw = aimYaw;
        this.aimPitch = tag.g("aimPitch");
        this.desiredPitch = aimPitch;
        this.aimPower = tag.e("aimPower");
        this.aimX = tag.h("aimX");
        this.aimY = tag.h("aimY");
        this.aimZ = tag.h("aimZ");
        this.health = tag.g("health");
        this.fireType = tag.e("fireType");
        this.calcAngles();
        // Order matters: the inventory is loaded first, so updateStatusFromInventory sees it, and
        // adjustStatsForItemMeta runs before it, so the shifted maxForwardVelocityBase feeds the
        // new speed cap.
        this.metaData.setFromInt(tag.e("meta"));
        this.adjustStatsForItemMeta(this.metaData.currentMeta);
        this.updateStatusFromInventory();
        // ammoStatus and name are optional, so tags without them still load.
        if(tag.b("ammoStatus"))
            {
            this.ammoStatus.readFromNBT(tag.l("ammoStatus"));
            }
        if(tag.b("name"))
            {
            this.vehicleName=tag.i("name");
            }
        }

    public float R()
        {
        return 0f;
        }

    /**
     * Refused when d(player) is more than 3; otherwise player.ah() opens GUI 11, or else the
     * player mounts. Both accepted cases return true.
     */
    public boolean a(qx player)
        {
        float dist = this.d(player);
        if(dist>3)
            {
            return false;
            }
        if(player.ah())
            {
            FMLNetworkHandler.openGui(player, CatapultMod.instance, 11, player.p, this.k, 0, 0);
            }
        else
            {
            this.mount(player);
            }
        return true;
        }

    /**
     * A vehicle with another rider ignores the request but still returns true. Otherwise only the
     * side where p.I is false calls newRider.a(this); the rider deltas are reset, and if no rider
     * is set afterwards, input and the soldier path are cleared.
     */
    public boolean mount(lq newRider)
        {
        if (this.n != null && this.n != newRider)
            {
            return true;
            }
        else
            {
            if (!this.p.I)
                {
                newRider.a(this);
                }
            this.riderPitchDelta = 0.0F;
            this.riderYawDelta = 0.0F;
            if(!this.isRidden())
                {
                this.resetInput();
                this.navigator.clearPathEntity();
                }
            return true;
            }
        }

    /**
     * These accessors keep three ints in ag at indices 19, 17 and 18, registered with starting
     * values in a().
     */
    public void setDamageTaken(int amount)
        {
        this.ag.b(19, amount);
        }

    public int getDamageTaken()
        {
        return this.ag.c(19);
        }

    public void setTimeSinceHit(int amount)
        {
        this.ag.b(17, amount);
        }

    public int getTimeSinceHit()
        {
        return this.ag.c(17);
        }

    public void setForwardDirection(int direction)
        {
        this.ag.b(18, direction);
        }

    public int getForwardDirection()
        {
        return this.ag.c(18);
        }

    /**
     * Flips the stored forward direction, sets the hit timer to 10 and multiplies the stored
     * damage by 11; j_ counts both timers down by one per tick.
     */
    public void ac()
        {
        this.setForwardDirection(-this.getForwardDirection());
        this.setTimeSinceHit(10);
        this.setDamageTaken(this.getDamageTaken() * 11);
        }

    /**
     * Returns the opposite of the field L.
     */
    @Override
    public boolean L()
        {
        return !this.L;
        }

    public double X()
        {
        return 0.8d;
        }

    /**
     * Acts only where p.I is false and L is not set; any other call returns true with no effect.
     * Damage goes through damageCatapult, the hit timer is set to 10 and stored damage rises by
     * damage × 10. At 0 health or below, n.a(this) is called for the rider, the inventory and
     * salvage drop and x() runs; the health packet is then sent only if L is still false.
     */
    @Override
    public boolean a(lh damageSource, int damage)
        {
        if (!this.p.I && !this.L)
            {
            this.damageCatapult(damageSource, damage);
            this.setForwardDirection(-this.getForwardDirection());
            this.setTimeSinceHit(10);
            this.setDamageTaken(this.getDamageTaken() + damage * 10);
            this.K();
            if (this.getVehicleHealth() <= 0)
                {
                if (this.n != null)
                    {
                    this.n.a(this);
                    }
                this.onDestroyed(this.p);
                this.x();
                }
            if(!this.L)
                {
                Packet05HealthUpdate pkt05 = new Packet05HealthUpdate();
                pkt05.setDataToWrite(k, health);
                pkt05.shouldRelay = false;
                pkt05.sentFromServer = true;
                CatapultMod.proxy.sendPacketToPlayersAroundVehicle(this, pkt05);
                }
            return true;
            }
        else
            {
            return true;
            }
        }

    protected boolean f_()
        {
        return true;
        }

    /**
     * Registers ag indices 17, 18 and 19 with 0, 1 and 0, the values the getters and setters above
     * use.
     */
    protected void a()
        {
        this.ag.a(17, new Integer(0));
        this.ag.a(18, new Integer(1));
        this.ag.a(19, new Integer(0));
        }

    public aoe g(lq entity)
        {
        return entity.D;
        }

    public aoe E()
        {
        return this.D;
        }

    /**
     * Returning false sends other vehicles into the else branch of the collision loop in
     * onUpdateServer.
     */
    @Override
    public boolean M()
        {
        return false;
        }
    /**
     * Writes position, motion, aim, health, inventory, meta, ammo status and name for a newly tracking client.
     */
    public void writeSpawnData(ByteArrayDataOutput data)
        {
        // This field order is the wire format, and readSpawnData reads it back in the same order:
        // floats for coordinates and angles, bytes for input and fire type, a short for power,
        // then the inventory, meta, ammo tag and name tag.
        data.writeFloat((float)this.t);
        data.writeFloat((float)this.u);
        data.writeFloat((float)this.v);
        data.writeByte((byte)this.forwardMotionDirection);
        data.writeByte((byte)this.strafeMotionDirection);
        data.writeFloat(this.forwardVelocity);          
        data.writeFloat(this.strafeVelocity);
        data.writeFloat(this.z);
        data.writeFloat(this.A);                     
        data.writeFloat(this.aimYaw);          
        data.writeFloat(this.aimPitch);
        data.writeFloat(this.health);
        data.writeByte((byte)this.fireType);
        data.writeShort((short)this.aimPower);
        // Nonempty stacks are packed to the front together with their slot numbers, written as the
        // inventory size, the count, then four ints per stack; a 12-slot inventory holding two
        // stacks takes 8 + 2 × 16 = 40 bytes.
        la inv = this.getCatInventory();
        int length = inv.k_();
        int[] indexes = new int[length];
        int[] quantities = new int[length];
        int[] damages = new int[length];
        int[] slots = new int[length];
        int validSlots = 0;
        for(int i = 0; i<inv.k_(); i++)
            {
            if(inv.a(i)!=null)
                {
                indexes[validSlots] = inv.a(i).b().cj;
                quantities[validSlots] = inv.a(i).a;
                damages[validSlots] = inv.a(i).j();
                slots[validSlots] = i;
                validSlots++;
                }
            }
        data.writeInt(length);
        data.writeInt(validSlots);
        for(int i = 0; i<validSlots; i++)
            {
            data.writeInt(indexes[i]);
            data.writeInt(quantities[i]);
            data.writeInt(slots[i]);
            data.writeInt(damages[i]);
            }
        data.writeInt(this.metaData.currentMeta);
        InventoryHelper.writeNBTTagCompound(this.ammoStatus.getCompleteTag(), data);
        bq nameTag = new bq();
        nameTag.a("n", this.vehicleName);
        InventoryHelper.writeNBTTagCompound(nameTag, data);
        }
    /**
     * Reads the data written by writeSpawnData on the client.
     */
    public void readSpawnData(ByteArrayDataInput data)
        {
        this.t = (double)data.readFloat();
        this.u = (double)data.readFloat();
        this.v = (double)data.readFloat();
        this.forwardMotionDirection = (int)data.readByte();
        this.strafeMotionDirection = (int)data.readByte();
        this.forwardVelocity = data.readFloat();
        this.strafeVelocity = data.readFloat();
        this.z = data.readFloat();
        this.A = data.readFloat();
        this.aimYaw = ke.d(data.readFloat());
        this.desiredYaw = aimYaw;
        this.aimPitch = data.readFloat();
        this.health = data.readFloat();
        this.fireType = (int)data.readByte();
        this.aimPower = (int)data.readShort();
        int length = 0;
        int validSlots = 0;
        length = data.readInt();
        validSlots = data.readInt();
        // Slots not listed stay null, so the loop below also empties any slot that is empty on the
        // sender.
        ur[] inv = new ur[length];
        for(int i = 0; i<validSlots; i++)
            {
            int index = data.readInt();
            int qty = data.readInt();
            int slot = data.readInt();
            int dmg = data.readInt();
            inv[slot] = new ur(index, qty, dmg);
            }
        for(int i = 0; i<inv.length; i++)
            {
            this.inventory.a(i, inv[i]);
            }
        // metaData is zeroed first and set again after adjustStatsForItemMeta, which writes the
        // meta itself; the speed cap then comes from updateStatusFromInventory.
        this.metaData.setFromInt(0);
        int meta = data.readInt();
        this.adjustStatsForItemMeta(meta);
        this.metaData.setFromInt(meta);
        this.updateStatusFromInventory();
        // The turret motion flags are cleared, so the received angles stand as final.
        this.isTurretPitching=false;
        this.isTurretTurning=false;
        this.b(this.t, this.u, this.v);
        this.calcAngles();
        // Two tags follow the meta in the order they were written: the ammo status, then the name
        // stored under "n".
        bq ammoTag = InventoryHelper.readNBTTagCompound(data);
        this.ammoStatus.readFromNBT(ammoTag);
        bq nameTag = InventoryHelper.readNBTTagCompound(data);
        this.vehicleName = nameTag.i("n");
        }

    /**
     * Compares the squared distance with 250 squared, 62500, matching updateRange.
     */
    @SideOnly(Side.CLIENT)
    public boolean a(double distanceSq)
        {
        return distanceSq < 250*250;
        }

    }
