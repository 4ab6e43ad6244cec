package lanriren.catapult_mod.block;

/**
 * Turns a player's yaw into a facing. Yaw 0 looks toward +z, 90 toward -x, 180 toward -z and 270
 * toward +x (the look vector the items work out from player.z).
 */
public class BlockFacing
{

/**
 * 0 to 3 for +z, -x, -z, +x; each quarter is centred on its axis.
 */
public static int getPlayerFacingFromYaw(float yaw)
	{
	return (int)Math.floor((double)(yaw * 4.0F / 360.0F) + 0.5D) & 3;
	}

/**
 * Side number (2 -z, 3 +z, 4 -x, 5 +x) of the face that looks back at the player, for a block's
 * front.
 */
public static int getBlockFacingMetaFromPlayerYaw(float yaw)
	{
	switch(getPlayerFacingFromYaw(yaw))
		{
		case 0:
		return 2;
		case 1:
		return 5;
		case 2:
		return 3;
		default:
		return 4;
		}
	}

}
