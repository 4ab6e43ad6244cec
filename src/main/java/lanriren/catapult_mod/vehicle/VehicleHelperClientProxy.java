/*
 * Client-side proxy that reads the keyboard to steer vehicles and opens vehicle GUIs.
 * checkForInput samples the movement keys into two direction fields, which getForwardMotion and
 * getStrafeMotion then return, so those getters reflect the latest checkForInput call.
 * checkForTurretInput changes pitch, yaw, power and ammo selection on the given vehicle directly.
 * It sends Packet04VehicleCommand through CatapultMod.proxy for fire (command 2) and dismount
 * (command 1). handleInteraction opens GUI 0 or 1 depending on player.ah(), and renderOverlay
 * passes the constructor-built overlay to GuiVehicleOverlay.
 */
package lanriren.catapult_mod.vehicle;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.network.FMLNetworkHandler;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.KeyBindHelper;
import lanriren.catapult_mod.gui.GuiVehicleOverlay;
import lanriren.catapult_mod.network.Packet04VehicleCommand;

import unnamed.ModLoader;
import unnamed.aoj;
import unnamed.qx;
import unnamed.yc;

/**
 * CLIENT version of the VehicleHelper class.  handles client-side only pieces and functions
 */
public class VehicleHelperClientProxy extends VehicleHelperCommonProxy
{  
public VehicleBase vehicle;
private Minecraft mc = ModLoader.getMinecraftInstance();
private yc world;
/**
 * Refreshed on every checkForTurretInput call and used as the sender value in both packets.
 */
private qx thePlayer;

public VehicleHelperClientProxy()
    {
    super();
    mc = ModLoader.getMinecraftInstance();
    this.overlay = new GuiVehicleOverlay();
    }

/**
 * Handles the interaction with the vehicle(s); sneaking players get a different GUI
 */
@Override
public boolean handleInteraction(qx interactingPlayer,  VehicleBase veh)
    {    
    // Any null prints a message and still returns true, with no GUI opened.
    if(interactingPlayer==null || veh==null || veh.p==null || interactingPlayer.p==null){System.out.println("weird null shit @ handleInteraction"); return true;}
    if(CatapultMod.instance==null){System.out.println("null MOD @ handleInteraction"); return true;}
    // ah() false opens GUI 0 and true opens GUI 1; both pass veh.k as the first coordinate.
    if(!interactingPlayer.ah())
        {
        FMLNetworkHandler.openGui(interactingPlayer, CatapultMod.instance, 0, interactingPlayer.p, veh.k, 0, 0);
        }
    else
        {
        FMLNetworkHandler.openGui(interactingPlayer, CatapultMod.instance, 1, interactingPlayer.p, veh.k, 0, 0);
        }
    return true;
    }

/**
 * Call to render an overlay for the specified vehicle.
 */
@Override
public void renderOverlay(VehicleBase vehicle)
    {
    GuiVehicleOverlay.renderOverlay(FMLClientHandler.instance().getClient(), this.overlay, vehicle);
    }

/**
 * Check method for sneaking from input
 */
@Override
public boolean checkForSneak()
    {
    isSneakDown = false;    
    // The key code is read from mc.y.M.d on every call, and the result is cached in isSneakDown.
    isSneakDown = Keyboard.isKeyDown(mc.y.M.d);
    return isSneakDown;
    }

private int forwardMotionDirection = 0;
private int strafeMotionDirection = 0;
private boolean isSneakDown = false;
@Override
public boolean checkForInput()
    {
    boolean input = false;
    // Both directions reset every call, so releasing the keys stops motion. Later checks win:
    // holding forward and back gives -1, and holding left and right gives 1.
    forwardMotionDirection = 0;
    strafeMotionDirection = 0;
    if(Keyboard.isKeyDown(mc.y.E.d))
        {
        input = true;
        forwardMotionDirection = 1;
        }//forward
    if(Keyboard.isKeyDown(mc.y.G.d))
        {
        input = true;
        forwardMotionDirection = -1;
        }//back
    if(Keyboard.isKeyDown(mc.y.F.d))//left
        {
        input = true;
        strafeMotionDirection = -1;
        }//left
    if(Keyboard.isKeyDown(mc.y.H.d))//right
        {
        input = true;
        strafeMotionDirection = 1;
        }//right
    return input;
    }
@Override
public int getForwardMotion(){return forwardMotionDirection;}

@Override
public int getStrafeMotion(){return strafeMotionDirection;}

@Override
public boolean checkForTurretInput(VehicleBase vehicle)
    {
    thePlayer = FMLClientHandler.instance().getClient().g;
    aoj fireAngles = vehicle.getFireAngles();
    boolean input = false;
    // Returns false before reading any key when getClient().r is non-null. thePlayer has already
    // been updated by then.
    if(FMLClientHandler.instance().getClient().r!=null){return false;}
    if(Keyboard.isKeyDown(KeyBindHelper.keyPitchUp.d))
        {
        input=true;
        // Pitch steps by one degree and clamps. At max minus 0.5 it is set exactly to
        // turretMaxPitch. fireAngles is read once, so holding up and down together ends with the
        // down value applied from the original pitch.
        if(fireAngles.d + 1 <= vehicle.turretMaxPitch)
            {
            vehicle.pitchVehicleTurret((float)fireAngles.d + 1.0f);
            }
        else
            {
            vehicle.pitchVehicleTurret(vehicle.turretMaxPitch);
            }
        }//up
    if(Keyboard.isKeyDown(KeyBindHelper.keyPitchDown.d))
        {
        input=true;
        if(fireAngles.d - 1 >= vehicle.turretMinPitch)
            {
            vehicle.pitchVehicleTurret((float)fireAngles.d - 1.0f);
            }
        else
            {
            vehicle.pitchVehicleTurret(vehicle.turretMinPitch);
            }
        }//down
    if(Keyboard.isKeyDown(KeyBindHelper.keyYawLeft.d))
        {
        input=true;
        // Yaw steps by one degree with no clamping here.
        vehicle.turnVehicleTurret(vehicle.aimYaw-1);
        }//left
    if(Keyboard.isKeyDown(KeyBindHelper.keyYawRight.d))
        {
        input=true;
        vehicle.turnVehicleTurret(vehicle.aimYaw+1);
        }//right
    if(Keyboard.isKeyDown(KeyBindHelper.keyPowerUp.d))
        {
        input=true;
        // Power steps by one and stays within aimPowerMin and aimPowerMax.
        if(vehicle.aimPower<vehicle.aimPowerMax)
            {
            vehicle.setAimPower(vehicle.aimPower+1);
            }
        }//power up
    if(Keyboard.isKeyDown(KeyBindHelper.keyPowerDown.d))
        {
        input=true;
        if(vehicle.aimPower > vehicle.aimPowerMin)
            {
            vehicle.setAimPower(vehicle.aimPower-1);
            }
        }//power down
    if(KeyBindHelper.keyAmmoType.c())//cycle ammo
        {
        input = true;
        // fireType wraps around: with five entries it runs 0, 1, 2, 3, 4, 0.
        if(vehicle.fireType < vehicle.getAmmoEntrySize()-1)
            {
            vehicle.fireType++;
            }
        else
            {
            vehicle.fireType=0;
            }
        }
    if(KeyBindHelper.keyFireMissile.c())//fire
        {
        // While a shot is in progress, this returns at once, which also skips the dismount check
        // for this call. Firing never sets input to true.
        if(vehicle.isFiring){return input;}        
        Packet04VehicleCommand pkt042 = new Packet04VehicleCommand();
        // Command 2 carries vehicle.k and thePlayer.k with sentFromServer true and shouldRelay
        // false. The dismount packet uses command 1 with both flags reversed.
        pkt042.setDataToWrite(vehicle.k, 2, thePlayer.k);
        pkt042.sentFromServer = true;
        pkt042.shouldRelay = false;
        CatapultMod.proxy.sendPacketToServer(pkt042);
        }
    if(KeyBindHelper.keyDismount.c())//dismount
        {
        Packet04VehicleCommand pkt04 = new Packet04VehicleCommand();
        pkt04.setDataToWrite(vehicle.k, 1, thePlayer.k);
        pkt04.sentFromServer = false;
        pkt04.shouldRelay = true;
        CatapultMod.proxy.sendPacketToServer(pkt04);
        }
    return input;
    }

}
