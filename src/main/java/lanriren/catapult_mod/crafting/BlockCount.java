package lanriren.catapult_mod.crafting;

/**
 * One resource line of a recipe or building: block/item id and meta, the total amount needed and
 * the amount still needed (starts equal to the total and counts down as resources are used).
 */
public class BlockCount
{

public int blockId;
public int meta;
public int totalNeed;
public int currentNeed;

public BlockCount(int id, int meta, int totalNeed)
	{
	this.blockId = id;
	this.meta = meta;
	this.totalNeed = totalNeed;
	this.currentNeed = totalNeed;
	}

}
