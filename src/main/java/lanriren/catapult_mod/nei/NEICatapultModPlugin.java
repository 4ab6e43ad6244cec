/*
 * Shows the siege recipes from SiegeCraftingManager in NEI. The load methods walk the full recipe
 * list and wrap each SiegeRecipe in a CachedSiegeRecipe, which lays its grid out in 18-pixel
 * steps, then add it to arecipes; other wp types are skipped. The id "AW.siege" links the transfer
 * rectangle, the overlay identifier and the string form of loadCraftingRecipes. Nothing is shown
 * until load() registers the handler.
 */
package lanriren.catapult_mod.nei;

import codechicken.nei.NEIClientUtils;
import codechicken.nei.PositionedStack;
import codechicken.nei.api.API;
import codechicken.nei.forge.GuiContainerManager;
import codechicken.nei.recipe.ShapedRecipeHandler;
import codechicken.nei.recipe.TemplateRecipeHandler;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.lwjgl.opengl.GL11;

import lanriren.catapult_mod.crafting.SiegeCraftingManager;
import lanriren.catapult_mod.crafting.SiegeRecipe;
import lanriren.catapult_mod.gui.GuiSiegeCrafting;

import unnamed.avf;
import unnamed.rq;
import unnamed.ur;
import unnamed.wp;

public class NEICatapultModPlugin extends ShapedRecipeHandler
{
 
public class CachedSiegeRecipe extends TemplateRecipeHandler.CachedRecipe
{
    
    public ArrayList ingredients;
    public PositionedStack result;

    public CachedSiegeRecipe(wp recipe)
    {
        // The result sits at 119, 24. A wp that is not a SiegeRecipe leaves ingredients empty,
        // because setSiegeRecipeIngredients fills it only for that type.
        result = new PositionedStack(recipe.b(), 119, 24);
        ingredients = new ArrayList();
        setSiegeRecipeIngredients(recipe);
    }
        
    public CachedSiegeRecipe(int width, int height, Object[] items, ur out)
    {
        result = new PositionedStack(out, 119, 24);
        ingredients = new ArrayList();
        setIngredients(width, height, items);
    }
    
   public void setIngredients(int width, int height, Object[] items)
    {
        for(int x = 0; x < width; x++)
        {
            for(int y = 0; y < height; y++)
            {
                // The index is row-major, and items must hold at least width × height entries;
                // null cells are skipped. Example: with width 3, x 2 and y 1 reads items[5] and
                // places it at 43, 24.
                if(items[y * width + x] == null)
                {
                    continue;
                }
                PositionedStack stack = new PositionedStack(items[y * width + x], 7 + x * 18, 6 + y * 18);
                stack.setMaxSize(1);
                ingredients.add(stack);
            }

        }

    }

    public void setSiegeRecipeIngredients(wp recipeIn)
    {
       
      if(recipeIn instanceof SiegeRecipe)
      {
        SiegeRecipe recipe = (SiegeRecipe)recipeIn;
        int width = recipe.recipeWidth;
        int height = recipe.recipeHeight;
        ur[] items = recipe.recipeItems;
        
        setIngredients(width, height, items);
        
      }
    }
    
    public ArrayList getIngredients()
    {
        // Integer division makes the index passed to getCycledIngredients change once every 20
        // ticks.
        return getCycledIngredients(cycleticks / 20, ingredients);
    }

    public PositionedStack getResult()
    {
        return result;
    }
}

public NEICatapultModPlugin()
{
}

public void loadCraftingRecipes(ur result)
{
    List allrecipes = SiegeCraftingManager.getInstance().getRecipeList();
    for(Iterator it = allrecipes.iterator(); it.hasNext();)
    {
        wp irecipe = (wp)it.next();
        // Matches on the recipe's output from b(), not on its ingredients.
        if(NEIClientUtils.areStacksSameTypeCrafting(irecipe.b(), result))
        {
            CachedSiegeRecipe recipe = null;
            if(irecipe instanceof SiegeRecipe)
            {
                recipe = new CachedSiegeRecipe((SiegeRecipe)irecipe);
            }
            if(recipe != null)
            {
                arecipes.add(recipe);
            }
        }
    }

}
    
public void loadCraftingRecipes(String outputId, Object results[])
{
    if(outputId.equals("AW.siege"))
    {
        List allrecipes = SiegeCraftingManager.getInstance().getRecipeList();
        for(Iterator it = allrecipes.iterator(); it.hasNext();)
        {
            wp irecipe = (wp)it.next();
            CachedSiegeRecipe recipe = null;
            if(irecipe instanceof SiegeRecipe)
            {
                recipe = new CachedSiegeRecipe((SiegeRecipe)irecipe);
            }
            if(recipe != null)
            {
                arecipes.add(recipe);
            }
           
        }

    } else
    {
        // Any other id goes to the shaped crafting handler that this class extends.
        super.loadCraftingRecipes(outputId, results);
    }
}

public void loadUsageRecipes(ur ingredient)
{
    List allrecipes = SiegeCraftingManager.getInstance().getRecipeList();
    for(Iterator it = allrecipes.iterator(); it.hasNext();)
    {
        wp irecipe = (wp)it.next();
        CachedSiegeRecipe recipe = null;
        if(irecipe instanceof SiegeRecipe)
        {
            recipe = new CachedSiegeRecipe((SiegeRecipe)irecipe);
        }
        // A new CachedSiegeRecipe is built for every recipe and then dropped unless its
        // ingredients contain the one looked up.
        if(recipe == null || !recipe.contains(recipe.ingredients, ingredient))
        {
            continue;
        }
        recipe.setIngredientPermutation(recipe.ingredients, ingredient);
        arecipes.add(recipe);
    }

}

public String getGuiTexture()
{
    return "/Catapult_Mod/gui/siege_crafting.png";
}

public String getOverlayIdentifier()
{
    return "AW.siege";
}

public boolean hasOverlay(avf gui, rq container, int recipe)
{
    return false;
}

@Override
public String getRecipeName()
{
    return "Siege Engine Crafting";
}

public void loadTransferRects()
{
    // Uses the same "AW.siege" id, which leads to the branch of loadCraftingRecipes(String,
    // Object[]) that lists every siege recipe.
    transferRects.add(new TemplateRecipeHandler.RecipeTransferRect(new Rectangle(84, 23, 24, 18), "AW.siege", new Object[0]));
  
}

public Class getGuiClass()
{
    return GuiSiegeCrafting.class;
}

public int recipiesPerPage()
{
    return 1;
}

public void drawBackground(GuiContainerManager gui, int recipe)
{
    // Resets the colour to opaque white so that no colour set earlier tints the texture.
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    gui.bindTextureByName(getGuiTexture());
    // 72 = 4 × 18, which gives room for four slots per axis at the spacing setIngredients uses.
    // The second piece spans 96 to 136 by 23 to 41, around the result at 119, 24.
    gui.drawTexturedModalRect(6, 5, 6, 6, 72, 72);
    gui.drawTexturedModalRect(96, 23, 124, 94, 40, 18);
}

public void load()
{
    API.registerRecipeHandler(this);
    API.registerUsageHandler(this);
}

}
