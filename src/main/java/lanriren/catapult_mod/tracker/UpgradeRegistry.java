/*
 * Keeps registered UpgradeEntry objects in a list and finds them by item index and damage, or by
 * name, scanning in registration order.
 */
package lanriren.catapult_mod.tracker;

import java.util.ArrayList;

public class UpgradeRegistry
{

public ArrayList upgradeTypes = new ArrayList();

public UpgradeRegistry(){}

public void registerUpgrade(String name, int itemIndex, int damage, int globalUpgradeType )
  {
  // New entries start with status false. Duplicates are not rejected, so lookups return the first
  // match.
  upgradeTypes.add(new UpgradeEntry(name, itemIndex, damage, globalUpgradeType, false));
  }

public boolean isUpgradeItem(int index, int damage)
  {
  for(UpgradeEntry e : (ArrayList<UpgradeEntry>)upgradeTypes)
    {
    if(e.upgradeItemIndex==index && e.upgradeItemDamage==damage){ return true; }
    }
  return false;
  }

public UpgradeEntry getUpgradeEntry(int index, int damage)
  {
  for(UpgradeEntry e : (ArrayList<UpgradeEntry>)upgradeTypes)
    {
    if(e.upgradeItemIndex==index && e.upgradeItemDamage==damage){ return e; }
    }
  return null;
  }

public UpgradeEntry getUpgradeEntry(String name)
  {
  for(UpgradeEntry e : (ArrayList<UpgradeEntry>)upgradeTypes)
    {
    // String.valueOf turns a null name into "null", so a null argument matches only an entry named
    // "null" instead of throwing.
    if(e.upgradeName.equals(String.valueOf(name))){return e;}
    }
  return null;
  }

}
