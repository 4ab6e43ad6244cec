/*
 * Adds fire damage and a burning-check flag to the Hwacha rocket, repeating the parent's damage,
 * rocket and size values unchanged.
 */
package lanriren.catapult_mod.vehicle.missile;

import lanriren.catapult_mod.Pos3f;

import unnamed.yc;

public class MissileHwachaRocketFlame extends MissileHwachaRocket
{

public MissileHwachaRocketFlame(yc world){super(world);}

public MissileHwachaRocketFlame(yc par1World, Pos3f spawn, Pos3f velo, Float pwr, Integer fuse)
  {
  super(par1World,spawn,velo, pwr, fuse);
  entityDamage = 17;
  vehicleDamage = 14;
  isRocket = true;
  isFireDamage = true;
  needsBurningCheck = true;
  renderSize = 1.0f;
  }

}
