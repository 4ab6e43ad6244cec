// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/** Login packet; the mod reads nothing from it. */
public class dw extends ef
{
}
