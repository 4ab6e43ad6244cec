/*
 * Tracks per-ammo-type settings for one vehicle, each matched by item id plus damage value: a
 * restock level and an AI priority. It reads the vehicle's ammo slots to pick the slot the AI
 * should fire, to list how much ammo to fetch, and to tell whether any slot is below its level.
 * The settings are written to and read from tags under the keys id, dmg, res and pri, either as a
 * whole list or as a single entry.
 */
package lanriren.catapult_mod.vehicle;

import java.util.ArrayList;

import lanriren.catapult_mod.tracker.AmmoEntry;

import unnamed.bq;
import unnamed.by;
import unnamed.ur;

public class VehicleAmmoStatus
{
	public VehicleBase vehicle;
	
	public class AmmoStatusEntry
	{
		
		int itemID;
		int itemDmg;
		int restockLevel;
		int aiPriority;
		/**
		 * Built with a count of 1 from the id and damage passed to the constructor.
		 */
		ur entryStack = null;//used for rendering the stack in gui, not saved
		
		public AmmoStatusEntry(int id, int dmg, int restock, int priority)
		{
			this.itemID = id;
			this.itemDmg = dmg;
			this.restockLevel = restock;
			this.aiPriority = priority;
			this.entryStack = new ur(id, 1, dmg);
		}
		
		public ur getEntryItemStackForRender()
		{
			return entryStack;
		}
		
		public String getRestockRenderString()
		{
			return String.valueOf(this.restockLevel);
		}
		
		public String getPriorityRenderString()
		{
			return String.valueOf(this.aiPriority);
		}
		
		public int getPriority()
		{
			return this.aiPriority;
		}
		
		public int getRestockLevel()
		{
			return this.restockLevel;
		}
		
		public int getItemIndex()
		{
			return this.itemID;
		}
		
		public int getItemDamage()
		{
			return this.itemDmg;
		}
		
		/**
		 * Negative values are clamped to 0, and 0 means the AI never picks this type.
		 */
		public void setPriority(int in)
		{
			if(in<0){in = 0;}
			this.aiPriority = in;
		}
		
		/**
		 * Negative values are clamped to 0, and 0 means this type is never restocked.
		 */
		public void setRestockLevel(int in)
		{
			if(in<0){in = 0;}
			this.restockLevel = in;
		}
		
	}
	
	public class VehicleRestockNeeds
	{
		public VehicleBase vehicle;
		public ArrayList neededAmmo = new ArrayList();
		
		public VehicleRestockNeeds(VehicleBase veh)
		{
			this.vehicle = veh;
		}
		
		public void addEntry(int id, int dmg, int need)
		{
			this.neededAmmo.add(new RestockEntry(id, dmg, need));
		}
		
	}
	
	public class RestockEntry
	{
		public int id;
		public int dmg;
		public int need;
		public RestockEntry(int id, int dmg, int need)
		{
			this.id = id;
			this.dmg = dmg;
			this.need = need;
		}
	}
	
	/**
	 * return the highest priority ammo type available.
	 * @return index location at which the best ammo can be found.
	 */
	public int getHighestPriorityAvailableAmmoType()
	{
		// A lower number means a higher priority. 9000 only serves as a starting bound, and
		// priority 0 is skipped. If nothing qualifies, 0 is returned, which is the same value as
		// slot 0.
		int bestFoundPri = 9000;
		int foundSlot = -1;
		for(int i = 0; i < vehicle.getAmmoEntrySize(); i++)
		{
			AmmoEntry entry = vehicle.getAmmoEntryFor(i);
			if(entry!=null)
			{
				AmmoStatusEntry stat = getEntryFor(entry.itemIndex, entry.itemDamage);	
				if(stat !=null)
				{
					if(entry.ammoCount!=0)
					{
						if(stat.aiPriority>0 && stat.aiPriority<bestFoundPri)
						{
							bestFoundPri = stat.aiPriority;
							foundSlot = i;
							// 1 is the lowest priority a slot can pass the check with, so no later
							// slot can beat it.
							if(bestFoundPri == 1)
							{
								break;
							}            
						}
					}
				}
			}
		}
		if(foundSlot>=0)
		{
			return foundSlot;
		}
		return 0;
	}
	
