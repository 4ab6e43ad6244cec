/*
 * Arrow-type bolt that damages a hit entity through the base damage routine and leaves blocks
 * alone; the world-only constructor sets no damage, size or arrow values.
 */
package lanriren.catapult_mod.vehicle.missile;

import lanriren.catapult_mod.Pos3f;

import unnamed.aoh;
import unnamed.yc;

public class MissileMediumBolt extends EntityMissile
{

public MissileMediumBolt(yc world){super(world);}

public MissileMediumBolt(yc par1World, Pos3f spawn, Pos3f velo, Float pwr, Integer fuse)
  {
  super(par1World,spawn,velo, pwr, fuse);
  entityDamage = 10;
  vehicleDamage = 14;
  renderSize = 0.6f;
  isArrow = true;
  }

@Override
public String getTextureName()
  {
  return "/Catapult_Mod/model/missile/arrow.png";
  }

public void onImpactEntity(aoh mop)
  {  
  if(mop.g!=null)
    {
    this.damageEntity(mop.g);
    }
  }

public void onImpactBlock(aoh mop)
  {  
  // Both paths return, so a block hit changes nothing.
  if(p.I){return;}
  return;
  }


}
