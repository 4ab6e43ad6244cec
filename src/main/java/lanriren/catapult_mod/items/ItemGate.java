/*
 * Places gates with two right-clicks. Each click traces from the player the same way
 * ItemBlockScanner does and moves the hit block one step out across the clicked face. When
 * par2World.I is false, it records that block in CatapultMod.serverGateEntityTracker. The first
 * click stores pos1. The second stores pos2, and if BlockPosition.arePositionsValidHorizontalPair
 * accepts the pair, it spawns the entity from getGate and lowers par1ItemStack.a by one. Either
 * way the second click clears the player's entry. getGate is the hook ItemGateIron overrides.
 */
package lanriren.catapult_mod.items;

import java.util.Iterator;
import java.util.List;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.block.BlockPosition;
import lanriren.catapult_mod.gate.EntityGate;
import lanriren.catapult_mod.gate.GatePositionPair;

import unnamed.aoe;
import unnamed.aoh;
import unnamed.aoi;
import unnamed.aoj;
import unnamed.ke;
import unnamed.lq;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public class ItemGate extends ItemCatapult
{

public ItemGate(int par1)
  {
  super(par1);
  }

/**
* Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
*/
@Override
public ur a(ur par1ItemStack, yc par2World, qx par3EntityPlayer)
  {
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
        double d3 = 5.0D;
        aoj vec31 = vec3.c((double)f7 * d3, (double)f6 * d3, (double)f8 * d3);
        aoh movingobjectposition = par2World.a(vec3, vec31, true);
        
        // A null trace result ends the click without touching any stored gate coordinates.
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
        
        // When the entity check matched, the click is ignored and the tracker keeps whatever pair
        // was already stored.
        if(flag)
          {
          return par1ItemStack;
          }
        // Only a result whose a equals aoi.a leads to placement; other results fall through to the
        // final return.
        if(movingobjectposition.a == aoi.a)
          {
          int i = movingobjectposition.b;
          int j = movingobjectposition.c;
          int k = movingobjectposition.d;

          // Shifts to the neighbour across hit side e. For example, a hit at (10, 64, 10) on side
          // 1 gives (10, 65, 10). Values outside 0-5 leave the coordinates as hit.
          switch(movingobjectposition.e)
          {
          case 0://negY
          j--;
          break;
          case 1://posY
          j++;
          break;
          case 2://negZ
          k--;
          break;
          case 3://posZ
          k++;
          break;
          case 4://negX
          i--;
          break;
          case 5://posX
          i++;
          break;

          }
          
          if(!par2World.I)
            {

            // An existing pair means an earlier click stored pos1, so this click supplies pos2.
            if(CatapultMod.serverGateEntityTracker.getPositionPairForPlayer(par3EntityPlayer)!=null)
              {
              GatePositionPair pair = CatapultMod.serverGateEntityTracker.getPositionPairForPlayer(par3EntityPlayer);
              pair.pos2 = new BlockPosition(i,j,k);
              // A rejected pair is removed from the map, so the player has to start again with a
              // new first click.
              if(!BlockPosition.arePositionsValidHorizontalPair(pair.pos1, pair.pos2))
                {
                par3EntityPlayer.b("Clearing gate coordinates.  Please select valid coordinate pairs.");
                CatapultMod.serverGateEntityTracker.removePlayerFromPairMap(par3EntityPlayer);
                return par1ItemStack;                
                }
              EntityGate gate = this.getGate(par2World, pair, par3EntityPlayer);
              par2World.d(gate);
              par3EntityPlayer.b("Setting second coordinate and spawning gate.");
              // Removing the entry after spawning makes the next click begin a fresh pair;
              // par1ItemStack.a drops by one for each gate spawned.
              CatapultMod.serverGateEntityTracker.removePlayerFromPairMap(par3EntityPlayer);              
              par1ItemStack.a--;
              if(par1ItemStack.a==0)
                {

                }
              }
            else
              {
              par3EntityPlayer.b("Setting first coordinate for a gate.");
              // The player must be added before getPositionPairForPlayer is called again. This
              // branch runs only because that call returned null, so setting pos1 without the add
              // would throw.
              CatapultMod.serverGateEntityTracker.addPlayerToPairMap(par3EntityPlayer);
              CatapultMod.serverGateEntityTracker.getPositionPairForPlayer(par3EntityPlayer).pos1 = new BlockPosition(i,j,k);
              }

            }
          }


  return par1ItemStack;
  }

/**
 * Sets the bounds from the stored pair first, then passes the gate's own t, u and v to gate.b, so
 * b sees whatever setGateBounds left in those fields. The owner name comes from player.an().
 */
public EntityGate getGate(yc par2World, GatePositionPair pair, qx player)
  {
  EntityGate gate  = new EntityGate(par2World);      
  gate.setGateBounds(pair.pos1, pair.pos2);
  gate.b(gate.t, gate.u, gate.v);
  gate.setOwnerName(player.an());
  return gate;
  }


}
