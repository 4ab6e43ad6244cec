package lanriren.catapult_mod.crafting;

import unnamed.la;
import unnamed.sr;
import unnamed.ur;

/**
 * A slot used for inventories where items should never be placed (or taken?<br>
 * Think only for a dial in crafting slot)
 */

public class SlotInvalid extends sr
	{

    public SlotInvalid(la par1IInventory, int par2, int par3, int par4)
        {
        super(par1IInventory, par2, par3, par4);
        }

    /**
     * Refuses placement for every stack, so nothing can be put in this slot.
     */
    @Override
    public boolean a(ur par1ItemStack)//canPlaceItemInSlot
        {
        return false;
        }

	}
