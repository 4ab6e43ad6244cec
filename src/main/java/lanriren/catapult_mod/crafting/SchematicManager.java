/*
 * Lazily built single instance mapping keys 0 to 10 to eleven static SchematicRecipe objects.
 * Structure recipes take their resource lists from the blockCounts of buildings looked up by name
 * in CatapultMod.buildingRegistry. Four of the six structure recipes also add an ItemGate entry.
 * Item recipes list their resources directly. All of these static fields are built at class
 * initialization, so the registry and the CatModItemLoader values they read must be ready by then.
 */
package lanriren.catapult_mod.crafting;

import java.util.HashMap;
import java.util.Iterator;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.items.CatModItemLoader;

import unnamed.up;

public class SchematicManager
{

/**
 * Item id shared by every structure recipe, read from ItemStructureGenerator at class
 * initialization; each structure recipe is told apart by a second number taken from j() of its own
 * CatModItemLoader stack.
 */
static int id = CatModItemLoader.ItemStructureGenerator.cj;

/**
 * Static fields initialize in textual order, so id above is already set when these recipes read
 * it.
 */
public static final SchematicRecipe watchtowerSmall = new SchematicRecipe()
.setResourceListFrom(
    CatapultMod.buildingRegistry.getBuilding("Watch Tower").blockCounts)
    .setName("WatchTower")
    .setItemId(id, CatModItemLoader.stackStructWatchTower.j())
    .setImageName("/Catapult_Mod/gui/images/watchtower.png")
    .addResource(CatModItemLoader.ItemGate.cj, 0, 1);

public static final SchematicRecipe fortressSmall = new SchematicRecipe()
.setItemId(id, CatModItemLoader.stackStructFortressSmall.j())
.setName("Small Fortress")
.setResourceListFrom(CatapultMod.buildingRegistry.getBuilding("Small Fortress").blockCounts)
.setImageName("/Catapult_Mod/gui/images/fortressSmall.png")
.addResource(CatModItemLoader.ItemGate.cj, 0, 1);

public static final SchematicRecipe craftingBay = new SchematicRecipe().setName("Engineering Bay").setImageName("/Catapult_Mod/gui/images/engineering_bay.png")
.addResource(CatModItemLoader.ItemGate.cj, 0, 1)
.setResourceListFrom(CatapultMod.buildingRegistry.getBuilding("Engineering Bay").blockCounts)
.setItemId(id, CatModItemLoader.stackStructEngineeringBay.j())
.addResource(CatModItemLoader.ItemGate.cj, 0, 1)
;

public static final SchematicRecipe bunkerUGSmall = new SchematicRecipe()
.setName("BunkerUGSmall")
.setImageName("/Catapult_Mod/gui/images/bunkerUGSmall.png")
.setItemId(id, CatModItemLoader.stackStructUGBunkerSmall.j())
.setResourceListFrom(CatapultMod.buildingRegistry.getBuilding("BunkerUGSmall").blockCounts)
.addResource(CatModItemLoader.ItemGate.cj, 0, 1);

/**
 * No ItemGate entry is added for this recipe or for barracks.
 */
public static final SchematicRecipe bunkerOLSmall = new SchematicRecipe()
.setName("BunkerOLSmall")
.setImageName("/Catapult_Mod/gui/images/bunkerOLSmall.png")
.setItemId(id, CatModItemLoader.stackStructOLBunkerSmall.j())
.setResourceListFrom(CatapultMod.buildingRegistry.getBuilding("BunkerOLSmall").blockCounts);

public static final SchematicRecipe barracks = new SchematicRecipe()
.setName("Barracks")
.setImageName("/Catapult_Mod/gui/images/barracks.png")
.setItemId(id, CatModItemLoader.stackStructBarracks.j())
.setResourceListFrom(CatapultMod.buildingRegistry.getBuilding("Barracks").blockCounts);

/**
 * Item recipes take both the id (c) and the second number (j()) from their own schematic stacks
 * rather than the shared id.
 */
public static final SchematicRecipe ironSpikes = new SchematicRecipe()
.setName("Iron Spikes")
.setItemId(CatModItemLoader.stackSchematicSpikes.c, CatModItemLoader.stackSchematicSpikes.j())
.addResource(up.o.cj, 0, 8)
.addResource(up.aK.cj, 0, 1);

public static final SchematicRecipe diamondSpikes = new SchematicRecipe()
.setName("Diamond Spikes")
.setItemId(CatModItemLoader.stackSchematicAdvancedSpikes.c, CatModItemLoader.stackSchematicAdvancedSpikes.j())
.addResource(up.o.cj, 0, 4)
.addResource(up.n.cj, 0, 3);

/**
 * Resources can also be named by a stack's c and j() with an explicit count, as the armor plate
 * entry does.
 */
public static final SchematicRecipe schematicHealth = new SchematicRecipe()
.setName("Health Schematic")
.setItemId(CatModItemLoader.stackSchematicHealth.c, CatModItemLoader.stackSchematicHealth.j())
.addResource(up.aK.cj, 0, 1)
.addResource(CatModItemLoader.stackComponentArmorPlate.c, CatModItemLoader.stackComponentArmorPlate.j(), 4);

public static final SchematicRecipe schematicSpeed = new SchematicRecipe()
.setName("Speed Schematic")
.setItemId(CatModItemLoader.stackSchematicSpeed.c, CatModItemLoader.stackSchematicSpeed.j())
.addResource(up.aK.cj, 0, 1)
.addResource(up.y.cj, 0, 1);

public static final SchematicRecipe schematicDamage = new SchematicRecipe()
.setName("Damage Schematic")
.setItemId(CatModItemLoader.stackSchematicDamage.c, CatModItemLoader.stackSchematicDamage.j())
.addResource(up.aK.cj, 0, 1)
.addResource(CatModItemLoader.stackUpgradePulley.c, CatModItemLoader.stackUpgradePulley.j(), 1)
.addResource(CatModItemLoader.stackComponentRopeSmall.c, CatModItemLoader.stackComponentRopeSmall.j(), 2);


/**
 * Untyped map from Integer keys to SchematicRecipe; keys run without gaps from 0, which
 * getRecipe(int) depends on.
 */
private HashMap recipeList = new HashMap();

private static SchematicManager INSTANCE;

public static SchematicManager instance()
  {
  if(INSTANCE==null)
    {
    INSTANCE = new SchematicManager();
    }
  return INSTANCE;
  }

private SchematicManager()
  {
  this.loadRecipes();
  }

/**
 * The keys here are what getRecipe(int) looks up: the bunkers and barracks sit at 8 to 10 even
 * though they are declared before the item recipes.
 */
public void loadRecipes()
  {
  this.recipeList.put(Integer.valueOf(0), SchematicManager.watchtowerSmall);
  this.recipeList.put(Integer.valueOf(1), SchematicManager.fortressSmall);
  this.recipeList.put(Integer.valueOf(2), SchematicManager.craftingBay);
  this.recipeList.put(Integer.valueOf(3), SchematicManager.ironSpikes);
  this.recipeList.put(Integer.valueOf(4), SchematicManager.diamondSpikes);
  this.recipeList.put(Integer.valueOf(5), SchematicManager.schematicHealth);
  this.recipeList.put(Integer.valueOf(6), SchematicManager.schematicSpeed);
  this.recipeList.put(Integer.valueOf(7), SchematicManager.schematicDamage);
  this.recipeList.put(Integer.valueOf(8), SchematicManager.bunkerUGSmall);
  this.recipeList.put(Integer.valueOf(9), SchematicManager.bunkerOLSmall);
  this.recipeList.put(Integer.valueOf(10), SchematicManager.barracks);
  }

/**
 * With all eleven recipes loaded, 10 gives barracks and 11 or more gives null.
 */
public SchematicRecipe getRecipe(int num)
  {
  if(num < this.recipeList.size())
    {
    return (SchematicRecipe)this.recipeList.get(Integer.valueOf(num));
    }
  return null;
  }

/**
 * Scans keys in HashMap order; a name such as "Small Fortress" must match exactly, case and spaces
 * included, or null is returned.
 */
public SchematicRecipe getRecipe(String name)
  {
  Iterator it = this.recipeList.keySet().iterator();
  Integer key;
  while(it.hasNext())
    {
    key = (Integer)it.next();
    if(((SchematicRecipe)this.recipeList.get(key)).name.equals(name))
      {
      return (SchematicRecipe)this.recipeList.get(key);
      }
    }
  return null;
  }

public int getNumberOfRecipes()
  {
  return this.recipeList.size();
  }

/**
 * Returns the live map, so a caller's changes affect later lookups.
 */
public HashMap getRecipes()
  {
  return this.recipeList;
  }
}
