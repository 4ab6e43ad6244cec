// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/** Network manager of a connection; the mod calls nothing on it. */
public class ce
{
}
