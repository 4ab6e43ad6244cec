/*
 * Drafting container: resources go into te.input, and slot 16 is a SlotInvalidDrafting over
 * te.result slot 0.
 */
package lanriren.catapult_mod.crafting;

import unnamed.qw;

public class ContainerDrafting extends ContainerResourceInput
{

public TEDraftingTable tileEntity;

public ContainerDrafting(qw playerInv, TEDraftingTable te)
	{
	super(playerInv, te.input, new SlotInvalidDrafting(te, te.result, 0, 150, 84));
	this.tileEntity = te;
	}

}
