// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import net.minecraft.client.Minecraft;

/**
 * Base of the special tile entity renderers: draws one tile entity at a position.
 */
public abstract class bdx
{
	/** draws the tile entity at x, y, z (relative to the camera) */
	public abstract void a(any tileEntity, double x, double y, double z, float partialTickTime);

	/** binds the texture at a path */
	protected void a(String texturePath)
	{
		RenderEngine engine = Minecraft.x().o;
		engine.b(engine.b(texturePath));
	}
}
