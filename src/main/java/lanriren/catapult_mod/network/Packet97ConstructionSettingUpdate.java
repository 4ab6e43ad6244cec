package lanriren.catapult_mod.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lanriren.catapult_mod.tracker.PlayerTracker;

import unnamed.bq;

public class Packet97ConstructionSettingUpdate extends PacketCat
{

public bq tag;

public Packet97ConstructionSettingUpdate()
  {
  packetType = 97;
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
  if(!world.I)
    {
    // the settings are the sender's own, whatever name the tag gives
    tag.a("pN", player.an());
    // The stamp must come first so that updateFromTag sees the sender's name under pN.
    PlayerTracker.instance().updateFromTag(tag);
    }
  }

}
