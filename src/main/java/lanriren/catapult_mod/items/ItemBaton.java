/*
 * A command baton item whose stacks use the values 235, 236 and 237, each offered in the creative
 * list and mapped by getRankFromDamage to ranks 0, 1 and 2. Right-clicking either team control
 * block clears the player's team status through CatapultMod.playerTracker. The icon lookup is
 * inherited from ItemComponentBase.
 */
package lanriren.catapult_mod.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.block.CatModBlockLoader;

import unnamed.md;
import unnamed.qx;
import unnamed.tj;
import unnamed.ur;
import unnamed.yc;

public class ItemBaton extends ItemComponentBase
{

public ItemBaton(int par1)
  {
  super(par1);
  this.d(1);
  this.o();
  }

public boolean o_()
  {  
  return false;
  }

/**
* Called when a Block is right-clicked with this Item
*/
@Override
public boolean a(ur item, qx player, yc world, int i, int j, int k, int side, float hitX, float hitY, float hitZ)
  {
  if(world.I){return true;}//all server side work
  if(player.ah())
    {
    int id = world.a(i, j, k);
    // Both the active and the inactive team control block IDs count. player.bJ.g() must be
    // non-null and its b() must be an ItemBaton, otherwise the click returns false.
    if((id ==CatModBlockLoader.BlockTeamControl.cm || id == CatModBlockLoader.BlockTeamControlInactive.cm) && player.bJ.g() != null && player.bJ.g().b() instanceof ItemBaton)
      {
      CatapultMod.playerTracker.clearPlayerTeamStatus(player);
      return true;
      }
    }
  return false;  
  }

@Override
public boolean a(ur item, md entity, md player)
  {
  return super.a(item, entity, player);
  }

public String d(ur item)
  {
  return "CommandBaton"+String.valueOf(item.j());
  } 

@SideOnly(Side.CLIENT)
public void a(int par1, tj par2CreativeTabs, List list)
  {  
  list.add(new ur(par1, 1, 235));
  list.add(new ur(par1, 1, 236));
  list.add(new ur(par1, 1, 237));
  }

public static int getRankFromDamage(int damage)
  {
  // Any value other than 236 and 237 falls through to rank 0, the same rank as 235.
  if(damage == 235){return 0;}
  if(damage == 236){return 1;}
  if(damage == 237){return 2;}
  return 0;
  }

}
