/*
 * Flaming large bolt with 10 entity and 14 vehicle damage; isFireDamage makes each tick call c(1)
 * and places amq.au.cm near the block it sticks in.
 */
package lanriren.catapult_mod.vehicle.missile;

import lanriren.catapult_mod.Pos3f;

import unnamed.yc;

public class MissileBoltLargeFlame extends MissileBoltLarge
{


public MissileBoltLargeFlame(yc world)
  {
  super(world);
  }

public MissileBoltLargeFlame(yc world, Pos3f pos,
    Pos3f motion, Float power, Integer fuse)
  {
  super(world, pos, motion, power, fuse);
  entityDamage = 10;//on single hit only...plus dmg of fire
  vehicleDamage = 14;
  this.isFireDamage = true;
  this.isArrow = true;
  this.renderSize = 1.0f;
  }


}
