/*
 * Clears and places exactly as the plain gate does, but getGate returns an EntityGateIron, so only
 * the spawned entity differs.
 */
package lanriren.catapult_mod.structure_generation.constructed_components;

import lanriren.catapult_mod.block.BlockPosition;
import lanriren.catapult_mod.gate.EntityGate;
import lanriren.catapult_mod.gate.EntityGateIron;

import unnamed.yc;

public class ConstructedGateIron extends ConstructedGate
{

public ConstructedGateIron(BlockPosition closeLeft, BlockPosition farRight, int facing)
  {
  super(closeLeft, farRight, facing);
  }

@Override
public EntityGate getGate(yc world)
  {
  return new EntityGateIron(world);
  }

}
