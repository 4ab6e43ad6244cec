// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * Base of the tag kinds that can stand as a value of their own: compound (bq) and list (by).
 */
public abstract class cd
{
}
