// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * Turns a living entity's head and body toward another entity (md.aw()).
 */
public class LivingLookHelper
{

public md living;

public LivingLookHelper(md living)
  {
  this.living = living;
  }

/** turns toward e by at most maxYaw and maxPitch degrees */
public void a(lq e, float maxYaw, float maxPitch)
  {
  double dx = e.t - this.living.t;
  double dz = e.v - this.living.v;
  double dy = (e.u - e.M + e.O * 0.85D) - (this.living.u - this.living.M + this.living.O * 0.85D);
  float yaw = (float)(Math.atan2(-dx, dz) * 180.0D / Math.PI);
  float pitch = (float)(-Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0D / Math.PI);
  this.living.z = turn(this.living.z, yaw, maxYaw);
  this.living.A = turn(this.living.A, pitch, maxPitch);
  }

private static float turn(float from, float to, float max)
  {
  float diff = to - from;
  while(diff < -180.0F){diff += 360.0F;}
  while(diff >= 180.0F){diff -= 360.0F;}
  if(diff > max){diff = max;}
  if(diff < -max){diff = -max;}
  return from + diff;
  }

}
