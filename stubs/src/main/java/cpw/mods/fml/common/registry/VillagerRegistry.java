// Plain stand-in for FML (host), written from the mod's calls alone.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.afj;
import unnamed.afp;

/**
 * Extra village pieces: each handler offers a piece weight and builds its piece when that weight
 * is picked. Village generation reads villageCreationHandlers.
 */
public class VillagerRegistry
{
	public interface IVillageCreationHandler
	{
		afj getVillagePieceWeight(Random random, int size);

		Class getComponentClass();

		/** The built piece, or null when it does not fit or the weight is another handler's. */
		Object buildComponent(afj villagePiece, afp startPiece, List pieces, Random random, int posX, int posY, int posZ, int facing, int type);
	}

	private static final VillagerRegistry INSTANCE = new VillagerRegistry();
	public final List<IVillageCreationHandler> villageCreationHandlers = new ArrayList<IVillageCreationHandler>();

	public static VillagerRegistry instance()
	{
		return INSTANCE;
	}

	public void registerVillageCreationHandler(IVillageCreationHandler handler)
	{
		villageCreationHandlers.add(handler);
	}
}
