/*
 * Searches and edits a soldier's storage and toolSlots for the AI: it counts food, ammo and tools,
 * spends one ammo or tool, pulls stacks in from another la, and picks out stacks the soldier's
 * class should hand over. The toolSlots indices follow ContainerSoldier: 0 ranged weapon, 1 ammo
 * template, 2 shield, 3 tool template. Ammo and tool counts add up the a values of storage stacks
 * whose c and j() match the template at index 1 or 3, so an empty template makes the count zero.
 */
package lanriren.catapult_mod.kingdom.soldier.inventory;

import java.util.ArrayList;

import lanriren.catapult_mod.crafting.InventoryStorage;
import lanriren.catapult_mod.items.CatModItemLoader;
import lanriren.catapult_mod.kingdom.soldier.SoldierBase;

import unnamed.la;
import unnamed.uk;
import unnamed.up;
import unnamed.ur;

/**
 * class used as a collection of helper methods for searching and editing the inventory of soldiers
 */
public class SoldierInventoryHelper
{

/**
 * These references are copied once from the InventorySoldier, so later replacing its storage or
 * toolSlots would leave these pointing at the old objects.
 */
InventorySoldier inventory;
SoldierBase soldier;
InventoryStorage storage;
InventoryStorage toolSlots;

public SoldierInventoryHelper(InventorySoldier in)
  {
  this.inventory = in;
  this.soldier = in.soldier;
  this.storage = in.getStorage();
  this.toolSlots = in.toolSlots;
  }

/************************** FOOD METHODS ****************************/
public ur getBestFood()
  {  
  int index = getBestFoodIndex();  
  return index >=0 ? storage.a(index) : null;
  }

public int getFoodValFromStack(ur stack){if(stack!=null && stack.b() instanceof uk){return ((uk) stack.b()).g();}return 0;}

/**
 * Keeps the first storage index with the highest positive value; a tie keeps the earlier index, so
 * values 0, 4, 6, 6 give index 2, and all zeros give -1.
 */
public int getBestFoodIndex()
  {
  int foundVal = 0;
  int curVal = 0;
  int foundIndex = -1;
  ur temp;
  for(int i = 0; i < storage.k_(); i++)
    {
    temp = storage.a(i);    
    curVal = getFoodValFromStack(temp);
    if(curVal > foundVal)
      {      
      foundVal = curVal;
      foundIndex = i;
      }
    }
  return foundIndex;  
  }

public boolean hasFood(){ return getBestFoodIndex()!=-1; }

public int getBestFoodValue()
  {
  ur stack = getBestFood();
  return getFoodValFromStack(stack);
  }

/************************** SETUP METHOD ****************************/
public void restockFoodFromInventory(la in)
  {  
  ur stack;
  // Whole stacks are moved, so the total can pass 64: with 50 held the need is 14, a stack with a
  // of 20 is taken, the need drops to -6, and the loop ends.
  int foodCountNeeded = 64 - this.getFoodCount();
  if(foodCountNeeded <= 0){return;}
  for(int i = 0; i<in.k_() && foodCountNeeded >0; i++)
    {
    stack = in.a(i);
    if(isItemFood(stack))
      {
      //temp removal of stack;
      in.a(i, null);
      foodCountNeeded-=stack.a;
      // Any leftover returned by putInFirstOpenSlot goes back into the source index, and the
      // restock stops there.
      ur back = storage.putInFirstOpenSlot(stack);
      if(back != null)
        {
        in.a(i, back);
        return;
        }
      }
    }
  }

/************************** SETUP METHOD ****************************/
public void restockRangedAmmoFromInventory(la in)
  {
  // Fills toward 128 matching items, counted like getAmmoCount, and only into storage indices 0 to
  // 17; with index 1 empty, the method returns at the first non-null source stack.
  ur ammoStack = toolSlots.a(1);
  ur stack;
  int ammoCountNeeded = 128 - this.getAmmoCount();  
  for(int i = 0; i < in.k_();i++)
    {
    stack = in.a(i);
    if(stack == null){continue;}
    if(ammoCountNeeded <= 0){return;}
    if(ammoStack == null){return;}
    if(stack.c == ammoStack.c && stack.j() == ammoStack.j())
      {
      ammoCountNeeded -= stack.a;
      in.a(i, null);
      ur back = storage.putInFirstOpenSlotBetween(stack, 0, 17);
      if(back != null)
        {
        in.a(i, back);
        return;
        }
      }
    }
  }

/************************** SETUP METHOD ****************************/
public void restockToolsFromInventory(la in)
  {
  ur toolStack = toolSlots.a(3);
  ur stack;
  // Aims for 256 matching tools; class 0 gets a need of 0, so it returns at the first non-null
  // source stack and takes nothing.
  int toolCountNeeded = 256 - this.getToolCount();  
  if(soldier.getAIStats().getClassNum() == 0){toolCountNeeded = 0;}//no need to grab tools for an archer
  for(int i = 0; i < in.k_();i++)
    {
    stack = in.a(i);
    if(stack == null){continue;}
    if(toolStack == null){return;}
    if(toolCountNeeded <= 0){return;}
    if(stack.c == toolStack.c && stack.j() == toolStack.j())
      {
      toolCountNeeded -= stack.a;
      in.a(i, null);
      ur back = storage.putInFirstOpenSlotBetween(stack, 0, 17);
      if(back != null)
        {
        in.a(i, back);
        return;
        }
      }
    }    
  }

/************************** SETUP METHOD ****************************/
public void restockVehicleAmmoFromInventory(la in){}

public void consumeTool()
  {
  ur tool = toolSlots.a(3);
  if(tool != null)
    {
    ur temp;
    // The loop spans storage and then toolSlots, so storage matches are reduced first; the index-3
    // stack matches itself and is reduced only when no earlier entry matches.
    for(int i = 0; i <this.inventory.k_(); i++)
      {
      temp = this.inventory.a(i);
      if(temp != null && temp.c == tool.c && temp.j() == tool.j() && temp.a > 0)
        {
        this.inventory.a(i, 1);
        return;        
        }
      }    
    }
  return;  
  }

/************************** SETUP METHOD ****************************/
public boolean isStackForClass(ur stack, int classNum)
  {
  // Rules apply in order: null gives false, any uk gives true, a match with the ammo template
  // gives true, then the class rules run. For class 1, an ItemComponentBase stack that is not a
  // repair bundle never reaches the isAmmoType test.
  if(stack == null){return false;}
  if(stack.b() instanceof uk){return true;}
  //keep reserve ammo
  ur tempStack = toolSlots.a(1);
  if(tempStack !=null && stack.c == tempStack.c && tempStack.j()==stack.j()){return true;}//this is critical, as it allow refills for ranged ammo
  if(classNum == 1)
    {
    if(stack.c == CatModItemLoader.ItemComponentBase.cj)//allow repair kits/tools for repair class
      {
      if(stack.j() == CatModItemLoader.stackRepairBundleLQ.j())
        {
        return true;
        } 
      if(stack.j() == CatModItemLoader.stackRepairBundleMQ.j())
        {
        return true;
        }
      if(stack.j() == CatModItemLoader.stackRepairBundleHQ.j())
        {
        return true;
        }       
      }
    else if(CatModItemLoader.instance().ammoTypes.isAmmoType(stack.c, stack.j()))//keep all ammo/ranged items for class 1, as it might be valid
      {
      return true;
      }
    }
  if(classNum == 2)
    {
    if(stack.c == CatModItemLoader.ItemComponentBase.cj)//allow init kits/bandages for medic class
      {
      if(stack.j() == CatModItemLoader.stackBandageLQ.j())
        {
        return true;
        } 
      if(stack.j() == CatModItemLoader.stackBandageMQ.j())
        {
        return true;
        } 
      if(stack.j() == CatModItemLoader.stackBandageHQ.j())
        {
        return true;
        }
      }
    }
  
  return false;  
  }

/**
 * Returns 9 for a hand cannon and 10 for a hand rocket; any other weapon, including up.k, and an
 * empty index 0 both give -1.
 */
public int getAmmoTypeForWeapon()
  {
  ur weap = this.getRangedWeap();
  if(weap != null)
    {
    if(weap.b().cj==CatModItemLoader.ItemHandCannon.cj)
      {
      return 9;
      }
    if(weap.b().cj==CatModItemLoader.ItemHandRocket.cj)
      {
      return 10;
      }
    }
  return -1;
  }

public ur getRangedWeap()
  {
  return toolSlots.a(0);  
  }

public ur setRangedWeap(ur in)
  {
  ur temp = toolSlots.a(0);
  toolSlots.a(0, in);
  return temp;
  }

public boolean isItemFood(ur in)
  {
  if(in == null){return false;}
  if(in.b() instanceof uk){return true;}
  return false;
  }

public int getFoodCount()//returns hte number of food items in the inventory storage -- used to determine when to re-supply
  {
  ur stack;
  int count = 0;
  for(int i = 0; i<this.storage.k_(); i++)
    {
    stack = storage.a(i);
    if(isItemFood(stack))
      {
      count+=stack.a;
      }
    }
  return count;
  }

/**
 * Clears storage array entries directly, not through InventoryStorage.a, and collects the
 * non-class stacks; the count is checked after each index, so collection stops once it reaches
 * numberOfStacks.
 */
public ArrayList getNonClassItems(int numberOfStacks)
  {
  ArrayList excessStuff = new ArrayList();
  int foundStacks = 0;
  ur stack;
  for(int i = 0; i <this.storage.k_(); i++)
    {
    stack = storage.inventorySlots[i];
    if(stack != null && !this.isStackForClass(stack, soldier.getAIStats().getClassNum()))
      {
      foundStacks++;
      excessStuff.add(stack);
      storage.inventorySlots[i] = null;
      }
    if(foundStacks == numberOfStacks){break;}
    }
  return excessStuff;
  }

/**
 * The template at index 1 is not counted itself, only the storage stacks matching its c and j().
 */
public int getAmmoCount()
  {
  if(this.hasRangedWeapon())
    {
    ur ammoStack = toolSlots.a(1);
    if(ammoStack==null){return 0;}
    int count = 0;
    ur temp;
    for(int i = 0;i<this.storage.k_();i++)
      {
      temp = storage.a(i);
      if(temp == null){continue;}
      if(temp.c == ammoStack.c && temp.j() == ammoStack.j())
        {
        count+=temp.a;
        }
      }
    return count;
    }
  else
    {
    return 0;
    }
  }

public boolean isAmmoForWeapon()
  {
  ur weap = this.getRangedWeap();
  ur ammo = inventory.toolSlots.a(1);
  if(weap == null || ammo == null){return false;}
  
  // up.k pairs with up.l at any j(); each mod weapon needs ItemComponentBase ammo with its own j()
  // value.
  if(weap.c == up.k.cj){ if(ammo.c==up.l.cj){return true;}return false; }
  
  int id = CatModItemLoader.ItemComponentBase.cj;
  int ammoDmg = ammo.j(); 
  if(weap.c == CatModItemLoader.ItemHandCannon.cj)  
    {
    if(ammo.c == id && ammoDmg==CatModItemLoader.stackAmmoHandCannonShot.j())
      {
      return true;
      }
    return false;
    }
  if(weap.c == CatModItemLoader.ItemHandRocket.cj)  
    {
    if(ammo.c == id && ammoDmg==CatModItemLoader.stackAmmoRocket.j())
      {
      return true;
      }
    return false;
    }
  return false;//not a matching ammo for weapon type or no weapon type - do not consume ammo
  }

/**
 * Unlike consumeTool, this searches storage only, so the index-1 template is never reduced, and
 * nothing happens when no storage stack matches.
 */
public void consumeAmmo()
  {
  ur ammo = inventory.toolSlots.a(1);
  if(ammo == null){return;}
  int id = ammo.c;
  int dmg = ammo.j();
  ur tempStack;
  for(int i = 0; i < inventory.storage.k_(); i++)
    {
    tempStack = inventory.storage.a(i);
    if(tempStack != null && tempStack.c == id && tempStack.j()==dmg && tempStack.a > 0)
      {
      inventory.storage.a(i, 1);//decrement stack size in appropriate slot
      break;
      }
    }
  }

public boolean hasRangedWeapon(){return this.getRangedWeap()!=null;}

public int getToolCount()
  {
  ur tool = toolSlots.a(3);
  if(tool != null)
    {
    int toolCount = 0;
    ur temp;
    for(int i = 0; i <storage.k_(); i++)
      {
      temp = storage.a(i);
      if(temp != null && temp.c == tool.c && temp.j() == tool.j())
        {
        toolCount+=temp.a;
        }
      }
    return toolCount;
    }
  return 0;
  }
public boolean hasTool(){return toolSlots.a(3) != null;}

/**
 * All three thresholds are 64, below the restock targets: 70 ammo raises no need here, but a
 * restock keeps taking stacks until 58 more are counted. Tools count only for classes 1 and 2.
 */
public boolean needsToResupply()
  {
  if(hasRangedWeapon() && getAmmoCount()<64){return true;}
  if((soldier.getAIStats().getClassNum()==1 || soldier.getAIStats().getClassNum() ==2) && this.hasTool() && this.getToolCount() < 64)
    {
    return true;
    }
  if(this.getFoodCount() < 64){return true;}  
  return false;
  }

/**
 * Applies the same non-class rule as getNonClassItems but removes nothing, over the fixed indices
 * 0 to 17.
 */
public boolean needsToDropOffAtCart()
  {  
  int foundStacks = 0; 
  ur stack;
  for(int i = 0; i <18; i++)//only find non-class items in the pack-inv
    {
    stack = storage.inventorySlots[i];
    if(stack != null && !this.isStackForClass(stack, soldier.getAIStats().getClassNum()))
      {
      foundStacks++;
      }    
    }
  if(foundStacks>0){return true;}  
  return false;
  }

public int getEmtpySlotCount()
  {
  return this.storage.getEmptySlots();//only pack-storage
  }
}
