/*
 * Mutable holder of four block positions, each null until a caller assigns it directly.
 */
package lanriren.catapult_mod.gate;

import lanriren.catapult_mod.block.BlockPosition;

public class BridgePositionQuad
{

public BlockPosition baseLeft = null;
public BlockPosition baseRight = null;
public BlockPosition extendedLeft = null;
public BlockPosition extendedRight = null;

public BridgePositionQuad(){}

}
