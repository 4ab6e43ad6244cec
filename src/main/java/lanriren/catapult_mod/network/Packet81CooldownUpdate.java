/*
 * Moves lists of cooldown types and times. setDataToWrite does nothing, so the sender fills
 * cooldowns, times and isRemoving directly before writing. The body is the flag, a count, then one
 * type and time pair per entry.
 */
package lanriren.catapult_mod.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import lanriren.catapult_mod.CatapultMod;

/**
 * a client puts cooldown types with their times on the server; the server tells the client which
 * types have run out (isRemoving)
 */
public class Packet81CooldownUpdate extends PacketCat
{

/**
 * Both lists hold Integers, matched by index. times must be at least as long as cooldowns unless
 * isRemoving is set.
 */
public ArrayList cooldowns = new ArrayList();
public ArrayList times = new ArrayList();
public boolean isRemoving;

public Packet81CooldownUpdate()
  {
  packetType = 81;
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
    data.writeBoolean(isRemoving);
    data.writeInt(cooldowns.size());
    for(int i = 0; i < cooldowns.size(); i++)
      {
      data.writeInt((Integer)cooldowns.get(i));
      // When removing, times is never read and a 0 is sent in its place, so the reader still gets
      // a pair for every type.
      data.writeInt(isRemoving ? 0 : (Integer)times.get(i));
      }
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
    isRemoving = data.readBoolean();
    int size = data.readInt();
    for(int i = 0; i < size; i++)
      {
      cooldowns.add(data.readInt());
      times.add(data.readInt());
      }
    } catch (IOException e)
    {
    e.printStackTrace();
    }
  }

@Override
public void execute()
  {
  for(int i = 0; i < cooldowns.size(); i++)
    {
    int type = (Integer)cooldowns.get(i);
    if(world.I && isRemoving)
      {
      CatapultMod.clientCooldownTracker.removeCooldown(type);
      }
    else if(!world.I && !isRemoving)
      {
      CatapultMod.serverCooldownTracker.putOnCooldown(player, type, (Integer)times.get(i));
      }
    }
  }

}
