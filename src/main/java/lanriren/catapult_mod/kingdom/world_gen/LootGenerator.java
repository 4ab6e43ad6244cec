package lanriren.catapult_mod.kingdom.world_gen;

import java.util.ArrayList;
import java.util.Random;

import lanriren.catapult_mod.items.CatModItemLoader;

import unnamed.ur;

/**
 * Chest loot of the generated structures, drawn from the mod's own stacks. Higher quality draws
 * from further down the pool, which runs from plain ammo and supplies to explosive ammo, armour and
 * upgrades, and adds more stacks.
 */
public class LootGenerator
{

Random rng = new Random();

/**
 * Returns a list of slotCount entries, one per chest slot; empty slots are null. (3 + quality) *
 * rolls stacks are placed in random slots; a stack holds 1 to 8 + 2 * quality items, up to its
 * maximum stack size.
 */
public ArrayList getLootForQuality(int quality, int slotCount, int rolls)
  {
  if(quality < 0){quality = 0;}
  ur[] pool = getPool();
  int poolSize = Math.min(pool.length, 5 + quality * 2);
  ArrayList loot = new ArrayList();
  for(int i = 0; i < slotCount; i++)
    {
    loot.add(null);
    }
  int stacks = Math.min(slotCount, (3 + quality) * rolls);
  for(int i = 0; i < stacks; i++)
    {
    ur base = pool[rng.nextInt(poolSize)];
    if(base==null){continue;}
    ur stack = base.l();
    stack.a = Math.min(1 + rng.nextInt(8 + 2 * quality), stack.d());
    int slot = rng.nextInt(slotCount);
    while(loot.get(slot)!=null)
      {
      slot = (slot + 1) % slotCount;
      }
    loot.set(slot, stack);
    }
  return loot;
  }

private ur[] getPool()
  {
  return new ur[]
    {
    CatModItemLoader.stackAmmoStoneShot, CatModItemLoader.stackAmmoBoltMedium, CatModItemLoader.stackAmmoHandCannonShot, CatModItemLoader.stackBandageLQ, CatModItemLoader.stackRepairBundleLQ,
    CatModItemLoader.stackAmmoFireShot, CatModItemLoader.stackAmmoExplosiveShot, CatModItemLoader.stackAmmoBoltLarge, CatModItemLoader.stackBandageMQ, CatModItemLoader.stackRepairBundleMQ, CatModItemLoader.stackComponentAmmoBay, CatModItemLoader.stackArmorIron1,
    CatModItemLoader.stackAmmoHEShot, CatModItemLoader.stackAmmoNapalmShot, CatModItemLoader.stackAmmoRocket, CatModItemLoader.stackBandageHQ, CatModItemLoader.stackRepairBundleHQ, CatModItemLoader.stackArmorIron2,
    CatModItemLoader.stackUpgradePower, CatModItemLoader.stackUpgradeAim, CatModItemLoader.stackUpgradeSpeed, CatModItemLoader.stackArmorIron3
    };
  }

}
