package lanriren.catapult_mod.network;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lanriren.catapult_mod.utility.InventoryHelper;

import unnamed.CustomPayloadPacket;
import unnamed.bq;
import unnamed.qx;
import unnamed.yc;

/**
 * Base of every mod packet. The header (type, sentFromServer, shouldRelay, originating player) is
 * written here; each subclass writes and reads its own body. world and player are set on receipt.
 */
public abstract class PacketCat
{
public int packetType;
public boolean sentFromServer;
public boolean shouldRelay;
public int originatingPlayerEntityID;
public yc world;
public qx player;

public abstract void setDataToWrite(Object... datas);

public abstract void writeDataToStream(DataOutputStream data);

public abstract void readDataStream(DataInputStream data);

public abstract void execute();

public String getChannel()
  {
  return "cat_vehicle";
  }

public CustomPayloadPacket get250Packet()
  {
  ByteArrayOutputStream bytes = new ByteArrayOutputStream();
  DataOutputStream data = new DataOutputStream(bytes);
  try
    {
    data.writeInt(packetType);
    data.writeBoolean(sentFromServer);
    data.writeBoolean(shouldRelay);
    data.writeInt(originatingPlayerEntityID);
    } 
  catch (IOException e)
    {
    e.printStackTrace();
    }
  this.writeDataToStream(data);
  return new CustomPayloadPacket(getChannel(), bytes.toByteArray());
  }

/**
 * reads the header that get250Packet wrote, the type having been read by the handler
 */
public void readHeader(DataInputStream data) throws IOException
  {
  this.sentFromServer = data.readBoolean();
  this.shouldRelay = data.readBoolean();
  this.originatingPlayerEntityID = data.readInt();
  }

/**
 * is the player this packet came from within reach of the block: at most 8 blocks from its centre
 */
public boolean isPlayerWithinReach(int x, int y, int z)
  {
  return player.e(x + 0.5, y + 0.5, z + 0.5) <= 64;
  }

public void writeNBTTagCompound(bq tag, DataOutputStream data) throws IOException
  {
  InventoryHelper.writeNBTTagCompound(tag, data);
  }

public bq readNBTTagCompound(DataInputStream data) throws IOException
  {
  return InventoryHelper.readNBTTagCompound(data);
  }

}
