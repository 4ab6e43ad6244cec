package lanriren.catapult_mod;

/**
 * a three-float position or vector
 */
public class Pos3f
{
public float x, y, z;

public Pos3f(double x, double y, double z)
  {
  this((float)x, (float)y, (float)z);
  }

public Pos3f(float x, float y, float z)
  {
  this.x = x;
  this.y = y;
  this.z = z;
  }

public Pos3f(int x, int y, int z)
  {
  this((float)x, (float)y, (float)z);
  }

/**
 * explicitly copies this vector into a new vector and returns it
 */
public Pos3f copy()
  {
  return new Pos3f(x, y, z);
  }

public void addToThis(Pos3f pos)
  {
  this.x += pos.x;
  this.y += pos.y;
  this.z += pos.z;
  }

public int floorX()
  {
  return (int)Math.floor(x);
  }

public int floorY()
  {
  return (int)Math.floor(y);
  }

public int floorZ()
  {
  return (int)Math.floor(z);
  }

/**
 * the vector leading from one position to the other
 */
public static Pos3f getOffset(Pos3f from, Pos3f to)
  {
  return new Pos3f(to.x - from.x, to.y - from.y, to.z - from.z);
  }

/**
 * a vector of length one in the same direction (a zero vector stays zero)
 */
public static Pos3f normalizeVector(Pos3f vec)
  {
  float length = (float)Math.sqrt(vec.x * vec.x + vec.y * vec.y + vec.z * vec.z);
  if(length == 0)
    {
    return vec.copy();
    }
  return new Pos3f(vec.x / length, vec.y / length, vec.z / length);
  }

}
