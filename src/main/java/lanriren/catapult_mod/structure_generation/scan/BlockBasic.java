/*
 * Holds one block's id, narrowed to a short, together with its meta value.
 */
package lanriren.catapult_mod.structure_generation.scan;

public class BlockBasic
{
public short blockId;
public int meta;

public BlockBasic(int blockId, int meta)
	{	    
	this.blockId = (short)blockId;
	this.meta = meta;	    
	}

}
