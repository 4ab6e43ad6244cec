// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * Crafting recipe.
 */
public interface wp
{
/** Whether the grid holds this recipe. */
boolean a(ry grid, yc world);

/** The result for the grid (a new stack). */
ur a(ry grid);

/** The recipe's output. */
ur b();
}