	public VehicleRestockNeeds getRestockNeeds()
	{
		VehicleRestockNeeds restock = new VehicleRestockNeeds(vehicle);
		AmmoStatusEntry stat;
		AmmoEntry entry;
		int neededStackCount = 0;
		// The loop stops once about six stacks of 64 are requested. The entry that crosses that
		// limit is still added.
		for(int i = 0; i < vehicle.getAmmoEntrySize() && neededStackCount < 6; i++)
		{
			entry = vehicle.getAmmoEntryFor(i);
			if(entry!=null)
			{
				stat = getEntryFor(entry.itemIndex, entry.itemDamage);
				if(stat!=null && stat.restockLevel>0)
				{
					int current = vehicle.getAmmoCount(i);
					int level = stat.restockLevel;
					int needed = level-current;
					// 384 is six stacks of 64. For example, level 200 and count 10 give a need of
					// 190, which counts as 3 stacks below.
					if(needed>384){needed=384;}
					if(needed>0)
					{
						restock.addEntry(entry.itemIndex, entry.itemDamage, needed);
					}
					while(needed>0){needed-=64;neededStackCount++;}
				}
			}
		}
		return restock;
	}
	
	private ArrayList ammoEntries = new ArrayList();
	
	
	public boolean needsRestock()
	{
		int i;
		AmmoEntry entry;
		AmmoStatusEntry stat;
		// Returns true for the first slot whose count is under its restock level.
		for(i = 0; i < vehicle.getAmmoEntrySize(); i++)
		{
			entry = vehicle.getAmmoEntryFor(i);
			stat = getEntryFor(entry.itemIndex, entry.itemDamage);
			if(entry.ammoCount<stat.restockLevel)
			{
				return true;
			}
		}
		return false;
	}
	
	public VehicleAmmoStatus(VehicleBase vehicle)
	{
		this.vehicle = vehicle;
	}
	
	public void addEntryFor(AmmoEntry entry)
	{
		// New types start at restock 0 and priority 0, so they are neither restocked nor chosen by
		// the AI until set.
		ammoEntries.add(new AmmoStatusEntry(entry.itemIndex, entry.itemDamage, 0, 0));
	}
	
	public int getEntriesSize()
	{
		return ammoEntries.size();
	}
	
	public AmmoStatusEntry getEntryForIndex(int index)
	{
		return (AmmoStatusEntry)ammoEntries.get(index);
	}
	
	public bq getCompleteTag()
	{
		bq tag = new bq();
		by list = new by();
		for(int i = 0; i < ammoEntries.size(); i++)
		{
			list.a(getTagForEntryAt(i));
		}
		tag.a("list", list);
		return tag;
	}
	
	public bq getTagForEntryAt(int index)
	{
		bq entryTag = new bq();
		AmmoStatusEntry entry = (AmmoStatusEntry)ammoEntries.get(index);
		if(entry!=null)
		{
			entryTag.a("id", entry.itemID);
			entryTag.a("dmg", entry.itemDmg);
			entryTag.a("res", entry.restockLevel);
			entryTag.a("pri", entry.aiPriority);
		}
		return entryTag;
	}
	
	public void readFromNBT(bq tag)
	{
		// Accepts either the full list that getCompleteTag writes or a single tag stored under
		// "entry".
		if(tag.b("list"))
		{
			by list = tag.m("list");
			int num = list.c();
			for(int i = 0; i < num; i++)
			{
				setSingleEntryFromTag((bq)list.b(i));
			}
		}
		else if(tag.b("entry"))
		{
			setSingleEntryFromTag(tag.l("entry"));			
		}
	}
	
	public void setSingleEntryFromTag(bq tag)
	{
		// A tag without an "id" key is ignored. Missing dmg, res or pri keys are read through the
		// same getter as id.
		if(tag==null || !tag.b("id"))
		{
			return;//entry contains no data...
		}
		int id = tag.e("id");
		int dmg = tag.e("dmg");
		int res = tag.e("res");
		int pri = tag.e("pri");
		AmmoStatusEntry entry = getEntryFor(id, dmg);
		if(entry!=null)
		{
			// An existing entry keeps its id and damage, and only its two settings change. These
			// values bypass the clamp to zero that the setters apply.
			entry.restockLevel = res;
			entry.aiPriority = pri;
		}
		else
		{
			this.ammoEntries.add(new AmmoStatusEntry(id, dmg, res, pri));
		}
	}
	
	private AmmoStatusEntry getEntryFor(int id, int dmg)
	{
		// Linear search that returns the first entry matching both id and damage.
		for(AmmoStatusEntry entry : (ArrayList<AmmoStatusEntry>)ammoEntries)
		{
			if(entry.itemDmg==dmg && entry.itemID==id)
			{
				return entry;
			}
		}
		return null;
	}
}
