/*
 * Keeps the large bolt's behaviour but changes the damage values and size, and marks the
 * projectile as a rocket.
 */
package lanriren.catapult_mod.vehicle.missile;

import lanriren.catapult_mod.Pos3f;

import unnamed.yc;

public class MissileHwachaRocket extends MissileBoltLarge
{

public MissileHwachaRocket(yc world){super(world);}

public MissileHwachaRocket(yc par1World, Pos3f spawn, Pos3f velo, Float pwr, Integer fuse)
  {
  super(par1World,spawn,velo, pwr, fuse);
  entityDamage = 17;
  vehicleDamage = 14;
  renderSize = 1.0f;
  isRocket = true;
  }

}
