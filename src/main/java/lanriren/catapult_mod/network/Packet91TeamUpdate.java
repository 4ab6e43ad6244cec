package lanriren.catapult_mod.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.tracker.PlayerTracker;

import unnamed.bq;

public class Packet91TeamUpdate extends PacketCat
{

public bq tag;

public Packet91TeamUpdate()
  {
  packetType = 91;
  }

@Override
public void setDataToWrite(Object... datas)
  {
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
  // a client sends its changed team, the server takes it and sends every client the new team data
  if(!world.I)
    {
    CatapultMod.serverTeamTracker.updateTeamFromTag(tag);
    PlayerTracker.instance().sendTeamUpdateToAllPlayers();
    }
  }

}
