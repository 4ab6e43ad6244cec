// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A server player's connection (iq.a). Host packets sent to the player (b) are kept in order; no
 * client takes them in this stand-in.
 */
public class ServerPlayerConnection
{

public iq player;
public List sent = new ArrayList();

public ServerPlayerConnection(iq player)
  {
  this.player = player;
  }

public void b(ef packet)
  {
  this.sent.add(packet);
  }

}
