// Plain stand-in for NEI (host), written from the mod's calls alone.
package codechicken.nei.api;

import codechicken.nei.recipe.TemplateRecipeHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the recipe handlers plug-ins register: crafting handlers answer "how is this made",
 * usage handlers "what is this used in".
 */
public class API
{
	public static final List<TemplateRecipeHandler> craftingHandlers = new ArrayList<TemplateRecipeHandler>();
	public static final List<TemplateRecipeHandler> usageHandlers = new ArrayList<TemplateRecipeHandler>();

	public static void registerRecipeHandler(TemplateRecipeHandler handler)
	{
		craftingHandlers.add(handler);
	}

	public static void registerUsageHandler(TemplateRecipeHandler handler)
	{
		usageHandlers.add(handler);
	}
}
