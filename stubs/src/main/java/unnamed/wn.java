// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Crafting manager: the list of normal recipes, matched against a 3x3 grid.
 */
public class wn
{
/** Side of the grid recipes are matched in. */
public static final int GRID = 3;
private static final wn INSTANCE = new wn();

/** The recipes (wp), in the order added. */
public final List recipes = new ArrayList();

public static wn a()
  {
  return INSTANCE;
  }

/** The result of the first recipe the grid holds, or null. */
public ur a(ry grid, yc world)
  {
  for(Object recipe : this.recipes)
    {
    if(((wp)recipe).a(grid, world))
      {
      return ((wp)recipe).a(grid);
      }
    }
  return null;
  }

/**
 * Adds a shaped recipe: rows as Strings (or one String[]), then pairs of a Character and its
 * ingredient (up, amq or ur). A character with no ingredient, such as a space, is an empty cell.
 */
public void addShapedRecipe(ur output, Object... args)
  {
  int index = 0;
  List rows = new ArrayList();
  if(args[0] instanceof String[])
    {
    for(String row : (String[])args[index++]){rows.add(row);}
    }
  while(index < args.length && args[index] instanceof String)
    {
    rows.add(args[index++]);
    }
  int width = rows.isEmpty() ? 0 : ((String)rows.get(0)).length();
  int height = rows.size();
  List keys = new ArrayList();
  List values = new ArrayList();
  for(; index + 1 < args.length; index += 2)
    {
    keys.add(args[index]);
    values.add(ingredient(args[index + 1]));
    }
  ur[] items = new ur[width * height];
  for(int y = 0; y < height; y++)
    {
    for(int x = 0; x < width; x++)
      {
      int key = keys.indexOf(Character.valueOf(((String)rows.get(y)).charAt(x)));
      items[x + y * width] = key < 0 ? null : (ur)values.get(key);
      }
    }
  this.recipes.add(new ShapedRecipe(width, height, items, output, false));
  }

/** Adds a shapeless recipe: each argument one ingredient (up, amq or ur). */
public void addShapelessRecipe(ur output, Object... args)
  {
  ur[] items = new ur[args.length];
  for(int i = 0; i < args.length; i++)
    {
    items[i] = ingredient(args[i]);
    }
  this.recipes.add(new ShapedRecipe(items.length, 1, items, output, true));
  }

private static ur ingredient(Object item)
  {
  if(item instanceof up){return new ur((up)item);}
  if(item instanceof amq){return new ur((amq)item, 1, -1);}
  return ((ur)item).l();
  }
}
