/*
 * Collects the armor pieces placed in a vehicle inventory's three armor slots and works out the
 * combined resistances, weight and the texture for each position. setStatusFromInventory rebuilds
 * the map of installed pieces and then calls updateArmorStats, which resets and recomputes every
 * public field from that map.
 */
package lanriren.catapult_mod.vehicle;

import java.util.HashMap;
import java.util.Set;

import lanriren.catapult_mod.items.CatModItemLoader;
import lanriren.catapult_mod.tracker.ArmorEntry;
import lanriren.catapult_mod.vehicle.inventory.VehicleInventory;

import unnamed.la;
import unnamed.ur;

public class VehicleArmorStatus
{

	public int kineticResist = 0;
	public int fireResist = 0;
	public int blastResist = 0;
	public int totalWeight = 0;

	public String frontTex = null;
	public String midTex = null;
	public String rearTex = null;

	/**
	 * Keys 0, 1 and 2 stand for the front, middle and rear positions. Values are copies of
	 * registry entries.
	 */
	public HashMap installedArmor = new HashMap(3);

	public VehicleArmorStatus()
	{
		installedArmor.clear();
	}

	public void setStatusFromInventory(la inventory)
	{
		installedArmor.clear();
		ur stack;
		// The inventory passed in must be a VehicleInventory, or this cast throws.
		VehicleInventory inv = (VehicleInventory)inventory;
		// Inventory slots 9 to 11 map to map keys 0 to 2 through slot-9. A stack that the registry
		// does not recognize as armor leaves its position empty.
		for(int slot = 9; slot < 12; slot++)
		{
			stack = inv.a(slot);
			if(stack!=null)
			{
				if (CatModItemLoader.instance().armorRegistry.isArmor(stack.b().cj, stack.j()))
				{
					// Each piece is copied, so changes to a stored entry do not reach the
					// registry.
					installedArmor.put(slot-9, CatModItemLoader.instance().armorRegistry.getArmor(stack.b().cj, stack.j()).copy());
				}
			}
		}
		updateArmorStats();
	}

	public void updateArmorStats()
	{
		// Every total is reset first, so repeated calls do not add up. With no armor installed,
		// all four stay at 0.
		kineticResist = 0;
		fireResist = 0;
		blastResist = 0;
		totalWeight = 0;

		ArmorEntry info;
		for(int i : (Set<Integer>)installedArmor.keySet())
		{
			info = (ArmorEntry) installedArmor.get(i);
			kineticResist += info.kineticResist;
			blastResist += info.blastResist;
			fireResist += info.fireResist;
			totalWeight += info.weight;
		}

		this.frontTex = null;
		this.midTex = null;
		this.rearTex = null;

		if(installedArmor.get(0)!=null)
		{
			info = (ArmorEntry)installedArmor.get(0);
			// Damage values 2–4, 8–10 and 5–7 select texture variants 1, 2 and 3. Any other value
			// leaves that position's texture null.
			if(info.itemDamage==2 || info.itemDamage==3 || info.itemDamage==4)
			{
				frontTex = new String("/Catapult_Mod/model/extra/armorFront1.png");
			}
			else if(info.itemDamage==8 || info.itemDamage==9 || info.itemDamage==10)
			{
				frontTex = new String("/Catapult_Mod/model/extra/armorFront2.png");
			}
			else if(info.itemDamage==5 || info.itemDamage==6 || info.itemDamage==7)
			{
				frontTex = new String("/Catapult_Mod/model/extra/armorFront3.png");
			}
		}    
		if(installedArmor.get(1)!=null)
		{
			info = (ArmorEntry)installedArmor.get(1);
			if(info.itemDamage==2 || info.itemDamage==3 || info.itemDamage==4)
			{
				midTex = new String("/Catapult_Mod/model/extra/armorMid1.png");
			}
			else if(info.itemDamage==8 || info.itemDamage==9 || info.itemDamage==10)
			{
				midTex = new String("/Catapult_Mod/model/extra/armorMid2.png");
			}
			else if(info.itemDamage==5 || info.itemDamage==6 || info.itemDamage==7)
			{
				midTex = new String("/Catapult_Mod/model/extra/armorMid3.png");
			}
		}    
		if(installedArmor.get(2)!=null)
		{
			info = (ArmorEntry)installedArmor.get(2);
			if(info.itemDamage==2 || info.itemDamage==3 || info.itemDamage==4)
			{
				rearTex = new String("/Catapult_Mod/model/extra/armorFront1.png");
			}
			else if(info.itemDamage==8 || info.itemDamage==9 || info.itemDamage==10)
			{
				rearTex = new String("/Catapult_Mod/model/extra/armorFront2.png");
			}
			else if(info.itemDamage==5 || info.itemDamage==6 || info.itemDamage==7)
			{
				rearTex = new String("/Catapult_Mod/model/extra/armorFront3.png");
			}
		}  
	}

}
