package lanriren.catapult_mod.utility;

public class Pos2f
{
float x, y;

public Pos2f(float x, float y)
  {
  this.x = x;
  this.y = y;
  }

/**
 * explicitly copies this vector into a new vector and returns it
 * @return
 */
public Pos2f copy()
  {
  return new Pos2f(x,y);
  }

}
