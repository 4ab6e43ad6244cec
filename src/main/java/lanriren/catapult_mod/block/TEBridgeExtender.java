package lanriren.catapult_mod.block;

import unnamed.any;

/**
 * Tile entity of the bridge extender block.
 */
public class TEBridgeExtender extends any
{

public TEBridgeExtender()
	{
	}

}
