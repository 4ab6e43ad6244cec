package lanriren.catapult_mod.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.kingdom.soldier.SoldierBase;
import lanriren.catapult_mod.utility.InventoryHelper;

import unnamed.ItemStack;

public class Packet32SoldierInventory extends PacketSoldier
{

ItemStack[] inventory;
SoldierBase soldier;

public Packet32SoldierInventory()
  {
  packetType = 32;
  }

@Override
public void setDataToWrite(Object...datas)
  {
  soldier = (SoldierBase) datas[0];
  soldierEntityID = soldier.entityId;
  }

@Override
public void writeDataToStream(DataOutputStream data)
  {
  try
    {
    data.writeInt(soldierEntityID);
    InventoryHelper.instance().writeInventoryToStream(soldier.inventory, data);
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
    soldierEntityID = data.readInt();
    inventory = InventoryHelper.instance().readDataStream(data);
    } catch (IOException e)
    {
    e.printStackTrace();
    }
  }

@Override
public void execute()
  {
  if(world!=null && world.isRemote)
    {
    SoldierBase soldier = (SoldierBase) CatapultMod.proxy.getEntityByIdClient(world, soldierEntityID);
    if(soldier!=null)
      {
      for(int i = 0; i < inventory.length; i++)
        {
        soldier.inventory.setInventorySlotContents(i, inventory[i]);
        }
      }
    return;
    }
  }

}
