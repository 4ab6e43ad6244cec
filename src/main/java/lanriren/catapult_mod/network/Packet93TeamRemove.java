package lanriren.catapult_mod.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.tracker.PlayerTracker;

public class Packet93TeamRemove extends PacketCat
{

public String playerName;

public Packet93TeamRemove()
  {
  packetType = 93;
  }

@Override
public void setDataToWrite(Object... datas)
  {
  playerName = (String)datas[0];
  }

@Override
public void writeDataToStream(DataOutputStream data)
  {
  try
    {
    data.writeUTF(playerName);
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
    playerName = data.readUTF();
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
    // a player takes only itself off its team
    CatapultMod.serverTeamTracker.removePlayer(world, player.an());
    // This is sent after the removal, so every player receives the membership as it now stands.
    PlayerTracker.instance().sendTeamUpdateToAllPlayers();
    }
  }

}
