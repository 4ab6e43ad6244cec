package lanriren.catapult_mod.vehicle;

import java.util.HashMap;

import lanriren.catapult_mod.items.CatModItemLoader;
import lanriren.catapult_mod.tracker.UpgradeEntry;
import lanriren.catapult_mod.vehicle.inventory.VehicleInventory;

import unnamed.ur;

/**
 * Upgrades of one vehicle. upgradeTypes holds the upgrades this vehicle takes (name -> entry), each
 * on while its item sits in an upgrade slot (6 to 8). Every registered upgrade can be asked for
 * from construction on: one the vehicle does not take reads as an entry that is off.
 */
public class VehicleUpgradeStatus
{

public HashMap upgradeTypes = new HashMap();

/**
 * name -> off copy of every registered upgrade, answered for names this vehicle does not take
 */
private HashMap offEntries = new HashMap();

public VehicleUpgradeStatus()
	{
	for(UpgradeEntry entry : (Iterable<UpgradeEntry>)CatModItemLoader.instance().upgradeRegistry.upgradeTypes)
		{
		UpgradeEntry off = entry.copy();
		off.status = false;
		this.offEntries.put(off.upgradeName, off);
		}
	}

/**
 * Adds the upgrade to those this vehicle takes, replacing one of the same name.
 */
public void addOrSetUpgrade(UpgradeEntry entry)
	{
	this.upgradeTypes.put(entry.upgradeName, entry);
	}

/**
 * The vehicle's entry for name, an off entry for a registered upgrade it does not take, or null
 * for a name never registered.
 */
public UpgradeEntry getUpgrade(String name)
	{
	UpgradeEntry entry = (UpgradeEntry)this.upgradeTypes.get(name);
	if(entry == null)
		{
		entry = (UpgradeEntry)this.offEntries.get(name);
		}
	return entry;
	}

/**
 * Turns each upgrade on when a matching item is in one of the upgrade slots, off otherwise.
 */
public void setFromInventory(VehicleInventory inventory, VehicleBase vehicle)
	{
	for(UpgradeEntry entry : (Iterable<UpgradeEntry>)this.upgradeTypes.values())
		{
		entry.status = false;
		for(int slot = 6; slot < 9; slot++)
			{
			ur stack = inventory.a(slot);
			if(stack != null && stack.c == entry.upgradeItemIndex && stack.j() == entry.upgradeItemDamage)
				{
				entry.status = true;
				}
			}
		}
	}

}
