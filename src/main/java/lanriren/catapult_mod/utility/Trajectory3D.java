/*
 * Steps a projectile forward tick by tick and records each position in movePositions. setup3D sets
 * the position, motion, rocket flag and fuse. Each simulateTick moves by the current motion,
 * scales it by accelPerTick and DRAG_WORLD, and once gravity applies, adds GRAVITY to
 * gravityCurrent and subtracts the total from motY, so the fall speeds up each tick.
 */
package lanriren.catapult_mod.utility;

import java.util.ArrayList;

import lanriren.catapult_mod.Pos3f;
import lanriren.catapult_mod.Trig;

public class Trajectory3D
{

public final static float GRAVITY = 0.0065F;
public final static float DRAG_WORLD = 0.996F;
public final static float TERMINAL_VELOCITY = 4.0F;

/**
 * Accumulates across ticks and is not reset by setup3D.
 */
public float gravityCurrent = 0f;
public float accelPerTick = 1.0f;
boolean isRocket;
int fuseTime;
public double z, x, y;
public double motZ, motX, motY;
float velocity;
public ArrayList movePositions = new ArrayList();

public void setup3D(double pX, double pY, double pZ, double mX, double mY, double mZ, boolean rocket, int fuseTime)
  {
  this.isRocket =rocket;
  this.fuseTime = fuseTime;
  this.x = pX;
  this.y = pY;
  this.z = pZ;
  this.motX = mX;
  this.motY = mY;
  this.motZ = mZ;
  }

public void setup3D(Pos3f origin, Pos3f launchVector, boolean rocket, int fuseTime)
  {
  this.setup3D(origin.x, origin.y, origin.z, launchVector.x, launchVector.y, launchVector.z, rocket, fuseTime);
  }

public void simulateTick()
  {
  if(isRocket)
    {
    if(fuseTime>0)
      {
      --fuseTime;
      // While the fuse burns, motion grows by 1.02 and then shrinks by 0.996, a net factor of
      // about 1.016 per tick.
      accelPerTick = 1.02f;
      }
    else
      {
      accelPerTick = 1.0f;
      }
    }
  x+=motX;
  y+=motY;
  z+=motZ;
  // Velocity is taken before this tick's scaling.
  velocity = Trig.getVelocity(motX, motY, motZ);
  this.motX*=accelPerTick;
  this.motY*=accelPerTick;
  this.motZ*=accelPerTick;
  this.motX*=DRAG_WORLD;
  this.motY*=DRAG_WORLD;
  this.motZ*=DRAG_WORLD;

  // Gravity starts only once a rocket's fuse is spent; for example the first three such ticks
  // subtract 0.0065, 0.013 and 0.0195 from motY.
  if(!isRocket || (isRocket && fuseTime<=0))
    {
    gravityCurrent+=GRAVITY;
    this.motY -=gravityCurrent;
    }

  this.movePositions.add(new Pos3f(x, y, z));
  }

}
