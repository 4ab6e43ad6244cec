/*
 * Sends a compound tag of gate settings, keyed by the gate's entity id, and hands it to the
 * matching gate's handleUpdatePacket. The entity is found through getEntityByIdClient when world.I
 * holds and through getEntityByIdServer otherwise, so the one class serves both directions.
 */
package lanriren.catapult_mod.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.gate.EntityGate;

import unnamed.bq;

public class Packet53GateUpdate extends PacketCat
{

int entityID;
bq tag;

public Packet53GateUpdate()
  {
  packetType = 53;
  }

@Override
public void setDataToWrite(Object... datas)
  {
  EntityGate gate = (EntityGate) datas[0];
  this.entityID = gate.k;
  // datas[1] must be the tag; the gate itself supplies only its id.
  this.tag = (bq) datas[1];  
  }

@Override
public void writeDataToStream(DataOutputStream data)
  {
  try
    {
    data.writeInt(entityID);
    this.writeNBTTagCompound(tag, data);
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
    this.entityID = data.readInt();
    this.tag = readNBTTagCompound(data);
    } catch (IOException e)
    {
    e.printStackTrace();
    }
  }

@Override
public void execute()
  {
  EntityGate gate = null;
  if(world.I)
    {
    gate = (EntityGate) CatapultMod.proxy.getEntityByIdClient(world, this.entityID);
    }
  else
    {
    gate = (EntityGate) CatapultMod.proxy.getEntityByIdServer(world, this.entityID);
    }
  // A gate that cannot be found, or a tag that failed to read, stops the packet here.
  if(gate ==null || tag==null){return;}
  // on the server, only the owner, who alone gets the gate's control screen, changes the gate
  if(!world.I && !gate.getOwnerName().equals(player.an())){return;}
  gate.handleUpdatePacket(tag);
  }

}
