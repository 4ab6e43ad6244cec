/*
 * Carries one recruiting table's position, a tag the table fills, and an optional command with a
 * parameter. setDataToWrite fills every field from the table. The body goes out as three position
 * ints, command, param and tag. execute looks up the table again at that position and either loads
 * the tag or runs the command.
 */
package lanriren.catapult_mod.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lanriren.catapult_mod.crafting.TERecruiting;

import unnamed.bq;

/**
 * sends a recruiting table's whole state to a client that is using it; from a client it carries a
 * command for the table (TERecruiting.onCommandPacket)
 */
public class Packet58RecruitComplete extends PacketTile
{

public int posX;
public int posY;
public int posZ;
public bq tag;
/**
 * -1 means no command; execute passes on only values of 0 or more.
 */
public int command = -1;
public int param;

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
  // A command comes only with three or more arguments: table, command, param. With just the table,
  // command stays -1 and param stays 0.
  if(datas.length > 2)
    {
    command = (Integer)datas[1];
    param = (Integer)datas[2];
    }
  }

@Override
public void writeDataToStream(DataOutputStream data)
  {
  try
    {
    // readDataStream reads these fields back in this same order.
    data.writeInt(posX);
    data.writeInt(posY);
    data.writeInt(posZ);
    data.writeInt(command);
    data.writeInt(param);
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
    command = data.readInt();
    param = data.readInt();
    tag = readNBTTagCompound(data);
    } catch (IOException e)
    {
    e.printStackTrace();
    }
  }

@Override
public void execute()
  {
  // This also returns when nothing is at the position, since instanceof is false for null.
  if(!(world.q(posX, posY, posZ) instanceof TERecruiting))
    {
    return;
    }
  TERecruiting te = (TERecruiting)world.q(posX, posY, posZ);
  if(world.I)
    {
    te.a(tag);
    }
  else if(command >= 0)
    {
    te.onCommandPacket(command, param);
    }
  }

}
