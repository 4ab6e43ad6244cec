/*
 * Result slot for the siege crafting grid that, when a(qx, ur) runs, stamps catapult results with
 * a value built from three tool slots, takes one from each matching tool, notifies FML crafting
 * handlers and then takes one item from each used grid slot. The grid's isNormalResultInGrid flag
 * chooses whether only the upper-left 3x3 or every grid slot is used up. Container items left
 * behind go back into the emptied slot or are dropped by the player.
 */
package lanriren.catapult_mod.crafting;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;

import lanriren.catapult_mod.items.CatModItemLoader;
import lanriren.catapult_mod.items.ItemCatapult;
import lanriren.catapult_mod.utility.BitField;

import unnamed.la;
import unnamed.qx;
import unnamed.sr;
import unnamed.ur;
import unnamed.vq;

public class SlotSiegeCraftingResult extends sr
    {
    /**
     * Read when consuming ingredients and passed to GameRegistry.onItemCrafted; set only by the
     * seven-argument constructor.
     */
    private InventorySiegeCrafting craftMatrix = null;//a temp link to the crafting GRID ((?) for unlimited craftable items)
    /**
     * Slot 0 is checked for the base block, slot 1 for an augment schematic and slot 2 for an ammo
     * schematic.
     */
    private la craftTools = null;//a temp link to the crafting TOOLS
    private qx thePlayer;
    /**
     * Running total added by a(ur, int) and handed on and reset to zero by b(ur).
     */
    private int amountCrafted;

	public SlotSiegeCraftingResult(la par1IInventory, int par2, int par3, int par4, InventorySiegeCrafting par5IInventory, qx par6EntityPlayer, la par7IInv)
		{
		super(par1IInventory, par2, par3, par4);
		this.thePlayer = par6EntityPlayer;
		this.craftMatrix = par5IInventory;
		this.craftTools = par7IInv;
		}

	/**
	 * Sets up only the base slot; thePlayer, craftMatrix and craftTools stay null.
	 */
	public SlotSiegeCraftingResult(la par1IInventory, int par2, int par3, int par4)
		{
		super(par1IInventory, par2, par3, par4);
		}

    @Override
    public boolean a(ur par1ItemStack)
        {
        return false;
        }
    /**
     * an occasional alternate-to-consume method
     */
    protected void a(ur par1ItemStack, int par2)
        {
        // Example: a(stack, 3) with nothing pending makes b pass 3 and then reset the total.
        this.amountCrafted += par2;
        this.b(par1ItemStack);
        }
    /**
     * Called when a stack is crafted.  Handles achievement opening, item crafting
     */
    protected void b(ur par1ItemStack)
        {
        par1ItemStack.a(this.thePlayer.p, this.thePlayer, this.amountCrafted);//a(world, entityplayer, par2)
        this.amountCrafted = 0;
        }

    /**
     * returns the meta value that should be on the catapult result, as determined by the tool slots.
     * @return
     */
    public int getMetaFromToolSlots()
        {
        // Bits 0, 5 and 10 flag the base, ammo and augment slots, and the ranges after each (1-4,
        // 6-9, 11-14) hold which variant was found; a slot with no match leaves its bits as
        // setFromInt(0) left them.
        BitField bits = new BitField();
        bits.setFromInt(0);
        if(this.craftTools.a(2)!=null)//if there is a schematic in ammo slot
            {
            ur tempStack = this.craftTools.a(2);
            // A schematic is matched on both its id c and its j() value, so a schematic with the
            // right id but another j() value sets nothing.
            if(tempStack.c==CatModItemLoader.stackSchematicSpikes.c && tempStack.j()==CatModItemLoader.stackSchematicSpikes.j())
                {
                bits.setBit(5, true);
                bits.setRangeForMeta(6, 9, 0);
                }
            else if(tempStack.c==CatModItemLoader.stackSchematicAdvancedSpikes.c && tempStack.j()==CatModItemLoader.stackSchematicAdvancedSpikes.j())
                {
                bits.setBit(5, true);
                // Example: an advanced spikes schematic in slot 2 and a health schematic in slot 1
                // set bits 5 and 10 with range 6-9 at 1 and range 11-14 at 1.
                bits.setRangeForMeta(6, 9, 1);
                }
            }
        if(this.craftTools.a(1)!=null)//if there is a schematic in the augment slot
            {
            ur tempStack = this.craftTools.a(1);
                  
            if(tempStack.c==CatModItemLoader.stackSchematicDamage.c && tempStack.j()==CatModItemLoader.stackSchematicDamage.j())
                {
                bits.setBit(10, true);
                bits.setRangeForMeta(11, 14, 0);
                }
            else if(tempStack.c==CatModItemLoader.stackSchematicHealth.c && tempStack.j()==CatModItemLoader.stackSchematicHealth.j())
                {
                bits.setBit(10, true);
                bits.setRangeForMeta(11, 14, 1);
                }
            else if(tempStack.c==CatModItemLoader.stackSchematicSpeed.c && tempStack.j()==CatModItemLoader.stackSchematicSpeed.j())
                {
                bits.setBit(10, true);
                bits.setRangeForMeta(11, 14, 2);
                }
            }
        if(this.craftTools.a(0)!=null)
            {
            ur tempStack = this.craftTools.a(0);
                   
            // The base slot only counts when its item is a vq whose g() returns 35; its own j()
            // value goes into range 1-4.
            if(tempStack.b() instanceof vq)
                {
                vq isb = (vq) tempStack.b();
                if(isb.g()==35)
                    {
                    bits.setBit(0,true);
                    bits.setRangeForMeta(1, 4, tempStack.j());   
                    }
                }          
            }
        return bits.currentMeta;
        }

    /**
     * The original idea behind this--use up input slot items for recipe crafting
     */
    @Override
    public void a(qx par1EntityPlayer, ur par2ItemStack)
        {
        // A null result returns at once, so nothing is consumed and no handlers run.
        if(par2ItemStack==null){return;}
        if(par2ItemStack!=null && par2ItemStack.b() instanceof ItemCatapult)
    		{
    		// The tool value must be read before the tool slots are used up below, since taking
    		// the last schematic would empty its slot and drop its bits.
    		par2ItemStack.b(this.getMetaFromToolSlots());    		
    		// Each tool slot loses one item only when it holds one of the same stacks
    		// getMetaFromToolSlots matched, so an unrecognised item in a tool slot is kept.
    		if(this.craftTools.a(2)!=null)//if there is a schematic in ammo slot
				{           	     
				ur tempStack = this.craftTools.a(2);
				if(tempStack.c==CatModItemLoader.stackSchematicSpikes.c && tempStack.j()==CatModItemLoader.stackSchematicSpikes.j())
					{
					this.craftTools.a(2, 1);
					}
				else if(tempStack.c==CatModItemLoader.stackSchematicAdvancedSpikes.c && tempStack.j()==CatModItemLoader.stackSchematicAdvancedSpikes.j())
					{
					this.craftTools.a(2, 1);
					}
				}
			if(this.craftTools.a(1)!=null)//if there is a schematic in the augment slot
				{
				ur tempStack = this.craftTools.a(1);
				  			          
				if(tempStack.c==CatModItemLoader.stackSchematicDamage.c && tempStack.j()==CatModItemLoader.stackSchematicDamage.j())
					{
					this.craftTools.a(1, 1);
					}
				else if(tempStack.c==CatModItemLoader.stackSchematicHealth.c && tempStack.j()==CatModItemLoader.stackSchematicHealth.j())
					{
					this.craftTools.a(1, 1);
					}
				else if(tempStack.c==CatModItemLoader.stackSchematicSpeed.c && tempStack.j()==CatModItemLoader.stackSchematicSpeed.j())
					{
					this.craftTools.a(1, 1);
					}
				}
			if(this.craftTools.a(0)!=null)//if there is a block in the base slot
				{
				ur tempStack = this.craftTools.a(0);
				  			          
				if(tempStack.b() instanceof vq)
					{		  				
					vq isb = (vq) tempStack.b();
					if(isb.g()==35)
						{
						this.craftTools.a(0, 1);
						}	  				
					}
				}
    		}
        
        GameRegistry.onItemCrafted(par1EntityPlayer, par2ItemStack, this.craftMatrix);//onCrafting
        this.b(par2ItemStack);
        
        // The flag is copied and cleared before any ingredient is taken, so the next result starts
        // cleared whichever branch runs now.
        boolean normalGridRecipe = craftMatrix.isNormalResultInGrid;
        craftMatrix.isNormalResultInGrid = false;
    	if(normalGridRecipe)
    		{
    		ur stackFromSlot = null;   		
    		// Only cells x 0-2, y 0-2 are used up for a normal recipe; row 3 and column 3 keep
    		// their items.
    		for(int x = 0; x < 3; x++)
    			{
        		for(int y = 0; y < 3; y++)
        			{
        			stackFromSlot = craftMatrix.getStackByXY(x, y);
				    if (stackFromSlot != null)
				    	{
					    craftMatrix.a(craftMatrix.getIndexFromXY(x, y), 1);//decrStackSize
					    if (stackFromSlot.b().s())//hasContainerItem
					    	{
					    	ur stackContainer = stackFromSlot.b().getContainerItemStack(stackFromSlot);   
					        // A container whose j() exceeds its k() is reported through
					        // PlayerDestroyItemEvent and then dropped from further handling.
					        if (stackContainer.f() && stackContainer.j() > stackContainer.k())//isDamaged, getItemDamage, getMaxDamage
					        	{
					            MinecraftForge.EVENT_BUS.post(new PlayerDestroyItemEvent(this.thePlayer, stackContainer));//get the containerItemStack and go out the door (to die)
					            stackContainer = null;//go out the door (to die)
					        	}
						    
						    if (stackContainer != null && (!stackFromSlot.b().j(stackFromSlot) || !this.thePlayer.bJ.a(stackContainer)))//doesContainerItemLeaveCraftingGrid
						    	{
						        // The slot is read again after the decrement: if the slot had one
						        // item it is now empty and takes the container, but if it had two
						        // the leftover item stays and the container is dropped by the
						        // player instead.
						        if (craftMatrix.getStackByXY(x, y) == null)//getStackInSlot
						        	{
						            craftMatrix.setStackByXY(x, y, stackContainer);//setInventorySlotContents
						        	}
		        				else
		        					{	        					
		        					this.thePlayer.c(stackContainer);//dropPlayerItem
		        					}
						    	}
					    	}
				    	}
		    		}
				}
    		}
    	else
    		{
    		// Without the normal-recipe flag every slot of the grid loses one item, matching a
    		// siege recipe that may fill the whole grid.
    		for (int i1 = 0; i1 < this.craftMatrix.k_(); ++i1)//getSizeInventory
    			{
	        	ur tempStackFromSlot = this.craftMatrix.a(i1);//getStackInSlot
	        	if (tempStackFromSlot != null)
	        		{
		        	this.craftMatrix.a(i1, 1);//decrStackSize
		        	if (tempStackFromSlot.b().s())//hasContainerItem
		        		{
		            	ur stackContainer = tempStackFromSlot.b().getContainerItemStack(tempStackFromSlot);
		            	if (stackContainer.f() && stackContainer.j() > stackContainer.k())//isDamaged, getItemDamage, getMaxDamage
		            		{
		            	    MinecraftForge.EVENT_BUS.post(new PlayerDestroyItemEvent(this.thePlayer, stackContainer));//get the containerItemStack and go out the door (to die)
		            	    stackContainer = null;//go out the door (to die)
		            		}
		            	
		            	if (stackContainer != null && (!tempStackFromSlot.b().j(tempStackFromSlot) || !this.thePlayer.bJ.a(stackContainer)))//doesContainerItemLeaveCraftingGrid
		            		{
		            		// Same rule as the 3x3 branch: the container fills the slot only if
		            		// the decrement emptied it, else thePlayer.c drops it.
		            		if (this.craftMatrix.a(i1) == null)//getStackInSlot
		            			{
		            			this.craftMatrix.a(i1, stackContainer);//setInventorySlotContents
		            			}
		        			else
		        				{
		        				this.thePlayer.c(stackContainer);//dropPlayerItem
		        				}
		            		}
		        		}
					}
	    		}
	    	}
        }
    }
