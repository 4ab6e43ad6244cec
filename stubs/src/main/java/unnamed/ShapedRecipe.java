// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * Crafting recipe returned by wn for shaped (width x height pattern, placed anywhere in the 3x3
 * grid) and shapeless (any cells, each ingredient once) recipes. An ingredient of damage -1 takes
 * any damage.
 */
public class ShapedRecipe implements wp
{
private final int width;
private final int height;
private final ur[] items;
private final ur output;
private final boolean shapeless;

public ShapedRecipe(int width, int height, ur[] items, ur output, boolean shapeless)
  {
  this.width = width;
  this.height = height;
  this.items = items;
  this.output = output;
  this.shapeless = shapeless;
  }

public boolean a(ry grid, yc world)
  {
  if(this.shapeless)
    {
    return this.matchesShapeless(grid);
    }
  for(int offX = 0; offX + this.width <= wn.GRID; offX++)
    {
    for(int offY = 0; offY + this.height <= wn.GRID; offY++)
      {
      if(this.matchesAt(grid, offX, offY)){return true;}
      }
    }
  return false;
  }

private boolean matchesAt(ry grid, int offX, int offY)
  {
  for(int x = 0; x < wn.GRID; x++)
    {
    for(int y = 0; y < wn.GRID; y++)
      {
      int px = x - offX;
      int py = y - offY;
      ur want = null;
      if(px >= 0 && py >= 0 && px < this.width && py < this.height)
        {
        want = this.items[px + py * this.width];
        }
      if(!same(want, grid.b(x, y))){return false;}
      }
    }
  return true;
  }

private boolean matchesShapeless(ry grid)
  {
  boolean[] used = new boolean[this.items.length];
  for(int x = 0; x < wn.GRID; x++)
    {
    for(int y = 0; y < wn.GRID; y++)
      {
      ur have = grid.b(x, y);
      if(have == null){continue;}
      boolean found = false;
      for(int i = 0; i < this.items.length && !found; i++)
        {
        if(!used[i] && same(this.items[i], have))
          {
          used[i] = true;
          found = true;
          }
        }
      if(!found){return false;}
      }
    }
  for(boolean u : used)
    {
    if(!u){return false;}
    }
  return true;
  }

private static boolean same(ur want, ur have)
  {
  if(want == null || have == null){return want == have;}
  return want.c == have.c && (want.j() == -1 || want.j() == have.j());
  }

public ur a(ry grid)
  {
  return this.output.l();
  }

public ur b()
  {
  return this.output;
  }
}
