/*
 * Carries a vehicle's turret aim (yaw, pitch, power) and its fire type. setDataToWrite copies
 * these from a VehicleBase, and the stream methods move six fields in one fixed order. execute
 * applies them to the vehicle found by its instance ID. If the packet was not sent from the server
 * and relaying is allowed, execute marks it server-sent and forwards it to players around the
 * vehicle, leaving out the player it came from.
 */
package lanriren.catapult_mod.network;

import cpw.mods.fml.common.network.Player;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.vehicle.VehicleBase;

import unnamed.qx;

public class Packet02VehicleFireParam extends PacketCat
{
public int vehicleInstanceID;
public int entityID;
public Packet02VehicleFireParam()
    {
    this.packetType=2;
    }

public float aimYaw = 0;
public float aimPitch = 0;
public int aimPower = 0;
public int fireType = -1;

@Override
public void setDataToWrite(Object... datas)
    {
	VehicleBase veh = (VehicleBase) datas[0];
    // Two IDs are packed, but execute looks the vehicle up by vehicleInstanceID alone.
    this.entityID = veh.k;
    this.vehicleInstanceID = veh.getInstanceNumber();
    this.aimYaw = (float) veh.desiredYaw;
    this.aimPitch = veh.desiredPitch;
    this.aimPower=veh.getAimPower();
    this.fireType = veh.fireType;    
    // sentFromServer becomes the negation of veh.p.I, and execute relays only while it is false.
    this.sentFromServer = !veh.p.I ? true: false;
    }

@Override
public void readDataStream(DataInputStream data)
    {    
    try
        {
        // The read order must match writeDataToStream exactly: int, int, float, float, int, int,
        // which is 24 bytes in all.
        this.entityID = data.readInt();
        this.vehicleInstanceID = data.readInt();
        this.aimYaw = data.readFloat();
        this.aimPitch = data.readFloat();
        this.aimPower=data.readInt();
        this.fireType = data.readInt();
        } 
    catch (IOException e)
        {
        // On a read error, any fields not yet read keep their current values, for example fireType
        // stays -1 on a fresh packet.
        e.printStackTrace();
        }
    }

@Override
public void writeDataToStream(DataOutputStream data)
    {
    try
        {
        data.writeInt(this.entityID);
        data.writeInt(this.vehicleInstanceID);        
        data.writeFloat(this.aimYaw);
        data.writeFloat(this.aimPitch);
        data.writeInt(this.aimPower);
        data.writeInt(this.fireType);
        } 
    catch (IOException e)
        {
        e.printStackTrace();
        }
    }

@Override
public void execute()
    {
	VehicleBase vehicle = (VehicleBase) this.world.a(this.vehicleInstanceID);
    // If the lookup gives null, the packet is dropped without effect.
    if(vehicle==null)
        {        
        return;
        }
    vehicle.pitchVehicleTurret(this.aimPitch);
    vehicle.turnVehicleTurret(this.aimYaw);
    vehicle.setAimPower(this.aimPower);
    vehicle.fireType = this.fireType;
    if(!this.sentFromServer && this.shouldRelay)
        {
        // The flag is set before forwarding so that this instance cannot pass the relay check a
        // second time.
        this.sentFromServer = true;
        qx player = CatapultMod.proxy.getPlayerFromID(vehicle.p, this.originatingPlayerEntityID);
        // The player from originatingPlayerEntityID is excluded, so the sender does not get its
        // own aim back.
        CatapultMod.proxy.sendPacketToPlayersAroundVehicleExcept(vehicle, this, (Player)player);        
        }
    }

}
