/*
 * High-explosive shot: entity hits explode through p.a at the hit point and block hits through
 * doExplosion without flame, both at strength 4; j_ calls both hooks for one hit.
 */
package lanriren.catapult_mod.vehicle.missile;

import lanriren.catapult_mod.Pos3f;

import unnamed.aoh;
import unnamed.yc;

public class MissileHEShot extends EntityMissile
{

public MissileHEShot(yc world)
  {
  super(world);
  }

public MissileHEShot(yc world, Pos3f pos, Pos3f motion, Float power, Integer fuse)
  {
  super(world, pos, motion, power, fuse);
  this.entityDamage = 20;//on single hit only...plus dmg of explosion
  this.vehicleDamage = 25;
  this.isExplosiveDamage = true;
  }

@Override
public void onImpactEntity(aoh mop)
  {
  // x() runs first, and the p.a explosion happens even when mop.g is null.
  this.x();
  if(mop.g!=null)//this is for direct hit on HE missile
    {
    this.damageEntity(mop.g);
    }
  p.a(this, mop.f.c, mop.f.d, mop.f.e, 4, false, true);
  }

@Override
public void onImpactBlock(aoh mop)
  {
  if(p.I)
    {
    return;
    }
  // No flame, smoke on, strength 4; skipped where p.I is true.
  this.doExplosion(false, true, 4.0f);
  }

@Override
public String getTextureName()
  {
  return "/Catapult_Mod/model/missile/missile_HEShot.png";
  }

}
