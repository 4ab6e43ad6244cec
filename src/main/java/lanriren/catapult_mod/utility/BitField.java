/*
 * Holds a 32-slot boolean array alongside an int, currentMeta, so that ranges of slots can be read
 * or written as small ints. Conversion between arrays and ints goes through the static
 * getIntForBitArray and getBitFieldForInt helpers, which weight slot i by Trig.getPower(2, i).
 * setBit and setRangeForMeta recompute currentMeta from the array after each change.
 */
package lanriren.catapult_mod.utility;

import java.util.ArrayList;

import lanriren.catapult_mod.Trig;

public class BitField
{

/**
 * Slot 0 carries the lowest weight; the setters only accept positions 0 to 30.
 */
public boolean[] bits = new boolean[32];
public int currentMeta;

public BitField()
  {
  for(boolean bit : bits)
    {
    bit = false;
    }
  }

public BitField(int meta)
  {
  this.setFromInt(meta);
  }

public boolean getBit(int position)
  {
  if(position<31){return bits[position];}
  return false;
  }

/**
 * Copies slots start..end into slots 0..(end-start) of a fresh array and converts it; for example
 * start 4, end 6 moves slots 4, 5 and 6 into 0, 1 and 2. A request outside 0..30 or with start >
 * end returns 0.
 */
public int getIntForRange(int start, int end)
  {
  if(start<=end && end<=30 && start>=0)
    {
    boolean[] tempBits = new boolean[32]; 
    for(boolean bit : tempBits)
      {
      bit = false;
      }
    for(int i = 0; i<(end-start)+1; i++)
      {
      tempBits[i] = bits[start + i];
      }
    return getIntForBitArray(tempBits);
    }
  return 0;
  }

public void setBit(int pos, boolean bool)
  {
  if(pos>=0 && pos<=30)
    {
    bits[pos]=bool;
    // Keeps currentMeta equal to the array's value after the single change.
    currentMeta=getIntForBitArray(bits);
    }
  return;
  }

public static int getIntForBitArray(boolean[] bits)
  {
  int returnNum = 0;
  int curVal = 0;
  for(int i = bits.length-1; i>=0; i--)
    {  
    curVal = Trig.getPower(2, i);
    if(bits[i]){returnNum+=curVal;}
    }
  return returnNum;
  }

/**
 * Writes the lowest (end-start+1) slots of meta's array into start..end; for example start 2, end
 * 3 takes meta's slots 0 and 1. Higher slots of meta are ignored.
 */
public void setRangeForMeta(int start, int end, int meta)
  {
  if(start>=0 && end <= 30 && end >= start)
    {
    boolean tempBits[] = this.getBitFieldForInt(meta);
    for(int i = 0; i<(end-start)+1; i++)
      {
      bits[start + i] = tempBits[i];
      }
    currentMeta = getIntForBitArray(bits);
    }
  return;
  }

/**
 * Each element must be a Boolean; a list longer than 32 overruns the 32-slot array.
 */
public static int getIntForBitArray(ArrayList bitField)
  {
  boolean[] bits = new boolean[32];
  for(int i = 0; i<bitField.size(); i++)
    {
    bits[i]=(Boolean)bitField.get(i);
    }
  return getIntForBitArray(bits);
  }

public static boolean[] getBitFieldForInt(int meta)
  {
  boolean[] tempBits = new boolean[32];
  for(boolean bit : tempBits)
    {
    bit = false;
    }
  int runningNumber = meta;
  int currentTestValue = 0;
  // Walks from the highest weight down, setting a slot whenever the remainder still reaches its
  // weight and subtracting that weight.
  for(int currentBit = 31; currentBit >=0; currentBit--)
    {
    currentTestValue = Trig.getPower(2,currentBit);
    if(runningNumber >= currentTestValue)
      {
      tempBits[currentBit] = true;
      runningNumber-=currentTestValue;
      }
    }
  return tempBits;
  }

public void setFromInt(int meta)
  {
  currentMeta = meta;
  this.bits = getBitFieldForInt(meta);
  }
}
