// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * A stock AI task the soldier adds to its task list. The mod only builds it and reads nothing it
 * does, so it keeps its arguments and never starts.
 */
public class nh extends nc
{

public md living;
public Class watched;
public float range;

public nh(md living, Class watched, float range)
  {
  this.living = living;
  this.watched = watched;
  this.range = range;
  }

public boolean shouldExecute()
  {
  return false;
  }

}
