package lanriren.catapult_mod.block;

/**
 * How one block id's meta turns with a building. turnMap[meta] is the meta after one right turn
 * (-1 where the meta does not turn); bits in keepBits ride along untouched (stair upside-down,
 * powered, open...). specialPlacement parts are placed whole in one builder tick.
 */
public class BlockTurnEntry
{
public int blockId;
public int[] turnMap;
public int keepBits;
public boolean specialPlacement;

public BlockTurnEntry(int blockId, int[] turnMap, int keepBits, boolean specialPlacement)
	{
	this.blockId = blockId;
	this.turnMap = turnMap;
	this.keepBits = keepBits;
	this.specialPlacement = specialPlacement;
	}

/**
 * The meta after the given number of right turns (0 to 3), or -1 when this meta has no turn.
 */
public int getMetaForTurnedBlock(int meta, int turns)
	{
	int kept = meta & keepBits;
	int base = meta & ~keepBits;
	for(int i = 0; i < (turns & 3); i++)
		{
		if(base < 0 || base >= turnMap.length || turnMap[base] == -1)
			{
			return -1;
			}
		base = turnMap[base];
		}
	return base | kept;
	}

}
