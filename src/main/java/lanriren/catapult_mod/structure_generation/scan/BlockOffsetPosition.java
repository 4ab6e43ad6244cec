/*
 * Holds a facing and an x, y, z position; each move method shifts a single axis by a signed
 * amount, so a negative value moves the other way.
 */
package lanriren.catapult_mod.structure_generation.scan;

public class BlockOffsetPosition
{
public int x;
public int y;
public int z;
public int facing;

public BlockOffsetPosition(int facing, int x, int y, int z)
	{
    this.facing = facing;
    this.x = x;
    this.y = y;
    this.z = z;
	}

public void moveForward(int amt)
	{
    /**
     * TO-DO need to do facing based move then
     */
    this.z += amt;
	}

public void moveUp(int amt)
	{
    this.y += amt;
	}

public void moveRight(int amt)
	{
    this.x += amt;
	}

}
