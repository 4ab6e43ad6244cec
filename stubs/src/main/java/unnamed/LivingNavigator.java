// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * A living entity's mover (md.az()): walks straight toward the point it was given, hopping up one
 * block where its way is blocked, until within half a block.
 */
public class LivingNavigator
{

public md living;
public boolean hasTarget;
public double targetX, targetY, targetZ;
public float speed;
/** options the soldier sets; kept only */
public boolean optB, optC, optE;

public LivingNavigator(md living)
  {
  this.living = living;
  }

public void b(boolean flag)
  {
  this.optB = flag;
  }

public void c(boolean flag)
  {
  this.optC = flag;
  }

public void e(boolean flag)
  {
  this.optE = flag;
  }

/** sets a point to walk to; false when already there */
public boolean a(double x, double y, double z, float speed)
  {
  double dx = x - this.living.t;
  double dz = z - this.living.v;
  if(dx * dx + dz * dz < 0.25D)
    {
    this.hasTarget = false;
    return false;
    }
  this.targetX = x;
  this.targetY = y;
  this.targetZ = z;
  this.speed = speed;
  this.hasTarget = true;
  return true;
  }

/** one tick of walking: sets the living entity's horizontal motion and facing */
public void onUpdate()
  {
  if(!this.hasTarget)
    {
    return;
    }
  double dx = this.targetX - this.living.t;
  double dz = this.targetZ - this.living.v;
  double dist = Math.sqrt(dx * dx + dz * dz);
  if(dist < 0.5D)
    {
    this.hasTarget = false;
    return;
    }
  double step = Math.min(this.speed, dist);
  this.living.w = dx / dist * step;
  this.living.y = dz / dist * step;
  this.living.z = (float)(Math.atan2(-dx, dz) * 180.0D / Math.PI);
  if(this.living.blockedSideways && this.living.E)
    {
    this.living.x = 0.42D;
    }
  }

}
