// Plain stand-in for FML (host), written from the mod's calls alone.
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.bdx;

public class ClientRegistry
{
	/** tile entity class → its special renderer */
	public static final Map<Class, bdx> tileEntityRenderers = new LinkedHashMap<Class, bdx>();

	public static void bindTileEntitySpecialRenderer(Class tileEntityClass, bdx renderer)
	{
		tileEntityRenderers.put(tileEntityClass, renderer);
	}
}
