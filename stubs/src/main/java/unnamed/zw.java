// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/** Chunk provider handed to world generators; the mod calls nothing on it. */
public class zw
{
}
