// Plain stand-in for FML (host), written from the mod's calls alone.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IPlayerTracker;
import cpw.mods.fml.common.IWorldGenerator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.amq;
import unnamed.any;
import unnamed.la;
import unnamed.qx;
import unnamed.ur;

public class GameRegistry
{
	/** name → tile entity class, in registration order */
	public static final Map<String, Class> tileEntities = new LinkedHashMap<String, Class>();
	public static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();
	public static final List<IPlayerTracker> playerTrackers = new ArrayList<IPlayerTracker>();
	/** blocks registered by mods; a block is in amq.p (with its item) from its constructor on */
	public static final List<amq> blocks = new ArrayList<amq>();

	public static void registerBlock(amq block)
	{
		blocks.add(block);
	}

	public static void registerTileEntity(Class tileEntityClass, String id)
	{
		tileEntities.put(id, tileEntityClass);
		any.addMapping(tileEntityClass, id);
	}

	public static void registerWorldGenerator(IWorldGenerator generator)
	{
		worldGenerators.add(generator);
	}

	public static void registerPlayerTracker(IPlayerTracker tracker)
	{
		playerTrackers.add(tracker);
	}

	/**
	 * Tells crafting listeners that a player took a crafted stack. The mod registers no crafting
	 * listener, so there is nobody to tell.
	 */
	public static void onItemCrafted(qx player, ur item, la craftMatrix)
	{
	}
}
