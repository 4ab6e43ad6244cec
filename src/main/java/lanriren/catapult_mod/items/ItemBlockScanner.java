/*
 * On right-click, builds a start point from the player's position fields and an end point 5 units
 * further along f7, f6 and f8, and passes both to par2World.a. The scan stops if no result comes
 * back, or if a nearby entity matches the start point. Otherwise a result whose a field equals
 * aoi.a has its block printed to standard output with the player's facing, the hit side, the id
 * and the meta. Every path returns par1ItemStack unchanged.
 */
package lanriren.catapult_mod.items;

import java.util.Iterator;
import java.util.List;

import lanriren.catapult_mod.block.BlockFacing;
import lanriren.catapult_mod.block.BlockPosition;

import unnamed.amq;
import unnamed.aoe;
import unnamed.aoh;
import unnamed.aoi;
import unnamed.aoj;
import unnamed.ke;
import unnamed.lq;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public class ItemBlockScanner extends ItemCatBase
{

public ItemBlockScanner(int par1)
  {
  super(par1);
  }


/**
* Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
*/
@Override
public ur a(ur par1ItemStack, yc par2World, qx par3EntityPlayer)
  {
        // f is 1.0, so each prev + (cur - prev) * f reduces to the second field. For example, C =
        // 10 and A = 30 give 10 + 20 * 1 = 30.
        float f = 1.0F;
        float f1 = par3EntityPlayer.C + (par3EntityPlayer.A - par3EntityPlayer.C) * f;
        float f2 = par3EntityPlayer.B + (par3EntityPlayer.z - par3EntityPlayer.B) * f;
        double d0 = par3EntityPlayer.q + (par3EntityPlayer.t - par3EntityPlayer.q) * (double)f;
        double d1 = par3EntityPlayer.r + (par3EntityPlayer.u - par3EntityPlayer.r) * (double)f + 1.62D - (double)par3EntityPlayer.M;
        double d2 = par3EntityPlayer.s + (par3EntityPlayer.v - par3EntityPlayer.s) * (double)f;
        aoj vec3 = aoj.a(d0, d1, d2);
        float f3 = ke.b(-f2 * 0.017453292F - (float)Math.PI);
        float f4 = ke.a(-f2 * 0.017453292F - (float)Math.PI);
        float f5 = -ke.b(-f1 * 0.017453292F);
        float f6 = ke.a(-f1 * 0.017453292F);
        float f7 = f4 * f5;
        float f8 = f3 * f5;
        // d3 = 5.0 sets the reach. Each direction component is multiplied by 5 before going to
        // vec3.c to form vec31, and the entity search region below uses the same factor.
        double d3 = 5.0D;
        aoj vec31 = vec3.c((double)f7 * d3, (double)f6 * d3, (double)f8 * d3);
        aoh movingobjectposition = par2World.a(vec3, vec31, true);
        
        // With no result from par2World.a there is nothing to inspect, so the stack goes back as
        // it came.
        if(movingobjectposition == null)
          {
          return par1ItemStack;
          }
        aoj vec32 = par3EntityPlayer.i(f);
        boolean flag = false;
        float f9 = 1.0F;
        List entitiesWithin = par2World.b(par3EntityPlayer, par3EntityPlayer.D.a(vec32.c * d3, vec32.d * d3, vec32.e * d3).b((double)f9, (double)f9, (double)f9));
        Iterator it = entitiesWithin.iterator();
        while(it.hasNext())
          {
          lq entity = (lq)it.next();
          // Only entities whose L() is true are tested. Each one's D box goes through b with its
          // own Y() value, and then axisalignedbb.a is checked against the start point vec3.
          if(entity.L())
            {
            float f2a = entity.Y();
            aoe axisalignedbb = entity.D.b((double)f2a, (double)f2a, (double)f2a);

            if(axisalignedbb.a(vec3))
              {
              flag = true;
              }
            }
          }
        
        // One matching entity is enough to abandon the scan; the loop keeps no record of which
        // entity it was.
        if(flag)
          {
          return par1ItemStack;
          }
        else
          {
          // Only results whose a field equals aoi.a are reported; any other result returns the
          // stack with no output.
          if(movingobjectposition.a == aoi.a)
            {
            int i = movingobjectposition.b;
            int j = movingobjectposition.c;
            int k = movingobjectposition.d;
            BlockPosition blockCoords = new BlockPosition(i, j, k);
            int playerFacing = BlockFacing.getPlayerFacingFromYaw(par3EntityPlayer.z);
             // The line is printed only when par2World.I is false. The amq.p entry is indexed by
             // the raw block id read from par2World.a.
             if(!par2World.I)
               {
               int targetID = par2World.a(blockCoords.x, blockCoords.y, blockCoords.z);                
               int targetMeta = par2World.h(blockCoords.x, blockCoords.y, blockCoords.z);
               int side = movingobjectposition.e;
               System.out.println(amq.p[targetID]+" face: "+playerFacing+" side: "+side+" id: "+targetID+" meta:"+targetMeta);
               }            
            return par1ItemStack;
            }
          return par1ItemStack;
          }  
  }

}
