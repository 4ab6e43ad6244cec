/*
 * Damage source built from a string and two entities through lj's constructor. setOnFire calls j()
 * on the source it is given, not on this one, and returns that source.
 */
package lanriren.catapult_mod;

import unnamed.lj;
import unnamed.lq;

public class DamageSourceCatapultMissile extends lj
{

public DamageSourceCatapultMissile(String par1Str, lq par2Entity, lq par3Entity)
  {
  super(par1Str, par2Entity, par3Entity);
  }

public DamageSourceCatapultMissile setOnFire(DamageSourceCatapultMissile dmg)
  {
  dmg.j();
  return dmg;
  }

}
