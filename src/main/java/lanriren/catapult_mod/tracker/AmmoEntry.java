/*
 * Describes one ammo type by name, global type number, item index and item damage. The constructor
 * builds a single-item ur stack from index and damage, and getStackForRender hands back that same
 * stack on each call.
 */
package lanriren.catapult_mod.tracker;

import unnamed.ur;

/**
 * data about a particular type of ammo
 */
public class AmmoEntry
{
public int itemIndex;
public int itemDamage;
public String ammoName;
public int globalAmmoType;
public int ammoCount;

ur ammoStack = null;

public AmmoEntry(String name, int globalAmmoType, int itemIndex, int itemDamage)
  {
  this.ammoName = name;
  this.globalAmmoType = globalAmmoType;
  this.itemIndex = itemIndex;
  this.itemDamage = itemDamage;
  this.ammoStack = new ur(this.itemIndex, 1, this.itemDamage);
  }

/**
 * Builds a fresh entry from the same four values, so the copy gets its own stack and an ammoCount
 * of zero rather than this entry's count.
 */
public AmmoEntry copy()
  {
  return new AmmoEntry(String.valueOf(this.ammoName), this.globalAmmoType, this.itemIndex, this.itemDamage);
  }

public ur getStackForRender()
  {
  return this.ammoStack;
  }

}
