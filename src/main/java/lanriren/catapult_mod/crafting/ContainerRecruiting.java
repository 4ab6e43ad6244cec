/*
 * Recruiting container: resources go into te.input, and slot 16 is a SlotInvalid over te.result
 * slot 0.
 */
package lanriren.catapult_mod.crafting;

import unnamed.qw;

public class ContainerRecruiting extends ContainerResourceInput
{

public TERecruiting tileEntity;

public ContainerRecruiting(qw playerInv, TERecruiting te)
	{
	super(playerInv, te.input, new SlotInvalid(te.result, 0, 150, 84));
	this.tileEntity = te;
	}

}
