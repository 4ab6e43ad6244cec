/*
 * Rocket-launcher vehicle built on VehicleBase. The constructor sets its aim, pitch limits, speed,
 * two ammo entries and seven upgrade entries. fireMissile only arms a volley. The j_ method then
 * counts firingTicks while isFiring is set, and each onFiringUpdate call launches a rocket every
 * fourth tick, up to 24. Each rocket takes a slot in a six-column, four-row grid chosen by
 * firedMissiles. calcAngles derives the aim vector from the body yaw z and aimPitch, then steps a
 * Trajectory3D to estimate shotDistance. j_ keeps aimYaw turned to match z.
 */
package lanriren.catapult_mod.vehicle;

import lanriren.catapult_mod.Pos3f;
import lanriren.catapult_mod.Trig;
import lanriren.catapult_mod.items.CatModItemLoader;
import lanriren.catapult_mod.utility.Trajectory3D;
import lanriren.catapult_mod.vehicle.missile.EntityMissile;
import lanriren.catapult_mod.vehicle.missile.MissileRegistry;

import unnamed.ke;
import unnamed.yc;

public class VehicleHwacha extends VehicleBase
    {


    public VehicleHwacha(yc world)
        {
        super(world);
        a(2.0f, 1.4f);
        
        this.aimPitch = 25;
        this.aimYaw = 180;
        this.aimPower = 70;
        // Run after aimPitch and aimPower are set, so aimX/Y/Z and shotDistance start out matching
        // these defaults.
        calcAngles();
        
        this.turretMaxPitch = 30;
        this.turretMinPitch = 10;
        
        this.accuracy = 0.9f;
        
        this.maxForwardVelocityBase = 0.6f;
        this.maxForwardVelocity = 0.6f;
        // Reverse speed is 60% of forward: 0.6 * 0.6 = 0.36.
        this.maxBackwardVelocity = this.maxForwardVelocity * 0.6f;
        
        // launchMissile maps fireType 0 to missile type 10 and any other fireType to 11, matching
        // these two ammo entries.
        this.addAmmoEntry(CatModItemLoader.instance().ammoTypes.getAmmoType(10).copy());
        this.addAmmoEntry(CatModItemLoader.instance().ammoTypes.getAmmoType(11).copy());
        
        this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("RapidFire").copy());
        this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Receiver").copy());
        
        this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("YawLock").copy());
        this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Speed").copy());
        this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Power").copy());
        // launchMissile looks up this "Aim" entry to decide whether to raise accuracy.
        this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Aim").copy());
        this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Trajectory").copy());
        
        this.stats = new VehicleStats(this);
        }

    @Override
    public String getTextureForArmorTypeAndSlot(int type, int slot)
        {
        // Types 0-2 pick iron, 3-5 stone and 6-8 obs textures. Slots 0 and 2 use the front image
        // and slot 1 the mid image. Any other slot or type falls through to the empty string.
        if(slot==0 || slot==2)//front & back
            {
            if(type==0 || type==1 || type==2)
                {
                return "/Catapult_Mod/model/extra/hwacha-armor-front-iron.png";
                }
            else if(type==3 || type==4 || type==5)
                {
                return "/Catapult_Mod/model/extra/hwacha-armor-front-stone.png";
                }
            else if(type==6 || type==7 || type==8)
                {
                return "/Catapult_Mod/model/extra/hwacha-armor-front-obs.png";
                }
            }
        else if(slot==1)//sides, int type
            {
            if(type==0 || type==1 || type==2)
                {
                return "/Catapult_Mod/model/extra/hwacha-armor-mid-iron.png";
                }
            else if(type==3 || type==4 || type==5)
                {
                return "/Catapult_Mod/model/extra/hwacha-armor-mid-stone.png";
                }
            else if(type==6 || type==7 || type==8)
                {
                return "/Catapult_Mod/model/extra/hwacha-armor-mid-obs.png";
                }
            }
        return "";
        }
    
    @Override
    public float getMinRange()
        {
        return 35.0f;
        }

    @Override
    public double X()
        {
        return 0.25D;
        }

    public boolean shouldRiderSit()
        {
        return false;
        }   

    /**
     * Float tick counter for the current volley. onFiringUpdate tests it with % 4 and ends the
     * volley once it passes 100.
     */
    private float firingTicks = 0;
    @Override
    public void j_()
        {
        // firingTicks only advances while isFiring is set. onFiringUpdate resets it once it passes
        // 100, and launchMissile when the ammo runs out.
        if(this.isFiring)
            {
            this.firingTicks++;
            }
        super.j_();
        
        float wheelIncrease = 0;
        if(this.forwardVelocity!=0)
            {
            // Wheel turn is 8.5 degrees per unit of forward velocity. At the 0.6 maximum that is
            // 5.1 degrees per tick, and it is negative when reversing.
            wheelIncrease = 8.5f * this.forwardVelocity;
            }
        
        this.wheelRotationAngle+=wheelIncrease;
        // A single subtract or add keeps the angle in [0, 360) because the per-tick change stays
        // far below 360.
        if(this.wheelRotationAngle>=360)
            {
            this.wheelRotationAngle-=360;
            }
        else if(this.wheelRotationAngle<0)
            {
            this.wheelRotationAngle+=360;
            }
        
        // Compares whole degrees after wrapping, so the turret is only turned when body and aim
        // yaw differ by at least a truncated degree.
        if((int)Trig.wrapTo360(this.z) != (int)Trig.wrapTo360(this.aimYaw))
            {
            this.turnVehicleTurret((int)Trig.wrapTo360(this.z));
            }
        }

    @Override
    public boolean getDrivableStatus()
        {
        return true;
        }

    @Override
    public void V()
        {
        super.V();
        if (n != null)
            {
            // Puts n 2 units from the centre in the direction of z, for example (+2, 0) at z = 0.
            // Height is X() plus n.W(), and the vehicle's w, x and y are copied onto n.
            double offsetX = (Math.cos(this.z * Math.PI / 180.0D) * 2.0D);
            double offsetZ = (Math.sin(this.z * Math.PI / 180.0D) * 2.0D);   
            n.b(this.t+offsetX, this.u + this.X() + n.W(), this.v+offsetZ);
            n.w = this.w;
            n.x = this.x;
            n.y = this.y;
            }
        }

    @Override
    public boolean fireMissile()
        {
        // A new volley is refused while one is running or while timeUntilCanFire is nonzero.
        if(this.isFiring || timeUntilCanFire != 0)
            {
            return false;
            }    
        // The fire packet goes out before the ammo check, so it is sent even when this returns
        // false for lack of ammo.
        this.sendFirePacket();
        if(this.getAmmoCount(fireType)>0)
            {
            this.isFiring = true;
            // The cooldown starts when the volley starts, not when it ends.
            this.timeUntilCanFire = this.firingCooldown;
            return true;
            }
        return false;
        }

    @Override
    public Pos3f getMissileOffsetFor(float yaw, float pitch, float rotationYaw)
        {
        // Ignores its arguments. Every launch point sits 1.875 above the base, the same height as
        // getVerticalMissileOffset.
        Pos3f pos = new Pos3f(0.0f,0.0f,0.0f);
        pos.y+=1.875f;
        return pos;
        }

    @Override
    public boolean launchMissile()
        {   
        // With no ammo left, all volley state is cleared, so j_ stops counting and a later
        // fireMissile can start fresh.
        if(this.getAmmoCount(this.fireType)==0)
            {
            this.isFiring = false;
            this.firedMissiles = 0;
            this.firingTicks = 0;
            return false;
            }    
        
        float acc = accuracy;
        float pwr = getAdjustedFirePower(this.aimPower);
        
        // The Aim upgrade raises accuracy from 0.9 to 0.925 for this shot.
        if(this.upgradeStatus.getUpgrade("Aim").status==true)
            {
            acc += 0.025f;
            }
                
        double radPitch = Math.toRadians(this.z);
        double radYaw = Math.toRadians(0.0);
        
        // Ammo is taken before any entity is created, so it is spent even when p.I is true and
        // nothing spawns.
        decreaseAmmoCount(this.fireType, 1);    
        Pos3f pos = new Pos3f((float)this.t, (float)this.u+1.875f, (float)this.v);
        pos = Trig.translatePos(pos, this.z, -90, 0.75f);
        // Column is firedMissiles % 6, giving 0 to 1.25 in steps of 0.25. Rows drop 0.25 for each
        // block of six. For example, firedMissiles = 14 gives column 2 (0.5) and a 0.5 drop.
        pos = Trig.translatePos(pos, this.z, 90, 0.25f * (this.firedMissiles%6.0f));
        
        if(this.firedMissiles<6)
            {
            //do nothing
            }
        else if(this.firedMissiles<12)
            {
            pos.y-=0.25f;
            }
        else if(this.firedMissiles<18)
            {
            pos.y-=0.5f;
            }
        else if(this.firedMissiles<24)
            {
            pos.y-=0.75f;
            }
        
        // Refreshes aimX/Y/Z from the current z and aimPitch so each rocket follows the latest
        // aim. It also reruns the range simulation on every shot.
        this.calcAngles();
            
        if(!p.I)
            {
            Pos3f origin = pos;
            Pos3f motion = new Pos3f(aimX, aimY, aimZ);
            
            int type = fireType==0 ? 10 : 11;
            EntityMissile missile = MissileRegistry.getMissileForType(this.p, type, origin, motion, pwr, this.getFuseTime());
            // The vehicle's own shootingEntity is handed to the accuracy offset before the
            // missile's shootingEntity is replaced with this vehicle.
            missile.offsetMotionForAccuracy(acc, this.shootingEntity);
            missile.shootingEntity = this;
            missile.entityDamage += this.damageBonus;
            missile.vehicleDamage += this.damageBonus;
        
            p.d(missile);
            this.applyCallbackToMissile(missile);
            }
        return true;
        }

    @Override
    public void calcAngles()
        {
        // Uses the body yaw z rather than aimYaw, so aim follows the hull.
        float yaw = (float)Math.toRadians(this.z);
        float pitch = (float)Math.toRadians(this.aimPitch);
            
        // aimY depends only on pitch. aimX and aimZ share the factor ke.b(pitch) and are split by
        // yaw, both negated.
        this.aimX = -(ke.b(yaw)*ke.b(pitch));
        this.aimY = (ke.a(pitch));
        this.aimZ = -(ke.a(yaw)*ke.b(pitch));
        
        this.trajectory = new Trajectory3D(); 
        Pos3f offset = getMissileOffsetFor(this.z, this.aimPitch, this.z);
                
        Pos3f launchVector = new Pos3f(aimX,aimY,aimZ);
        
        float shotVel = getAdjustedFirePower(this.aimPower);
        
        // The aim vector is scaled by three times the shot velocity. getFirePower(70) is 70 *
        // 0.003 = 0.21 before any adjustment.
        launchVector.x*=(shotVel*3);
        launchVector.y*=(shotVel*3);
        launchVector.z*=(shotVel*3);
        
        this.trajectory.setup3D(offset, launchVector, shootsRockets(), this.getFuseTime());
        boolean foundRange = false;
        // Steps until the simulated height is no longer positive. shotDistance is taken from the
        // first tick that drops below launch height.
        while(this.trajectory.y>0)
            {
            this.trajectory.simulateTick();
            if(!foundRange && this.trajectory.y + this.u < this.u)
                {
                //distance from the vehicle to the point where the shot drops below launch height
                this.shotDistance = (int)f(this.trajectory.x+t, this.trajectory.y+u, this.trajectory.z+v);
                foundRange = true;
                }
            }
        }


    /**
     * Rockets fired in the current volley, 0-24. It selects the grid slot in launchMissile and is
     * reset when the volley ends.
     */
    public int firedMissiles = 0;
    @Override
    public void onFiringUpdate()
        {
        // With j_ incrementing before this runs, launches happen on ticks 4, 8, ..., 96. That is
        // exactly 24 rockets inside the 100-tick window.
        if(this.firingTicks%4.0f==0.0f && this.firedMissiles<24)
            {
            this.launchMissile();
            // If this launch used the last round, firedMissiles is left as is. The next
            // fourth-tick call then finds zero ammo and launchMissile clears the volley.
            if(this.getAmmoCount(this.fireType)==0)
                {
                return;
                }
            this.firedMissiles++;
            }
        // The volley ends after 100 ticks, whether or not all 24 rockets went out.
        if(this.firingTicks>100)
            {        
            this.isFiring = false;
            this.firingTicks=0;
            this.firedMissiles = 0;
            }
        }
    
    @Override
    public int getVehicleType()
        {    
        return 5;
        }
    
    @Override
    public float getFirePower(int aimPower)
        {
        // 0.003 per power point: 70 gives 0.21, and the upgraded version multiplies by 1.2 to give
        // 0.252.
        return aimPower*0.003f;
        }
    
    @Override
    public float getUpgradedFirePower(int aimPower)
        {
        return getFirePower(aimPower)*1.2f;
        }
    
    @Override
    public float getHorizontalMissileOffset(float angle)
        {
        return 0.0f;
        }
    
    @Override
    public float getVerticalMissileOffset(float angle)
        {
        return 1.875f;
        }

    @Override
    public float getRotationOffsetForRender()
        {
        return -90.0f;
        }

    @Override
    public boolean shootsRockets()
        {
        // Passed to Trajectory3D.setup3D in calcAngles when the range is simulated.
        return true;
        }    
    
    }
