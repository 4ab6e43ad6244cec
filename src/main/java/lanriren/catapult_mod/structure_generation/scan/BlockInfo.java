/*
 * Records one scanned cell: its x, y and z offset stored as shorts, its block id and meta, and two
 * flags.
 */
package lanriren.catapult_mod.structure_generation.scan;

public class BlockInfo
{
public short xOff;
public short yOff;
public short zOff;
public boolean isSpecial;
public BlockBasic block;
/**
 * ScanProcessor sets this once the cell joins a component, and from then on the cell is neither
 * used as a seed nor absorbed again.
 */
public boolean isProcessed;

public BlockInfo(int xOff, int yOff, int zOff, int blockId, int meta)
	{
	this.xOff = (short)xOff;
	this.yOff = (short)yOff;
	this.zOff = (short)zOff;
	block = new BlockBasic(blockId, meta);
	}

public BlockInfo(int xOff, int yOff, int zOff, int blockId, int meta, boolean isSpecial)
	{
	this(xOff, yOff, zOff, blockId, meta);
	this.isSpecial = isSpecial;
	}

}
