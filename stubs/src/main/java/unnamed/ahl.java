// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * A path: points, a length (d(), may be cut short with b(int)) and the index of the next point
 * (e(), set with c(int)).
 */
public class ahl
{

public ahk[] points;
private int length;
private int index;

public ahl(ahk[] points)
  {
  this.points = points;
  this.length = points.length;
  }

/** followed to its end */
public boolean b()
  {
  return this.index >= this.length;
  }

public int d()
  {
  return this.length;
  }

public void b(int newLength)
  {
  this.length = newLength;
  }

public int e()
  {
  return this.index;
  }

public void c(int newIndex)
  {
  this.index = newIndex;
  }

public ahk a(int i)
  {
  return this.points[i];
  }

/** point i as a position for the entity: the block's centre, at its floor */
public aoj a(lq entity, int i)
  {
  ahk point = this.points[i];
  double half = (double)((int)(entity.N + 1.0F)) * 0.5D;
  return aoj.a((double)point.a + half, (double)point.b, (double)point.c + half);
  }

/** the next point for the entity */
public aoj a(lq entity)
  {
  return this.a(entity, this.index);
  }

/** same points as the other path */
public boolean a(ahl other)
  {
  if(other == null || other.length != this.length)
    {
    return false;
    }
  for(int i = 0; i < this.length; i++)
    {
    if(other.points[i].a != this.points[i].a || other.points[i].b != this.points[i].b || other.points[i].c != this.points[i].c)
      {
      return false;
      }
    }
  return true;
  }

}
