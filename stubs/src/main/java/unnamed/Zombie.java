// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * A mob of the host, in the entity list as "Zombie": a living entity and nothing more.
 */
public class Zombie extends md
{

public Zombie(yc world)
  {
  super(world);
  }

}
