/*
 * Spawns one hostile soldier at a rotated offset from the structure origin. The offset becomes a
 * world position under the combined facing. getSoldierFor builds the soldier from the stored
 * quality, class, ranged, long-range and mount settings. It is then centred on the block, given a
 * home point and added to the world.
 */
package lanriren.catapult_mod.structure_generation.constructed_components;

import java.util.Random;

import lanriren.catapult_mod.block.BlockPosition;
import lanriren.catapult_mod.items.CatModItemLoader;
import lanriren.catapult_mod.kingdom.soldier.SoldierBase;
import lanriren.catapult_mod.kingdom.soldier.SoldierHostile;

import unnamed.ur;
import unnamed.yc;

public class ConstructedHostileSoldier extends ConstructedComponent
{

int quality;
int classType;
boolean ranged;
boolean longRanged;
boolean mount;

public ConstructedHostileSoldier(BlockPosition closeLeft, int facing, int quality, int groupType, boolean ranged, boolean longRanged, boolean mount)
  {
  // Only the first corner is used, so the second is left at zero.
  super(closeLeft, new BlockPosition(0, 0, 0), facing);
  this.quality = quality;
  this.classType = groupType;
  this.ranged = ranged;
  this.longRanged = longRanged;
  this.mount = mount;
  }

@Override
public void doConstruction(yc world, BlockPosition origin, int turnAmount, boolean host, int team, String name)
  {
  int newFacing = (facing + turnAmount) % 4;
  BlockPosition pos = origin.copy();
  pos.moveRight(newFacing, pos1.x);
  pos.moveForward(newFacing, pos1.z);
  pos.y += pos1.y;

  Random rng = new Random();
  rng.nextInt(quality + 1);
  SoldierBase soldier = getSoldierFor(world, quality, classType, ranged, longRanged, mount);
  // Adding 0.5 to x and z centres the soldier on the block instead of its corner.
  soldier.b((double)pos.x + 0.5d, pos.y, pos.z + 0.5d);
  soldier.setHomePoint();
  world.d(soldier);

  }

/**
 * Quality is capped at 9 only inside this method, and the stored field keeps its value. Rank and
 * class are set before onRankUp, and resetAI runs last, after every stat and item is in place.
 */
public SoldierBase getSoldierFor(yc world, int quality, int type, boolean ranged, boolean longRange, boolean mount)
  {
  if(quality>9){quality=9;}
  SoldierHostile soldier = new SoldierHostile(world);
  soldier.rank = quality;
  soldier.getAIStats().setClassNum(type);
  soldier.onRankUp();
  if(ranged)
    {
    // Ranged soldiers get the hand cannon, plus entries built from the hand-cannon shot stack with
    // count 1 in tool slot 1 and 40 in storage slot 0.
    soldier.getAIStats().setRangedWeap(1);
    soldier.inventory.helper.setRangedWeap(new ur(CatModItemLoader.ItemHandCannon, 1));
    soldier.inventory.toolSlots.a(1, new ur(CatModItemLoader.stackAmmoHandCannonShot.c, 1, CatModItemLoader.stackAmmoHandCannonShot.j()));
    soldier.inventory.storage.a(0, new ur(CatModItemLoader.stackAmmoHandCannonShot.c, 40, CatModItemLoader.stackAmmoHandCannonShot.j()));
    }
  else
    {
    soldier.getAIStats().setRangedWeap(0);
    }
  if(longRange)
    {
    // Long-range soldiers use 120, 80 and 40 for the mount, melee and home ranges, and all others
    // use 60, 20 and 20.
    soldier.getAIStats().setMountTRange(120);
    soldier.getAIStats().setMeleeTRange(80);
    soldier.getAIStats().setHomeRange(40);
    }
  else
    {
    soldier.getAIStats().setMountTRange(60);
    soldier.getAIStats().setMeleeTRange(20);
    soldier.getAIStats().setHomeRange(20);
    }
  if(mount)
    {
    soldier.getAIStats().setMount(5);
    }
  else
    {
    soldier.getAIStats().setMount(0);
    }
  if(type==1)
    {
    //class type 1 gets no extra setup
    }
  else if(type==2)
    {
    // Class 2 gets heal settings and a bandage grade chosen by quality: below 4 is low grade with
    // count (quality+1)*4, below 7 is medium with quality*3, and the rest are high with quality*2.
    // So quality 2 gives 12, 5 gives 15 and 9 gives 18.
    soldier.getAIStats().setHealRange(25);
    soldier.getAIStats().setHealThresh(0);
    if(quality<4)
      {
      soldier.inventory.toolSlots.a(3, new ur(CatModItemLoader.stackBandageLQ.c, 1, CatModItemLoader.stackBandageLQ.j()));
      soldier.inventory.storage.a(1, new ur(CatModItemLoader.stackBandageLQ.c, (quality + 1) * 4, CatModItemLoader.stackBandageLQ.j()));
      }
    else if(quality<7)
      {
      soldier.inventory.toolSlots.a(3, new ur(CatModItemLoader.stackBandageMQ.c, 1, CatModItemLoader.stackBandageMQ.j()));
      soldier.inventory.storage.a(1, new ur(CatModItemLoader.stackBandageMQ.c, quality * 3, CatModItemLoader.stackBandageMQ.j()));
      }
    else
      {
      soldier.inventory.toolSlots.a(3, new ur(CatModItemLoader.stackBandageHQ.c, 1, CatModItemLoader.stackBandageHQ.j()));
      soldier.inventory.storage.a(1, new ur(CatModItemLoader.stackBandageHQ.c, quality * 2, CatModItemLoader.stackBandageHQ.j()));
      }
    }
  soldier.resetAI();
  return soldier;
  }

}
