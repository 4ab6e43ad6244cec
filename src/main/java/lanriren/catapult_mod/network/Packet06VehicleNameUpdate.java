/*
 * Syncs a vehicle's name, keyed by the vehicle's k value. The name is wrapped in a bq under the
 * key "n" and written with PacketCat's NBT helper after the int ID. execute picks the client or
 * server entity lookup by world.I and sets vehicleName. On the side where world.I is false, it
 * then sends the packet on to every client tracking the vehicle.
 */
package lanriren.catapult_mod.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.vehicle.VehicleBase;

import unnamed.bq;

public class Packet06VehicleNameUpdate extends PacketCat
{

public Packet06VehicleNameUpdate()
    {
    this.packetType=6;
    }

String name = "";
int id = 0;

@Override
public void setDataToWrite(Object... datas)
    {	
	VehicleBase vehicle = (VehicleBase) datas[0];
	this.id = vehicle.k;
	this.name = vehicle.vehicleName;
    }

@Override
public void writeDataToStream(DataOutputStream data)
    {
    // A fresh tag is built on each write, so the name is taken from the field at the moment of
    // sending.
    bq tag = new bq();
    tag.a("n", this.name);
    try{
    data.writeInt(this.id);
    this.writeNBTTagCompound(tag, data);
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
        bq tag = this.readNBTTagCompound(data);
        // The key "n" must match the one used when writing; a read error leaves the name at its
        // previous value.
        this.name = tag.i("n");
        } 
    catch (IOException e)
        {
        e.printStackTrace();
        }
    }

@Override
public void execute()
    {    
	VehicleBase vehicle =null;
    if(this.world.I)
        {
        vehicle = (VehicleBase) CatapultMod.proxy.getEntityByIdClient(this.world, this.id);
        }
    else
        {
        vehicle = (VehicleBase) CatapultMod.proxy.getEntityByIdServer(this.world, this.id);
        }
    if(vehicle==null)
        {        
        return;
        }
    vehicle.vehicleName = this.name;
    // Only the branch that used getEntityByIdServer rebroadcasts, so a copy executed on the other
    // side ends here.
    if(!this.world.I)
        {
        CatapultMod.proxy.sendPacketToAllClientsTracking(vehicle, this);
        }
    }

}
