/*
 * Keyboard-driven movement reader marked @Deprecated. It polls LWJGL key state for five key codes
 * taken from mc.y. checkForSneak reads one code. checkForInput turns four codes into forward and
 * strafe directions of -1, 0 or 1, stored in fields. getForwardMotion and getStrafeMotion only
 * return those fields, so checkForInput must run first to refresh them.
 */
package lanriren.catapult_mod.vehicle;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

import unnamed.ModLoader;

@Deprecated
public class VehicleMovementHelper
    {

    private Minecraft mc = null;
    
    private VehicleBase catObj;
    
    private int forwardMotionDirection = 0;
    
    private int strafeMotionDirection = 0;
    
    private boolean isSneakDown = false;
    
    public VehicleMovementHelper(VehicleBase cat)
        {
        // The Minecraft instance is fetched once here and reused for every key lookup.
        mc = ModLoader.getMinecraftInstance();
        catObj = cat;
        }
    
    public boolean checkForSneak()
        {
        isSneakDown = false;
        isSneakDown = Keyboard.isKeyDown(mc.y.M.d);    
        return isSneakDown;
        }
    
    public boolean checkForInput()
        {
        boolean input = false;
        // Both directions reset to 0 on each call, so a released key stops motion at once.
        this.forwardMotionDirection = 0;
        this.strafeMotionDirection = 0;    
        
        if (Keyboard.isKeyDown(mc.y.E.d))
            {
            input = true;
            this.forwardMotionDirection = 1;
            }
        // Later checks overwrite earlier ones. With both forward keys held the result is -1, and
        // with both strafe keys held it is 1.
        if (Keyboard.isKeyDown(mc.y.G.d))
            {
            input = true;
            this.forwardMotionDirection = -1;
            }
        if (Keyboard.isKeyDown(mc.y.F.d))
            {
            input = true;
            this.strafeMotionDirection = -1;
            }
        if (Keyboard.isKeyDown(mc.y.H.d))
            {
            input = true;
            this.strafeMotionDirection = 1;
            }
        
        return input;
        }
    
    public int getForwardMotion()
        {
        return this.forwardMotionDirection;
        }
    
    public int getStrafeMotion()
        {
        return this.strafeMotionDirection;
        }
    
    
    }
