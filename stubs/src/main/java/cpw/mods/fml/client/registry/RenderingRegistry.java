// Plain stand-in for FML (host), written from the mod's calls alone.
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.bbv;

/**
 * Renderers by entity class and block handlers by render id. They are kept, not drawn with.
 */
public class RenderingRegistry
{
	public static final Map<Class, bbv> entityRenderers = new LinkedHashMap<Class, bbv>();
	public static final Map<Integer, ISimpleBlockRenderingHandler> blockHandlers = new LinkedHashMap<Integer, ISimpleBlockRenderingHandler>();

	public static void registerEntityRenderingHandler(Class entityClass, bbv renderer)
	{
		entityRenderers.put(entityClass, renderer);
	}

	public static void registerBlockHandler(ISimpleBlockRenderingHandler handler)
	{
		blockHandlers.put(handler.getRenderId(), handler);
	}
}
