package lanriren.catapult_mod.crafting;

import unnamed.qw;
import unnamed.qx;
import unnamed.rq;
import unnamed.sr;
import unnamed.ur;

/**
 * The container of a table that takes resources (drafting, recruiting). Slot numbers are 0-15
 * resource input, 16 the result (take only), 17-43 player main grid and 44-52 hotbar. The
 * shift-click ranges in b() depend on this order.
 */
public abstract class ContainerResourceInput extends rq
{

public ContainerResourceInput(qw playerInv, InventoryStorage input, sr resultSlot)
	{
	int x, y;

	for(y = 0; y < 2; y++)
		{
		for(x = 0; x < 8; x++)
			{
			this.a(new sr(input, x + y * 8, 8 + x * 18, 122 + y * 18));
			}
		}

	this.a(resultSlot);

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
	}

@Override
public boolean a(qx player)
	{
	return true;
	}

/**
 * Shift click: input and result go to the player main grid, then the hotbar from its end; player
 * slots go to the input slots.
 */
@Override
public ur b(qx player, int clickedSlotIndex)
	{
	ur returnStack = null;
	sr slot = (sr) this.c.get(clickedSlotIndex);
	if(slot != null && slot.d())
		{
		ur slotStack = slot.c();
		returnStack = slotStack.l();
		if(clickedSlotIndex <= 16)
			{
			if(!this.a(slotStack, 17, 44, false) && !this.a(slotStack, 44, 53, true))
				{
				return null;
				}
			}
		else if(!this.a(slotStack, 0, 16, false))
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
