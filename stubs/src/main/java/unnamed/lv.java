// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Entity list: name -> entity class (b) of every entity the game knows; registrations (the host's
 * and the mods', through EntityRegistry) put into it.
 */
public class lv
{

public static Map b = new HashMap();

static
  {
  b.put("Item", px.class);
  b.put("Zombie", Zombie.class);
  }

}
