/*
 * Adds 12 sr entries over a vehicle's inventory, then 36 over the qw argument, and b moves a
 * chosen stack between the groups. Indices 0–5 are SlotVehicleAmmo, 6–8 SlotVehicleUpgrade and
 * 9–11 SlotVehicleArmor, each checking items through the same VehicleBase. Positions 12–38 hold
 * player indices 9–35 and 39–47 indices 0–8.
 */
package lanriren.catapult_mod.vehicle.inventory;

import lanriren.catapult_mod.items.CatModItemLoader;
import lanriren.catapult_mod.vehicle.VehicleBase;

import unnamed.rq;
import unnamed.qx;
import unnamed.la;
import unnamed.qw;
import unnamed.ur;
import unnamed.sr;

public class VehicleContainer extends rq
{

public VehicleBase catObj;
public la inventory;
public VehicleContainer(qw inv, VehicleBase cat)
  {
  catObj = cat;
  // The three special slot types cast this to VehicleInventory, so getCatInventory must return
  // one.
  inventory = cat.getCatInventory();    
  
  //ammo bay slots
  this.a(new SlotVehicleAmmo(inventory, 0, 190, 199));
  this.a(new SlotVehicleAmmo(inventory, 1, 208, 199));
  this.a(new SlotVehicleAmmo(inventory, 2, 226, 199));
  this.a(new SlotVehicleAmmo(inventory, 3, 190, 217));
  this.a(new SlotVehicleAmmo(inventory, 4, 208, 217));
  this.a(new SlotVehicleAmmo(inventory, 5, 226, 217)); 
      
  //special slots for modules
  this.a(new SlotVehicleUpgrade(inventory, 6, 190, 171));
  this.a(new SlotVehicleUpgrade(inventory, 7, 208, 171));
  this.a(new SlotVehicleUpgrade(inventory, 8, 226, 171));
  
  //special slots for armor expansion components
  this.a(new SlotVehicleArmor(inventory, 9, 190, 143));
  this.a(new SlotVehicleArmor(inventory, 10, 208, 143));
  this.a(new SlotVehicleArmor(inventory, 11, 226, 143));
    
  //main inventory 
  int row;
  int column;
  // Row-major with offset 9: row 2 column 8 is index 35 at x 151, y 195.
  for (row = 0; row < 3; ++row)
  {
    for (column = 0; column < 9; ++column)
    {
      //index, slotX, slotY
      this.a(new sr(inv, column + row * 9 + 9, 7 + column * 18, 159 + row * 18));
    }
  }
  //player hotbar
  for (row = 0; row < 9; ++row)
  {
  //index, slotX, slotY
  this.a(new sr(inv, row, 7 + row * 18, 217));
  }
  }

@Override
public boolean a(qx player)
  {
  return true;
  }

/**
 * Shift click stack transfer
 */
@Override
public ur b(qx entityLiving, int clickedSlot)
  {
  ur returnStack = null;
  sr slot = (sr)this.c.get(clickedSlot);
  //12 vehicle slots
  //27 player slots
  //9 hotbar slots
  if (slot != null && slot.d())
      {
      ur slotStack = slot.c();
      returnStack = slotStack.l();
      int itemIndex = slotStack.b().cj;
      // From the vehicle group, if the call over 12–48 (direction true) fails, b returns null.
      if(clickedSlot<12)//12 inventory slots
          {
          //try inv->player slot merge
          //slotcontainer, startslot, endslot, directionality of search
          if(!this.a(slotStack,12,48, true))
              {
              return null;
              }
          }
      else//player slots
          {
          // Items whose cj differs from the component base item's skip every move call and go
          // straight to the count checks.
          if(slotStack.b().cj==CatModItemLoader.ItemComponentBase.cj)
            {//try for ammo slots
            int itemDamage = slotStack.j();
            // Checks run in the order ammo, upgrade, armor, so a stack passing several only
            // targets the first group. A stack passing none is not moved.
            if(catObj.isValidAmmo(slotStack.b().cj, slotStack.j()))
              {
              //merge into ammo bay slots
              if(!this.a(slotStack,0,6, false))
                  {
                  return null;
                  }
              }
            else if(CatModItemLoader.instance().upgradeRegistry.isUpgradeItem(itemIndex, itemDamage))
              {
              //merge into upgrade bay slots
              if(!this.a(slotStack, 6, 9, false))
                {
                return null;
                }
              }
            else if(CatModItemLoader.instance().armorRegistry.isArmor(itemIndex, itemDamage))
              {
              //merge into armor bay slots
              if(!this.a(slotStack,9,12,false))
                {
                return null;
                }
              }
            
            }

          }
      // A stack left with an a of 0 clears the slot through c(null).
      if (slotStack.a == 0)
          {
          slot.c((ur)null);
          }
      else
          {
          slot.e();
          }
        // If a is the same before and after, b returns null and skips the second slot.e().
        if (slotStack.a == returnStack.a)
          {
          return null;
          }
        slot.e();
      }
  return returnStack;
  }

}
