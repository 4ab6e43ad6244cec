/*
 * Used for toolSlots index 2; a(ur) defers entirely to SlotInventorySingleItem, so this slot adds
 * no item test of its own.
 */
package lanriren.catapult_mod.kingdom.soldier.inventory;

import unnamed.la;
import unnamed.ur;

public class SlotSoldierShield extends SlotInventorySingleItem
{
public SlotSoldierShield(la par1iInventory, int par2, int par3, int par4)
  {
  super(par1iInventory, par2, par3, par4);
  }

@Override
public boolean a(ur par1ItemStack)
  {
  return super.a(par1ItemStack);
  }

}
