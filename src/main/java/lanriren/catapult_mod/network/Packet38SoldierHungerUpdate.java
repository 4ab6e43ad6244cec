/*
 * Sends a soldier's food level, read through getHungerLevel, and sets it on the matching soldier's
 * foodStats when world.I holds. The stream carries the soldier id and then the level as ints, and
 * readDataStream must read them back in that order.
 */
package lanriren.catapult_mod.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.kingdom.soldier.SoldierBase;

public class Packet38SoldierHungerUpdate extends PacketTile
{
  int soldierID, foodLevel;

  public Packet38SoldierHungerUpdate()
    {
    packetType = 38;
    }

  /* (non-Javadoc)
   * @see lanriren.catapult_mod.network.PacketTile#setDataToWrite(java.lang.Object[])
   */
  @Override
  public void setDataToWrite(Object... datas)
    {
    SoldierBase sold = (SoldierBase) datas[0];
    soldierID = sold.k;
    // A snapshot taken when setDataToWrite runs; a later change to the level needs another packet.
    foodLevel = sold.getHungerLevel();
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
      data.writeInt(foodLevel);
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
      foodLevel = data.readInt();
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
    // With no world, or with world.I false, the packet falls through and changes nothing.
    if(world!=null && world.I)
      {
      SoldierBase soldier = (SoldierBase) CatapultMod.proxy.getEntityByIdClient(world, soldierID);
      // An id with no matching soldier is skipped.
      if(soldier!=null)
        {
        soldier.foodStats.setFoodLevel(foodLevel);
        }
      return;
      }
    }

  }
