// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import org.lwjgl.opengl.GL11;

/**
 * Texture engine: hands out a texture number per path (or per uploaded image) and binds numbers.
 */
public class RenderEngine
{
	private int nextId = 1;
	public Map<String, Integer> textures = new HashMap<String, Integer>();
	public Map<Integer, BufferedImage> images = new HashMap<Integer, BufferedImage>();

	/** the texture number for a path */
	public int b(String path)
	{
		Integer id = textures.get(path);
		if (id == null)
		{
			id = nextId++;
			textures.put(path, id);
		}
		return id;
	}

	/** a new texture number for an image */
	public int a(BufferedImage image)
	{
		int id = nextId++;
		images.put(id, image);
		return id;
	}

	/** binds a texture number */
	public void b(int id)
	{
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
	}
}
