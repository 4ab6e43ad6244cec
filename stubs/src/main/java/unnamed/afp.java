// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/** Village start: where the village's pieces hang from; the mod calls nothing on it. */
public class afp
{
}
