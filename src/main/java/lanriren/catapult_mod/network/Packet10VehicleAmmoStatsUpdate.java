/*
 * Moves one ammo-status entry for a vehicle as a bq, keyed by the vehicle's k value. execute picks
 * the client or server entity lookup by world.I and passes the tag to
 * ammoStatus.setSingleEntryFromTag. On the side where world.I is false, it then forwards the
 * packet to every client tracking the vehicle.
 */
package lanriren.catapult_mod.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.vehicle.VehicleBase;

import unnamed.bq;

public class Packet10VehicleAmmoStatsUpdate extends PacketCat
{

public Packet10VehicleAmmoStatsUpdate()
    {
    this.packetType=10;
    }

int id;
bq updateTag;

@Override
public void setDataToWrite(Object... datas)
    {    
    this.id = ((VehicleBase)datas[0]).k;    
    // The tag reference is stored, not copied, so any changes made to it before writing reach the
    // stream.
    this.updateTag = (bq)datas[1];    
    }

@Override
public void writeDataToStream(DataOutputStream data)
    {
    try
        {
        data.writeInt(this.id);
        // The ID goes before the tag, and readDataStream reads them in that same order.
        this.writeNBTTagCompound(this.updateTag, data);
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
        this.id = data.readInt();
        this.updateTag = this.readNBTTagCompound(data);
        } 
    catch (IOException e)
        {
        e.printStackTrace();
        }
    }

@Override
public void execute()
    {    
    VehicleBase vehicle;
    if(this.world.I)
        {
        vehicle=(VehicleBase) CatapultMod.proxy.getEntityByIdClient(this.world, this.id);
        }
    else
        {
        vehicle=(VehicleBase) CatapultMod.proxy.getEntityByIdServer(this.world, this.id);
        }
    if(vehicle!=null)
        {        
        vehicle.ammoStatus.setSingleEntryFromTag(this.updateTag);
        // Only the server-lookup side forwards, so copies applied on the other side are not sent
        // again.
        if(!this.world.I)
            {
            CatapultMod.proxy.sendPacketToAllClientsTracking(vehicle, this);
            }
        }
    }

}
