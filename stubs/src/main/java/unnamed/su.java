// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * Armour item (the ones the mod names are up's static V to ak).
 */
public class su extends up
{
public su(int id)
  {
  super(id);
  }
}
