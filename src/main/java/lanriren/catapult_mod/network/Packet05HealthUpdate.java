/*
 * Pushes a vehicle's health value, keyed by its instance ID. The constructor presets
 * sentFromServer to true, and execute applies the health only while that flag is set. It finds the
 * vehicle through the proxy's client lookup and passes the health to setVehicleHealth.
 */
package lanriren.catapult_mod.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.vehicle.VehicleBase;

public class Packet05HealthUpdate extends PacketCat
{

public int vehicleInstanceID = 0;
public float health = 0;

public Packet05HealthUpdate()
    {
    this.packetType=5;
    this.sentFromServer=true;
    }

@Override
public void readDataStream(DataInputStream dataStream)
    {
    try
        {
        // The stream is one int followed by one float, 8 bytes in all.
        this.vehicleInstanceID = dataStream.readInt();        
        this.health = dataStream.readFloat();        
        } 
    catch (IOException e)
        {
        e.printStackTrace();
        }    
    }

@Override
public void setDataToWrite(Object... datas)
    {
    // datas[1] must be a Float: 20.0f passes the cast, but a Double such as 20.0 throws
    // ClassCastException.
    this.vehicleInstanceID = (Integer)datas[0]; 
    this.health = (Float)datas[1];    
    }

@Override
public void writeDataToStream(DataOutputStream dataStream)
    {
    try
        {
        dataStream.writeInt(this.vehicleInstanceID);
        dataStream.writeFloat(this.health);        
        } 
    catch (IOException e)
        {
        e.printStackTrace();
        }    
    }

@Override
public void execute()
    {    
    if(sentFromServer)
        {
    	VehicleBase veh = (VehicleBase)CatapultMod.proxy.getEntityByIdClient(this.world, this.vehicleInstanceID);
        if(veh==null)
            {                
            return;
            }
        veh.setVehicleHealth(this.health);
        }    
    }

}
