/*
 * Defines a block that owns a TEResourcePile, chooses face textures from a base index plus an
 * offset per side, and stores a facing value for itself. The facing is taken from the placer's yaw
 * in the five-argument a, or from the four neighbours in g through setDefaultDirection. The
 * four-argument d then compares each side with that stored value to pick the matching-side
 * texture.
 */
package lanriren.catapult_mod.structure_generation.build;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import lanriren.catapult_mod.block.BlockFacing;

import unnamed.agi;
import unnamed.akb;
import unnamed.amq;
import unnamed.any;
import unnamed.md;
import unnamed.yc;
import unnamed.ym;

public class BlockResourcePile extends akb
{
    public BlockResourcePile(int par1, agi par2Material)
    {
        super(par1, par2Material);
        setTextureFile("/Catapult_Mod/block/blocks.png");
        this.isDefaultTexture = false;
        // Base of the texture indices: sides resolve to 14 (side equal to the stored value), 15
        // (other sides), 16 (side 1) and 17 (side 0).
        this.cl = 14;
    }    

    public any a(yc world)
    {
    	return new TEResourcePile();
    }
    
    /**
     * Retrieves the block texture to use based on the display side.  Args: iBlockAccess, x, y, z, side
     */
    @SideOnly(Side.CLIENT)
    public int d(ym par1IBlockAccess, int par2, int par3, int par4, int par5)
    {
    	if(par5 == 1){return cl+2;}
    	if(par5 == 0){return cl+3;}
    	// A side gets the base texture only when its number equals the value read back here; e.g.
    	// with stored 3, side 3 gives 14 and side 2 gives 15.
    	int meta = par1IBlockAccess.h(par2, par3, par4);
    	if(par5 == meta)
    	{
    		return cl;
    	}
    	else
    	{
    		return cl+1;
    	}
    }

    /**
     * Returns the block texture based on the side being looked at.  Args: side
     */
    public int a(int par1)
    {
        if (par1 == 0)
        {
            return cl + 3;
        }
        if (par1 == 1)
        {
            return cl + 2;
        }
        // With no stored value to compare, side 4 takes the base texture, so this form returns 14
        // there and 15 on sides 2, 3 and 5.
        if(par1==4)
        {
        	return cl;
        }
        return cl + 1;
    }
    
    public void a(yc par1World, int x, int y, int z, md par5EntityLiving)
    {    	        
        // The yaw-derived facing is passed to par1World.c at the block's own coordinates.
        int blockFacing = BlockFacing.getBlockFacingMetaFromPlayerYaw(par5EntityLiving.z);
        par1World.c(x, y, z, blockFacing);       
    }
    
    @Override
    public void g(yc par1World, int par2, int par3, int par4)
    {
        super.g(par1World, par2, par3, par4);
        this.setDefaultDirection(par1World, par2, par3, par4);
    }

    /**
     * set a blocks direction
     */
    private void setDefaultDirection(yc par1World, int par2, int par3, int par4)
    {
        // Runs only when par1World.I is false; otherwise nothing is written.
        if (!par1World.I)
        {
            int northBlock = par1World.a(par2, par3, par4 - 1);
            int southBlock = par1World.a(par2, par3, par4 + 1);
            int westBlock = par1World.a(par2 - 1, par3, par4);
            int eastBlock = par1World.a(par2 + 1, par3, par4);
            // Starts at 3, and later checks overwrite earlier ones, so an x-axis pattern beats a
            // z-axis one; e.g. flagged in amq.q at z-1 and x-1 only: 3, then 5.
            byte facing = 3;
            
            if (amq.q[northBlock] && !amq.q[southBlock] )
            {
                facing = 3;
            }

            if (amq.q[southBlock] && !amq.q[northBlock])
            {
                facing = 2;
            }

            if (amq.q[westBlock] && !amq.q[eastBlock])
            {
                facing = 5;
            }

            if (amq.q[eastBlock] && !amq.q[westBlock])
            {
                facing = 4;
            }

            par1World.c(par2, par3, par4, facing);
        }
    }

}
