/*
 * Serializes inventories for packets and NBT. setupToWrite snapshots the non-null slots of an la
 * into parallel arrays on the shared singleton. The writeInventoryToStream overloads emit the slot
 * count, the filled count, then four ints per stack (index, quantity, slot, damage), and the
 * readDataStream overloads read that same layout back into a ur array. Other methods copy stacks
 * into an inventory, convert an inventory to and from an "Items" tag list, and write or read a bq
 * as a short length followed by its bytes.
 */
package lanriren.catapult_mod.utility;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.bq;
import unnamed.by;
import unnamed.ca;
import unnamed.la;
import unnamed.ur;

/**
 * Tools for reading/writing inventories<br>
 * Currently only supports IInventory objects
 * @category: Utility
 */
public class InventoryHelper
{

private ur[] inventory;
/**
 * Parallel arrays; only the first validSlots entries describe the last inventory passed to
 * setupToWrite.
 */
private int[] indexes, quantities, damages, slots;
private int length, validSlots;

private static InventoryHelper INSTANCE;
private InventoryHelper()
  {
  }

/**
 * Created on first call; every caller shares the same instance and therefore the same snapshot
 * fields.
 */
public static InventoryHelper instance()
  {
  if(INSTANCE==null){INSTANCE=new InventoryHelper();}
  return INSTANCE;
  }

/**
 * Packs filled slots to the front; for example, 5 slots with stacks in 1 and 4 give length 5,
 * validSlots 2 and slots {1, 4}.
 */
public void setupToWrite(la inv)
  {
  this.inventory = new ur[inv.k_()];
  this.length = inv.k_();
  indexes = new int[this.length];
  quantities = new int[this.length];
  damages = new int[this.length];
  slots = new int[this.length];
  this.validSlots = 0;
  for(int i = 0; i < inv.k_(); i++)
    {
    if (inv.a(i) != null)
      {
      indexes[this.validSlots] = inv.a(i).b().cj;
      quantities[this.validSlots] = inv.a(i).a;
      damages[this.validSlots] = inv.a(i).j();
      slots[this.validSlots] = i;
      this.validSlots++;
      }
    inventory[i] = inv.a(i);
    }
  }

/**
 * Writes an inventory to a DataOutputStream for Packet generation
 * @param inv
 * @param data
 */
public void writeInventoryToStream(la inv, DataOutputStream data)
  {
  this.setupToWrite(inv);
  try
    {
    // The write order must match the read order in both readDataStream overloads.
    data.writeInt(length);
    data.writeInt(validSlots);
    for(int i = 0; i<validSlots; i++)
      {
      data.writeInt(indexes[i]);
      data.writeInt(quantities[i]);
      data.writeInt(slots[i]);
      data.writeInt(damages[i]);
      }
    } 
  catch (IOException e)
    {
    e.printStackTrace();
    }
  }

/**
 * On IOException the partly filled array is returned.
 */
public ur[] readDataStream(DataInputStream data)
  {
  ur[] inv = null;
  try
    {
    int len = data.readInt();
    int validSlots = data.readInt();
    // A malformed header returns null before any array is allocated.
    if(len < 0 || validSlots < 0 || validSlots > len)
      {
      return null;
      }
    int index = 0;
    int qty = 0;
    int slot = 0;
    int dmg = 0;
    inv = new ur[len]; 
    for(int i = 0; i<validSlots; i++)
      {
      index = data.readInt();
      qty = data.readInt();
      slot = data.readInt();
      dmg = data.readInt();
      // An entry with an out-of-range slot is skipped after its four ints have been read, which
      // keeps the stream aligned for the next entry.
      if(slot >= 0 && slot < len)
        {
        inv[slot] = new ur(index, qty, dmg);
        }
      }
    } 
  catch (IOException e)
    {
    e.printStackTrace();
    }
  return inv;
  }

public void writeInventoryToStream(la inv, ByteArrayDataOutput data)
  {
  this.setupToWrite(inv);
  data.writeInt(length);
  data.writeInt(validSlots);
  for(int i = 0; i<validSlots; i++)
    {
    data.writeInt(indexes[i]);
    data.writeInt(quantities[i]);
    data.writeInt(slots[i]);
    data.writeInt(damages[i]);
    }
  }

/**
 * ByteArrayDataInput reads throw no checked exception, so there is no catch here.
 */
public ur[] readDataStream(ByteArrayDataInput data)
  {
  ur[] inv = null;
  int len = data.readInt();
  int validSlots = data.readInt();
  if(len < 0 || validSlots < 0 || validSlots > len)
    {
    return null;
    }
  int index = 0;
  int qty = 0;
  int slot = 0;
  int dmg = 0;
  inv = new ur[len]; 
  for(int i = 0; i<validSlots; i++)
    {
    index = data.readInt();
    qty = data.readInt();
    slot = data.readInt();
    dmg = data.readInt();
    if(slot >= 0 && slot < len)
      {
      inv[slot] = new ur(index, qty, dmg);
      }
    }
  return inv;
  }

/**
 * Writes the provided stacks into the inventory (IInventory), overwriting contained stacks
 * @param inv
 * @param stacks
 */
public void setInventoryFromStacks(la inv, ur[] stacks)
  {
  // This only prints a message; the loop still runs over every stack index.
  if(stacks.length>inv.k_())
    {
    System.out.println("SEVERE ERROR WRITING STACKS TO INVENTORY, TOO MANY STACKS FOR INVENTORY SIZE");
    }
  for(int i = 0; i<stacks.length; i++)
    {
    inv.a(i, stacks[i]);
    } 
  }

/**
 * Calls a_ on every slot before the tag list is read.
 */
public la writeToInventoryFromTag(la in, bq tag)
  {
  by itemList = tag.m("Items");
  int tagIndex;
  for(int i = 0; i<in.k_(); i++)
    {
    in.a_(i);
    }

  for (tagIndex = 0; tagIndex < itemList.c(); ++tagIndex)
    {
    bq itemTag = (bq)itemList.b(tagIndex);
    // The & 255 turns the stored byte into 0..255; for example a stored -1 becomes 255, which is
    // kept only if the inventory has that many slots.
    int slot = itemTag.c("Slot") & 255;
    if (slot >= 0 && slot < in.k_())
      {
      in.a(slot, ur.a(itemTag));
      }
    }
  return in;
  }

public bq getTagForInventory(la out)
  {
  bq tag = new bq();
  by itemList = new by();
  for (int slot = 0; slot < out.k_(); ++slot)
    {

    if (out.a(slot) != null)
      {
      bq itemTag = new bq();
      // The slot is narrowed to a byte, so slots above 127 are stored as negative values and
      // restored by the & 255 in writeToInventoryFromTag.
      itemTag.a("Slot", (byte)slot);
      out.a(slot).b(itemTag);
      itemList.a(itemTag);
      }
    }

  tag.a("Items", itemList);
  return tag;
  }

public static void writeNBTTagCompound(bq par0NBTTagCompound, DataOutputStream par1DataOutputStream) throws IOException
  {
  if (par0NBTTagCompound == null)
    {
    // A length of -1 marks null; readNBTTagCompound returns null for any negative length.
    par1DataOutputStream.writeShort(-1);
    }
  else
    {
    byte[] bytes = ca.a(par0NBTTagCompound);
    // The length is cast to short, and the reader allocates exactly that many bytes.
    par1DataOutputStream.writeShort((short)bytes.length);
    par1DataOutputStream.write(bytes);
    }
  }

public static bq readNBTTagCompound(DataInputStream par0DataInputStream) throws IOException
  {
  short length = par0DataInputStream.readShort();

  if (length < 0)
    {
    return null;
    }
  else
    {
    byte[] bytes = new byte[length];
    par0DataInputStream.readFully(bytes);
    return ca.a(bytes);
    }
  }

/**
 * Writes the provided NBTTagCompound to the provided byteArrayDataOutput stream
 * @param par0NBTTagCompound
 * @param data
 */
public static void writeNBTTagCompound(bq par0NBTTagCompound, ByteArrayDataOutput data)
  {
  if (par0NBTTagCompound == null)
    {
    data.writeShort(-1);
    }
  else
    {
    try
      {
      byte[] bytes = ca.a(par0NBTTagCompound);
    data.writeShort((short)bytes.length);
    data.write(bytes);
      } 
    catch (IOException e)
      {
      System.out.println("Severe error writing NBTTagCompound to dataStream");
      e.printStackTrace();
      }
    }
  }

/**
 * Reads a compound NBT tag from the provided byteArrayDataInput stream
 * @param data
 * @return NBTTagCompound built from the stream data.  Null if the stored length is negative, a new NBTTagCompound if reading fails
 */
public static bq readNBTTagCompound(ByteArrayDataInput data)
  {
  short length = data.readShort();

  if (length < 0)
    {
    return null;
    }
  else
    {
    byte[] bytes = new byte[length];
    data.readFully(bytes);
    try
      {
      return ca.a(bytes);
      } 
    catch (IOException e)
      {
      System.out.println("Severe error reading NBTTagCompound to dataStream");
      e.printStackTrace();
      }
    bq tag = new bq();
    return tag;
    }
  }
}
