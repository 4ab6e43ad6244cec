/*
 * A fixed ballista that reuses the parent's constructor, firing animation and ammo setup. It is
 * not drivable, gets no Speed or YawLock upgrades, reports vehicle type 7 and uses its own armor
 * textures. Missiles start directly above its own position, and this.n is placed along aimYaw
 * rather than along z.
 */
package lanriren.catapult_mod.vehicle;

import lanriren.catapult_mod.Pos3f;
import lanriren.catapult_mod.vehicle.missile.EntityMissile;
import lanriren.catapult_mod.vehicle.missile.MissileRegistry;

import unnamed.yc;

public class VehicleBallistaTurret extends VehicleBallista
{
public VehicleBallistaTurret(yc par1World)
  {
  super(par1World);
  this.a(1f, 1.8f);
  }

/**
 * VehicleBallista's constructor calls this hook inside super(...), so this empty override keeps
 * Speed and YawLock out of upgradeStatus.
 */
@Override
public void addMobileUpgrades()
  {
  //turrets get no mobility upgrades
  }

@Override
public int getVehicleType()
  {
  return 7;
  }

@Override
public float getHorizontalMissileOffset(float angle)
  {
  return -3.0f;
  }

@Override
public float getVerticalMissileOffset(float angle)
  {
  return 1.05f;
  }

@Override
public boolean getDrivableStatus()
  {
  return false;
  }

@Override
public String getTextureForArmorTypeAndSlot(int type, int slot)
  {
  // Uses the same type bands as the parent, pointing to turret textures; any other type gets an
  // empty string.
  if(type==0 || type==1 || type==2){return "/Catapult_Mod/model/extra/armor_ballista_turret_iron.png";}
  else if(type==3 || type==4 || type==5){return "/Catapult_Mod/model/extra/armor_ballista_turret_stone.png";}
  else if(type==6 || type==7 || type==8){return "/Catapult_Mod/model/extra/armor_ballista_turret_obs.png";}
  return "";
  }

@Override
public boolean launchMissile()
  {
  // This matches the parent's launch except that the spawn point is not moved forward; only 1.05
  // is added to y.
  if(this.timeUntilCanFire>0){return false;}
  float acc = this.accuracy;
  float pwr = this.getAdjustedFirePower(this.aimPower);
  if (upgradeStatus.getUpgrade("Aim").status) { acc += 0.025f; }

  this.decreaseAmmoCount(this.fireType, 1);
  Pos3f firePos = new Pos3f(this.t, this.u, this.v);
  firePos.y+=1.05F;// for the ballista
  double posX1 = firePos.x, posY1 = firePos.y, posZ1 = firePos.z;  
  if (!p.I)
    {
    for (int i = 0; i < 1; i++)
      {
      Pos3f spawnPos = firePos;
      Pos3f originVector = new Pos3f(this.aimX, this.aimY, this.aimZ);
      EntityMissile missile = MissileRegistry.getMissileForType(this.p, this.getAmmoEntryFor(fireType).globalAmmoType, spawnPos, originVector, pwr, this.getFuseTime());
      missile.b(spawnPos.x, spawnPos.y, spawnPos.z, 0.0F, 0.0F);    
      missile.offsetMotionForAccuracy(acc, this.shootingEntity);
      missile.entityDamage += this.damageBonus;
      missile.vehicleDamage += this.damageBonus;
      p.d(missile);
      this.applyCallbackToMissile(missile);
      }
    }
  this.timeUntilCanFire = this.firingCooldown; 
  return true;
  }

public boolean shouldRiderSit()
  {   
  return false;
  }

@Override
public void V()
  {
  super.V();
  if(this.n !=null)
    {
    // The offset of -1.65 along aimYaw places this.n opposite the aim. At the parent's default
    // aimYaw of 180, offsetX is +1.65 and offsetZ is about 0.
    double offsetX = Math.cos((double)this.aimYaw * Math.PI / 180.0) * -1.65;
    double offsetZ = Math.sin((double)this.aimYaw * Math.PI / 180.0) * -1.65;
    this.n.b(this.t  + offsetX, this.u + this.X() + this.n.W(), this.v +  offsetZ);
    }
  }

@Override
public double X()
  {
  // Used as the height term in V.
  return 0.25D;
  }

@Override
public Pos3f getMissileOffsetFor(float yaw, float pitch, float rotationYaw)
  {
  // Only a vertical offset, matching the spawn point in launchMissile; all three arguments are
  // ignored.
  Pos3f pos = new Pos3f(0,0,0);
  
  pos.y+=1.05F;
  return pos;
  }

}
