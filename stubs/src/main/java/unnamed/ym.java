// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * Read access to blocks (a world gives it).
 */
public interface ym
{
/** Metadata at a position. */
int h(int x, int y, int z);
}
