/*
 * Carries a numbered command for a vehicle, together with a parameter and an interacting-player
 * ID. execute switches on the command. Commands 0 and 4 open GUIs chosen by commandParam. Command
 * 1 mounts the player and may relay. Commands 2, 5 and 6 call fireMissile. Commands 3 and 7 act
 * only while world.I is false. Any other value does nothing.
 */
package lanriren.catapult_mod.network;

import cpw.mods.fml.common.network.FMLNetworkHandler;
import cpw.mods.fml.common.network.Player;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.items.ItemVehicleRemoteControl;
import lanriren.catapult_mod.vehicle.VehicleBase;

import unnamed.bq;
import unnamed.qx;

public class Packet04VehicleCommand extends PacketCat
{

/**
 * The command goes over the wire as a single byte, so 200 comes back as -56 and falls through to
 * the default branch.
 */
public int command = 0;
public int commandParam = 0;
public int vehicleInstanceID = 0;
public int interactingPlayerID = 0;
public boolean relay = false;


public Packet04VehicleCommand()
    {
    this.packetType=4;
    }

@Override
public void readDataStream(DataInputStream dataStream)
    {
    try
        {
        // The wire order is int, byte, int, int, which is 13 bytes, and writeDataToStream must
        // match it.
        this.vehicleInstanceID = dataStream.readInt();
        this.command = dataStream.readByte();        
        this.commandParam = dataStream.readInt();
        this.interactingPlayerID = dataStream.readInt();
        } 
    catch (IOException e)
        {
        e.printStackTrace();
        }
    }

@Override
public void setDataToWrite(Object... datas)
    {
    // All three values are unboxed from Integer, so a null entry would throw. commandParam is not
    // taken from datas and keeps whatever value the field already holds.
    this.vehicleInstanceID = (Integer)datas[0]; 
    this.command = (Integer)datas[1];           
    this.interactingPlayerID = (Integer)datas[2];
    }

@Override
public void writeDataToStream(DataOutputStream dataStream)
    {
    try
        {
        dataStream.writeInt(this.vehicleInstanceID);
        dataStream.writeByte((byte)this.command);        
        dataStream.writeInt(this.commandParam);
        dataStream.writeInt(this.interactingPlayerID);
        } 
    catch (IOException e)
        {
        e.printStackTrace();
        }
    }

@Override
public void execute()
    {
    VehicleBase veh=null;
    // The acting player comes from the packet's player field; execute never reads
    // interactingPlayerID.
    qx player = this.player;
    switch(this.command)
        {
        case 0:
            // In FML's openGui the three numbers after the world are x, y and z. Here x is always
            // the vehicle ID, and commandParam picks the GUI and y: 0 gives GUI 11, 1 gives 12, 2
            // gives 17, 3 gives 2 with y 0, 4 gives 2 with y 1, 5 gives 12 with y 1. Any other
            // parameter opens nothing.
            if(this.commandParam==0)
                {
                FMLNetworkHandler.openGui(player, CatapultMod.instance, 11, this.world, this.vehicleInstanceID, 0, 0);
                }
            else if(this.commandParam==1)
                {
                FMLNetworkHandler.openGui(player, CatapultMod.instance, 12, this.world, this.vehicleInstanceID, 0, 0);
                }
            else if(this.commandParam==2)
                {
                FMLNetworkHandler.openGui(player, CatapultMod.instance, 17, this.world, this.vehicleInstanceID, 0, 0);
                }
            else if(this.commandParam==3)
                {
                FMLNetworkHandler.openGui(player, CatapultMod.instance, 2, this.world, this.vehicleInstanceID, 0, 0);
                }
            else if(this.commandParam==4)
                {
                FMLNetworkHandler.openGui(player, CatapultMod.instance, 2, this.world, this.vehicleInstanceID, 1, 0);
                }
            else if(this.commandParam==5)
                {
                FMLNetworkHandler.openGui(player, CatapultMod.instance, 12, this.world, this.vehicleInstanceID, 1, 0);
                }
            break;
        case 1:
        	veh = (VehicleBase)this.world.a(this.vehicleInstanceID);
            if(veh==null)
                {                
                return;
                }            
            veh.mount(player);
            // This uses the same relay rule as the other vehicle packets: only a packet not from
            // the server, with shouldRelay set, is forwarded, leaving out this player.
            if(!this.sentFromServer && this.shouldRelay)
                {
                this.sentFromServer = true;
                CatapultMod.proxy.sendPacketToPlayersAroundVehicleExcept(veh, this, (Player)player);  
                }
            break;
        case 2:
        	veh = (VehicleBase)this.world.a(this.vehicleInstanceID);
            if(veh==null)
                {
                return;
                }
            veh.fireMissile();
            break;
        case 3:
            // The branch runs only when world.I is false, player.bJ.g() is non-null and its b() is
            // an ItemVehicleRemoteControl. It then calls player.i() and replaces the stack's
            // "remoteID" entry with a new bq.
            if(!this.world.I && player.bJ.g()!=null && player.bJ.g().b() instanceof ItemVehicleRemoteControl)
                {
                player.i();
                player.bJ.g().a("remoteID", new bq());
                }
            break;
        case 4:
            // Unlike command 0, here commandParam is passed straight through as y for GUI 7.
            FMLNetworkHandler.openGui(player, CatapultMod.instance, 7, this.world, this.vehicleInstanceID, this.commandParam, 0); 
            break;
        case 5:
        	veh = (VehicleBase)this.world.a(this.vehicleInstanceID);
        	// This makes the same fireMissile call as command 2, except that a missing vehicle
        	// leads to break rather than return.
        	if(veh!=null)
        	    {
        	    veh.fireMissile();
        	    }
        	break;
        case 6:
        	veh = (VehicleBase)this.world.a(this.vehicleInstanceID);
        	if(veh!=null)
        	    {
        	    veh.fireMissile();
        	    }
        	break;
        case 7:
            veh = (VehicleBase)this.world.a(this.vehicleInstanceID);
            if(veh!=null)
                {
                // Repacking happens only while world.I is false, so on the other side this command
                // just finds the vehicle and stops.
                if(!this.world.I)
                    {
                    veh.repackIntoItem();
                    }
                }
            break;
        default:
        //do nothing
        break;
        }
    }

}
