/*
 * Explosive shot on the base non-arrow path: any hit deals 20 entity or 25 vehicle damage, then
 * onImpactBlock runs doExplosion with flame and smoke at strength 1 where p.I is false.
 */
package lanriren.catapult_mod.vehicle.missile;

import lanriren.catapult_mod.Pos3f;

import unnamed.aoh;
import unnamed.yc;

public class MissileExplosiveShot extends EntityMissile
{

public MissileExplosiveShot(yc world)
  {
  super(world);
  }

public MissileExplosiveShot(yc world, Pos3f pos, Pos3f motion, Float power, Integer fuse)
  {
  super(world, pos, motion, power, fuse);
  this.entityDamage = 20;//on single hit only...plus dmg of explosion
  this.vehicleDamage = 25;
  this.isExplosiveDamage = true;
  }

@Override
public void onImpactBlock(aoh mop)
  {
  if(p.I)
    {
    return;
    }
  doExplosion(true, true, 1.0f);
  }

@Override
public String getTextureName()
  {
  return "/Catapult_Mod/model/missile/missile_explosiveShot.png";
  }

}
