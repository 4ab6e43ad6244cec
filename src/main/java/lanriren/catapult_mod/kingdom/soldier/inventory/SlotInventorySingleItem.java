/*
 * Extends sr only to override a() with the constant 1; the four soldier slot classes in this
 * package build on it.
 */
package lanriren.catapult_mod.kingdom.soldier.inventory;

import unnamed.la;
import unnamed.sr;

public class SlotInventorySingleItem extends sr 
  {

  public SlotInventorySingleItem(la par1iInventory, int par2, int par3, int par4) 
    {
    super(par1iInventory, par2, par3, par4);
    }

  @Override
  public int a() { return 1; }

  }
