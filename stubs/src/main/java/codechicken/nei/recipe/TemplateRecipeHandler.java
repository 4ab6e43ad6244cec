// Plain stand-in for NEI (host), written from the mod's calls alone.
package codechicken.nei.recipe;

import codechicken.nei.NEIClientUtils;
import codechicken.nei.PositionedStack;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import unnamed.ur;

/**
 * Base of a recipe handler: a lookup fills arecipes with the cached recipes that answer it.
 * loadCraftingRecipes("item", stack) asks for the recipes making that stack; other ids are the
 * handler's own (as its transfer rects name them).
 */
public abstract class TemplateRecipeHandler
{
	public abstract static class CachedRecipe
	{
		public abstract PositionedStack getResult();

		public ArrayList getIngredients()
		{
			return new ArrayList();
		}

		/** Shows permutation cycle (wrapped) of each stack and returns them. */
		public ArrayList getCycledIngredients(int cycle, List ingredients)
		{
			for (Object o : ingredients)
			{
				PositionedStack stack = (PositionedStack) o;
				if (stack.items.length > 0)
				{
					stack.setPermutationToRender(cycle % stack.items.length);
				}
			}
			return new ArrayList(ingredients);
		}

		public boolean contains(Collection ingredients, ur ingredient)
		{
			for (Object o : ingredients)
			{
				if (((PositionedStack) o).contains(ingredient))
				{
					return true;
				}
			}
			return false;
		}

		/** Each stack holding the ingredient shows that permutation. */
		public void setIngredientPermutation(Collection ingredients, ur ingredient)
		{
			for (Object o : ingredients)
			{
				PositionedStack stack = (PositionedStack) o;
				for (int i = 0; i < stack.items.length; i++)
				{
					if (NEIClientUtils.areStacksSameTypeCrafting(stack.items[i], ingredient))
					{
						stack.setPermutationToRender(i);
						break;
					}
				}
			}
		}
	}

	/** A spot of the page that, clicked, looks up outputId with results. */
	public static class RecipeTransferRect
	{
		public Rectangle rect;
		public String outputId;
		public Object[] results;

		public RecipeTransferRect(Rectangle rect, String outputId, Object... results)
		{
			this.rect = rect;
			this.outputId = outputId;
			this.results = results;
		}
	}

	public ArrayList<CachedRecipe> arecipes = new ArrayList<CachedRecipe>();
	public LinkedList<RecipeTransferRect> transferRects = new LinkedList<RecipeTransferRect>();
	/** ticks the page has been shown, for cycling permutations */
	public int cycleticks;

	public TemplateRecipeHandler()
	{
		loadTransferRects();
	}

	public abstract String getRecipeName();

	public void loadTransferRects()
	{
	}

	public void loadCraftingRecipes(String outputId, Object... results)
	{
		if (outputId.equals("item") && results.length > 0 && results[0] instanceof ur)
		{
			loadCraftingRecipes((ur) results[0]);
		}
	}

	public void loadCraftingRecipes(ur result)
	{
	}
}
