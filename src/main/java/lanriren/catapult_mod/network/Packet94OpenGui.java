package lanriren.catapult_mod.network;

import cpw.mods.fml.common.network.FMLNetworkHandler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lanriren.catapult_mod.CatapultMod;

/**
 * asks the server to open a gui at a position for the sending player
 */
public class Packet94OpenGui extends PacketCat
{

public int posX;
public int posY;
public int posZ;
public int guiID;

public Packet94OpenGui()
  {
  packetType = 94;
  }

/**
 * Position comes first, then the id, matching the write order.
 */
public void setParams(int x, int y, int z, int guiID)
  {
  this.posX = x;
  this.posY = y;
  this.posZ = z;
  this.guiID = guiID;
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
    data.writeInt(guiID);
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
    guiID = data.readInt();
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
    // The id and position are passed on unchanged; the mod's gui handler decides what they open.
    FMLNetworkHandler.openGui(player, CatapultMod.instance, guiID, world, posX, posY, posZ);
    }
  }

}
