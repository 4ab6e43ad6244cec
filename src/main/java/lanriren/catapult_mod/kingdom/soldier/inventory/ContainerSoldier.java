/*
 * Builds a soldier screen by passing sr objects to a in a fixed order: 18 for storage, four typed
 * ones for toolSlots 0 to 3, then 27 and 9 for the player. b picks target index ranges based on
 * which of those groups the clicked index falls in.
 */
package lanriren.catapult_mod.kingdom.soldier.inventory;

import lanriren.catapult_mod.crafting.InventoryStorage;
import lanriren.catapult_mod.kingdom.soldier.SoldierBase;

import unnamed.qw;
import unnamed.qx;
import unnamed.rq;
import unnamed.sr;
import unnamed.ur;

public class ContainerSoldier extends rq
{

public InventoryStorage soldInv;
public InventoryStorage toolInv;
public qx player;
public SoldierBase soldier;

public ContainerSoldier(qw player, SoldierBase sold)
  {
  this.player = player.d;
  soldier = sold;
  soldInv = sold.inventory.getStorage();
  toolInv = sold.inventory.toolSlots;  
  int i, j, k;    

  // Index i + j*9 is drawn at x 8 + i*18, y 108 + j*18, so index 10 lands at x 26, y 126.
  for (j = 0; j < 2; j++)
    {
    for (i = 0; i < 9; i++)      
      {
      this.a(new sr(soldInv, i + j * 9, 8 + i * 18, 108 + j * 18));
      }
    }

  // The a calls pass 18 storage entries, then these four, then 27 player entries, then 9 more, so
  // the 0 to 21 test in b covers the soldier's 22.
  this.a(new SlotSoldierRanged(toolInv, 0, 26, 85));
  this.a(new SlotSoldierRangedAmmo(toolInv, 1, 62, 85));
  this.a(new SlotSoldierShield(toolInv, 2, 98, 85));
  this.a(new SlotSoldierTool(toolInv, 3, 134, 85, soldier.getAIStats().getClassNum()));

  for (k = 0; k < 3; k++)
    {
    for (j = 0; j < 9; j++)
      {
      // Player indices start at 9 in this grid; indices 0 to 8 follow last, in the row at y 216.
      this.a(new sr(player, j + k * 9 + 9, 8 + j * 18, 158 + k * 18));
      }
    }

  for (k = 0; k < 9; k++)
    {
    this.a(new sr(player, k, 8 + k * 18, 216));
    }
  }

@Override
public ur b(qx player, int clickedSlotIndex)
  {
  ur tempStack = null;
  sr theSlot = (sr) this.c.get(clickedSlotIndex);
  if (theSlot != null && theSlot.d())
    {
    ur stackFromSlot = theSlot.c();
    tempStack = stackFromSlot.l();

    // Soldier entries try the range 22 to 39 first and then 39 to 58 with true; all other entries
    // try 0 to 18.
    if (clickedSlotIndex >= 0 && clickedSlotIndex <= 21)
      {
      if (!this.a(stackFromSlot, 22, 39, false))
        {
        if (!this.a(stackFromSlot, 39, 58, true))
          {
          return null;
          }
        }
      } 
    else if (!this.a(stackFromSlot, 0, 18, false))
      {
      return null;
      }

    if (stackFromSlot.a == 0)
      {
      theSlot.c((ur) null);
      } 
    else
      {
      theSlot.e();
      }

    // An unchanged a value means nothing moved, so null is returned instead of the copy.
    if (stackFromSlot.a == tempStack.a)
      {
      return null;
      }
    theSlot.e();
    }
  return tempStack;
  }

@Override
public boolean a(qx player)
  {
  return true;
  }

}
