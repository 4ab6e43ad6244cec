/*
 * Matches the medium bolt's impact handling and texture but extends the base missile directly and
 * adds fire-damage and burning-check flags, so it does not inherit from the plain medium bolt.
 */
package lanriren.catapult_mod.vehicle.missile;

import lanriren.catapult_mod.Pos3f;

import unnamed.aoh;
import unnamed.yc;

public class MissileMediumBoltFlame extends EntityMissile
{

public MissileMediumBoltFlame(yc world){super(world);}

public MissileMediumBoltFlame(yc par1World, Pos3f spawn, Pos3f velo, Float pwr, Integer fuse)
  {
  super(par1World,spawn,velo, pwr, fuse);
  entityDamage = 10;
  vehicleDamage = 14;
  renderSize = 0.6f;
  needsBurningCheck = true;
  isArrow = true;
  isFireDamage = true;
  }

@Override
public String getTextureName()
  {
  return "/Catapult_Mod/model/missile/arrow.png";
  }

@Override
public void onImpactEntity(aoh mop)
  {  
  if(mop.g!=null)
    {
    this.damageEntity(mop.g);
    }
  }

@Override
public void onImpactBlock(aoh mop)
  {  
  // Every path returns, so block impacts have no effect.
  if(p.I){return;}  
  return;
  }


}
