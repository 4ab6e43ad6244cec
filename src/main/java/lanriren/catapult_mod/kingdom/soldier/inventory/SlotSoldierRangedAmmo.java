/*
 * Guards toolSlots index 1: up.l passes at any j(), and ItemComponentBase passes only when j()
 * equals the hand-cannon shot or rocket stack's value. Whether the ammo suits the weapon in index
 * 0 is checked separately by isAmmoForWeapon.
 */
package lanriren.catapult_mod.kingdom.soldier.inventory;

import lanriren.catapult_mod.items.CatModItemLoader;

import unnamed.la;
import unnamed.up;
import unnamed.ur;

public class SlotSoldierRangedAmmo extends SlotInventorySingleItem 
{
public SlotSoldierRangedAmmo(la par1iInventory, int par2, int par3, int par4)
  {
  super(par1iInventory, par2, par3, par4);
  }

@Override
public boolean a(ur stack)
  {
  int id = stack.c;
  int dmg = stack.j();
  if(id== up.l.cj)
    {
    return true;
    }
  if(id == CatModItemLoader.ItemComponentBase.cj)
    {
    if(dmg == CatModItemLoader.stackAmmoHandCannonShot.j())
      {
      return true;
      }
    if(dmg == CatModItemLoader.stackAmmoRocket.j())
      {
      return true;
      }
    }
  return false;
  }
}
