// Plain stand-in for NEI (host), written from the mod's calls alone.
package codechicken.nei;

import java.util.List;

import unnamed.ur;

/**
 * A stack shown at a spot of a recipe page; it may have several permutations, one shown at a time.
 * The stacks given are copied.
 */
public class PositionedStack
{
	public ur[] items;
	public ur item;
	public int relx;
	public int rely;

	/** object is a stack, an array of stacks or a list of stacks. */
	public PositionedStack(Object object, int x, int y)
	{
		ur[] given;
		if (object instanceof ur)
		{
			given = new ur[] { (ur) object };
		}
		else if (object instanceof List)
		{
			given = (ur[]) ((List) object).toArray(new ur[0]);
		}
		else
		{
			given = (ur[]) object;
		}
		items = new ur[given.length];
		for (int i = 0; i < given.length; i++)
		{
			items[i] = given[i] == null ? null : given[i].l();
		}
		item = items.length > 0 ? items[0] : null;
		relx = x;
		rely = y;
	}

	/** Caps the shown count of each permutation. */
	public void setMaxSize(int max)
	{
		for (ur stack : items)
		{
			if (stack != null && stack.a > max)
			{
				stack.a = max;
			}
		}
	}

	public boolean contains(ur ingredient)
	{
		for (ur stack : items)
		{
			if (NEIClientUtils.areStacksSameTypeCrafting(stack, ingredient))
			{
				return true;
			}
		}
		return false;
	}

	public void setPermutationToRender(int index)
	{
		item = items[index];
	}
}
