/*
 * Checks the NEI plug-in two ways. With NEI present, a client start must leave
 * NEICatapultModPlugin among both crafting and usage handlers. Every siege recipe looked up by its
 * result must then come back with the same grid ingredients at the same positions and the same
 * result. With codechicken classes hidden by a custom class loader, loadPlugin must print its
 * error line and return normally.
 */
package lanriren.catapult_mod.nei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import codechicken.nei.PositionedStack;
import codechicken.nei.api.API;
import codechicken.nei.recipe.TemplateRecipeHandler;
import cpw.mods.fml.common.launcher.Launcher;
import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;
import java.util.TreeSet;

import lanriren.catapult_mod.crafting.SiegeCraftingManager;
import lanriren.catapult_mod.crafting.SiegeRecipe;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.ur;

/**
 * After a client start NEI's stand-in holds the plug-in, and each siege recipe, looked up by
 * its result as NEI does, is listed with its grid ingredients and its result.
 */
public class NEIPluginTest
{

@Rule
public TemporaryFolder dir = new TemporaryFolder();

@Test
public void clientStartListsEachSiegeRecipeInNei() throws Exception
  {
  Launcher.start(Side.CLIENT, dir.getRoot());
  TemplateRecipeHandler handler = null;
  for(TemplateRecipeHandler h : API.craftingHandlers)
    {
    if(h instanceof NEICatapultModPlugin)
      {
      handler = h;
      }
    }
  assertNotNull(handler);
  assertTrue(API.usageHandlers.contains(handler));
  List recipes = SiegeCraftingManager.getInstance().getRecipeList();
  assertFalse(recipes.isEmpty());
  for(Object o : recipes)
    {
    SiegeRecipe r = (SiegeRecipe)o;
    TreeSet<String> want = new TreeSet<String>();
    for(int i = 0; i < r.recipeItems.length; i++)
      {
      if(r.recipeItems[i] != null)
        {
        // Expected entries use 18-pixel cells offset by 7 and 6. With recipeWidth 3, index 4 sits
        // at column 1, row 1, giving "25,24=" followed by the item key.
        want.add((7 + i % r.recipeWidth * 18) + "," + (6 + i / r.recipeWidth * 18) + "=" + key(r.recipeItems[i]));
        }
      }
    // a fresh handler per lookup, asked for the recipes making the result
    TemplateRecipeHandler page = handler.getClass().newInstance();
    page.loadCraftingRecipes("item", r.b());
    boolean listed = false;
    for(TemplateRecipeHandler.CachedRecipe c : page.arecipes)
      {
      TreeSet<String> got = new TreeSet<String>();
      for(Object p : c.getIngredients())
        {
        PositionedStack s = (PositionedStack)p;
        got.add(s.relx + "," + s.rely + "=" + key(s.item));
        }
      // One matching cached recipe is enough; its result must also agree in key and in a.
      listed |= got.equals(want) && key(c.getResult().item).equals(key(r.b())) && c.getResult().item.a == r.b().a;
      }
    assertTrue("not listed: " + key(r.b()), listed);
    }
  }

/** Absent NEI: NEIPluginLoader, loaded where codechicken.* cannot be found, logs and returns. */
@Test
public void withoutNeiTheLoaderLogsAndGoesOn() throws Exception
  {
  URL classes = NEIPluginLoader.class.getProtectionDomain().getCodeSource().getLocation();
  // Loads the plug-in package child-first: its classes are defined by this loader from the mod's
  // own class location. Their references to codechicken classes therefore come back here and fail,
  // while all other classes come from the parent.
  ClassLoader noNei = new URLClassLoader(new URL[]{classes}, getClass().getClassLoader())
    {
    @Override
    protected Class loadClass(String name, boolean resolve) throws ClassNotFoundException
      {
      if(name.startsWith("codechicken."))
        {
        throw new ClassNotFoundException(name);
        }
      if(name.startsWith("lanriren.catapult_mod.nei."))
        {
        // Takes the per-name lock and reuses an already defined class, since defining the same
        // name twice in one loader throws LinkageError.
        synchronized(getClassLoadingLock(name))
          {
          Class c = findLoadedClass(name);
          return c != null ? c : findClass(name);
          }
        }
      return super.loadClass(name, resolve);
      }
    };
  Class loader = noNei.loadClass(NEIPluginLoader.class.getName());
  PrintStream out = System.out;
  ByteArrayOutputStream log = new ByteArrayOutputStream();
  // Collects printed output; the finally block restores System.out even when the call throws.
  System.setOut(new PrintStream(log, true));
  try
    {
    loader.getMethod("loadPlugin").invoke(null);
    }
  finally
    {
    System.setOut(out);
    }
  // returned normally: the start goes on
  assertTrue(log.toString().contains("ERROR LOADING NEI PLUGIN"));
  }

private static String key(ur stack)
  {
  return stack.c + ":" + stack.j();
  }

}
