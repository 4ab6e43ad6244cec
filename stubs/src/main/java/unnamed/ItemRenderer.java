// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * Draws an item stack's icon into a GUI: a 16x16 square at x, y of the bound texture.
 */
public class ItemRenderer extends ats
{
	public void renderItemAndEffectIntoGUI(atq font, RenderEngine engine, ur stack, int x, int y)
	{
		if (stack == null)
		{
			return;
		}
		this.b(x, y, 0, 0, 16, 16);
	}
}
