package lanriren.catapult_mod.vehicle.missile;

import lanriren.catapult_mod.Pos3f;

import unnamed.amq;
import unnamed.aoh;
import unnamed.yc;

public class MissileStoneShot extends EntityMissile
{

public MissileStoneShot(yc world){super(world);}

public MissileStoneShot(yc par1World, Pos3f spawn, Pos3f velo, Float pwr, Integer fuse)
  {
  super(par1World,spawn,velo, pwr, fuse);
  entityDamage = 20;
  vehicleDamage = 25;
  }

@Override
public String getTextureName()
  {
  return "/Catapult_Mod/model/missile/missile_stoneShot.png";
  }

@Override
public void onImpactEntity(aoh mop)
  {  
  if(mop.g!=null)
    {
    damageEntity(mop.g);
    }
  }

/**
 * Equal inputs give 0; otherwise the positive difference.
 */
public int getAbsoluteDifference(int x1, int x2)
  {
  if(x1 > x2){return x1-x2;}
  if(x2 > x1){return x2-x1;}
  return 0;
  }

/**
 * Keeps the result within one of base: with base 5, 9 gives 6, 2 gives 4, 5 gives 5.
 */
public int normalizeToOneOff(int base, int toNormalize)
  {
  if(toNormalize>base)
    {
    return base+1;
    }
  if(base>toNormalize)
    {
    return base-1;
    }
  return toNormalize;
  }

/**
 * damage the impacted block, and the block 'slammed' into by the impact (2 block)
 */
@Override
public void onImpactBlock(aoh mop)
  {
  int blockX = mop.b;
  int blockY = mop.c;
  int blockZ = mop.d;  
  int blockId = p.a(blockX,blockY,blockZ);  
  if(p.c(blockX, blockY, blockZ)){return;}//nothing to damage at an empty position
  if(blockId==amq.C.cm){return;}//this block type cannot be damaged
  
  /**
   * find the block one step further along the motion vector
   */
  Pos3f pos = new Pos3f(blockX+0.5f,blockY+0.5f,blockZ+0.5f);
  Pos3f motion = new Pos3f(this.w,this.x,this.y);
  // A unit step from the hit block's centre reaches the block behind, e.g. x 3.5 moving +x reaches
  // 4.5, giving 4.
  motion = Pos3f.normalizeVector(motion);
  motion.addToThis(pos);
  int x2 = motion.floorX();
  int y2 = motion.floorY();
  int z2 = motion.floorZ();
  // Each axis may shift, so the block behind can be a diagonal neighbour.
  x2 = normalizeToOneOff(blockX, x2);
  y2 = normalizeToOneOff(blockY, y2);
  z2 = normalizeToOneOff(blockZ, z2);
  // The same two checks as for the hit block.
  if(p.a(x2, y2, z2)!=amq.C.cm && !p.c(x2, y2, z2))
    {
    /**
     * damage the block in the impact face, offset by the motion vec
     */
    amq.p[p.a(x2, y2, z2)].a(p, x2, y2, z2, p.h(x2, y2, z2), 0.3f, 0);
    p.e(x2, y2, z2, 0);
    }
  
  /**
   * damage the block in the impact face
   */
  amq.p[blockId].a(p, blockX,blockY,blockZ, p.h(blockX, blockY, blockZ), 0.3f, 0);  
  p.e(blockX,blockY,blockZ, 0);
  }

}
