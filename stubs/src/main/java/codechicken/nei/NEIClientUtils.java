// Plain stand-in for NEI (host), written from the mod's calls alone.
package codechicken.nei;

import unnamed.ur;

public class NEIClientUtils
{
	/** Same item, and same damage unless either damage is -1 (any damage, as in crafting). */
	public static boolean areStacksSameTypeCrafting(ur a, ur b)
	{
		if (a == null || b == null || a.c != b.c)
		{
			return false;
		}
		return a.j() == -1 || b.j() == -1 || a.j() == b.j();
	}
}
