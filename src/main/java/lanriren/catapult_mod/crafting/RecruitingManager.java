/*
 * Lazily built single instance holding four recruit recipes keyed 0 to 3. The recipes are shared
 * static SchematicRecipe objects. loadRecipes, run by the private constructor, sets their item ids
 * from CatModItemLoader stacks and adds their resources. Those lists stay unfilled until
 * instance() is first called. Lookups go by key or by exact recipe name.
 */
package lanriren.catapult_mod.crafting;

import java.util.HashMap;
import java.util.Iterator;

import lanriren.catapult_mod.items.CatModItemLoader;

import unnamed.amq;
import unnamed.up;

public class RecruitingManager
{

public static final SchematicRecipe soldier = new SchematicRecipe().setName("Soldier").setImageName("/Catapult_Mod/gui/images/soldier.png");
public static final SchematicRecipe engineer = new SchematicRecipe().setName("Engineer").setImageName("/Catapult_Mod/gui/images/soldier.png");
public static final SchematicRecipe medic = new SchematicRecipe().setName("Medic").setImageName("/Catapult_Mod/gui/images/soldier.png");
public static final SchematicRecipe villager = new SchematicRecipe().setName("Villager").setImageName("/Catapult_Mod/gui/images/villager.png");

/**
 * Untyped map from Integer keys to SchematicRecipe; keys run without gaps from 0, which
 * getRecipe(int) relies on when it compares against size().
 */
private HashMap recipeList = new HashMap();

private static RecruitingManager INSTANCE;

/**
 * Not synchronized; whichever caller arrives first builds the instance.
 */
public static RecruitingManager instance()
  {
  if(INSTANCE==null)
    {
    INSTANCE = new RecruitingManager();
    }
  return INSTANCE;
  }

private RecruitingManager()
  {
  this.loadRecipes();
  }

/**
 * Public, and each run repeats the addResource calls on the same static recipe objects.
 */
public void loadRecipes()
  {
  this.recipeList.put(Integer.valueOf(0), RecruitingManager.soldier);
  this.recipeList.put(Integer.valueOf(1), RecruitingManager.engineer);
  this.recipeList.put(Integer.valueOf(2), RecruitingManager.medic);//medic
  this.recipeList.put(Integer.valueOf(3), RecruitingManager.villager);//villager

  int id = CatModItemLoader.ItemNPCSpawner.cj;

  RecruitingManager.soldier.setItemIdByStack(CatModItemLoader.stackSpawnSoldier);
  RecruitingManager.engineer.setItemIdByStack(CatModItemLoader.stackSpawnEngineer);
  RecruitingManager.medic.setItemIdByStack(CatModItemLoader.stackSpawnMedic);
  RecruitingManager.villager.setItemIdByStack(CatModItemLoader.stackSpawnVillager);

  // addResource takes either an object and a count or an id, a second number and a count, as in
  // up.aK.cj, 0, 3; each call returns the recipe so the calls chain.
  RecruitingManager.soldier
    .addResource(up.ar, 20)
    .addResource(up.aK.cj, 0, 3)
    .addResource(up.o, 3)
    .addResource(up.y, 1)
    .addResource(amq.ae, 4);

  RecruitingManager.engineer
    .addResource(up.ar, 15)
    .addResource(up.aK.cj, 0, 3)
    .addResource(CatModItemLoader.stackRepairBundleLQ,8)
    .addResource(up.y, 1)
    .addResource(amq.ae, 4);

  RecruitingManager.medic
    .addResource(up.ar, 15)
    .addResource(up.aK.cj, 0, 3)
    .addResource(CatModItemLoader.stackBandageLQ, 8)
    .addResource(up.y, 1)
    .addResource(amq.ae, 4);

  RecruitingManager.villager
    .addResource(up.ar, 10)
    .addResource(up.T, 10)
    .addResource(up.aK.cj, 0, 3)
    .addResource(up.bH, 1)
    .addResource(amq.ae, 4);
  }

/**
 * Gives null for num at or above the map size: with four recipes, num 4 gives null.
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
 * Tests the key itself instead of the size bound that getRecipe(int) uses.
 */
public boolean hasRecipe(int num)
  {
  return this.recipeList.containsKey(Integer.valueOf(num));
  }

/**
 * Scans keys in HashMap order and compares each recipe's name field with equals, so case and
 * spaces must match; null if none match.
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
