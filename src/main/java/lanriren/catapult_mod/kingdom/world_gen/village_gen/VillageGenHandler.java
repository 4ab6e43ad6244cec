/*
 * Lazily created singleton whose load call registers the fortress and barracks village handlers
 * with FML, each behind its own config flag and both behind villageStructuresEnabled.
 */
package lanriren.catapult_mod.kingdom.world_gen.village_gen;

import cpw.mods.fml.common.registry.VillagerRegistry;

import lanriren.catapult_mod.CatapultMod;

public class VillageGenHandler
{

static VillageGenHandler INSTANCE;
private VillageGenHandler()
    {
    
    }

public static VillageGenHandler instance()
    {
    // The instance is created on first call and reused after that.
    if(INSTANCE==null){INSTANCE = new VillageGenHandler();}
    return INSTANCE;
    }

/**
 * Each call registers new handler instances, so load should run once.
 */
public void load()
    {
    if(CatapultMod.IDs.get("worldgen", "villageStructuresEnabled", true).getBoolean(true))
        {
        if(CatapultMod.IDs.get("structuregen", "villageFort", true).getBoolean(true))
            {
            VillagerRegistry.instance().registerVillageCreationHandler(new VillageGenFortress());
            }    
        if(CatapultMod.IDs.get("structuregen", "villageBarracks", true).getBoolean(true))
            {
            VillagerRegistry.instance().registerVillageCreationHandler(new VillageGenBarracks());
            }   
        }    

    }

}
