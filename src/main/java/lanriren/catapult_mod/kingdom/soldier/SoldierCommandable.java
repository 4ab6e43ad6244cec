/*
 * Defines a soldier kind that attacks SoldierHostile and every non-null class in
 * CatapultMod.instance.soldierTargetClasses, and counts other SoldierCommandable instances and qx
 * as friendly. Hostility depends on teams: it is hostile only when teamed and the other side's
 * team differs. The texture from O() is picked by the AI stats class number, then by rank.
 */
package lanriren.catapult_mod.kingdom.soldier;

import java.util.ArrayList;

import lanriren.catapult_mod.CatapultMod;

import unnamed.qx;
import unnamed.yc;

public class SoldierCommandable extends SoldierBase
{

public SoldierCommandable(yc par1World)
  {
  super(par1World);
  this.aG = "/Catapult_Mod/model/soldier/soldier_blue1.png";
  aiManager.enemyTargetHelper.addTargetToList(SoldierHostile.class, 1);
  // The cast assumes the list holds Class objects; null entries are skipped, not registered.
  for(Class clz : (ArrayList<Class>)CatapultMod.instance.soldierTargetClasses)
    {
    if(clz!=null){aiManager.enemyTargetHelper.addTargetToList(clz, 2);}
    }
  aiManager.friendlyTargetHelper.addTargetToList(SoldierCommandable.class, 1);
  aiManager.friendlyTargetHelper.addTargetToList(qx.class, 2);
  }

@Override
public boolean isHostileTowards(int KingdomNumber)
  {
  // An unteamed soldier is hostile to no kingdom, and negative numbers never count; e.g. on team
  // 1, passing 2 gives true, passing 1 or -1 gives false.
  if(isTeamed() && KingdomNumber>=0 && KingdomNumber!=this.getTeamNum())
    {
    return true;
    }
  return false;
  }

/**
 * For use with players only.  Checks if this soldier is hostile towards the passed in player that is currently interacting with it.
 */
@Override
public boolean isHostileTowards(qx player)
  {  
  // Returns false whenever p.I is true, before any team lookup.
  if(this.p.I){return false;}
  // A player on no team is never hostile, even to a teamed soldier.
  if(isTeamed() && CatapultMod.serverTeamTracker.isPlayerOnTeam(player) && CatapultMod.serverTeamTracker.getTeamNumForPlayer(player) != this.getTeamNum())
    {
    return true;
    }
  return false;
  }

public String an()
  {
  return "Blue Soldier";
  }

@Override
public String O()
  {
  // Ranks above 2 reuse the rank 2 texture, and class numbers other than 0, 1 and 2 fall through
  // to soldier_blue3.
  if(this.getAIStats().getClassNum()==0)
    {
    switch(this.rank)
      {
      case 0:
        return "/Catapult_Mod/model/soldier/soldier_blue1.png";
      case 1:
        return "/Catapult_Mod/model/soldier/soldier_blue2.png";
      case 2:
        return "/Catapult_Mod/model/soldier/soldier_blue3.png";
      default:
        return "/Catapult_Mod/model/soldier/soldier_blue3.png";
      }
    }
  else if(this.getAIStats().getClassNum()==1)//engineer
    {
    switch(this.rank)
      {
      case 0:
        return "/Catapult_Mod/model/soldier/soldier_blueeng1.png";
      case 1:
        return "/Catapult_Mod/model/soldier/soldier_blueeng2.png";
      case 2:
        return "/Catapult_Mod/model/soldier/soldier_blueeng3.png";
      default:
        return "/Catapult_Mod/model/soldier/soldier_blueeng3.png";
      }
    }
  else if(this.getAIStats().getClassNum()==2)//medic
    {
    switch(this.rank)
      {    
      case 0:
        return "/Catapult_Mod/model/soldier/soldier_bluemed1.png";
      case 1:
        return "/Catapult_Mod/model/soldier/soldier_bluemed2.png";
      case 2:
        return "/Catapult_Mod/model/soldier/soldier_bluemed3.png";
      default:
        return "/Catapult_Mod/model/soldier/soldier_bluemed3.png";        
      }
    }
  
  return "/Catapult_Mod/model/soldier/soldier_blue3.png";
  }

@Override
public boolean hasPlayerCommander()
  {
  // Whether a commander exists depends only on the stored name being non-empty, not on the
  // playerCommander field returned below.
  return !this.playerCommanderName.equals("");
  }

@Override
public qx getPlayerCommander()
  {
  return playerCommander;
  }

}
