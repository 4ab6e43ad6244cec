/*
 * Finds what a player is looking at. getHitPos returns the client's current hit result only when
 * its type is aoi.a. onItemRightClick rebuilds the eye position and look direction from the
 * player's previous and current position and rotation fields, traces 5 units through the world,
 * then checks whether the eye lies inside any collidable nearby entity. Every path returns the
 * stack it was given.
 */
package lanriren.catapult_mod.utility;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;

import unnamed.aoe;
import unnamed.aoh;
import unnamed.aoi;
import unnamed.aoj;
import unnamed.ke;
import unnamed.lq;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public class RayTrace
{
@SideOnly(Side.CLIENT)
public static aoh getHitPos()
  {
  Minecraft mc = Minecraft.x();
  aoh pos = mc.x;
  if(pos!=null&&pos.a==aoi.a)
    {
    return pos;
    }
  return null;  
  }

public ur onItemRightClick(ur itemStack, yc world, qx player)
  {
  // With partialTicks 1, each prev + (cur - prev) * 1 blend reduces to the current value.
  float partialTicks = 1;
  float f1 = player.B + (player.z - player.B) * partialTicks;
  float f2 = player.C + (player.A - player.C) * partialTicks;
  double eX = player.q + (player.t - player.q) * (double)partialTicks;
  // Adds 1.62 to the y position and subtracts player.M to reach eye height.
  double eY = player.r + (player.u - player.r) * (double)partialTicks + 1.62D - (double)player.M;
  double eZ = player.s + (player.v - player.s) * (double)partialTicks;
  aoj eyePos = aoj.a(eX, eY, eZ);  

  // 0.017453292 is pi/180 and converts degrees to radians; f3, f8, f5 and f4 form the look
  // direction from the two rotation angles.
  float f3 = ke.b(-f1 * 0.017453292F - (float)Math.PI);
  float f8 = ke.a(-f1 * 0.017453292F - (float)Math.PI);
  float f5 = -ke.b(-f2 * 0.017453292F);
  float f4 = ke.a(-f2 * 0.017453292F);
  float f9 = f8 * f5;
  float f10 = f3 * f5;
  double d3 = 5.0D;
  // The trace end is the eye position plus the direction scaled by d3 = 5.
  aoj reachEnd = eyePos.c((double)f9 * d3, (double)f4 * d3, (double)f10 * d3);
  aoh movingobjectposition = world.a(eyePos, reachEnd, true);
  
  aoh mouseOver = movingobjectposition;

  if (mouseOver != null)
    {
    aoj lookVec = player.i(partialTicks);
    boolean entityHit = false;
    float expandSize = 1.0F;

    // The search box is the player's box offset 5 along lookVec and grown by 1 on every side.
    List nearbyEntities = world.b(player, player.D.a(lookVec.c * d3, lookVec.d * d3, lookVec.e * d3).b((double)expandSize, (double)expandSize, (double)expandSize));
    Iterator i = nearbyEntities.iterator();
    lq entity;
    float borderSize;
    aoe entityBounds;
    
    while (i.hasNext())
      {
      entity = (lq)i.next();
      if (entity.L())
        {
        borderSize = entity.Y();
        entityBounds = entity.D.b((double)borderSize, (double)borderSize, (double)borderSize);

        // the eye position lies inside a collidable entity
        if (entityBounds.a(eyePos))
          {
          entityHit = true;
          }
        }
      }
    if(entityHit)
      {
      return itemStack;
      }

    // Block coordinates are read only when the hit type is aoi.a.
    if (movingobjectposition.a == aoi.a)
      {
      int blockX = movingobjectposition.b;
      int blockY = movingobjectposition.c;
      int blockZ = movingobjectposition.d;
      if (!world.I)
        {
        }

      }

    }

  return itemStack;
  }

}
