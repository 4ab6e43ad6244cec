/*
 * One-shot steering toward a target point. setMoveTo stores the point and arms shouldMove.
 * moveFromPath clears the flag and, unless the vehicle is already within about 0.0005 of the
 * point, feeds it one input. It turns if the target's bearing is off by more than 4 degrees either
 * side of the 180 test point, and drives forward otherwise. Movement continues only if setMoveTo
 * is called again before each moveFromPath.
 */
package lanriren.catapult_mod.vehicle;

import lanriren.catapult_mod.Trig;

import unnamed.ke;
import unnamed.lq;

public class VehiclePathMoveHelper
    {

    public VehicleBase vehicle;
    
    public VehiclePathMoveHelper(VehicleBase vehicle)
        {
        this.vehicle = vehicle;
        // The target starts at the vehicle's own position, with shouldMove false until setMoveTo
        // is called.
        this.posX = vehicle.t;
        this.posY = vehicle.u;
        this.posZ = vehicle.v;
        }

    private double  posX;
    private double  posY;
    private double  posZ;
    
    private boolean shouldMove = false;
    
    public boolean shouldMove() 
        {
        return shouldMove;
        }
    
    public void setMoveTo(double par1, double par3, double par5)
        {
        posX = par1;
        posY = par3;
        posZ = par5;
        shouldMove = true;
        }
    
    public void moveFromPath()
        {
        if(shouldMove)
            {
            // The flag is cleared before the distance check, so one setMoveTo yields at most one
            // input.
            this.shouldMove = false;
            
            int yOffset = ke.c(vehicle.D.b+0.5);
            double xDist = posX - vehicle.t;
            // yDist holds the Z difference and zDist the Y difference from ke.c(vehicle.D.b +
            // 0.5). The sum of squares does not depend on the order.
            double yDist = posZ - vehicle.v;
            double zDist = posY - yOffset;
            double distanceSquared = xDist * xDist + zDist * zDist + yDist * yDist;
            
            // The threshold is 0.0005 squared, so only near-exact arrival skips the input.
            if (distanceSquared >= 2.500000277905201E-7D)//if still far enough away to move, not yet at point
                {
                int yawDir = this.getTurnDirectionTowards(vehicle, posX, posY, posZ);
                if(yawDir!=0)
                    {
                    // Turning and driving are exclusive: a turn sends no forward input, and
                    // forward is sent only when no turn is needed.
                    vehicle.setInputFromExternal(yawDir, 0);
                    }
                else
                    {
                    vehicle.setInputFromExternal(0,1);
                    }
                }
            }
        }
    

    public float getYawTowardsTarget(lq entityFrom, double x, double y, double z)
        {
        // The bearing comes from atan2 of the Z and X differences, converted to degrees and passed
        // through Trig.wrapTo360. The y argument is not used.
        float towerDirection = (float)Math.atan2(z - entityFrom.v, x - entityFrom.t);   
        towerDirection = Trig.toDegrees(towerDirection);
        return Trig.wrapTo360(towerDirection);
        }

    public int getTurnDirectionTowards(lq entity, double x, double y, double z)
        {
        int forwardMotionDirection = 0;
        int strafeMotionDirection = 0;
        
        double towerDirection = getYawTowardsTarget(entity, x,y,z);
        float rotation = entity.z;
        rotation = Trig.wrapTo360(rotation);
        // For example, rotation 90 and target 45 give diff 45, which is below 176, so the result
        // is 1. Rotation 45 and target 90 give -45, which wraps to 315, above 184, so the result
        // is -1.
        float diff = rotation-(float)towerDirection;
        diff = Trig.wrapTo360(diff);
        
        if(diff<176.0f)//+-4 degree buffer around 180, no turn inside it
            {
            strafeMotionDirection = 1;
            }
        
        else if(diff>184.0f)
            {
            strafeMotionDirection = -1;
            }
        
        return strafeMotionDirection;
        }
    
    }
