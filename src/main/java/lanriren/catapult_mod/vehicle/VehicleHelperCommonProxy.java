/*
 * Default, input-free implementation of the vehicle helper calls. handleInteraction checks its
 * arguments and the mod instance, then opens one of two mod GUIs for the player, keyed by the
 * vehicle's k value. Every other method here returns a neutral result: no overlay, no sneak, no
 * input, zero motion and no turret input.
 */
package lanriren.catapult_mod.vehicle;

import cpw.mods.fml.common.network.FMLNetworkHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.gui.GuiVehicleOverlay;

import unnamed.qx;

public class VehicleHelperCommonProxy 
    {
    /**
     * parent vehicle
     */
    public VehicleBase vehicle;

    /**
     * Under FML's SideOnly(Side.CLIENT), this static field exists only in the client build.
     */
    @SideOnly(Side.CLIENT)
    public static GuiVehicleOverlay overlay;
    
    public VehicleHelperCommonProxy()
        {
        
        }
    
    
    /**
     * Returns true in every branch, including the early null and missing-mod exits. veh.k is
     * passed as the first coordinate argument of openGui and the other two are 0.
     */
    public boolean handleInteraction(qx player, VehicleBase veh)
        {
        if(player==null || veh==null || veh.p==null || player.p==null)
            {
            System.out.println("weird null shit @ handleInteraction");
            return true;
            }
        if(CatapultMod.instance==null)
            {
            System.out.println("null MOD @ handleInteraction");
            return true;
            }
        // GUI id 0 opens when player.ah() is false and id 1 when it is true.
        if(!player.ah() )
            {
            FMLNetworkHandler.openGui(player, CatapultMod.instance, 0, player.p, veh.k, 0,0);
            }
        else
            {
            FMLNetworkHandler.openGui(player, CatapultMod.instance, 1, player.p, veh.k, 0,0);
            }
        return true;
        }
    
    public void createOverlay(VehicleBase vehicle)
        {
        return;            
        }

    public void renderOverlay(VehicleBase vehicle) 
        {
        return;            
        }

    /**
     * Always false here because nothing sets the local before it is returned.
     */
    public boolean checkForSneak()
        {
        boolean isSneakDown = false;
        //client side...
        return isSneakDown;    
        }

    public boolean checkForInput()
        {
        boolean input = false;
        //client side...
        return input;    
        }

    /**
     * Zero forward and strafe motion match checkForInput reporting no input.
     */
    public int getForwardMotion()
        {
        return 0;    
        }

    public int getStrafeMotion()
        {
        return 0;    
        }

    public boolean checkForTurretInput(VehicleBase vehicle)
        {
        return false;
        }    
    }
