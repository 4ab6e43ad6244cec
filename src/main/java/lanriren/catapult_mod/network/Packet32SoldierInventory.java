/*
 * Carries a soldier's inventory between sides and copies it slot by slot into the matching soldier
 * entity. setDataToWrite keeps the soldier. writeDataToStream sends its id and then the inventory
 * as InventoryHelper encodes it, and readDataStream rebuilds the id and an array of stacks in that
 * order. execute applies them only when world.I holds.
 */
package lanriren.catapult_mod.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.kingdom.soldier.SoldierBase;
import lanriren.catapult_mod.utility.InventoryHelper;

import unnamed.ur;

public class Packet32SoldierInventory extends PacketSoldier
{

/**
 * Filled only by readDataStream; its indexes line up with the soldier's inventory slots.
 */
ur[] inventory;
SoldierBase soldier;

public Packet32SoldierInventory()
  {
  packetType = 32;
  }

@Override
public void setDataToWrite(Object...datas)
  {
  soldier = (SoldierBase) datas[0];
  soldierEntityID = soldier.k;
  }

@Override
public void writeDataToStream(DataOutputStream data)
  {
  try
    {
    data.writeInt(soldierEntityID);
    // The inventory is taken from the soldier here, when the packet is written, not when
    // setDataToWrite ran.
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
  if(world!=null && world.I)
    {
    // An id that finds no entity leaves the packet without effect.
    SoldierBase soldier = (SoldierBase) CatapultMod.proxy.getEntityByIdClient(world, soldierEntityID);
    if(soldier!=null)
      {
      for(int i = 0; i < inventory.length; i++)
        {
        soldier.inventory.a(i, inventory[i]);
        }
      }
    return;
    }
  }

}
