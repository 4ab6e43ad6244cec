// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/** Server login handler of an incoming connection; the mod calls nothing on it. */
public class it
{
}
