package lanriren.catapult_mod.block;

import unnamed.any;

/**
 * Tile entity of one bridge section; RenderBridgeTE draws it as a gate wall.
 */
public class TEBridgePiece extends any
{

public TEBridgePiece()
	{
	}

}
