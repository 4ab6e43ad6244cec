/*
 * A lazily created singleton builds eight blocks and registers each one under its key and display
 * name. The public static fields stay null until load runs, so any code that reads them must come
 * after load. Every block uses material agi.d.
 */
package lanriren.catapult_mod.block;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.structure_generation.build.BlockResourcePile;

import unnamed.agi;
import unnamed.amq;

/**
 * Makes and registers the mod's blocks. IDs come from the block section of the ID config, so
 * load must run after the proxy has read it.
 */
public class CatModBlockLoader
{
private static CatModBlockLoader INSTANCE;

public static amq BlockResourcePile;
public static amq BlockSiegeCrafting;
public static amq BlockDraftingTable;
public static amq BlockRecruiting;
public static amq BlockTeamControl;
public static amq BlockTeamControlInactive;
public static amq BlockGatePlaceHolder;
public static amq BlockBridgeExtender;

/**
 * Creates the single loader on first use; later calls return that same object.
 */
public static CatModBlockLoader instance()
	{
	if(INSTANCE == null)
		{
		INSTANCE = new CatModBlockLoader();
		}
	return INSTANCE;
	}

private CatModBlockLoader()
	{
	}

public void load()
	{
	// Each config name is paired with its own number, from 3500 to 3507, for the ID lookup.
	// Keeping these distinct avoids two blocks asking for the same ID.
	BlockResourcePile = register(new BlockResourcePile(CatapultMod.IDLoader.getIDForBlock("ResourcePile", 3500), agi.d), "ResourcePile", "Resource Pile");
	BlockSiegeCrafting = register(new BlockSiegeCrafting(CatapultMod.IDLoader.getIDForBlock("SiegeCrafting", 3501), agi.d), "SiegeCrafting", "Siege Crafting Table");
	BlockDraftingTable = register(new BlockDraftingTable(CatapultMod.IDLoader.getIDForBlock("DraftingTable", 3502), agi.d), "DraftingTable", "Drafting Station");
	BlockRecruiting = register(new BlockRecruiting(CatapultMod.IDLoader.getIDForBlock("Recruiting", 3503), agi.d), "Recruiting", "Recruiting Station");
	// The active and inactive team control blocks are both BlockTeamControl. They differ only in
	// config name, ID and texture index (6 and 7).
	BlockTeamControl = register(new BlockTeamControl(CatapultMod.IDLoader.getIDForBlock("TeamControl", 3504), agi.d, 6), "TeamControl", "Team Control");
	BlockTeamControlInactive = register(new BlockTeamControl(CatapultMod.IDLoader.getIDForBlock("TeamControlInactive", 3505), agi.d, 7), "TeamControlInactive", "Team Control (inactive)");
	BlockGatePlaceHolder = register(new BlockGatePlaceHolder(CatapultMod.IDLoader.getIDForBlock("GatePlaceHolder", 3506), agi.d), "GatePlaceHolder", "Gate");
	BlockBridgeExtender = register(new BlockBridgeExtender(CatapultMod.IDLoader.getIDForBlock("BridgeExtender", 3507), agi.d), "BridgeExtender", "Bridge Extender");
	}

private amq register(amq block, String key, String name)
	{
	// Sets the key before registering and naming the block. Returning the same block lets load
	// store it straight into its static field.
	block.b(key);
	GameRegistry.registerBlock(block);
	LanguageRegistry.addName(block, name);
	return block;
	}

}
