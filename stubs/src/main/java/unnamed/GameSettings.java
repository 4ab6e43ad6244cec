// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * Client settings: the movement, sneak and inventory key bindings (LWJGL key codes).
 */
public class GameSettings
{
	/** forward, left, back, right, sneak */
	public arv E = new arv("key.forward", 17);
	public arv F = new arv("key.left", 30);
	public arv G = new arv("key.back", 31);
	public arv H = new arv("key.right", 32);
	public arv M = new arv("key.sneak", 42);
	public arv keyBindInventory = new arv("key.inventory", 18);
}
