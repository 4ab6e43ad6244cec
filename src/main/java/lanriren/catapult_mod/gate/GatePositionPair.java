package lanriren.catapult_mod.gate;

import lanriren.catapult_mod.block.BlockPosition;

/**
 * very simple container that holds two block positions in the world
 */
public class GatePositionPair 
{
/**
 * Both positions start as fresh objects, so neither is null after construction.
 */
public BlockPosition pos1 = new BlockPosition();
public BlockPosition pos2 = new BlockPosition();

public GatePositionPair()
  {
  }


}
