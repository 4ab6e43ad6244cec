/*
 * Sends a soldier's experience total, keyed by its entity id, and writes it into the matching
 * soldier when world.I holds. On the wire it is two ints, id then experience, 8 bytes in all, and
 * readDataStream must read them in the order writeDataToStream writes them.
 */
package lanriren.catapult_mod.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.kingdom.soldier.SoldierBase;

public class Packet34SoldierXPUpdate extends PacketTile
{
  int soldierID, xp;

  public Packet34SoldierXPUpdate()
    {
    packetType = 34;
    }

  /* (non-Javadoc)
   * @see lanriren.catapult_mod.network.PacketTile#setDataToWrite(java.lang.Object[])
   */
  @Override
  public void setDataToWrite(Object... datas)
    {
    SoldierBase sold = (SoldierBase) datas[0];
    soldierID = sold.k;
    // The value is copied now, so a later experience change needs a new packet.
    xp = sold.experience;
    }

  /* (non-Javadoc)
   * @see lanriren.catapult_mod.network.PacketTile#writeDataToStream(java.io.DataOutputStream)
   */
  @Override
  public void writeDataToStream(DataOutputStream data)
    {
    try
      {
      data.writeInt(soldierID);
      data.writeInt(xp);
      } catch (IOException e)
      {
      e.printStackTrace();
      }
    }

  /* (non-Javadoc)
   * @see lanriren.catapult_mod.network.PacketTile#readDataStream(java.io.DataInputStream)
   */
  @Override
  public void readDataStream(DataInputStream data)
    {
    try
      {
      soldierID = data.readInt();
      xp = data.readInt();
      } catch (IOException e)
      {
      e.printStackTrace();
      }
    }

  /* (non-Javadoc)
   * @see lanriren.catapult_mod.network.PacketTile#execute()
   */
  @Override
  public void execute()
    {
    // With no world, or with world.I false, the packet does nothing.
    if(world!=null && world.I)
      {
      SoldierBase soldier = (SoldierBase) CatapultMod.proxy.getEntityByIdClient(world, soldierID);
      // A missing soldier is skipped without error.
      if(soldier!=null)
        {
        soldier.experience = this.xp;
        }
      return;
      }
    }

  }
