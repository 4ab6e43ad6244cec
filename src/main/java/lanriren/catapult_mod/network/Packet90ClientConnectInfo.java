package lanriren.catapult_mod.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lanriren.catapult_mod.CatapultMod;

import unnamed.bq;

public class Packet90ClientConnectInfo extends PacketCat
{

public bq tag;

public Packet90ClientConnectInfo()
  {
  packetType = 90;
  }

@Override
public void setDataToWrite(Object... datas)
  {
  // The first argument must be the tag, or the cast throws.
  tag = (bq)datas[0];
  }

@Override
public void writeDataToStream(DataOutputStream data)
  {
  try
    {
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
    tag = readNBTTagCompound(data);
    } catch (IOException e)
    {
    e.printStackTrace();
    }
  }

@Override
public void execute()
  {
  if(world.I)
    {
    CatapultMod.clientStatsTracker.onConnect(tag);
    }
  }

}
