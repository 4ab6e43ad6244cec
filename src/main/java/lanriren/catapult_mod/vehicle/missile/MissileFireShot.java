/*
 * Fire shot on the base path that spreads amq.au.cm around its hit: onImpactBlock steps one block
 * out of the struck face given by mop.e, then fills that spot and its four horizontal neighbours
 * wherever p.c holds.
 */
package lanriren.catapult_mod.vehicle.missile;

import lanriren.catapult_mod.Pos3f;

import unnamed.amq;
import unnamed.aoh;
import unnamed.yc;

public class MissileFireShot extends EntityMissile
{

public MissileFireShot(yc world)
  {
  super(world);
  // Damage is set here as well, but isFireDamage comes only from the full constructor or the spawn
  // data.
  this.entityDamage = 20;//on single hit only...plus dmg of fire
  this.vehicleDamage = 25;
  }

public MissileFireShot(yc world, Pos3f pos, Pos3f motion, Float power, Integer fuse)
  {
  super(world, pos, motion, power, fuse);
  this.entityDamage = 20;//on single hit only...plus dmg of fire
  this.vehicleDamage = 25;
  this.isFireDamage = true;
  }

@Override
public void onImpactEntity(aoh mop)
  {
  // x() runs first; damage still applies, with c(5) rather than the base's 10.
  this.x();
  if(mop.g!=null)
    {
    this.damageEntity(mop.g);
    if(!mop.g.F())
      {
      mop.g.c(5);
      }
    }
  }

@Override
public void onImpactBlock(aoh mop)
  {
  int destX = mop.b;
  int destY = mop.c;
  int destZ = mop.d;
  // For example, face 1 on block (4,10,7) moves the centre to (4,11,7); values outside 0 to 5 keep
  // the struck block itself.
  switch (mop.e)
    {
    case 0:
      //subtract Y
      --destY;
      break;
    case 1:
      //increment Y
      ++destY;
      break;
    case 2:
      //decrement Z
      --destZ;
      break;
    case 3:
      //increment Z
      ++destZ;
      break;
    case 4:
      //decrement X
      --destX;
      break;
    case 5:
      //increment X
      ++destX;
      break;
    default:
    }
  // Only the centre and its four neighbours at the same height are tried.
  if(p.c(destX, destY, destZ))
    {
    p.e(destX, destY, destZ, amq.au.cm);
    }
  if(p.c(destX+1, destY, destZ))
    {
    p.e(destX+1, destY, destZ, amq.au.cm);
    }
  if(p.c(destX-1, destY, destZ))
    {
    p.e(destX-1, destY, destZ, amq.au.cm);
    }
  if(p.c(destX, destY, destZ+1))
    {
    p.e(destX, destY, destZ+1, amq.au.cm);
    }
  if(p.c(destX, destY, destZ-1))
    {
    p.e(destX, destY, destZ-1, amq.au.cm);
    }
  }

@Override
public String getTextureName()
  {
  return "/Catapult_Mod/model/missile/missile_fireShot.png";
  }

}
