/*
 * Syncs a vehicle's forward and strafe input, each packed into a single byte and keyed by the
 * vehicle's instance number. execute copies both directions into the vehicle and raises
 * hasInputChanged. If the packet was not sent from the server and relaying is allowed, it is
 * forwarded to nearby players other than the originator.
 */
package lanriren.catapult_mod.network;

import cpw.mods.fml.common.network.Player;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.vehicle.VehicleBase;

import unnamed.qx;

public class Packet03VehicleInputUpdate extends PacketCat
{
public Packet03VehicleInputUpdate()
    {
    this.packetType=3;
    }

public int vehicleInstanceID = 0;
public byte forwardDirection = 0;
public byte strafeDirection = 0;

@Override
public void readDataStream(DataInputStream dataStream)
    {
    try
        {
        this.vehicleInstanceID = dataStream.readInt();
        this.forwardDirection = dataStream.readByte();
        // The stream holds one int and two bytes, 6 bytes in all, in the same order as
        // writeDataStream.
        this.strafeDirection = dataStream.readByte();
        } 
    catch (IOException e)
        {
        e.printStackTrace();
        }    
    }

@Override
public void setDataToWrite(Object... datas)
    {
    Object obj = datas[0];
    VehicleBase veh = (VehicleBase)obj;
    // With a null vehicle, all three fields stay at 0.
    if(veh!=null)
        {
        this.vehicleInstanceID = veh.getInstanceNumber();
        // The cast to byte keeps only values from -128 to 127 unchanged: 1 stays 1, while 200
        // becomes -56.
        this.forwardDirection = (byte) veh.forwardMotionDirection;
        this.strafeDirection = (byte) veh.strafeMotionDirection;
        }
    }

@Override
public void writeDataToStream(DataOutputStream dataStream)
    {
    try
        {
        dataStream.writeInt(this.vehicleInstanceID);
        dataStream.writeByte(this.forwardDirection);
        dataStream.writeByte(this.strafeDirection);
        } 
    catch (IOException e)
        {
        e.printStackTrace();
        }    
    }

@Override
public void execute()
    {
	VehicleBase veh = (VehicleBase)this.world.a(this.vehicleInstanceID);
    if(veh==null)
        {        
        return;
        }    
    veh.forwardMotionDirection = this.forwardDirection;
    veh.strafeMotionDirection = this.strafeDirection;
    // The flag is raised on every applied packet, even when the new directions equal the old ones.
    veh.hasInputChanged = true;
    qx player = CatapultMod.proxy.getPlayerFromID(veh.p, this.originatingPlayerEntityID);
    if(!this.sentFromServer && this.shouldRelay)
        {
        this.sentFromServer = true;//so we don't re-send this loop
        // Unlike the other vehicle packets, this relay goes through
        // sendPacketToNearbyPlayersExcept with a fixed 250, not through a send around the vehicle.
        CatapultMod.proxy.sendPacketToNearbyPlayersExcept(this, 250, (Player)player);
        }
    }

}
