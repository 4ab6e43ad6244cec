/*
 * Defines a small shot whose only effect is on entities it hits: the base damage routine runs on
 * the hit entity, and block hits are ignored.
 */
package lanriren.catapult_mod.vehicle.missile;

import lanriren.catapult_mod.Pos3f;

import unnamed.aoh;
import unnamed.yc;

public class MissileHandCannon extends EntityMissile
{

public MissileHandCannon(yc world){super(world);}
public MissileHandCannon(yc par1World, Pos3f spawn, Pos3f velo, Float pwr, Integer fuse)
  {
  super(par1World,spawn,velo, pwr, fuse);
  entityDamage = 12;
  vehicleDamage = 15;
  renderSize = 0.35f;
  }

public String getTextureName()
  {
  return "/Catapult_Mod/model/missile/missile_stoneShot.png";
  }

public void onImpactEntity(aoh mop)
  {  
  if(mop.g!=null)
    {
    damageEntity(mop.g);
    }
  }

public void onImpactBlock(aoh mop)
  {  
  // Block impacts return at once, so this shot never alters terrain.
  return;
  }


}
