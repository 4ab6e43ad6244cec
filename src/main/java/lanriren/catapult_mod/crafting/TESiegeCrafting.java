/*
 * Tile entity for a crafting table that holds an 18-slot storage inventory, tool slots, a crafting
 * grid and a result slot. When the grid changes, onCraftMatrixChanged fills the result, trying the
 * wn.a() lookup first if the addNormalRecipes option is set and the siege recipe manager
 * otherwise. It records on the grid inventory which of the two produced the result. The a and b
 * methods read and write all four inventories as lists of slot-tagged stacks under "Storage",
 * "Tools", "Craft" and "Result".
 */
package lanriren.catapult_mod.crafting;

import lanriren.catapult_mod.CatapultMod;

import unnamed.any;
import unnamed.bq;
import unnamed.by;
import unnamed.la;
import unnamed.ur;
import unnamed.wn;

public class TESiegeCrafting extends any
{

public InventoryStorage storageInventory = new InventoryStorage(18);
public InventoryTools toolSlots = new InventoryTools();
public InventorySiegeCrafting craftInventory;
public InventorySiegeCraftingResult craftResult = new InventorySiegeCraftingResult();

public TESiegeCrafting()
  {
  // The grid inventory takes a reference to this tile entity, so it is built in the constructor
  // rather than at the field.
  this.craftInventory = new InventorySiegeCrafting(this);
  }

//on crafting matrix changed... normal crafting recipes first if enabled, then siege recipes
public void onCraftMatrixChanged(la inventory)
  {
  // An unset option reads as false, so by default only siege recipes are tried.
  if(CatapultMod.IDs.get("recipeselection", "addNormalRecipes", false).getBoolean(false))
    {
    ur normalResult = wn.a().a(craftInventory, this.k);
    if(normalResult!=null)
      {
      this.craftResult.a(0, normalResult);      
      // The return skips the siege lookup, so a result from the normal lookup is never replaced by
      // a siege recipe.
      craftInventory.isNormalResultInGrid = true;
      return;
      }
    }  
  craftInventory.isNormalResultInGrid = false;
  // The result slot is overwritten even when no siege recipe matches the grid.
  this.craftResult.a(0, SiegeCraftingManager.getInstance().findMatchingRecipe(this.craftInventory, this.k));
  }

@Override
public void a(bq tag)
  {
  super.a(tag);  
  by storageTag = tag.m("Storage");
  // A fresh array is built before reading because b writes only non-null slots, so any slot
  // missing from the tag must end up empty.
  this.storageInventory.inventorySlots = new ur[this.storageInventory.size];
  for(int slot=0; slot<storageTag.c(); slot++)
    {
    bq slotTag = (bq) storageTag.b(slot);
    // Masking turns the signed byte back into an index from 0 to 255; for example, byte -1 becomes
    // 255, which the bounds check then rejects for this inventory.
    int currentSlot = slotTag.c("Slot") & 255;
    if(currentSlot >=0 && currentSlot < this.storageInventory.inventorySlots.length)
      {
      this.storageInventory.inventorySlots[currentSlot] = ur.a(slotTag);
      }
    }

  
  by toolTag = tag.m("Tools");
  this.toolSlots.inventorySlots = new ur[this.toolSlots.size];
  for(int slot=0; slot<toolTag.c(); slot++)    
    {
    bq slotTag = (bq) toolTag.b(slot);
    int currentSlot = slotTag.c("Slot") & 255;
    if(currentSlot >=0 && currentSlot < this.toolSlots.inventorySlots.length)
      {
      this.toolSlots.inventorySlots[currentSlot] = ur.a(slotTag);
      }
    }

  
  by craftTag = tag.m("Craft");
  // The crafting grid keeps its stacks in inventoryStacks rather than inventorySlots like the
  // other inventories.
  this.craftInventory.inventoryStacks = new ur[this.craftInventory.size];
  for(int slot=0; slot<craftTag.c(); slot++)    
    {
    bq slotTag = (bq) craftTag.b(slot);
    int currentSlot = slotTag.c("Slot") & 255;
    if(currentSlot >=0 && currentSlot < this.craftInventory.inventoryStacks.length)
      {
      this.craftInventory.inventoryStacks[currentSlot] = ur.a(slotTag);
      }
    }

  
  by resultTag = tag.m("Result");
  this.craftResult.inventorySlots = new ur[this.craftResult.size];
  for(int slot=0; slot<resultTag.c(); slot++)    
    {
    bq slotTag = (bq) resultTag.b(slot);
    int currentSlot = slotTag.c("Slot") & 255;
    if(currentSlot >=0 && currentSlot < this.craftResult.inventorySlots.length)
      {
      this.craftResult.inventorySlots[currentSlot] = ur.a(slotTag);
      }
    }
  }

@Override
public void b(bq tag)
  {
  super.b(tag);
  
  by storageTag = new by();
  for(int slot=0; slot<this.storageInventory.inventorySlots.length; slot++)
    {
    if(this.storageInventory.inventorySlots[slot] != null)
      {
      bq slotTag = new bq();
      // The slot index is stored as a byte, so indices above 127 come back negative unless a masks
      // them with 255.
      slotTag.a("Slot", (byte)slot);
      this.storageInventory.inventorySlots[slot].b(slotTag);
      storageTag.a(slotTag);
      }
    }
  tag.a("Storage", storageTag);
  
  by toolsTag = new by();  
  for(int slot=0; slot<this.toolSlots.inventorySlots.length; slot++)
    {
    if(this.toolSlots.inventorySlots[slot] != null)
      {
      bq slotTag = new bq();
      slotTag.a("Slot", (byte)slot);
      this.toolSlots.inventorySlots[slot].b(slotTag);
      toolsTag.a(slotTag);
      }
    }
  tag.a("Tools", toolsTag);
  
  by craftTag = new by();
  for(int slot=0; slot<this.craftInventory.inventoryStacks.length; slot++)
    {
    if(this.craftInventory.inventoryStacks[slot] != null)
      {
      bq slotTag = new bq();
      slotTag.a("Slot", (byte)slot);
      this.craftInventory.inventoryStacks[slot].b(slotTag);
      craftTag.a(slotTag);
      }
    }
  tag.a("Craft", craftTag);
  
  by resultTag = new by();
  for(int slot=0; slot<this.craftResult.inventorySlots.length; slot++)
    {
    if(this.craftResult.inventorySlots[slot] != null)
      {
      bq slotTag = new bq();
      slotTag.a("Slot", (byte)slot);
      this.craftResult.inventorySlots[slot].b(slotTag);
      resultTag.a(slotTag);
      }
    }
  tag.a("Result", resultTag);
  }


}
