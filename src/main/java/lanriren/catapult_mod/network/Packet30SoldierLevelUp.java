/*
 * Sends a soldier's new rank as two ints: the soldier's k value and the rank. execute acts only
 * when world is non-null and world.I is true. It finds the soldier through the proxy's client
 * lookup and passes the rank to doRankUpClient.
 */
package lanriren.catapult_mod.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.kingdom.soldier.SoldierBase;

public class Packet30SoldierLevelUp extends PacketSoldier
{
public int rank = 0;

public Packet30SoldierLevelUp()
    {
    super();
    this.packetType=30;
    }

@Override
public void setDataToWrite(Object... datas)
    {
    // Null or empty datas leaves the ID and rank at their current values.
    if(datas==null || datas.length==0){return;}
    SoldierBase soldier = (SoldierBase) datas[0];
    this.soldierEntityID = soldier.k;
    this.rank=soldier.rank; 
    }

@Override
public void writeDataToStream(DataOutputStream data)
    {
    try
        {
        data.writeInt(this.soldierEntityID);
        // The stream is two ints, 8 bytes in all, in the order readDataStream expects.
        data.writeInt(this.rank);
        } 
    catch (IOException e)
        {
        e.printStackTrace();
        }    
    }

@Override
public void readDataStream(DataInputStream data)
    {
    try
        {
        this.soldierEntityID = data.readInt();
        this.rank= data.readInt();
        } 
    catch (IOException e)
        {
        e.printStackTrace();
        }    
    }

@Override
public void execute()
    {
    // The gate is world.I, not the sentFromServer flag used by Packet31SoldierSwing.
    if(this.world==null || !this.world.I){return;}
    SoldierBase soldier = (SoldierBase) CatapultMod.proxy.getEntityByIdClient(this.world, this.soldierEntityID);
    if(soldier!=null)
        {
        soldier.doRankUpClient(rank);
        }
    }

}
