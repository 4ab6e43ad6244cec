// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * A stock AI task the soldier adds to its task list. The mod only builds it and reads nothing it
 * does, so it keeps its arguments and never starts.
 */
public class ns extends nc
{

public md living;
public boolean flag;

public ns(md living, boolean flag)
  {
  this.living = living;
  this.flag = flag;
  }

public boolean shouldExecute()
  {
  return false;
  }

}
