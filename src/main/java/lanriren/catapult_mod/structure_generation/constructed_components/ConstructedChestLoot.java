/*
 * Fills a chest that already stands in the world with generated loot, at a one-block offset turned
 * to the structure's facing; the offset becomes a world position, the object found there is cast
 * to anm, and each loot entry goes to the index matching its place in the list.
 */
package lanriren.catapult_mod.structure_generation.constructed_components;

import java.util.ArrayList;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.block.BlockPosition;

import unnamed.anm;
import unnamed.ur;
import unnamed.yc;

public class ConstructedChestLoot extends ConstructedComponent
{

int quality;

public ConstructedChestLoot(BlockPosition closeLeft, int facing, int lootQuality)
  {
  super(closeLeft, closeLeft.copy(), facing);
  this.quality = lootQuality;
  }

@Override
public void doConstruction(yc world, BlockPosition origin, int turnAmount, boolean host, int team, String name)
  {
  int newFacing = (this.facing + turnAmount) % 4;

  BlockPosition closeBottom = new BlockPosition(origin);

  closeBottom.moveRight(newFacing, pos1.x);
  closeBottom.moveForward(newFacing, pos1.z);
  closeBottom.y += pos1.y;

  anm chest = (anm) world.q(closeBottom.x, closeBottom.y, closeBottom.z);
  ArrayList loot = CatapultMod.worldGen.lootGenerator.getLootForQuality(quality, 27, 1);
  // Nothing is placed if the lookup or the loot list is null, and an empty list places nothing
  // either.
  if(chest==null || loot==null){return;}
  for(int i = 0; i < loot.size(); i++)
    {
    chest.a(i, (ur) loot.get(i));
    }

  }

}
