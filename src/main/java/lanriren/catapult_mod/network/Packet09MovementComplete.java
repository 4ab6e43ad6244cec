/*
 * Carries a vehicle's full movement state, keyed by veh.k: position as floats, yaw, pitch, and
 * forward and strafe velocity. execute drops the packet when no vehicle is found or when yaw is
 * NaN or infinite. Otherwise it passes position and angles to veh.a and position to veh.b. It then
 * brings the received yaw to within 360 of veh.z before storing yaw, pitch and both velocities. A
 * packet not from the server, with relaying allowed, is forwarded to players around the vehicle
 * except the originator.
 */
package lanriren.catapult_mod.network;

import cpw.mods.fml.common.network.Player;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.vehicle.VehicleBase;

import unnamed.qx;

public class Packet09MovementComplete extends PacketCat
{

public int vehicleInstanceID = 0;
public float posX = 0;
public float posY = 0;
public float posZ = 0;
public float yaw = 0; 
public float pitch = 0;
public float forwardVelocity = 0;
public float strafeVelocity = 0;

public Packet09MovementComplete()
    {
    this.packetType=9;
    }

@Override
public void setDataToWrite(Object... datas)
    {
	VehicleBase veh = (VehicleBase) datas[0];
    this.vehicleInstanceID=veh.k;
    // Narrowing to float rounds large coordinates: for example, 100000.3 is stored as
    // 100000.296875.
    this.posX = (float)veh.t;
    this.posY = (float)veh.u;
    this.posZ = (float)veh.v;
    this.yaw = veh.z;
    this.pitch=veh.A;
    this.forwardVelocity = veh.forwardVelocity;
    this.strafeVelocity = veh.strafeVelocity;    
    }

@Override
public void writeDataToStream(DataOutputStream data)
    {
    try
        {
        // The stream is one int followed by seven floats, 32 bytes in all, and readDataStream
        // reads them in the same order.
        data.writeInt(this.vehicleInstanceID);
        data.writeFloat(this.posX);
        data.writeFloat(this.posY);
        data.writeFloat(this.posZ);
        data.writeFloat(this.yaw);
        data.writeFloat(this.pitch);
        data.writeFloat(this.forwardVelocity);
        data.writeFloat(this.strafeVelocity);        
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
        this.vehicleInstanceID = data.readInt();
        this.posX = data.readFloat();
        this.posY = data.readFloat();
        this.posZ = data.readFloat();
        this.yaw = data.readFloat();
        this.pitch = data.readFloat();
        this.forwardVelocity = data.readFloat();
        this.strafeVelocity = data.readFloat();        
        } 
    catch (IOException e)
        {
        e.printStackTrace();
        }
    }

@Override
public void execute()
    {
	VehicleBase veh = (VehicleBase) this.world.a(this.vehicleInstanceID);
    // Without this check, an infinite yaw would make the while loops below run forever, because
    // infinity minus 360 is still infinity.
    if(veh==null || Float.isInfinite(this.yaw) || Float.isNaN(this.yaw))
        {        
        return;
        }    
    veh.a(this.posX, this.posY, this.posZ, this.yaw, this.pitch);
    veh.b(this.posX, this.posY, this.posZ);
    // Java's % keeps the sign of the left operand. With veh.z 10 and yaw 800, the difference 790
    // becomes 70, giving 80. With yaw -800, the difference -810 becomes -90, giving -80.
    if(Math.abs(this.yaw-veh.z)>360){this.yaw = veh.z + (this.yaw-veh.z)%360;}
    while(veh.z<this.yaw && this.yaw-veh.z>360){this.yaw-=360;}
    while(veh.z>this.yaw && veh.z-this.yaw>360){this.yaw+=360;}
    // These assignments come after the veh.a call, so they are the last values written to z and A.
    veh.z = this.yaw;
    veh.A = this.pitch;    
    veh.forwardVelocity=this.forwardVelocity;
    veh.strafeVelocity=this.strafeVelocity;
    
    if(!this.sentFromServer && this.shouldRelay)
        {
        // The flag is marked before forwarding so that this instance cannot be relayed twice.
        this.sentFromServer = true;
        qx player = CatapultMod.proxy.getPlayerFromID(veh.p, this.originatingPlayerEntityID);
        CatapultMod.proxy.sendPacketToPlayersAroundVehicleExcept(veh, this, (Player)player);        
        }
    }

}
