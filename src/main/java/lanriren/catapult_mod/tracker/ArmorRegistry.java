/*
 * Holds armor entries in a list and answers lookups by a linear scan on item index and damage.
 */
package lanriren.catapult_mod.tracker;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * registry of armor types, looked up by item index and damage
 */
public class ArmorRegistry
{
public ArrayList armorTypes;

public ArmorRegistry()
  {
  armorTypes = new ArrayList();
  this.armorTypes.clear();
  }

/**
 * Appends without checking for an existing entry; if two share index and damage, lookups return
 * the one registered first.
 */
public void registerArmor(String name, int itemIndex, int itemDamage, int genRes, int fireRes, int blastRes, int weight, int globalType)
  {
  this.armorTypes.add(new ArmorEntry(name, itemIndex, itemDamage, genRes, fireRes, blastRes, weight, globalType));
  }

public boolean isArmor(int index, int damage)
  {
  ArmorEntry entry;
  for(Iterator i = this.armorTypes.iterator();i.hasNext();)
    {
    entry = (ArmorEntry) i.next();
    if(entry.itemDamage==damage && entry.itemIndex==index)
      {
      return true;
      }
    }
  return false;
  }

/**
 * Returns null when no entry matches, so callers should test with isArmor first or check for null.
 */
public ArmorEntry getArmor(int index, int damage)
{
ArmorEntry entry;
for(Iterator i = this.armorTypes.iterator();i.hasNext();)
  {
  entry = (ArmorEntry) i.next();
  if(entry.itemDamage==damage && entry.itemIndex==index)
    {
    return entry;
    }
  }
return null;
}

}
