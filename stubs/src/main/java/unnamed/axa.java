// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the box models: texture size, the parts built on it, texture offsets by part name.
 */
public class axa
{
	/** texture width and height */
	public int t = 64;
	public int u = 32;
	/** parts built on this model */
	public List<ayf> parts = new ArrayList<ayf>();
	/** texture offsets registered by "group.part" name */
	public Map<String, int[]> textureOffsets = new HashMap<String, int[]>();

	/** draws the model for an entity; the base draws nothing */
	public void a(lq entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
	{
	}

	/** sets the part angles for an entity; the base changes none */
	public void a(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, lq entity)
	{
	}

	/** registers a texture offset under a "group.part" name */
	protected void a(String name, int textureX, int textureY)
	{
		this.textureOffsets.put(name, new int[] {textureX, textureY});
	}

	/** the offset registered for a part name (the part after the dot), or null */
	public int[] getTextureOffset(String partName)
	{
		for (Map.Entry<String, int[]> e : this.textureOffsets.entrySet())
		{
			String key = e.getKey();
			if (key.substring(key.indexOf('.') + 1).equals(partName))
			{
				return e.getValue();
			}
		}
		return null;
	}
}
