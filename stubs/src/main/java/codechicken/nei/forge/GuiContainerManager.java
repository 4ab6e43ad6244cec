// Plain stand-in for NEI (host), written from the mod's calls alone.
package codechicken.nei.forge;

/**
 * The screen a recipe page is drawn on. Drawing is not rebuilt here: these calls draw nothing.
 */
public class GuiContainerManager
{
	public void bindTextureByName(String texture)
	{
	}

	public void drawTexturedModalRect(int x, int y, int textureX, int textureY, int width, int height)
	{
	}
}
