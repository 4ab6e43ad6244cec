// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * Creative tab.
 */
public class tj
{
public final String label;

public tj(String label)
  {
  this.label = label;
  }
}
