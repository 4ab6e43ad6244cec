package lanriren.catapult_mod.block;

import java.util.ArrayList;

/**
 * A block position in the world. Facings are 0 to 3 as BlockFacing gives them: 0 looks toward +z,
 * 1 toward -x, 2 toward -z, 3 toward +x; the next facing is always a right turn.
 */
public class BlockPosition
{
public int x;
public int y;
public int z;

public BlockPosition()
	{
	}

public BlockPosition(int x, int y, int z)
	{
	this.x = x;
	this.y = y;
	this.z = z;
	}

public BlockPosition(BlockPosition pos)
	{
	this.x = pos.x;
	this.y = pos.y;
	this.z = pos.z;
	}

public BlockPosition copy()
	{
	return new BlockPosition(this);
	}

/**
 * Moves amt blocks along the horizontal direction dir (0 to 3); a negative amt moves back.
 */
public void offsetForHorizontalDirection(int dir, int amt)
	{
	switch(dir & 3)
		{
		case 0:
		this.z += amt;
		break;
		case 1:
		this.x -= amt;
		break;
		case 2:
		this.z -= amt;
		break;
		case 3:
		this.x += amt;
		break;
		}
	}

public void moveForward(int facing, int amt)
	{
	this.offsetForHorizontalDirection(facing, amt);
	}

public void moveRight(int facing, int amt)
	{
	this.offsetForHorizontalDirection(turnRight(facing), amt);
	}

public void moveLeft(int facing, int amt)
	{
	this.offsetForHorizontalDirection(turnRight(facing), -amt);
	}

public static int turnRight(int facing)
	{
	return (facing + 1) & 3;
	}

/**
 * Every position in the box spanned by the two corners, both included, in any corner order.
 * Each entry is its own object.
 */
public static ArrayList getAllBlockPositionsBetween(BlockPosition pos1, BlockPosition pos2)
	{
	ArrayList blocks = new ArrayList();
	int minX = Math.min(pos1.x, pos2.x);
	int minY = Math.min(pos1.y, pos2.y);
	int minZ = Math.min(pos1.z, pos2.z);
	int maxX = Math.max(pos1.x, pos2.x);
	int maxY = Math.max(pos1.y, pos2.y);
	int maxZ = Math.max(pos1.z, pos2.z);
	for(int bx = minX; bx <= maxX; bx++)
		{
		for(int by = minY; by <= maxY; by++)
			{
			for(int bz = minZ; bz <= maxZ; bz++)
				{
				blocks.add(new BlockPosition(bx, by, bz));
				}
			}
		}
	return blocks;
	}

/**
 * Both corners are set.
 */
public static boolean arePositionsValidPair(BlockPosition pos1, BlockPosition pos2)
	{
	return pos1 != null && pos2 != null;
	}

/**
 * Both corners are set and lie in one vertical plane along x or along z, as a gate needs.
 */
public static boolean arePositionsValidHorizontalPair(BlockPosition pos1, BlockPosition pos2)
	{
	if(!arePositionsValidPair(pos1, pos2))
		{
		return false;
		}
	return pos1.x == pos2.x || pos1.z == pos2.z;
	}

}
