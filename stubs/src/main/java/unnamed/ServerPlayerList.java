// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The server's player list ("config manager"): b holds every logged-in player. */
public class ServerPlayerList
{
public List b = new ArrayList();
}
