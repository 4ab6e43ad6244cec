/*
 * Sends only a soldier's k value. When sentFromServer is set, execute looks the soldier up through
 * the proxy's client lookup and calls bH on it. Otherwise it prints an error line to standard
 * output and does nothing more.
 */
package lanriren.catapult_mod.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.kingdom.soldier.SoldierBase;

public class Packet31SoldierSwing extends PacketSoldier
{

public Packet31SoldierSwing()
    {
    super();
    this.packetType=31;
    }

@Override
public void setDataToWrite(Object... datas)
    {
    // Null or empty datas leaves soldierEntityID at its current value.
    if(datas==null || datas.length==0){return;}
    SoldierBase soldier = (SoldierBase) datas[0];
    this.soldierEntityID = soldier.k;    
    }

@Override
public void writeDataToStream(DataOutputStream data)
    {
    try
        {
        // The payload is a single int, 4 bytes.
        data.writeInt(this.soldierEntityID);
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
        } 
    catch (IOException e)
        {
        e.printStackTrace();
        }    
    }

@Override
public void execute()
    {
    // This branches on the sentFromServer flag rather than on world.I, so the flag's value when
    // execute runs decides which path is taken.
    if(this.sentFromServer)
        {
        // The null world check is made only on this branch, before the client lookup.
        if(this.world==null){return;}
        SoldierBase soldier = (SoldierBase) CatapultMod.proxy.getEntityByIdClient(this.world, this.soldierEntityID);
        if(soldier!=null)
            {
            soldier.bH();
            }        
        }
    else
        {
        System.out.println("ERROR: receiving a soldier swing packet ON SERVER");
        }
    }

}
