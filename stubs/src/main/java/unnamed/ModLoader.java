// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import cpw.mods.fml.client.FMLClientHandler;
import net.minecraft.client.Minecraft;

/** ModLoader helpers: localisations are kept in a map by key. */
public class ModLoader
{
public static final Map<String, String> localizations = new LinkedHashMap<String, String>();

public static void addLocalization(String key, String value)
	{
	localizations.put(key, value);
	}

public static Minecraft getMinecraftInstance()
	{
	return FMLClientHandler.instance().getClient();
	}
}
