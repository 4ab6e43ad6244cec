/*
 * Asks for an action at a drafting table found by block position. Commands 0 and 1 open screens 4
 * and 6 for the sender, 2 answers the sender with a Packet51DraftingCompleteUpdate built from the
 * table, and 3 calls resetAll on it; any other number does nothing. setPositionFromTE sets the
 * position, and the stream holds position, command, meta and special in that order.
 */
package lanriren.catapult_mod.network;

import cpw.mods.fml.common.network.FMLNetworkHandler;
import cpw.mods.fml.common.network.Player;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.crafting.TEDraftingTable;

public class Packet56DraftingCommand extends PacketTile
{

public int command;
public boolean special;
public int meta;
public int posX=0;
public int posY=0;
public int posZ=0;

public Packet56DraftingCommand()
  {
  packetType = 56;
  }

@Override
public void setDataToWrite(Object... datas)
  {
  
  }

/**
 * te must not be null; only its position is taken.
 */
public void setPositionFromTE(TEDraftingTable te)
  {
  this.posX = te.l;
  this.posY = te.m;
  this.posZ = te.n;
  }

@Override
public void writeDataToStream(DataOutputStream data)
  {
  try
    {
    data.writeInt(posX);
    data.writeInt(posY);
    data.writeInt(posZ);
    data.writeInt(command);
    data.writeInt(meta);
    data.writeBoolean(special);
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
    posX = data.readInt();
    posY = data.readInt();
    posZ = data.readInt();
    command = data.readInt();
    meta = data.readInt();
    special = data.readBoolean();
    } catch (IOException e)
    {
    e.printStackTrace();
    }
  }

@Override
public void execute()
  {
  // A position with no drafting table ends the packet before the cast below.
  if(!(world.q(posX, posY, posZ) instanceof TEDraftingTable))
    {
    return;
    }
  TEDraftingTable te = (TEDraftingTable) world.q(posX, posY, posZ);
  // Commands that act come only from a player within reach of the table, where its screens are
  // used; the state request (2) comes from a client's copy of the table at any distance.
  if(command!=2 && !isPlayerWithinReach(posX, posY, posZ))
    {
    return;
    }
  switch(command)
    {
    case 0:
      {
      FMLNetworkHandler.openGui(player, CatapultMod.instance, 4, world, posX, posY, posZ);
      break;
      }
    case 1:
      {
      FMLNetworkHandler.openGui(player, CatapultMod.instance, 6, world, posX, posY, posZ);
      break;
      }
    case 2:
      {
      Packet51DraftingCompleteUpdate pkt51 = new Packet51DraftingCompleteUpdate();
      pkt51.setDataFromTE(te);
      // It is marked as coming from the server with shouldRelay false, so the receiver's execute
      // never relays it.
      pkt51.sentFromServer = true;
      pkt51.shouldRelay=false;
      // Only the player who asked gets the reply.
      CatapultMod.proxy.sendPacketToPlayer(pkt51, (Player)this.player);
      break;
      }    
    case 3:
      {
      te.resetAll();
      break;
      }  
    default:
      {
      break;
      }    
    }
  }

}
