// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * What a player may do (qx.cd): d is creative mode, where items are not used up and soldiers and
 * hostile soldiers leave the player alone.
 */
public class PlayerAbilities
{

public boolean d;

}
