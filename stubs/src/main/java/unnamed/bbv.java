// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import net.minecraft.client.Minecraft;

/**
 * Base of the entity renderers: draws one entity at a position; binds textures by path.
 */
public abstract class bbv
{
	/** shadow size */
	public float d;

	/** draws the entity at x, y, z (relative to the camera) */
	public abstract void a(lq entity, double x, double y, double z, float yaw, float partialTickTime);

	/** binds the texture at a path */
	protected void a(String texturePath)
	{
		RenderEngine engine = Minecraft.x().o;
		engine.b(engine.b(texturePath));
	}
}
