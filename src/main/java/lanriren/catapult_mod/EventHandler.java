package lanriren.catapult_mod;

import lanriren.catapult_mod.items.CatModItemLoader;

import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.event.world.WorldEvent;

import unnamed.in;
import unnamed.ur;

/**
 * Forge event handler: loads, saves and drops the per-save stats with the server world, and hands
 * a player's interaction with a small rope in hand to the tow tracker of that side.
 */
public class EventHandler
{

@ForgeSubscribe
public void onWorldLoad(WorldEvent.Load evt)
  {
  if(evt.world instanceof in)
    {
    CatapultMod.gameStats.onWorldLoad((in)evt.world);
    }
  }

@ForgeSubscribe
public void onWorldSave(WorldEvent.Save evt)
  {
  if(evt.world instanceof in)
    {
    CatapultMod.gameStats.onWorldSave((in)evt.world);
    }
  }

@ForgeSubscribe
public void onWorldUnload(WorldEvent.Unload evt)
  {
  if(evt.world instanceof in)
    {
    CatapultMod.gameStats.onWorldUnload((in)evt.world);
    }
  }

/**
 * a tow rope is the small rope component; a used rope cancels the normal interaction
 */
@ForgeSubscribe
public void onEntityInteract(EntityInteractEvent evt)
  {
  ur held = evt.entityPlayer.bJ.g();
  ur rope = CatModItemLoader.stackComponentRopeSmall;
  if(held == null || held.c != rope.c || held.j() != rope.j())
    {
    return;
    }
  if(evt.entityPlayer.p.I ? CatapultMod.instance.clientTowTracker.takeAction(evt.entityPlayer, evt.target) : CatapultMod.instance.serverTowTracker.takeAction(evt.entityPlayer, evt.target))
    {
    evt.setCanceled(true);
    }
  }

}
