package lanriren.catapult_mod.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lanriren.catapult_mod.crafting.TERecruiting;

import unnamed.bq;

/**
 * sends a recruiting table's whole state to a client that is using it
 */
public class Packet58RecruitComplete extends PacketTile
{

public int posX;
public int posY;
public int posZ;
public bq tag;

public Packet58RecruitComplete()
  {
  packetType = 58;
  sentFromServer = true;
  }

@Override
public void setDataToWrite(Object... datas)
  {
  TERecruiting te = (TERecruiting)datas[0];
  posX = te.l;
  posY = te.m;
  posZ = te.n;
  tag = new bq();
  te.b(tag);
  }

@Override
public void writeDataToStream(DataOutputStream data)
  {
  try
    {
    data.writeInt(posX);
    data.writeInt(posY);
    data.writeInt(posZ);
    writeNBTTagCompound(tag, data);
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
    tag = readNBTTagCompound(data);
    } catch (IOException e)
    {
    e.printStackTrace();
    }
  }

@Override
public void execute()
  {
  if(world.I && world.q(posX, posY, posZ) instanceof TERecruiting)
    {
    ((TERecruiting)world.q(posX, posY, posZ)).a(tag);
    }
  }

}
