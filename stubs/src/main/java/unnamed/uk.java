// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * Food item: g() is the food it gives.
 */
public class uk extends up
{
private final int food;

public uk(int id, int food)
  {
  super(id);
  this.food = food;
  }

public int g()
  {
  return this.food;
  }
}
