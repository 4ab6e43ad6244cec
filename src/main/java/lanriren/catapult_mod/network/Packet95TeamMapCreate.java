package lanriren.catapult_mod.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lanriren.catapult_mod.kingdom.teams.TETeamControl;

/**
 * asks the server to make the team map of a team control block
 */
public class Packet95TeamMapCreate extends PacketCat
{

public int posX;
public int posY;
public int posZ;
public String playerName;

public Packet95TeamMapCreate()
  {
  packetType = 95;
  }

/**
 * Name comes first, then the position.
 */
public void setParams(String playerName, int x, int y, int z)
  {
  this.posX = x;
  this.posY = y;
  this.posZ = z;
  this.playerName = playerName;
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
    posX = data.readInt();
    posY = data.readInt();
    posZ = data.readInt();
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
    TETeamControl te = (TETeamControl)world.q(posX, posY, posZ);
    // If nothing is at the position, no map is made.
    if(te!=null)
      {
      te.createTeamMap(player.an());
      }
    }
  }

}
