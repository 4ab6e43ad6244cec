package lanriren.catapult_mod.crafting;

import unnamed.ry;
import unnamed.ur;
import unnamed.wp;
import unnamed.yc;

/**
 * Shaped recipe of any size up to the 4x4 siege grid. recipeItems is row-major (index x + y *
 * recipeWidth); a null cell must be empty in the grid. The pattern may sit anywhere in the grid,
 * and every grid cell outside it must be empty. An item damage of -1 matches any damage.
 */
public class SiegeRecipe implements wp
{

/** width and height of the siege crafting grid */
private static final int gridSize = 4;

public int recipeWidth;
public int recipeHeight;
public ur[] recipeItems;
private ur recipeOutput;

public SiegeRecipe(int width, int height, ur[] items, ur output)
	{
	this.recipeWidth = width;
	this.recipeHeight = height;
	this.recipeItems = items;
	this.recipeOutput = output;
	}

/**
 * true if the grid holds this pattern at some offset
 */
@Override
public boolean a(ry grid, yc world)
	{
	for(int x = 0; x <= gridSize - this.recipeWidth; x++)
		{
		for(int y = 0; y <= gridSize - this.recipeHeight; y++)
			{
			if(this.matchesAt(grid, x, y))
				{
				return true;
				}
			}
		}
	return false;
	}

private boolean matchesAt(ry grid, int offsetX, int offsetY)
	{
	for(int x = 0; x < gridSize; x++)
		{
		for(int y = 0; y < gridSize; y++)
			{
			int px = x - offsetX;
			int py = y - offsetY;
			ur wanted = null;
			if(px >= 0 && py >= 0 && px < this.recipeWidth && py < this.recipeHeight)
				{
				wanted = this.recipeItems[px + py * this.recipeWidth];
				}
			ur found = grid.b(x, y);
			if(wanted == null || found == null)
				{
				if(wanted != found)
					{
					return false;
					}
				continue;
				}
			if(wanted.c != found.c)
				{
				return false;
				}
			if(wanted.j() != -1 && wanted.j() != found.j())
				{
				return false;
				}
			}
		}
	return true;
	}

/**
 * a fresh copy of the output for a matched grid
 */
@Override
public ur a(ry grid)
	{
	return this.recipeOutput.l();
	}

/**
 * the recipe output (not copied)
 */
@Override
public ur b()
	{
	return this.recipeOutput;
	}

}
