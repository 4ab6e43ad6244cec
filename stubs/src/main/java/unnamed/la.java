// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * Inventory: numbered slots each holding a stack or null.
 */
public interface la
{
/** Number of slots. */
int k_();

/** The stack in a slot. */
ur a(int slot);

/** Takes up to amount items from a slot and returns them. */
ur a(int slot, int amount);

/** Empties a slot when the inventory is closed, returning what it held. */
ur a_(int slot);

/** Puts a stack into a slot. */
void a(int slot, ur stack);

/** Inventory name. */
String b();

/** Largest stack a slot takes. */
int c();

/** Called when the contents changed. */
void d();

/** Whether the player may use it. */
boolean a_(qx player);

/** Opened. */
void l_();

/** Closed. */
void f();
}
