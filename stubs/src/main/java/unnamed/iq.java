// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * Player on the server side, with its connection (a).
 */
public class iq extends qx
{

public ServerPlayerConnection a = new ServerPlayerConnection(this);

public iq(yc world, String name)
  {
  super(world, name);
  }

}
