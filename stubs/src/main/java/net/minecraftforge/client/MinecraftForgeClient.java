// Plain stand-in for Forge (host), written from the mod's calls alone.
package net.minecraftforge.client;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MinecraftForgeClient
{
	/** item id → renderer */
	public static final Map<Integer, IItemRenderer> itemRenderers = new LinkedHashMap<Integer, IItemRenderer>();
	/** texture paths asked for; no textures are loaded here */
	public static final List<String> preloadedTextures = new ArrayList<String>();

	public static void registerItemRenderer(int itemID, IItemRenderer renderer)
	{
		itemRenderers.put(itemID, renderer);
	}

	public static void preloadTexture(String texture)
	{
		preloadedTextures.add(texture);
	}
}
