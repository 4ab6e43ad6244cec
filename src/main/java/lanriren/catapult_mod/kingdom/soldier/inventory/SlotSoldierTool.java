/*
 * Guards toolSlots index 3 with a test keyed on a class number. ContainerSoldier reads that number
 * from the soldier's AI stats once, when the slot is built.
 */
package lanriren.catapult_mod.kingdom.soldier.inventory;

import lanriren.catapult_mod.items.CatModItemLoader;

import unnamed.la;
import unnamed.ur;

public class SlotSoldierTool extends SlotInventorySingleItem
{

/**
 * The number is copied at construction, so an open container does not see a later class change.
 */
int classNum;
  
public SlotSoldierTool(la par1iInventory, int par2, int par3, int par4, int classNum)
  {
  super(par1iInventory, par2, par3, par4);
  this.classNum = classNum;
  }

@Override
public boolean a(ur stack)
  {
  // Only ItemComponentBase stacks can pass: class 1 accepts the three repair bundles, class 2 the
  // three bandages, and class 0 or any other number returns false.
  if(stack==null){return false;}
  int id = stack.c;
  if(id == CatModItemLoader.ItemComponentBase.cj)
    {      
    if(classNum == 0)//archer, bind breaks,etc
      {      
      }
    if(classNum == 1)//config as repair kits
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
    if(classNum == 2)//medic, init bandages, etc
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
}
