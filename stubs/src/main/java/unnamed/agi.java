// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * Block material. h and i are the two liquids the mod's path finder tells apart; d is the solid
 * material of the mod's blocks; stone and nonSolid are the plain kinds the other host blocks use.
 */
public class agi
{
public static final agi h = new agi(false);
public static final agi i = new agi(false);
public static final agi d = new agi(true);
public static final agi stone = new agi(true);
public static final agi nonSolid = new agi(false);

/** Whether blocks of it are solid (block movement, have a collision box, fill their cube). */
public final boolean solid;

public agi(boolean solid)
  {
  this.solid = solid;
  }
}
