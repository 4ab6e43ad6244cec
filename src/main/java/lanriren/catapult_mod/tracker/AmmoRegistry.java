/*
 * Keeps registered ammo entries in a list and finds them by a linear scan, either by item index
 * and damage, by global type, or by name. Each lookup returns the first match in registration
 * order, or null or false when nothing matches.
 */
package lanriren.catapult_mod.tracker;

import java.util.ArrayList;
import java.util.Iterator;

public class AmmoRegistry
{

/**
 * registered ammo types
 */
private ArrayList ammoTypes;

public AmmoRegistry()
  {
  this.ammoTypes = new ArrayList<AmmoEntry>();
  this.ammoTypes.clear();
  }

/**
 * Same match rule as getAmmoTypeFromIndexAndDamage: both index and damage must be equal.
 */
public boolean isAmmoType(int index, int damage)
  {
  AmmoEntry entry;
  Iterator it = this.ammoTypes.iterator();
  while(it.hasNext())
    {
    entry = (AmmoEntry) it.next();
    if(entry.itemIndex == index && entry.itemDamage == damage)
      {
      return true;
      }
    }
  return false;
  }

public AmmoEntry getAmmoTypeFromIndexAndDamage(int index, int damage)
{
AmmoEntry entry;
Iterator it = this.ammoTypes.iterator();
while(it.hasNext())
  {
  entry = (AmmoEntry) it.next();
  if(entry.itemIndex == index && entry.itemDamage == damage)
    {
    return entry;
    }
  }
return null;
}

public AmmoEntry getAmmoType(int globalType)
  {
  AmmoEntry entry;
  Iterator it = this.ammoTypes.iterator();
  while(it.hasNext())
    {
    entry = (AmmoEntry) it.next();
    if(entry.globalAmmoType == globalType)
      {
      return entry;
      }
    }
  return null;
  }

/**
 * String.valueOf(name) turns a null argument into the text "null", so a null lookup matches only
 * an entry named "null" instead of throwing.
 */
public AmmoEntry getAmmoType(String name)
  {
  AmmoEntry entry;
  Iterator it = this.ammoTypes.iterator();
  while(it.hasNext())
    {
    entry = (AmmoEntry) it.next();
    if(entry.ammoName.equals(String.valueOf(name)))
      {
      return entry;
      }
    }
  return null;
  }

/**
 * Wraps the values in a new entry, so the duplicate test in the other overload can never match it.
 */
public void registerAmmo(String name, int type, int index, int damage)
  {
  AmmoEntry ammo = new AmmoEntry(name,type,index, damage);
  this.registerAmmo(ammo);
  }

public void registerAmmo(AmmoEntry ammo)
  {
  // contains relies on equals, which AmmoEntry does not override, so only the very same instance
  // counts as a duplicate; equal values from different instances are both added.
  if(this.ammoTypes.contains(ammo)==false)
    {
    this.ammoTypes.add(ammo);
    }
  else
    {
    System.out.println("Duplicate ammo attempted to register: "+ammo.ammoName);
    }
  }

}
