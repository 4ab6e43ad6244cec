/*
 * Base for pieces placed when a structure is built: each keeps one or two offsets from the
 * structure origin and a facing, which subclasses add the turn to, modulo 4, to find world
 * positions.
 */
package lanriren.catapult_mod.structure_generation.constructed_components;

import lanriren.catapult_mod.block.BlockPosition;

import unnamed.yc;

public abstract class ConstructedComponent
{

public BlockPosition pos1;
public BlockPosition pos2;

public int facing = 0;

public ConstructedComponent(BlockPosition closeLeft, BlockPosition farRight, int facing)
  {
  this.pos1 = closeLeft;
  this.pos2 = farRight;
  this.facing = facing;
  }

public abstract void doConstruction(yc world, BlockPosition center, int turnAmount, boolean host, int team, String name);

}
