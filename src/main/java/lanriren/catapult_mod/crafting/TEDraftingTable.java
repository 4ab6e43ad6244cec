package lanriren.catapult_mod.crafting;

import java.util.ArrayList;

import unnamed.up;
import unnamed.ur;
import unnamed.bq;
import unnamed.by;
import unnamed.any;
import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.network.Packet51DraftingCompleteUpdate;
import lanriren.catapult_mod.network.Packet56DraftingCommand;

public class TEDraftingTable extends any
{

public InventoryDraftingInput input = new InventoryDraftingInput(16, this);
public InventoryDraftingResult result = new InventoryDraftingResult(1);

public SchematicRecipe currentRecipe;

private SchematicManager manager;

public boolean isLocked = false;//the component is locked, meaning all of the recipe inputs have been met

/**
 * only for client side -- .isSetup set from server, or server initialization
 * when this is -true- means that the currentCompiling block, the time, blocklist, etc...  have all been set up
 */
public boolean isSetup = false;

/**
 * while this is true, the einput slots are not changed, cannot be taken from, results slot cannot be removed, and the 
 * process is continuously run
 */
public boolean isCompiling = false;

/**
 * needsUpdateFromServer set to -true- on world load, or server initialization
 */
public boolean needsUpdateFromServer = true;
public boolean sentUpdateRequest = false;

public boolean isFinished = false;//this is true between being finished crafting, and being removed, when this is true, no inputs, resource loop, resets, etc are run
public boolean shouldProduce = false;

public int currentRecipeNumber = -1;
public int currentCompilingBlockId = -1;
public int currentCompilingBlockMeta = -1;
public int currentCompilingBlockSlotNumber = -1;

/**
 * the time remaining for one item of a certain type.  when it hits zero one of that material is deducted from the resources, and one of that material destroyed from the items
 */
public int timeRemainingBlock;

/**
 * the initial value of timeRemainingBlock, set during calcInitialTime/reCalcTime, saved during writeToNBT
 */
public int initialTimeBlock;

/**
 * the total time remaining until crafting this item is completed
 */
public int timeRemainingTotal;

/**
 * the initial value of timeRemainingTotal, set during calcInitialTime, saved during writeToNBT
 */
public int initialTimeTotal;

public int ticksPerBlock = 20;//how many ticks it takes to process one item

public TEDraftingTable()
   {  
   manager = SchematicManager.instance();
   }

public int getBlockDoneForRender()
   {
   // Returns progress on the current item from 0 to 50, where 50 means done. With 5 of 20 ticks
   // left: 5/20*50 = 12.5, cast to 12, returns 38. A zero in either field returns 0, and a
   // remaining time above the initial time is clamped so the result never goes negative.
   if(timeRemainingBlock==0 || initialTimeBlock==0)
      {
      return 0;
      }
   float time1 = timeRemainingBlock;
   float time2 = initialTimeBlock;
   float percent = time1/time2;
   percent *= 50;
   if(percent>50){percent = 50;}
   return 50-(int)percent;
   }

public int getTotalDoneForRender()
   {
   // Same 0 to 50 scale for the whole recipe. The remaining total is measured against
   // initialTimeTotal, which reCalcTime never changes, so the bar keeps its original scale as
   // resources are used up.
   if(initialTimeTotal!=0)
      {
      float time1 = timeRemainingTotal;
      float time2 = initialTimeTotal;
      float percent = time1/time2;
      percent *= 50;
      if(percent>50){percent = 50;}
      return 50-(int)percent;
      }
   return 0;
   }

public void setupInitialRecipe()
   {
   // The order matters. The resource list must exist first, because both later calls return at
   // once while currentRecipe is null. The next resource must be chosen before calcInitialTime,
   // because the per-item time depends on currentCompilingBlockId and meta.
   setupResourceList();
   selectNextResource();
   calcInitialTime();
   isSetup = true;
   }

public void onResultTaken()
   {
   // Clearing isFinished lets updateEntity run setupInitialRecipe again once the table is locked
   // and isSetup is false.
   isFinished = false;
   currentRecipe = null;
   }

public void onResultFinished()
   {
   
   }

@Override
public void g()
  {
  super.g();
  // The server never waits for itself, so its flag is cleared on the first tick.
  if(!k.I && needsUpdateFromServer)
    {
    needsUpdateFromServer = false;
    }
  // The client asks the server for state only once (command 2), then skips the rest of this tick
  // so it does no local countdown before that state arrives.
  if(needsUpdateFromServer && !sentUpdateRequest && k.I)
    {
    Packet56DraftingCommand pkt56 = new Packet56DraftingCommand();
    pkt56.setPositionFromTE(this);
    pkt56.command = 2;
    pkt56.sentFromServer = false;
    pkt56.shouldRelay = false;
    sentUpdateRequest = true;
    CatapultMod.proxy.sendPacketToServer(pkt56);
    return;
    }
  // While the result slot holds an item, nothing counts down and compiling stays off until the
  // item is taken.
  if(this.result.a(0)!=null)
    {
    this.isCompiling = false;
    return;
    }
  if(isLocked && !isSetup && !isFinished)
    {
    setupInitialRecipe();
    }
  // The client only counts down for display and returns here. All resource use and recipe changes
  // happen on the server, which then pushes its state with the update packet.
  if(k.I && timeRemainingBlock>0 && currentCompilingBlockId>=0)
    {
    timeRemainingBlock--;
    timeRemainingTotal--;
    return;
    }
  if(isLocked && !isCompiling && !isFinished && !k.I)
    {
    selectNextResource();
    reCalcTime();
    }
  if(isCompiling && currentCompilingBlockId<0)
    {
    return;
    }
  if(isLocked && isCompiling && currentRecipe!=null && !isFinished)// we are setup for crafting
    {    
    timeRemainingBlock--;
    timeRemainingTotal--;
    // When the per-item time runs out, one item is used, the next resource is picked, both timers
    // are reset and nearby clients are synced.
    if(timeRemainingBlock<=0 && !k.I)// we just finished a block of a certain type
      {
      consumeResource();//this also calls selectNextResource, etc
      selectNextResource();
      reCalcTime();
      this.sendUpdatePacketToNearbyPlayers();
      }
        
    if(timeRemainingTotal<=0)// we just finished everything we needed
      {
      }
                
    }
  }

public void calcInitialTime()
  {
  if(this.currentRecipe==null){return;}
  int time = 0;
  int count;
  BlockCount entry;
  for(int i = 0; i < currentRecipe.getResourceListSize(); i++)
    {
    entry = currentRecipe.getCountEntryForArrayIndex(i);
    count = entry.totalNeed;
    // Paper with meta 0 costs 1200 ticks per item; everything else costs ticksPerBlock. For 2
    // paper and 3 other items at 20 ticks: 2*1200 + 3*20 = 2460.
    if(entry.blockId == up.aK.cj && entry.meta ==0)
      {
      time += 1200*count;
      }
    else
      {
      time+= count*ticksPerBlock;
      }
    }
  // Only this method sets initialTimeTotal, so it is fixed when the recipe is first set up.
  this.initialTimeTotal = time;
  this.timeRemainingTotal = time;
  if(this.currentCompilingBlockId == up.aK.cj && this.currentCompilingBlockMeta==0)
    {
    this.initialTimeBlock = 1200;
    this.timeRemainingBlock = 1200;
    }
  else
    {
    this.initialTimeBlock = this.ticksPerBlock;
    this.timeRemainingBlock = this.ticksPerBlock;
    }   
  // An empty or fully met resource list gives zero time, so compiling is switched off.
  if(time==0)
    {
    isCompiling = false;
    }
  }

public void reCalcTime()
  {
  if(this.currentRecipe==null){return;}
  int time = 0;
  int count;
  BlockCount entry;
  for(int i = 0; i < currentRecipe.getResourceListSize(); i++)
    {
    entry = currentRecipe.getCountEntryForArrayIndex(i);
    // Uses currentNeed rather than totalNeed, so the total covers only what is still left;
    // initialTimeTotal is left alone.
    count = entry.currentNeed;
    if(entry.blockId == up.aK.cj && entry.meta ==0)
      {
      time += 1200*count;
      }
    else
      {
      time+= count*ticksPerBlock;
      }
    }
  this.timeRemainingTotal = time;
  if(this.currentCompilingBlockId == up.aK.cj && this.currentCompilingBlockMeta==0)
    {
    this.initialTimeBlock = 1200;
    this.timeRemainingBlock = 1200;
    }
  else
    {
    this.initialTimeBlock = this.ticksPerBlock;
    this.timeRemainingBlock = this.ticksPerBlock;
    }  
  if(time==0)
    {
    isCompiling = false;
    }
  }

/**
 * Clears recipe and progress state but leaves isFinished and the inventories as they are.
 */
public void resetAll()
  {
  this.isCompiling = false;
  this.currentRecipe = null;//setup to null, right after reset -- client and server both loose reference to it for safety
  this.isLocked = false;
  this.currentCompilingBlockId = -1;
  this.currentCompilingBlockMeta = -1;
  this.currentRecipeNumber = -1;
  this.currentCompilingBlockSlotNumber = -1;
  this.initialTimeBlock = 0;
  this.initialTimeTotal = 0;
  this.timeRemainingBlock = 0;
  this.timeRemainingTotal = 0;
  this.isSetup = false;
  }

public void produceItem()
  {
  ur stack;
  if(!k.I)
    {
    // The stack must be built before resetAll, because resetAll sets currentRecipe to null.
    stack = new ur(currentRecipe.itemID, 1, currentRecipe.itemDamage);//need-the crafted component
    if(stack!=null)
      {
      result.a(0, stack);    
      }
    }
  resetAll();
  // Set after resetAll because resetAll does not touch it. It blocks setup and the resource loop
  // until onResultTaken clears it.
  isFinished = true;
  sendUpdatePacketToNearbyPlayers();
  }

public void consumeResource()
  {
  if(this.k.I)
    {
    return;
    }
  ur resourceStack = null;
  int newCount;
  // Takes one item from the first slot that matches the current block id and meta, then stops. A
  // remaining need of zero or less removes that entry from the recipe.
  for(int i = 0; i < this.input.inventorySlots.length; i++)
    {
    resourceStack = this.input.a(i);
    if(resourceStack!=null &&  resourceStack.c == this.currentCompilingBlockId && resourceStack.j()==this.currentCompilingBlockMeta)
      {
      this.input.a(i, 1);
      newCount = currentRecipe.getRemainingCountForItemID(resourceStack.c, resourceStack.j())-1;
      if(newCount<=0)
        {
        currentRecipe.removeResource(resourceStack.c, resourceStack.j());
        }
      else
        {
        currentRecipe.updateNeededCount(resourceStack.c, resourceStack.j(), newCount);
        }
      selectNextResource();     
      return;
      }
    }
  }

@Override
public void d()
  {
  super.d();
  // Checks that the slot being consumed still holds the same item. An empty slot and a changed
  // item each stop compiling and recompute the remaining time.
  if(this.isCompiling)// make sure we are still good to continue
    {    
    if(currentCompilingBlockSlotNumber<0)
      {
      isCompiling=false;
      selectNextResource();
      reCalcTime();
      }
    else
      {
      ur compareStack = input.a(currentCompilingBlockSlotNumber);
      if(compareStack==null || compareStack.a==0)
        {
        isCompiling=false;
        reCalcTime();
        }
      if(compareStack!=null && (compareStack.j()!=currentCompilingBlockMeta || compareStack.c!=currentCompilingBlockId))
        {
        isCompiling=false;
        reCalcTime();
        }
      }
    }
  else
    {
    selectNextResource();
    reCalcTime();
    }
  // Only the server broadcasts, to players within 64 blocks in this dimension.
  if(!k.I)
    {
    Packet51DraftingCompleteUpdate pkt51 = new Packet51DraftingCompleteUpdate();
    pkt51.setDataFromTE(this);
    pkt51.sentFromServer = true;
    pkt51.shouldRelay = false;
    CatapultMod.proxy.sendPacketToNearbyPlayers(l, m, n, 64, this.k.K().j(), pkt51);
    }
  }

public void selectNextResource()
  {
  if(this.currentRecipe==null)//no current recipe, from null result, break
    {
    return;
    }
  // An empty resource list finishes the recipe, but only when it was set up and locked and is not
  // already finished.
  if(currentRecipe.isEmpty() && !this.isFinished && this.isSetup && this.isLocked)
    {
    produceItem();
    return;
    }
  ur checkStack;
  int newCount;
  // The first slot whose item still has a remaining need above zero becomes the current block.
  // Later slots are not looked at.
  for(int i = 0; i < this.input.inventorySlots.length; i++)//loop through inventory slots looking for automatically extractable materials, cause the materials are already there 
    {
    checkStack = this.input.a(i);
    if(checkStack!=null && this.currentRecipe.containsResource(checkStack.c, checkStack.j()))
      {
      newCount = currentRecipe.getRemainingCountForItemID(checkStack.c, checkStack.j());
      if(newCount>0)
        {
        currentCompilingBlockId = checkStack.c;
        currentCompilingBlockSlotNumber = i;
        currentCompilingBlockMeta = checkStack.j();
        isCompiling = true;
        return;//go ahead and stop here, the current compilingBlock has been found and is ready to be extracted/consumed
        }
      }
    }
  // No slot holds a needed item, so the block fields go back to -1. isCompiling is not changed
  // here.
  currentCompilingBlockSlotNumber = -1;
  currentCompilingBlockMeta = -1;
  currentCompilingBlockId = -1;
  this.sendUpdatePacketToNearbyPlayers();
  }

public void sendUpdatePacketToNearbyPlayers()
  {
  if(!k.I)
    {
    Packet51DraftingCompleteUpdate pkt51 = new Packet51DraftingCompleteUpdate();
    pkt51.setDataFromTE(this);
    pkt51.sentFromServer = true;
    pkt51.shouldRelay = false;
    CatapultMod.proxy.sendPacketToNearbyPlayers(l, m, n, 64, this.k.K().j(), pkt51);
    }
  }

@Override
public boolean canUpdate()
  {
  return true; 
  }

public void setupResourceList()
  {
  SchematicRecipe recipe = this.manager.getRecipe(currentRecipeNumber);//get recipe based on stored recipe-number
  if(recipe==null){return;}
  currentRecipe = recipe.copy();
  }

public void receiveClientEvent(int event, int meta)
  {
  
  }

@Override
public void b(bq tag)
   {
   super.b(tag);
   tag.a("locked", isLocked);
   tag.a("setup", isSetup);
   tag.a("compiling", isCompiling);
   tag.a("finished", isFinished);
   tag.a("recipe", currentRecipeNumber);
   tag.a("blockID", currentCompilingBlockId);
   tag.a("blockMeta", currentCompilingBlockMeta);
   tag.a("blockSlot", currentCompilingBlockSlotNumber);
   tag.a("timeLeftBlock", timeRemainingBlock);
   tag.a("timeLeftTotal", timeRemainingTotal);
   tag.a("timeBlock", initialTimeBlock);
   tag.a("timeTotal", initialTimeTotal);
   int size = 0;
   if(currentRecipe!=null)
      {
      size = currentRecipe.getResourceListSize();
      BlockCount count;
      for(int i = 0; i < this.currentRecipe.getResourceListSize(); i++)
         {
         count = currentRecipe.getCountEntryForArrayIndex(i);
         tag.a("bid"+i, count.blockId);
         tag.a("bct"+i, count.totalNeed);
         tag.a("bmt"+i, count.meta);
         tag.a("bnd"+i, count.currentNeed);
         }
      }
   // Saved as 0 when there is no recipe, so readFromNBT restores no entries.
   tag.a("blockListSize", size);
   
       
   by tagList = new by();

   for(int index = 0; index < this.input.inventorySlots.length; ++index)
      {
      if(this.input.inventorySlots[index] != null)
         {
         bq slotTag = new bq();
         slotTag.a("Slot", (byte) index);
         this.input.inventorySlots[index].b(slotTag);
         tagList.a(slotTag);
         }
      }

   tag.a("Storage", tagList);
   
   
   tagList = new by();

   for(int index = 0; index < this.result.inventorySlots.length; ++index)
      {
      if(this.result.inventorySlots[index] != null)
         {
         bq slotTag = new bq();
         slotTag.a("Slot", (byte) index);
         this.result.inventorySlots[index].b(slotTag);
         tagList.a(slotTag);
         }
      }

   tag.a("Result", tagList);
   }

@Override
public void a(bq tag)
   {
   super.a(tag);
   
   by tagList = tag.m("Storage");
   this.input.inventorySlots = new ur[this.input.size];

   for(int index = 0; index < tagList.c(); ++index)
      {
      bq slotTag = (bq) tagList.b(index);
      // The byte is masked with 255 to read it unsigned, giving 0 to 255. Indexes outside the
      // inventory are skipped.
      int slot = slotTag.c("Slot") & 255;

      if(slot >= 0 && slot < this.input.inventorySlots.length)
         {
         this.input.inventorySlots[slot] = ur.a(slotTag);
         }
      }
   
   tagList = tag.m("Result");
   this.result.inventorySlots = new ur[this.result.size];

   for(int index = 0; index < tagList.c(); ++index)
      {
      bq slotTag = (bq) tagList.b(index);
      int slot = slotTag.c("Slot") & 255;

      if(slot >= 0 && slot < this.result.inventorySlots.length)
         {
         this.result.inventorySlots[slot] = ur.a(slotTag);
         }
      }
   this.isLocked = tag.n("locked");
   this.isSetup = tag.n("setup");
   this.isCompiling = tag.n("compiling");
   this.isFinished = tag.n("finished");
   this.currentRecipeNumber = tag.e("recipe");
   SchematicRecipe recipe = this.manager.getRecipe(currentRecipeNumber);
   // The recipe is looked up by number, and its need counts are then replaced by the saved
   // bid/bct/bmt/bnd entries. If the number gives no recipe, currentRecipe is left as it was.
   if(recipe!=null)
      {
      currentRecipe = recipe.copy();
      ArrayList blocks = new ArrayList();//list of block count objects which to overwrite the need counts of the resource list with 
      BlockCount count;
      int size = tag.e("blockListSize");
      int id, meta, total, current;
      for(int i = 0 ; i < size; i++)
         {
         id = tag.e("bid"+i);
         total = tag.e("bct"+i);
         meta = tag.e("bmt"+i);
         current = tag.e("bnd"+i);
         count = new BlockCount(id, meta, total);
         count.currentNeed = current;
         blocks.add(count);
         }
      currentRecipe.setResourceListFrom(blocks);
      }
   this.currentCompilingBlockId = tag.e("blockID");
   this.currentCompilingBlockMeta = tag.e("blockMeta");
   this.currentCompilingBlockSlotNumber = tag.e("blockSlot");
   
   this.timeRemainingBlock = tag.e("timeLeftBlock");
   this.timeRemainingTotal = tag.e("timeLeftTotal");
   this.initialTimeBlock = tag.e("timeBlock");
   this.initialTimeTotal = tag.e("timeTotal");
   
   }

}
