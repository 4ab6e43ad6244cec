// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/** What a ray-trace hit: a block (a) or an entity (b). */
public enum aoi
{
a, b
}
