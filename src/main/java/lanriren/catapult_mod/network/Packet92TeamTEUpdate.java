package lanriren.catapult_mod.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.kingdom.teams.TETeamControl;

/**
 * sets the team and status of a team control block on the server
 */
public class Packet92TeamTEUpdate extends PacketCat
{

public int posX;
public int posY;
public int posZ;
public int teamNum;
public boolean status;

public Packet92TeamTEUpdate()
  {
  packetType = 92;
  }

/**
 * Takes team and status first, then the position, which is not the order of the fields or of the
 * stream.
 */
public void setParams(int teamNum, boolean status, int x, int y, int z)
  {
  this.posX = x;
  this.posY = y;
  this.posZ = z;
  this.teamNum = teamNum;
  this.status = status;
  }

@Override
public void setDataToWrite(Object... datas)
  {
  }

@Override
public void writeDataToStream(DataOutputStream data)
  {
  try
    {
    data.writeInt(posX);
    data.writeInt(posY);
    data.writeInt(posZ);
    data.writeInt(teamNum);
    data.writeBoolean(status);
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
    teamNum = data.readInt();
    status = data.readBoolean();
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
    TETeamControl te = (TETeamControl)world.q(posX, posY, posZ);
    // only a block with no team yet, within reach, and only for the sender's own team
    if(te!=null && !te.getStatus() && CatapultMod.serverTeamTracker.getTeamNumForPlayer(player)==teamNum && isPlayerWithinReach(posX, posY, posZ))
      {
      // Reach is checked against 64 from the block's centre, the limit used in
      // isPlayerWithinReach.
      te.setTeam(teamNum);
      te.setStatus(status);
      }
    }
  }

}
