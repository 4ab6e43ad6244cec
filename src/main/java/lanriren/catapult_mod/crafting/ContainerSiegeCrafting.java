package lanriren.catapult_mod.crafting;

import unnamed.qw;
import unnamed.qx;
import unnamed.rq;
import unnamed.sr;
import unnamed.ur;

/**
 * Slot numbers are 0 result, 1-16 the 4x4 grid, 17-19 tool slots, 20-37 storage, 38-64 player main
 * grid and 65-73 hotbar. The shift-click ranges in b() depend on this order.
 */
public class ContainerSiegeCrafting extends rq
{

public TESiegeCrafting tileEntity;
public qx player;

public ContainerSiegeCrafting(qw playerInv, TESiegeCrafting te)
	{
	this.tileEntity = te;
	this.player = playerInv.d;
	int x, y;

	this.a(new SlotSiegeCraftingResult(te.craftResult, 0, 124, 35, te.craftInventory, this.player, te.toolSlots));

	for(y = 0; y < 4; y++)
		{
		for(x = 0; x < 4; x++)
			{
			// Grid index x + y*4, the same numbering as InventorySiegeCrafting.
			this.a(new sr(te.craftInventory, x + y * 4, 12 + x * 18, 17 + y * 18));
			}
		}

	for(x = 0; x < 3; x++)
		{
		this.a(new sr(te.toolSlots, x, 98 + x * 18, 71));
		}

	for(y = 0; y < 2; y++)
		{
		for(x = 0; x < 9; x++)
			{
			this.a(new sr(te.storageInventory, x + y * 9, 8 + x * 18, 108 + y * 18));
			}
		}

	for(y = 0; y < 3; y++)
		{
		for(x = 0; x < 9; x++)
			{
			this.a(new sr(playerInv, x + y * 9 + 9, 8 + x * 18, 158 + y * 18));
			}
		}

	for(x = 0; x < 9; x++)
		{
		this.a(new sr(playerInv, x, 8 + x * 18, 216));
		}
	// Fills the result slot for whatever the grid already holds.
	te.onCraftMatrixChanged(te.craftInventory);
	}

@Override
public boolean a(qx player)
	{
	return true;
	}

/**
 * Shift click: table slots (1-37) go to the player main grid, then the hotbar from its end; player
 * slots go to storage. The result (slot 0) is taken first, so it gets its tool-slot meta and uses
 * up the grid and tools before it moves; what does not fit is dropped.
 */
@Override
public ur b(qx player, int clickedSlotIndex)
	{
	ur returnStack = null;
	sr slot = (sr) this.c.get(clickedSlotIndex);
	if(slot != null && slot.d())
		{
		ur slotStack = slot.c();
		if(clickedSlotIndex == 0)
			{
			// The take refills the result slot from the used-up grid, so the slot is not cleared
			// here.
			slot.a(player, slotStack);
			if(!this.a(slotStack, 38, 65, false))
				{
				this.a(slotStack, 65, 74, true);
				}
			if(slotStack.a > 0)
				{
				player.c(slotStack);
				}
			return null;
			}
		returnStack = slotStack.l();
		if(clickedSlotIndex <= 37)
			{
			if(!this.a(slotStack, 38, 65, false) && !this.a(slotStack, 65, 74, true))
				{
				return null;
				}
			}
		else if(!this.a(slotStack, 20, 38, false))
			{
			return null;
			}
		if(slotStack.a == 0)
			{
			slot.c((ur) null);
			}
		else
			{
			slot.e();
			}
		if(slotStack.a == returnStack.a)
			{
			return null;
			}
		slot.e();
		}
	return returnStack;
	}

}
