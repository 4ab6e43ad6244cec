/*
 * Mirrors the whole state of a drafting table, found by block position: four flags, the recipe
 * number, the current block and slot, the block and total timers, and the per-block resource
 * counts. setDataFromTE fills the packet from a table. The stream methods move it as a fixed
 * header followed by a counted list, and execute writes everything back into the table at that
 * position. A packet that reaches the server from a client with shouldRelay set is passed on to
 * nearby players other than the sender.
 */
package lanriren.catapult_mod.network;

import cpw.mods.fml.common.network.Player;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.crafting.BlockCount;
import lanriren.catapult_mod.crafting.SchematicRecipe;
import lanriren.catapult_mod.crafting.TEDraftingTable;

public class Packet51DraftingCompleteUpdate extends PacketTile
{

public int recipeNum=0;
public boolean locked = false;
public boolean compiling = false;
public boolean finished = false;
public boolean setup = false;
/**
 * These defaults of -1 stay in place until setDataFromTE or readDataStream overwrites them.
 */
public int currentCompilingBlockId = -1;
public int currentCompilingBlockMeta = -1;
public int currentCompilingBlockSlotNumber = -1;
public int timeRemainingBlock = 0;
public int timeRemainingTotal = 0;
public int initialTimeBlock = 0;
public int initialTimeTotal = 0;
public int posX=0;
public int posY=0;
public int posZ=0;

/**
 * Raw list of BlockCount entries. It is filled by setDataFromTE or readDataStream, and each of
 * them appends to what is already there.
 */
public ArrayList blockCounts = new ArrayList();

public Packet51DraftingCompleteUpdate()
  {  
  packetType = 51;
  }

/**
 * Left empty: the packet is filled through setDataFromTE or by setting its public fields directly.
 */
@Override
public void setDataToWrite(Object... datas)
  {
  
  }

@Override
public void writeDataToStream(DataOutputStream data)
  {
  try
    {
    // Field order here and in readDataStream must match exactly. The timers go block remaining,
    // block initial, total remaining, then total initial.
    data.writeInt(posX);
    data.writeInt(posY);
    data.writeInt(posZ);
    data.writeBoolean(locked);
    data.writeBoolean(compiling);
    data.writeBoolean(finished);
    data.writeBoolean(setup);
    data.writeInt(recipeNum);
    data.writeInt(currentCompilingBlockId);
    data.writeInt(currentCompilingBlockMeta);
    data.writeInt(currentCompilingBlockSlotNumber);
    data.writeInt(timeRemainingBlock);
    data.writeInt(initialTimeBlock);
    data.writeInt(timeRemainingTotal);
    data.writeInt(initialTimeTotal);
    Iterator iter = blockCounts.iterator();
    BlockCount entry;
    // The header is 12 ints and 4 booleans, 52 bytes, and each entry adds 16 bytes, so a two-entry
    // recipe sends 84 bytes.
    data.writeInt(blockCounts.size());
    while (iter.hasNext())
      {
      entry = (BlockCount)iter.next();
      data.writeInt(entry.blockId);
      data.writeInt(entry.meta);
      data.writeInt(entry.totalNeed);
      data.writeInt(entry.currentNeed);
      }
    } catch (IOException e)
    {
    e.printStackTrace();
    }
  }

public void setDataFromTE(TEDraftingTable te)
  {
  // A null table leaves every field at its default.
  if(te==null)
    {
    return;
    }
  posX = te.l;
  posY = te.m;
  posZ = te.n;
  locked = te.isLocked;
  compiling = te.isCompiling;
  finished = te.isFinished;
  setup = te.isSetup;
  recipeNum = te.currentRecipeNumber;
  currentCompilingBlockId = te.currentCompilingBlockId;
  currentCompilingBlockMeta = te.currentCompilingBlockMeta;
  currentCompilingBlockSlotNumber = te.currentCompilingBlockSlotNumber;  
  initialTimeBlock = te.initialTimeBlock;
  initialTimeTotal = te.initialTimeTotal;
  timeRemainingBlock = te.timeRemainingBlock;
  timeRemainingTotal = te.timeRemainingTotal;
  // With no recipe, no counts are added and the list goes out empty.
  SchematicRecipe recipe = te.currentRecipe;
  if(recipe!=null)
    {
    BlockCount entry, toAdd;
    for(int i = 0; i < recipe.getResourceListSize(); i++)
      {
      entry = recipe.getCountEntryForArrayIndex(i);
      // Each entry is a fresh BlockCount, so later edits to the recipe's entries do not change
      // what this packet sends.
      toAdd = new BlockCount(entry.blockId, entry.meta, entry.totalNeed);
      toAdd.currentNeed = entry.currentNeed;
      this.blockCounts.add(toAdd);
      }
    }
  }


@Override
public void readDataStream(DataInputStream data)
  {
  try
    {
    posX = data.readInt();
    posY = data.readInt();
    posZ = data.readInt();
    locked = data.readBoolean();
    compiling = data.readBoolean();
    finished = data.readBoolean();
    setup = data.readBoolean();
    recipeNum = data.readInt();
    currentCompilingBlockId = data.readInt();
    currentCompilingBlockMeta = data.readInt();
    currentCompilingBlockSlotNumber = data.readInt();
    timeRemainingBlock = data.readInt();
    initialTimeBlock = data.readInt();
    timeRemainingTotal = data.readInt();
    initialTimeTotal = data.readInt();    
    // size comes straight from the stream and sets how many 16-byte entries are read after it.
    int size = data.readInt();
    int id;
    int meta;
    int totalCount;
    int currentNeed;
    BlockCount entry;
    for(int i = 0; i < size; i++)
      {
      id = data.readInt();
      meta = data.readInt();
      totalCount = data.readInt();
      currentNeed = data.readInt();
      entry = new BlockCount(id, meta, totalCount);
      entry.currentNeed = currentNeed;
      blockCounts.add(entry);      
      }    
    } catch (IOException e)
    {
    e.printStackTrace();
    }

  }

@Override
public void execute()
  {
  TEDraftingTable te = (TEDraftingTable) world.q(posX, posY, posZ);
  // the server takes a table's state only from a player within reach of it
  if(te==null || !world.I && !isPlayerWithinReach(posX, posY, posZ))
    {
    return;
    }
  te.isLocked = locked;
  te.isCompiling = compiling;
  te.isFinished = finished;
  te.isSetup = setup;
  // This flag is cleared on every packet that gets past the checks above, on either side.
  te.needsUpdateFromServer = false;
  te.currentRecipeNumber = recipeNum;
  // A table just marked set up but lacking a recipe object builds one from the number first, so
  // setResourceListFrom below has a recipe to fill. A negative number skips this.
  if(te.isSetup && te.currentRecipe==null && te.currentRecipeNumber>=0)
    {
    te.setupInitialRecipe();
    }
  te.currentCompilingBlockId = currentCompilingBlockId;
  te.currentCompilingBlockMeta = currentCompilingBlockMeta;
  te.currentCompilingBlockSlotNumber = currentCompilingBlockSlotNumber;
  te.initialTimeTotal = initialTimeTotal;
  te.initialTimeBlock = initialTimeBlock;
  te.timeRemainingBlock = timeRemainingBlock;
  te.timeRemainingTotal = timeRemainingTotal;
  // resetAll runs after the fields above are copied, so any field it changes keeps its reset value
  // rather than the packet's.
  if(te.isLocked==false)
    {
    te.resetAll();
    }
  // The counts go in last, after any resetAll, so the recipe ends up with the counts that were
  // sent.
  if(te.currentRecipe!=null)
    {
    te.currentRecipe.setResourceListFrom(blockCounts);    
    }
  
  // The relay goes through sendPacketToNearbyPlayersExcept with 64 and the sender. Flipping
  // sentFromServer and clearing shouldRelay keep the receivers from relaying it again.
  if(sentFromServer==false && shouldRelay==true)//relay from clients to other clients
    {
    sentFromServer = !sentFromServer;
    shouldRelay = false;
    CatapultMod.proxy.sendPacketToNearbyPlayersExcept(this, 64, (Player) this.player);
    }
  }

}
