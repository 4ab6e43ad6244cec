package lanriren.catapult_mod.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.kingdom.teams.TeamEntry;
import lanriren.catapult_mod.kingdom.teams.TeamTracker;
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
  // A client sends the team it made, joined or set a home for. The server takes from it only
  // what the sender may do: make the team or, as a member, set its home, and join it. Then every
  // client gets the new team data.
  if(!world.I)
    {
    TeamEntry entry = TeamEntry.readFromTag(tag);
    TeamTracker tracker = CatapultMod.serverTeamTracker;
    if(!tracker.doesTeamExist(entry.teamNum) || tracker.getTeamNumForPlayer(player)==entry.teamNum)
      {
      tracker.createTeamEntryFor(entry.teamNum, entry.teamName);
      if(entry.hasHome){tracker.setTeamHome(entry.teamNum, entry.homeX, entry.homeY, entry.homeZ);}
      }
    tracker.addPlayerToTeam(player, entry.teamNum);
    PlayerTracker.instance().sendTeamUpdateToAllPlayers();
    }
  }

}
