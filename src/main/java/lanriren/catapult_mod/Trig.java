package lanriren.catapult_mod;

import unnamed.lq;

/**
 * static trigonometry helpers; angles are in degrees, yaw 0 points along +x and 90 along +z
 */
public class Trig
{

public static float sinDegrees(float degrees)
  {
  return (float)Math.sin(Math.toRadians(degrees));
  }

public static float cosDegrees(float degrees)
  {
  return (float)Math.cos(Math.toRadians(degrees));
  }

public static float toDegrees(float radians)
  {
  return (float)Math.toDegrees(radians);
  }

public static float wrapTo360(float degrees)
  {
  while(degrees < 0){degrees += 360;}
  while(degrees >= 360){degrees -= 360;}
  return degrees;
  }

public static float getVelocity(double x, double y, double z)
  {
  return (float)Math.sqrt(x * x + y * y + z * z);
  }

public static float getHorizontalDistance(lq from, lq to)
  {
  double x = to.t - from.t;
  double z = to.v - from.v;
  return (float)Math.sqrt(x * x + z * z);
  }

/**
 * a copy of pos moved dist along the horizontal direction yaw + angle
 */
public static Pos3f translatePos(Pos3f pos, float yaw, float angle, float dist)
  {
  Pos3f moved = pos.copy();
  moved.x += cosDegrees(yaw + angle) * dist;
  moved.z += sinDegrees(yaw + angle) * dist;
  return moved;
  }

/**
 * base to the power exp; a result past the int range stays at Integer.MAX_VALUE
 */
public static int getPower(int base, int exp)
  {
  return (int)Math.pow(base, exp);
  }

}
