package lanriren.catapult_mod.items;

import unnamed.tj;

/**
 * The mod's creative tab; every ItemCatBase joins it.
 */
public class CreativeTabAW extends tj
{
private static CreativeTabAW INSTANCE;

public static tj instance()
	{
	if(INSTANCE == null)
		{
		INSTANCE = new CreativeTabAW();
		}
	return INSTANCE;
	}

private CreativeTabAW()
	{
	super("Catapult Mod");
	}

}
