/*
 * Tracks on the client which cooldown types are active, as keys in the shared CooldownEntry map.
 * putOnCooldown records the type locally and sends a packet to the server carrying the type and
 * requested time. Entries only leave the map through removeCooldown, because onTick does nothing.
 */
package lanriren.catapult_mod.tracker;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.CooldownEntry;
import lanriren.catapult_mod.network.Packet81CooldownUpdate;

public class ClientCooldownTracker
{
public CooldownEntry cooldowns = new CooldownEntry();

public ClientCooldownTracker()
  {
  
  }

public void onTick()
  {   
  }

public void removeCooldown(int type)
  {
  this.cooldowns.cooldowns.remove(type);
  }

/**
 * Only the presence of the key counts, whatever value is stored.
 */
public boolean isOnCooldown(int type)
  {
  return this.cooldowns.cooldowns.containsKey(type);
  }

public void putOnCooldown(int type, int time)
  {
  this.cooldowns.cooldowns.put(type, 100);
  Packet81CooldownUpdate pkt = new Packet81CooldownUpdate();
  pkt.cooldowns.add(type);
  pkt.times.add(time);
  // Marks the packet as client-sent and as an addition, not a removal.
  pkt.sentFromServer = false;
  pkt.isRemoving = false;
  CatapultMod.proxy.sendPacketToServer(pkt);
  }

}
