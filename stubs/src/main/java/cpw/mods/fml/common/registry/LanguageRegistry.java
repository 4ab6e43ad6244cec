// Plain stand-in for FML (host), written from the mod's calls alone.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Display names given to items, blocks or stacks.
 */
public class LanguageRegistry
{
	/** object (item, block or stack) → display name */
	public static final Map<Object, String> names = new LinkedHashMap<Object, String>();

	public static void addName(Object objectToName, String name)
	{
		names.put(objectToName, name);
	}
}
