/*
 * Holds the state of one pending structure build and drives it from its update method. The
 * building name, facing, hit position, team, hostility, optional name and progress count are read
 * and written through the tag methods. On the first update where k.I is false, a ProcessedBuilder
 * is created from the registry and replayed up to the saved progress; each later update advances
 * it. A chunk ticket can be attached with forceTicket and is released in w_.
 */
package lanriren.catapult_mod.structure_generation.build;

import net.minecraftforge.common.ForgeChunkManager;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.block.BlockPosition;

import unnamed.any;
import unnamed.bq;
import unnamed.xv;
import unnamed.yc;

public class TEResourcePile extends any
{
	public String buildingName;
	public int currentBlock;
	public int buildingFacing;	
	public BlockPosition hitPos = new BlockPosition();
	
	public ForgeChunkManager.Ticket tileTicket;
	
	public bq getTagForTicket()
	{
		bq tag = new bq();
		// Tag identifying this tile for a chunk ticket: a ResourcePile flag plus the values stored
		// under posX, posY, posZ and worldNum.
		tag.a("ResourcePile", true);		    
		tag.a("posX", this.l);
	    tag.a("posY", this.m);
	    tag.a("posZ", this.n);
	    tag.a("worldNum", this.k.K().j());
	    return tag;
	}
	
	public ProcessedBuilder builder;
	public int teamNum;
	public boolean isHostile;
	public String name;
	
	@Override
	public void b(yc par1World)
	{		
		super.b(par1World);
	}
	
    @Override
    public void w_()
    {
        super.w_();
        if(!this.k.I)
        {            
            ForgeChunkManager.releaseTicket(this.tileTicket);
        }
    }
    
    public void forceTicket(ForgeChunkManager.Ticket ticket)
    {
        // Only the first ticket is kept for release in w_, but the chunk is forced with whichever
        // ticket is passed; >> 4 is floor division by 16, e.g. -17 becomes -2.
        if(this.tileTicket == null)
        {
            this.tileTicket = ticket;
        }
    	ForgeChunkManager.forceChunk(ticket, new xv(this.l >> 4, this.n >> 4));
    }

	@Override
	public void a(bq tag)
	{		
		this.buildingName = tag.i("building");
		this.currentBlock = tag.e("currentBlock");
		int x = tag.e("hitX");
		int y = tag.e("hitY");
		int z = tag.e("hitZ");
		this.buildingFacing = tag.e("facing");
		this.teamNum = tag.e("teamNum");
		this.isHostile = tag.n("hostile");
		this.hitPos = new BlockPosition(x,y,z);
		// name is read only when present, so it stays null otherwise, matching b, which writes it
		// only when non-null.
		if(tag.b("name"))
		{
			name = tag.i("name");
		}
		super.a(tag);
	}
	
	@Override
	public void b(bq tag)
	{		
		//builder is only created on the first update tick
		tag.a("currentBlock", builder != null ? builder.currentBlockNumber : currentBlock);
		tag.a("building", buildingName);
		tag.a("hitX", hitPos.x);
		tag.a("hitY", hitPos.y);
		tag.a("hitZ", hitPos.z);
		tag.a("facing", buildingFacing);
		tag.a("teamNum", teamNum);
		tag.a("hostile", isHostile);
		if(name != null)
		{
			tag.a("name", name);
		}
		super.b(tag);
	}

	@Override
	public void g()
	{
		super.g();
		if(!k.I)
		{
			if(builder!=null)
			{
				builder.onTick();
				this.currentBlock = builder.currentBlockNumber;
				if(builder.isDone)
				{					
					// Once the builder reports isDone, this tile's own position is passed to k.e
					// with 0.
					this.k.e(l, m, n, 0);
				}
			}
			else
			{
				builder = new ProcessedBuilder(k, hitPos, buildingFacing, CatapultMod.buildingRegistry.getBuilding(buildingName), teamNum, isHostile, name);
				// Replays saved progress without the five-tick wait of onTick: a saved count of 40
				// runs 40 placementTick calls within this one update.
				for(int i =0; i< currentBlock; i++)
				{
					builder.placementTick();
				}
			}
		}
	}
	
    public boolean canUpdate()
    {
        return true;
    }
	
}
