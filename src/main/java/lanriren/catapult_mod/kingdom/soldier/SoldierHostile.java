/*
 * Defines a soldier kind that attacks SoldierCommandable, qx and the configured target classes,
 * and counts only other SoldierHostile instances as friendly. It is hostile to every team number
 * and to any player whose cd.d flag is false. Interaction through a() is accepted only from
 * players whose cd.d is true, and either opens GUI id 8 or toggles between following that player
 * and holding a home point.
 */
package lanriren.catapult_mod.kingdom.soldier;

import cpw.mods.fml.common.network.FMLNetworkHandler;

import java.util.ArrayList;

import lanriren.catapult_mod.CatapultMod;

import unnamed.qx;
import unnamed.yc;

public class SoldierHostile extends SoldierBase
{

public int kingdomNumber;

public SoldierHostile(yc par1World)
  {
  super(par1World);
  this.aG = "/Catapult_Mod/model/soldier/soldier_red1.png";
  this.aiManager.enemyTargetHelper.addTargetToList(SoldierCommandable.class, 1);
  // qx is an enemy here, whereas SoldierCommandable registers it as friendly.
  this.aiManager.enemyTargetHelper.addTargetToList(qx.class, 1);
  for(Class clz : (ArrayList<Class>)CatapultMod.instance.soldierTargetClasses)
    {
    if(clz!=null){this.aiManager.enemyTargetHelper.addTargetToList(clz, 2);}
    }
  this.aiManager.friendlyTargetHelper.addTargetToList(SoldierHostile.class, 1);
  }

@Override
public boolean isHostileTowards(int teamNum)
  {
  return true;//hostile to any and every teamNum
  }

@Override
public boolean isHostileTowards(qx player)
  {
  if(player.cd.d){return false;}
  return true;//hostile to everyone who is not in creative mode
  }

@Override
public boolean a(qx player)
  {
  // This is the only path returning false; every accepted interaction returns true.
  if(!player.cd.d){return false;}
  if(player.ah())
    {
    FMLNetworkHandler.openGui(player, CatapultMod.instance, 8, this.p, this.k, 0, 0);
    }
  else
    {
    // The commander name is set only while empty, so a later player interacting does not replace
    // it.
    if(this.playerCommanderName.equals("")){this.setPlayerCommanderName(player);}
    // Each interaction toggles: start following this player and clear the home status, or stop
    // following and set a home point from the player.
    if(!this.hasPlayerCommanderToFollow())
      {
      this.setPlayerCommanderToFollow(player);
      this.clearHomeStatus(player);
      }
    else
      {
      this.clearPlayerCommanderToFollow(player);
      this.setHomePoint(player);
      }
    }
  return true;  
  }

public String an()
  {
  return "Red Soldier";
  }

@Override
public boolean hasPlayerCommander()
  {
  return !this.playerCommanderName.equals("");
  }

@Override
public qx getPlayerCommander()
  {
  return playerCommander;
  }

@Override
public String O()
  {
  // The texture depends only on rank; ranks above 2 reuse the rank 2 texture.
  switch(this.rank)
    {
    case 0:
      return "/Catapult_Mod/model/soldier/soldier_red1.png";
    case 1:
      return "/Catapult_Mod/model/soldier/soldier_red2.png";
    case 2:
      return "/Catapult_Mod/model/soldier/soldier_red3.png";
    default:
      return "/Catapult_Mod/model/soldier/soldier_red3.png";       
    }
  }

}
