package lanriren.catapult_mod.crafting;

import cpw.mods.fml.common.network.Player;

import java.util.ArrayList;
import java.util.Iterator;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.network.Packet58RecruitComplete;

import unnamed.any;
import unnamed.bq;
import unnamed.by;
import unnamed.cd;
import unnamed.ce;
import unnamed.ef;
import unnamed.fg;
import unnamed.qx;
import unnamed.up;
import unnamed.ur;

/**
 * Tile that consumes resources from its input slots one item at a time until a copied
 * SchematicRecipe has no needs left, then places the recipe's item in the single result slot. It
 * is driven by locked (a recipe is set up) and active (a resource is selected and its block timer
 * runs).
 */
public class TERecruiting extends any
{

public InventoryRecruitingInput input = new InventoryRecruitingInput(this);
public InventoryStorage result = new InventoryStorage(1);

public SchematicRecipe recipe;
private RecruitingManager manager;
public int recipeNumber = -1;

/**
 * Players are added only when this.k.I is false, and are sent a Packet58RecruitComplete whenever
 * sendUpdates is set during the server tick.
 */
ArrayList interactingPlayers = new ArrayList();

boolean sendUpdates;
boolean locked;
boolean active;

/**
 * All three are set to -1 when no resource is selected; calcBlockTime then gives blockTime 0.
 */
int currentSlotCompiling=0;
int currentCompilingId=0;
int currentCompilingDmg=0;

int totalTime;
int totalTimePassed;
int blockTime;
int blockTimePassed;

int ticksAlive = 0;

public TERecruiting()
  {
  super();        
  manager = RecruitingManager.instance();
  }

@Override
public void g()
  {
  super.g();
  // The this.k.I flag picks the branch: true runs the counter-only update, false runs the update
  // that consumes resources and finishes recipes.
  if(this.k.I)
    {
    onUpdateClient();
    }
  else
    {
    onUpdateServer();
    }
  }

public void onUpdateClient()
  {
  // Only advances counters, capped at their totals, so the progress bars move between updates; it
  // never consumes or finishes anything.
  if(locked && active)
    {
    if(totalTimePassed<totalTime)
      {
      totalTimePassed++;
      }
    if(blockTimePassed<blockTime)
      {
      blockTimePassed++;
      }
    }
  }

public void setLocked()
  {
  locked = true;
  }

public void clearLock()
  {
  locked = false;
  }

public void onUpdateServer()
  {
  ticksAlive++;
  // Keeps the counter within 0..1000 so the modulo check below stays bounded.
  if(ticksAlive>1000){ticksAlive = 0;}
  if(locked==false){return;}//do nothing, return
  if(active==false)//not currently active, but locked==>Can search for the next resource
    {
    // While locked but idle, the slot search runs only on ticks where ticksAlive is a multiple of
    // 10.
    if(ticksAlive%10==0){if(this.findNextResource()){this.calcBlockTime();active=true;this.setDirty();}}
    if(active==false && !(recipe.isFinished() && canFinish())){return;}//locked but not active and was unable to locate new resource, nor can finish
    }  
  //active=true, and valid resource is selected --> advance the time processed
  totalTimePassed++;
  blockTimePassed++;
  if(blockTimePassed>=blockTime)//see if done
    {
    // Consume first, then pick the next resource, so blockTime below matches the newly selected
    // item or drops to 0 when nothing is left.
    blockTimePassed = 0;
    this.setDirty();
    if(validateInput())
      {
      this.consumeCurrentResource();
      if(!this.findNextResource())
        {
        active = false;
        clearSlotData();
        }
      }
    else
      {
      active = false;    
      }
    // Rebuilds totalTimePassed from the remaining needs, so the per-tick increments above cannot
    // drift from real progress.
    this.calcTotalProgress();
    this.calcBlockTime();        
    }
  // Finishing waits while the result slot is occupied; the recipe stays locked until it is empty.
  if(recipe.isFinished() && canFinish())
    {
    active = false;
    locked = false;
    this.produceItem();    
    this.clearRecipe();    
    this.clearTimeData();
    markForUpdate();
    }
  if(sendUpdates)
    {
    sendUpdateToTrackedPlayers();
    sendUpdates = false;
    }  
  }

/**
 * checks the current given [slot] to make sure [slot] is a valid slot, and that the item(id and dmgVal) is still the same
 * as the currentCompiling block. ONLY checks the one slot that it consumes the next resource from, so ensure to have
 * slot right before calling this method
 */
public boolean verifyForConsumption()
  {
  ur stack = input.a(this.currentSlotCompiling);
  if(stack != null && stack.c == this.currentCompilingId && stack.j() == this.currentCompilingDmg)
    {
    return true;
    }
  return false;
  } 

public void produceItem()
  {
  if(recipe!=null)
    {
    result.a(0, recipe.getItemForRecipe());
    }
  }
  
public void consumeCurrentResource()
  {
  // Once an entry's need reaches zero it is removed, so selectResourceSlot no longer picks that
  // item.
  BlockCount count = recipe.getCountEntryForItemID(currentCompilingId, currentCompilingDmg);
  if(count!=null)
    {
    count.currentNeed--;
    if(count.currentNeed<=0)
      {
      recipe.removeResource(currentCompilingId, currentCompilingDmg);
      }
    }
   input.a(currentSlotCompiling,1);
  }


//sets up the initial recipe from the given recipe number
public boolean setupRecipeInitially(int recipeNum)
  {
  SchematicRecipe tempRecipe = manager.getRecipe(recipeNum);  
  if(tempRecipe==null){return false;}    
  // Progress is tracked on the object returned by copy(), not on the manager's instance.
  recipe = tempRecipe.copy();
  this.recipeNumber = recipeNum;  
  return true;
  }

//returns the first resource present that still needs to be accounted for
public int selectResourceSlot()
  {
  ur stack;
  for(int stackIndex = 0; stackIndex< input.k_(); stackIndex ++)
    {
    stack = input.a(stackIndex);
    if(stack!=null)
      {
      if(recipe.containsResource(stack.c, stack.j()))
        {          
        return stackIndex;
        }
      }
    }
  return -1;
  }

//finds the next resource to be consumed and sets the currentSlotCompiling, currentCompilingId, and currentCompilingDmg values
public boolean findNextResource()
  {
  int slotNum = selectResourceSlot();
  ur stack = input.a(slotNum);
  if(stack==null){return false;}
  currentSlotCompiling = slotNum;
  currentCompilingId = stack.c;
  currentCompilingDmg = stack.j();
  return true;  
  }

//checks the slot that is compiling for proper resource, returns true if valid. also attempts to find the next valid slot for that resource if the current slot is invalid.
//in other words, the slot number will always be set properly for the next <x> decrements of the resource.
public boolean validateInput()
  {
  ur stack = input.a(currentSlotCompiling);
  if(stack==null || stack.c != this.currentCompilingId || stack.j()!=this.currentCompilingDmg)//check to see if slot has other resource or is empty
    {
    int slots = input.k_();
    ur temp;
    for(int i = 0; i < slots; i++)//scan through finding if another slot exists with same matching item
      {
      temp = input.a(i);
      if(temp!=null)
        {
        if(temp.c == currentCompilingId && temp.j()==currentCompilingDmg)
          {
          currentSlotCompiling = i;
          return true;
          }
        }      
      }
    return false;
    }
  return true;//valid as slot is still correct and has proper resource
  }

/**
 * Each needed block costs 600 ticks if it is up.aK.cj with meta 0, otherwise 80. Example: 3 of the
 * former plus 5 others gives 3*600 + 5*80 = 2200.
 */
public void calcInitialTime()
  {
  if(recipe==null)
    {
    return;
    }
  int time = 0;
  BlockCount entry;
  int count;
  for(int i = 0; i< recipe.getResourceListSize(); i++)
    {
    entry = recipe.getCountEntryForArrayIndex(i); 
    count = entry.totalNeed;
    if(entry.blockId == up.aK.cj && entry.meta==0)
      {    
      time = time + (count*600);
      }
    else
      {
      time = time + (count*80);
      }
    }
  this.totalTime = time;
  }

/**
 * Passed time is total minus the time still owed by currentNeed. Example: total 2200 with 2 and 5
 * still needed owes 1600, so passed is 600.
 */
public void calcTotalProgress()
  {
  if(recipe==null)
    {
    return;
    }
  int time = 0;
  BlockCount entry;
  int count;
  for(int i = 0; i< recipe.getResourceListSize(); i++)
    {
    entry = recipe.getCountEntryForArrayIndex(i);  
    count = entry.currentNeed;
    if(entry.blockId == up.aK.cj && entry.meta==0)
      {  
      time = time + (count*600);
      }
    else
      {
      time = time + (count*80);
      }
    }
  this.totalTimePassed = this.totalTime - time;
  }

public void calcBlockTime()
  {
  if(recipe==null)
    {
    return;
    }
  // Must use the same 600/80 weights as calcInitialTime so block and total bars agree.
  if(this.currentCompilingId==up.aK.cj && this.currentCompilingDmg==0)
    {
    this.blockTime = 600;
    }
  else if(this.currentCompilingId>0)
    {
    this.blockTime = 80;
    }
  else
    {
    this.blockTime = 0;
    }
  }

public void addPlayerToTrackingList(qx player)
  {
  if(this.k.I==false)
    {
    if(!this.interactingPlayers.contains(player))
      {
      this.interactingPlayers.add(player);
      }
    }  
  }

/**
 * CAN be called from client side
 * @param player
 */
public void removePlayerFromTrackingList(qx player)
  {
  this.interactingPlayers.remove(player);
  }

/**
 * removes null or dead players from the list
 */
public void validatePlayersInTrackingList()
  {
  Iterator it = this.interactingPlayers.iterator();
  qx player;
  while(it.hasNext())
    {
    player = (qx)it.next();
    if(player==null || player.L)
      {
      it.remove();
      }
    }
  }

/**
 * Builds one packet and sends it to every tracked player, removing null or player.L entries along
 * the way.
 */
public void sendUpdateToTrackedPlayers()
  {
  if(this.k.I){return;}
  Iterator it = this.interactingPlayers.iterator();
  Packet58RecruitComplete pkt = new Packet58RecruitComplete();
  pkt.setDataToWrite(this);  
  qx player;
  while(it.hasNext())
    {
    player = (qx)it.next();
    if(player==null || player.L)
      {
      it.remove();
      }
    else
      {
      CatapultMod.proxy.sendPacketToPlayer(pkt, (Player) player);
      }
    }
  }

public boolean isActive()
  {  
  return active;
  }

public boolean isLocked()
  {
  return locked;
  }

/**
 * only if no result exists
 */
public boolean canFinish()
  {
  if(this.result.a(0)==null)
    {
    return true;
    }
  return false;
  }

public void clearRecipe()
  {
  this.locked = false;
  this.active = false;
  this.recipeNumber=-1;
  this.recipe = null;
  this.currentCompilingDmg=-1;
  this.currentCompilingId=-1;
  this.currentSlotCompiling=-1;
  }

public void setDirty()
  {
  sendUpdates = true;
  }

public void markForUpdate()
  {  
  if(!k.I)
    {
    this.k.i(l, m, n);
    }
  }

/**
 * command 0 starts the recipe with the given number, command 1 stops and clears the current recipe
 * @param command
 * @param parameter
 */
public void onCommandPacket(int command, int parameter)
  {
  // Command 0 is ignored while locked. On success the tile locks at once, but becomes active only
  // if a needed item is already present; otherwise the server tick retries every 10 ticks.
  if(command==0)
    {
    if(isLocked()){return;}//already locked, do nothing
    if(setupRecipeInitially(parameter))//fetch desired recipe from recipe manager
      {
      this.locked = true;//lock input
      this.calcInitialTime();
      this.calcTotalProgress();
      if(this.findNextResource())
        {
        this.calcBlockTime();
        this.active=true;
        } 
      this.sendUpdateToTrackedPlayers();
      }
    else//bad recipe! -- unlock inputs
      {
      this.clearRecipe();
      this.active=false;
      this.locked=false;  
      }    
    }
  else if(command==1)//stop and clear recipe    
    {
    if(!isLocked()){return;}//nothing to stop, not locked.
    this.clearRecipe();
    this.active=false;
    this.locked=false;
    this.clearTimeData();
    this.sendUpdateToTrackedPlayers();
    }  
  }

public void clearTimeData()
  {
  this.totalTime=0;
  this.totalTimePassed=0;
  this.blockTime=0;
  this.blockTimePassed=0;
  }

public void clearSlotData()
  {
  this.currentSlotCompiling = -1;
  this.currentCompilingId = -1;
  this.currentCompilingDmg = -1;
  }

@Override
public void d()
  {
  // Re-checks the selected slot; if the item is gone, block progress is reset and the tile waits
  // for a new resource.
  super.d();
  if(this.active)
    {
    if(!validateInput())//itemstack in this.current slot is NOT acceptable for compiling
      {
      this.active=false;
      this.blockTimePassed=0;
      this.clearSlotData();
      this.setDirty();
      }    
    }
  }

public int getBlockDoneForRender()
  {
  if(this.blockTime==0){return 0;}
  float time1 = this.blockTime;
  float time2 = this.blockTimePassed;
  float percent = time2/time1;
  // Result is in pixels of a 50-wide bar. Example: blockTime 80, passed 40 gives 0.5 * 50 = 25.
  percent *= 50;//50 is size of render bar!
  if(percent>50){percent=50;}//cap out at 50... measuring pixels, not percentage
  return (int)percent;
  }
public int getTotalDoneForRender()
  {
  if(this.totalTime==0){return 0;}
  float time1 = this.totalTime;
  float time2 = this.totalTimePassed;
  float percent = time2/time1;
  percent *= 50;//50 is size of render bar!
  if(percent>50){percent=50;}//cap out at 50... measuring pixels, not percentage!
  return (int)percent;
  }

public ef l()
  {
  bq tileTag = new bq();
  this.b(tileTag);
  return new fg(this.l, this.m, this.n, 0, tileTag);  
  }

public void onDataPacket(ce net, fg pkt)
  {  
  this.a(pkt.e);  
  }

@Override
public void a(bq tag)
  {
  super.a(tag);
  // Order matters: time is read before recipe, so a missing recipe tag zeroes the loaded times;
  // status is read last, so saved flags override the resets from clearRecipe.
  if(tag.b("time"))
    {
    updateTimeFromTag(tag.l("time"));
    }
  if(tag.b("recipe"))
    {
    updateRecipeFromTag(tag.l("recipe"));
    }
  else
    {
    this.active=false;
    this.locked=false;
    clearSlotData();
    clearTimeData();
    clearRecipe();
    }
  if(tag.b("status"))
    {
    updateStatusFromTag(tag.l("status"));
    }

  by storageTag = tag.m("Storage");
  // A fresh array is created first, so slots absent from the tag end up empty.
  this.input.inventorySlots = new ur[this.input.size];
  for(int slot=0; slot<storageTag.c(); slot++)
    {
    bq slotTag = (bq) storageTag.b(slot);
    // Slot is written as a byte; the mask restores 0..255, and indexes beyond the inventory are
    // skipped.
    int currentSlot = slotTag.c("Slot") & 255;
    if(currentSlot >=0 && currentSlot < this.input.inventorySlots.length)
      {
      this.input.inventorySlots[currentSlot] = ur.a(slotTag);
      }
    }

  by craftTag = tag.m("Result");
  this.result.inventorySlots = new ur[this.result.size];
  for(int slot=0; slot<craftTag.c(); slot++)    
    {
    bq slotTag = (bq) craftTag.b(slot);
    int currentSlot = slotTag.c("Slot") & 255;
    if(currentSlot >=0 && currentSlot < this.result.inventorySlots.length)
      {
      this.result.inventorySlots[currentSlot] = ur.a(slotTag);
      }
    }  
  }

@Override
public void b(bq tag)
  {
  super.b(tag);
  bq timeTag = this.getTimeTag();
  tag.a("time", (cd) timeTag);
  // The recipe tag is written only when a recipe exists; reading treats its absence as no recipe.
  if(recipe!=null)
    {    
    bq recipeTag = this.getRecipeTag();
    tag.a("recipe", (cd) recipeTag);
    }
  bq statusTag = this.getStatusTag();
  tag.a("status", (cd) statusTag);  
  
  by storageTag = new by();
  for(int slot=0; slot<this.input.inventorySlots.length; slot++)
    {
    if(this.input.inventorySlots[slot] != null)
      {
      bq slotTag = new bq();
      slotTag.a("Slot", (byte)slot);
      this.input.inventorySlots[slot].b(slotTag);
      storageTag.a(slotTag);
      }
    }
  tag.a("Storage", storageTag);
  
  by craftTag = new by();
  for(int slot=0; slot<this.result.inventorySlots.length; slot++)
    {
    if(this.result.inventorySlots[slot] != null)
      {
      bq slotTag = new bq();
      slotTag.a("Slot", (byte)slot);
      this.result.inventorySlots[slot].b(slotTag);
      craftTag.a(slotTag);
      }
    }
  tag.a("Result", craftTag);
  }

public void updateTimeFromTag(bq tag)
  {
  this.totalTime = tag.e("total");
  this.totalTimePassed = tag.e("passed");
  this.blockTime = tag.e("block");
  this.blockTimePassed = tag.e("blockPassed");
  }

public void updateRecipeFromTag(bq tag)
  {
  this.recipeNumber = tag.e("recipeNum");
  // An unknown recipe number clears the recipe instead of loading saved progress; a known one
  // loads a fresh copy and then applies the saved needs.
  if(manager.hasRecipe(recipeNumber))
    {
    this.currentSlotCompiling = tag.e("curSlot");
    this.currentCompilingId = tag.e("curSlotID");
    this.currentCompilingDmg = tag.e("curDmg");
    this.recipe = manager.getRecipe(recipeNumber).copy();
    this.recipe.loadFromNBT(tag.l("recipe"));
    }
  else
    {
    this.clearRecipe();
    }
  }

public void updateStatusFromTag(bq tag)
  {
  this.active = tag.n("active");
  this.locked = tag.n("locked");
  }

public bq getTimeTag()
  {
  bq tag = new bq();
  tag.a("total", this.totalTime);
  tag.a("passed", this.totalTimePassed);
  tag.a("block", this.blockTime);
  tag.a("blockPassed", this.blockTimePassed);
  return tag;
  }

public bq getRecipeTag()
  {
  bq tag = new bq();
  tag.a("recipeNum", this.recipeNumber);
  tag.a("curSlot", this.currentSlotCompiling);
  tag.a("curSlotID", this.currentCompilingId);
  tag.a("curDmg", this.currentCompilingDmg);
  tag.a("recipe", this.recipe.getCurrentTag());
  return tag;
  }

public bq getStatusTag()
  {
  bq tag = new bq();
  tag.a("locked", this.locked);
  tag.a("active", this.active);
  return tag;
  }


}
