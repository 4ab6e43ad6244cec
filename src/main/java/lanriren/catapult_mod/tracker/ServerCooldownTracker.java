/*
 * Keeps a CooldownEntry for each player object and, on each world tick, advances the entries that
 * belong to that world. Whenever an entry reports expired types, a removal packet listing them
 * goes to that player. isTypeOnCooldownForPlayer and putOnCooldown read and write the same map,
 * creating an entry on first use.
 */
package lanriren.catapult_mod.tracker;

import cpw.mods.fml.common.network.Player;

import java.util.ArrayList;
import java.util.HashMap;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.CooldownEntry;
import lanriren.catapult_mod.network.Packet81CooldownUpdate;

import unnamed.qx;
import unnamed.yc;

public class ServerCooldownTracker
{

public HashMap cooldowns = new HashMap();

public ArrayList toRemove = new ArrayList();

public ServerCooldownTracker()
  {
  this.cooldowns.clear();
  this.toRemove.clear();
  }

public void onTick(yc world)
  {
  toRemove.clear();
  CooldownEntry cool;
  ArrayList toSend;
  qx player;
  for(Object entity : cooldowns.keySet())
    {
    player = (qx)entity;
    // Entries whose p differs from the given world are skipped on this call.
    if(player.p!=world){continue;}
    if(player.L)
      {
      // Players are queued and removed after the loop so the key set is not changed while it is
      // iterated.
      this.toRemove.add(player);
      }
    cool = (CooldownEntry)cooldowns.get(player);
    cool.onTick();
    if(!cool.toRemove.isEmpty())
      {
      // The packet gets a copy of the expired types, marked as a removal from the server that is
      // not to be relayed.
      toSend = (ArrayList)cool.toRemove.clone();
      Packet81CooldownUpdate pkt = new Packet81CooldownUpdate();
      pkt.cooldowns = (ArrayList)toSend.clone();
      pkt.isRemoving = true;
      pkt.sentFromServer = true;
      pkt.shouldRelay = false;
      CatapultMod.proxy.sendPacketToPlayer(pkt, (Player) (Object)player);      
      }
    }
  for(qx pl : (ArrayList<qx>)toRemove)
    {
    cooldowns.remove(pl);
    }
  }

public boolean isTypeOnCooldownForPlayer(int type, qx player)
  {
  if(this.cooldowns.containsKey(player))
    {
    CooldownEntry key = (CooldownEntry)cooldowns.get(player);
    return key.isOnCooldown(type);
    }
  // A player with no entry has nothing on cooldown.
  return false;
  }

public void putOnCooldown(qx player, int type, int time)
  {
  if(this.cooldowns.containsKey(player)){}
  else
    {
    cooldowns.put(player, new CooldownEntry());
    }
  CooldownEntry key = (CooldownEntry)cooldowns.get(player);
  // Overwrites any earlier time stored for the same type.
  key.cooldowns.put(type, time);
  }

}
