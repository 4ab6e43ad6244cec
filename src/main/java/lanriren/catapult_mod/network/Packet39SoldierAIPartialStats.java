/*
 * Carries a partial update of a soldier's AI settings as a compound tag, keyed by the soldier's
 * entity id. When world.I holds, execute applies the tag to the soldier found through
 * getEntityByIdClient. Otherwise it finds the soldier through getEntityByIdServer, checks the
 * sending player's team against the soldier, applies the tag, resets the AI and forwards the same
 * packet to every client tracking that soldier.
 */
package lanriren.catapult_mod.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.kingdom.soldier.SoldierBase;

import unnamed.bq;

public class Packet39SoldierAIPartialStats extends PacketCat
{

int id = 0;
bq updateTag = null;

public Packet39SoldierAIPartialStats()
  {
  packetType = 39;
  }

@Override
public void setDataToWrite(Object...datas)
  {
  id = ((SoldierBase)datas[0]).k;
  // The second argument must be the tag; any other type in datas[1] fails the cast.
  updateTag = (bq) datas[1];
  }

@Override
public void writeDataToStream(DataOutputStream data)
  {
  try
    {
    data.writeInt(id);
    writeNBTTagCompound(updateTag, data);
    } catch (IOException e)
    {
    e.printStackTrace();
    }
  }

@Override
public void readDataStream(DataInputStream data)
  {
  try
    {
    id = data.readInt();
    updateTag = readNBTTagCompound(data);
    } catch (IOException e)
    {
    e.printStackTrace();
    }
  }

@Override
public void execute()
  {
  SoldierBase soldier = null;
  if(world.I)
    {
    soldier = (SoldierBase) CatapultMod.proxy.getEntityByIdClient(world, id);
    }
  else
    {
    soldier = (SoldierBase) CatapultMod.proxy.getEntityByIdServer(world, id);
    // the server takes settings only from a player the soldier answers to: teams must match, and
    // an unteamed soldier answers to its commander alone
    int team = CatapultMod.serverTeamTracker.getTeamNumForPlayer(player);
    // Example: a player on team 2 and a soldier teamed to 2 pass. A player with no team (-1) and
    // an unteamed soldier pass the first test, but they are still turned away unless that player
    // is the commander.
    if(soldier!=null && (team != (soldier.isTeamed() ? soldier.getTeamNum() : -1) || team<0 && !soldier.isPlayerTheCommander(player)))
      {
      return;
      }
    }
  if(soldier!=null)
    {    
    soldier.getAIStats().handlePartialUpdatePacket(updateTag);
    // resetAI comes after handlePartialUpdatePacket, so it runs with the updated stats in place.
    soldier.resetAI();
    if(world.I==false)
      {
      // Forwarding the unchanged packet lets each client apply the same tag through the world.I
      // branch.
      CatapultMod.proxy.sendPacketToAllClientsTracking(soldier, this);
      }
    }
  }
}
