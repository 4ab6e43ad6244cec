/*
 * Large bolt flagged as an arrow, so onUpdateArrow drives it: it sticks in blocks, and entity hits
 * deal 22 damage, or 17 to a VehicleBase.
 */
package lanriren.catapult_mod.vehicle.missile;

import lanriren.catapult_mod.Pos3f;

import unnamed.aoh;
import unnamed.yc;

public class MissileBoltLarge extends EntityMissile
{

public MissileBoltLarge(yc world)
  {
  super(world);
  }

public MissileBoltLarge(yc world, Pos3f pos, Pos3f motion,
    Float power, Integer fuse)
  {
  super(world, pos, motion, power, fuse);
  this.a(1.0F, 1.0F);
  this.entityDamage = 22;//on single hit only
  this.vehicleDamage = 17;
  this.isArrow = true;
  }

@Override
public void onImpactBlock(aoh mop)
  {
  if(p.I)
    {
    return;
    }
  }

@Override
public void onImpactEntity(aoh mop)
  {
  // Unlike the base version, no c(10) is applied to the target.
  if(mop.g!=null)
    {
    this.damageEntity(mop.g);
    }
  }

@Override
public String getTextureName()
  {
  return "/Catapult_Mod/model/missile/bolt.png";
  }
}
