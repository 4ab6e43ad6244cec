/*
 * Value holder for one upgrade type: a name, the item index and damage that identify its item, a
 * global type number and a status flag.
 */
package lanriren.catapult_mod.tracker;

public class UpgradeEntry
{

public String upgradeName;
public int upgradeItemIndex;
public int globalUpgradeType;
public boolean status;

public int upgradeItemDamage;

public UpgradeEntry(String upgradeName, int itemIndex, int damage, int globalUpgradeType, boolean status)
  {
  this.upgradeName = upgradeName;
  this.upgradeItemIndex = itemIndex;
  this.globalUpgradeType = globalUpgradeType;
  this.status = status;
  this.upgradeItemDamage = damage;
  }

public UpgradeEntry copy()
  {
  // The constructor takes damage before globalUpgradeType, which this call keeps.
  return new UpgradeEntry(upgradeName, upgradeItemIndex, upgradeItemDamage, globalUpgradeType, this.status);
  }

}
