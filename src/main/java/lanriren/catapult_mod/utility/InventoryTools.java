package lanriren.catapult_mod.utility;

import java.util.Random;

import lanriren.catapult_mod.Pos3f;

import unnamed.la;
import unnamed.px;
import unnamed.ur;
import unnamed.yc;

public class InventoryTools
{

static Random random = new Random();

/**
 * Drops contained items in a local inventory (IInventory) out into the world
 * @param world
 * @param localInventory
 * @param basePos base position to spawn the items at (ie 'the localMachine')
 */
public static void dropInventoryInWorld(yc world, la localInventory, Pos3f basePos)
  {
  if (world.I){return;}
  ur stack;
  if(localInventory!=null)
    {
    for(int i = 0; i < localInventory.k_(); i++)
      {
      stack = localInventory.a_(i);
      if (stack != null)
        {
        double spawnPosX = basePos.x + random.nextFloat() * 0.6F;
        double spawnPosY = basePos.y + random.nextFloat() * 0.6F + 1.0F;
        double spawnPosZ = basePos.z + random.nextFloat() * 0.6F;
        px entityToSpawn = new px(world, spawnPosX, spawnPosY, spawnPosZ, stack);
        world.d(entityToSpawn);
        }
      }
    }
  }
}
