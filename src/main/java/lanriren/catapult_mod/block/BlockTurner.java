package lanriren.catapult_mod.block;

import java.util.HashMap;

/**
 * Block ids whose meta holds a direction, so a building turned to another facing turns them too.
 * These blocks also lean on their neighbours, so the builders place them after the rest.
 * Directions in the maps go +z, -x, -z, +x on each right turn.
 */
public class BlockTurner
{
private static BlockTurner INSTANCE;

/**
 * block id -> BlockTurnEntry
 */
public HashMap blocks = new HashMap();

public static BlockTurner instance()
	{
	if(INSTANCE == null)
		{
		INSTANCE = new BlockTurner();
		}
	return INSTANCE;
	}

private BlockTurner()
	{
	// wall-hung metas 1 to 4 point +x, -x, +z, -z; 5 (and lever 6) stand on the floor.
	int[] wallMap = new int[]{-1, 3, 4, 2, 1, 5, 6, -1};
	// stairs 0 to 3 climb toward +x, -x, +z, -z; 4 is the upside-down bit.
	int[] stairMap = new int[]{2, 3, 1, 0};
	// side numbers 2 to 5 face -z, +z, -x, +x.
	int[] sideMap = new int[]{-1, -1, 5, 4, 2, 3};
	// door metas 0 to 3 step one quarter with each right turn; 4 is the open bit.
	int[] doorMap = new int[]{1, 2, 3, 0};
	this.addEntry(50, wallMap, 0, false);//torch
	this.addEntry(69, wallMap, 8, false);//lever
	this.addEntry(77, wallMap, 8, false);//button
	this.addEntry(53, stairMap, 4, false);//wood stairs
	this.addEntry(109, stairMap, 4, false);//stone brick stairs
	this.addEntry(134, stairMap, 4, false);//spruce stairs
	this.addEntry(54, sideMap, 0, false);//chest
	this.addEntry(65, sideMap, 0, false);//ladder
	this.addEntry(64, doorMap, 4, true);//wooden door
	this.addEntry(71, doorMap, 4, true);//iron door
	}

private void addEntry(int id, int[] turnMap, int keepBits, boolean special)
	{
	this.blocks.put(id, new BlockTurnEntry(id, turnMap, keepBits, special));
	}

public boolean isSpecialBlock(int id)
	{
	return this.blocks.containsKey(id);
	}

}
