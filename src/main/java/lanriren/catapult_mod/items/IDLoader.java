/*
 * Wraps a Forge Configuration. The constructor writes help text for the structuregen, worldgen,
 * structuregenbiomes and recipeselection categories and seeds a few keys with defaults. getIDFor
 * and getIDForBlock then read item and block IDs from the same config. The constructor must run
 * first, because the config field is set only there. No method here calls save on the config.
 */
package lanriren.catapult_mod.items;

import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.Property;

public class IDLoader
{

/**
 * Set once in the constructor, so the help text, the seeded keys and every ID lookup all go to one
 * Configuration object.
 */
Configuration config;

/**
 * The constructor calls methods on config at once, so a null argument throws NullPointerException
 * here.
 */
public IDLoader(Configuration config)
  {
  this.config =config;
  // A category comment only attaches help text to the category and creates no keys, so the keys
  // named in this text exist in the file only once some code calls get for them.
  this.config.addCustomCategoryComment("structuregen", "Enable/disable individual structures or change features used during worldGen.\n"+
                                                       "randomTowers--if struct enabled, enable tower generation\n"+
                                                       "randomBunkers--if struct enabled, enable bunker generation\n"+
                                                       "villageFort--if struct enabled, enables fortress spawning in villages\n"+
                                                       "villageFortChance--tenths of a percent chance to spawn a Hostile Fortress in a village range: 0-1000\n"+
                                                       "villageBarracks--if struct enabled, enabled barracks spawning in villages\n"+
                                                       "<building>PrimaryVehicleType--0-6 for primary vehicle type for building\n"+
                                                       "<buidling>GateType--0/1 for wooden/iron gates on random building\n"+
                                                       "<building>SpawnChance--Tenths of a percent chance to spawn that building in an eligible chunk range: 0-1000\n"+
                                                       "chunksBetweenStructures--The minumum number of chunks between random structures\n"+
                                                       "\n"+
                                                       "Manual dimension managing: true/false to enable structure generation in that dimension. \n"+
                                                       "slots have been provided for dimensions -1 through 10\n"+
                                                       "extra dimensions may be added manually PRIOR to generating the dimension in a world\n"+
                                                       "(afterwards, it would only effect newly generated chunks)\n"+
                                                       "\n"+
                                                       "Vehicle Types are:\n"+
                                                       "-1: Disabled for that type for that structure\n"+
                                                       " 0: Catapult\n"+
                                                       " 1: Ballista\n"+
                                                       " 2: Cannon\n"+
                                                       " 3: Trebuchet\n"+
                                                       " 4: Battering Ram\n"+
                                                       " 5: Hwacha\n"+
                                                       " 6: ChestCart\n" +
                                                       " 7: Ballista Turret\n"+
                                                       "All other values spawn a catapult\n"+
                                                       "\n"+
                                                       "Gate Types are:\n"+
                                                       "0: wooden gate(default for all but treasury)\n"+
                                                       "1: iron gate(must be selected for most structures)\n"+
                                                       "All other values spawn a wooden gate.");

  // Forge's get adds the key with the given default when it is absent and otherwise returns the
  // stored property. getInt falls back to its argument when the stored text is not an integer. The
  // result is discarded, so these calls serve to make the keys appear in the file for editing.
  this.config.get("structuregen", "fortPrimaryVehicleType", 2).getInt(2);
  this.config.get("structuregen", "fortGateType", 0).getInt(0);

  // The help text reads this value as tenths of a percent. The default 500 means 500 / 10 = 50
  // percent, and the stated range 0-1000 spans 0 to 100 percent.
  this.config.get("structuregen", "villageFortChance", 500).getInt(500);

  // Default 1 is the iron gate in the help text's Gate Types table, unlike fortGateType above,
  // which defaults to 0 (wooden).
  this.config.get("structuregen", "treasuryGateType", 1).getInt(1);

  this.config.addCustomCategoryComment("worldgen", "Enable/disable/force specific dimension features for structure generation.\n"+
                                                   "Selection only effects world-gen structures, and not those crafted in the Drafting Station.\n"+
                                                   "forceOverworld--force generation of structures in overworld when vanilla structures are otherwise disabled\n"+
                                                   "forceExtraDimensions--force generation of structures in extra dimensions when vanilla structures for that dimension are otherwise disabled\n"+
                                                   "forceNether--force generation of structures in extra dimensions when vanilla structures for nether are otherwise disabled\n"+
                                                   "forceEnd--force generation of strucutres in The End, regardless of vanilla structure generation settings.\n"+
                                                   "randomStructuresEnabled--enable/disable randomly generated structures\n"+
                                                   "villageStructuresEnabled--enable/disable village additional structures");

  this.config.addCustomCategoryComment("structuregenbiomes", "Select specific biomes in which buildings may or may not spawn.  This setting takes\n"+
                                                             "effect before looking for enabled structures.  If a stucture is enabled, and \n"+
                                                             "a biome is enabled, it has a chance to spawn there.  Currently there is \n"+
                                                             "no per-structure, per biome selection.");

  this.config.addCustomCategoryComment("recipeselection", "Enable and disable specific recipes for ammo and vehicles.");
  // Seeded as a boolean that defaults to false; the returned Property is not read here.
  this.config.get("recipeselection", "addNormalRecipes", false);

  }

/**
 * Reads an item ID through Forge's getItem, which keeps the key in the item category and stores
 * defaultID on first use. Later runs return whatever the file holds, so the result can differ from
 * defaultID.
 */
public int getIDFor(String name, int defaultID)
  {
  Property prop =this.config.getItem(name, defaultID);
  int id = prop.getInt();
  return id;
  }

/**
 * Same lookup for blocks via getBlock, which uses the block category, so an item key and a block
 * key with the same name are kept apart.
 */
public int getIDForBlock(String name, int defaultID)
  {
  Property prop = this.config.getBlock(name, defaultID);
  int id = prop.getInt();
  return id;
  }

}
