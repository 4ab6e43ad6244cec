/*
 * Drafting-table slot whose a(ur) override returns false for every stack, and whose e() override
 * calls the table's onResultTaken whenever d() returns false.
 */
package lanriren.catapult_mod.crafting;

import unnamed.la;
import unnamed.sr;
import unnamed.ur;

public class SlotInvalidDrafting extends sr
	{

	private TEDraftingTable te;

	public SlotInvalidDrafting(TEDraftingTable table, la par1IInventory, int par2, int par3, int par4)
		{
		super(par1IInventory, par2, par3, par4);
		this.te = table;
		}

	@Override
	public boolean a(ur par1ItemStack) //placeable
		{
		return false;
		}

	@Override
	public void e() //onSlotChanged
		{
		if(!d()) //if the slot no longer has an item
			{
			te.onResultTaken();
			}
		}

	}
