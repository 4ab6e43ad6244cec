/*
 * Guards toolSlots index 0, accepting only stacks whose c equals up.k, ItemHandCannon or
 * ItemHandRocket; the dmg value it reads takes no part in the test.
 */
package lanriren.catapult_mod.kingdom.soldier.inventory;

import lanriren.catapult_mod.items.CatModItemLoader;

import unnamed.la;
import unnamed.up;
import unnamed.ur;

public class SlotSoldierRanged extends SlotInventorySingleItem
{
public SlotSoldierRanged(la par1iInventory, int par2, int par3, int par4)
  {
  super(par1iInventory, par2, par3, par4);
  }

@Override
public boolean a(ur stack)
  {
  int id = stack.c;
  int dmg = stack.j();
  if(id == up.k.cj)
    {
    return true;
    }
  if(id == CatModItemLoader.ItemHandCannon.cj)
    {
    return true;
    }
  if(id == CatModItemLoader.ItemHandRocket.cj)
    {
    return true;
    }  
  return false;  
  }
}
