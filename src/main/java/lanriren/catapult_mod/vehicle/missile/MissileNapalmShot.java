/*
 * Fire-damage shot: an entity hit damages the entity and may call c(15) on it, and a block hit
 * places block amq.F beside the struck face.
 */
package lanriren.catapult_mod.vehicle.missile;

import lanriren.catapult_mod.Pos3f;

import unnamed.amq;
import unnamed.aoh;
import unnamed.yc;

public class MissileNapalmShot extends EntityMissile
{

public MissileNapalmShot(yc world){super(world);}

public MissileNapalmShot(yc par1World, Pos3f spawn, Pos3f velo, Float pwr, Integer fuse)
  {
  super(par1World,spawn,velo, pwr, fuse);
  entityDamage = 20;
  vehicleDamage = 25;  
  isFireDamage = true;
  }

@Override
public String getTextureName()
  {
  return "/Catapult_Mod/model/missile/missile_napalmShot.png";
  }

@Override
public void onImpactEntity(aoh mop)
  {  
  // x() runs before the null check, so it runs even when no entity was hit.
  x();
  if(mop.g!=null)
    {
    damageEntity(mop.g);
    if(!mop.g.F())
      {
      mop.g.c(15);
      }
    }
  }

@Override
public void onImpactBlock(aoh mop)
  {
  int x = mop.b;
  int y = mop.c;
  int z = mop.d;
  // The face index steps one block out of the struck face, for example face 1 on block (10,64,5)
  // gives (10,65,5); an unknown face keeps the struck block.
  switch(mop.e)
    {
    case 0:
      y-=1;
      break;
    case 1:
      y+=1;
      break;
    case 2:
      z-=1;
      break;
    case 3:
      z+=1;
      break;
    case 4:
      x-=1;
      break;
    case 5:
      x+=1;
      break;
    default:
      break;
    }
  // Where p.c rejects that spot, the four horizontal neighbours are tried in the order +x, -x, +z,
  // -z, and only the first accepted one is set; if none is accepted, nothing is placed.
  if(p.c(x, y, z))
    {
    p.e(x, y, z, amq.F.cm);
    }
  else if(p.c(x+1, y, z))
    {
    p.e(x+1, y, z, amq.F.cm);
    }
  else if(p.c(x-1, y, z))
    {
    p.e(x-1, y, z, amq.F.cm);
    }
  else if(p.c(x, y, z+1))
    {
    p.e(x, y, z+1, amq.F.cm);
    }
  else if(p.c(x, y, z-1))
    {
    p.e(x, y, z-1, amq.F.cm);
    }
  }


}
