/*
 * Keeps a soldier's name in step between sides. The packet sends the soldier id, then the
 * character count, then each char. execute looks the soldier up on the side that sentFromServer
 * selects and stores the name. If the packet reached the server with shouldRelay set, it is then
 * sent on to every client tracking the soldier.
 */
package lanriren.catapult_mod.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.kingdom.soldier.SoldierBase;

public class Packet35SoldierNameUpdate extends PacketTile
{
  int soldierID;
  String name;

  public Packet35SoldierNameUpdate()
    {
    packetType = 35;
    // Starts empty so that writing before setDataToWrite sends a zero-length name instead of
    // calling length() on null.
    name="";
    }


  /* (non-Javadoc)
   * @see lanriren.catapult_mod.network.PacketTile#setDataToWrite(java.lang.Object[])
   */
  @Override
  public void setDataToWrite(Object... datas)
    {
    SoldierBase sold = (SoldierBase) datas[0];
    soldierID = sold.k;
    name = sold.soldierName;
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
      // The count is in chars, and each char is written as two bytes, so "Bob" goes out as 4 + 4 +
      // 6 = 14 bytes.
      data.writeInt(name.length());
      for(int i = 0; i< name.length(); i++)
        {
        data.writeChar(name.charAt(i));
        }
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
      int len = data.readInt();//length of string that follows
      name="";
      for(int i = 0; i<len; i++)//read out len number of chars to create the string
        {
        name=name.concat(String.valueOf(data.readChar()));
        }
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
    if(world==null){return;}
    SoldierBase soldier;
    if(sentFromServer)
      {
      soldier = (SoldierBase) CatapultMod.proxy.getEntityByIdClient(world, soldierID);
      }
    else
      {
      soldier = (SoldierBase) CatapultMod.proxy.getEntityByIdServer(world, soldierID);
      }
    if(soldier==null){return;}
    
    soldier.soldierName = String.valueOf(name);
    if(shouldRelay && sentFromServer==false)//finished on the server, and needs to be relayed to all clients
      {
      // Reloads the fields from the soldier so the relayed copy carries the name as it is now
      // stored.
      this.setDataToWrite(soldier);
      // Flipping the flag makes receiving clients resolve the id through getEntityByIdClient.
      // Clearing shouldRelay stops them from relaying it again.
      sentFromServer = !sentFromServer;
      shouldRelay = false;
      CatapultMod.proxy.sendPacketToAllClientsTracking(soldier, this);
      }
    }

  }
