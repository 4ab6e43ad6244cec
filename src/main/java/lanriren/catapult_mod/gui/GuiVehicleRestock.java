package lanriren.catapult_mod.gui;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.network.Packet04VehicleCommand;
import lanriren.catapult_mod.network.Packet10VehicleAmmoStatsUpdate;
import lanriren.catapult_mod.tracker.AmmoEntry;
import lanriren.catapult_mod.vehicle.VehicleAmmoStatus;
import lanriren.catapult_mod.vehicle.VehicleBase;
import lanriren.catapult_mod.vehicle.inventory.VehicleContainerBlank;

import unnamed.atb;
import unnamed.aul;

/**
 * Restock settings of a vehicle (GUI 12): for each ammo type the level engineers restock it to and
 * the AI priority of the type (1 is preferred, 0 never chosen). A change goes to the server as a
 * Packet10VehicleAmmoStatsUpdate with the changed entry's tag, and the server passes it on to the
 * tracking clients.
 */
public class GuiVehicleRestock extends GuiContainerAdvanced
{

VehicleBase vehicle;
boolean remote;

/** index of the first ammo entry shown; six rows per page */
int currentLowestEntry = 0;

static final int rowsPerPage = 6;

/** restock level change per click */
static final int restockStep = 8;

public GuiVehicleRestock(VehicleContainerBlank container, VehicleBase vehicle, boolean remote)
	{
	super(container);
	this.vehicle = vehicle;
	this.remote = remote;
	}

@Override
public int getXSize()
	{
	return 256;
	}

@Override
public int getYSize()
	{
	return 240;
	}

@Override
public String getGuiBackGroundTexture()
	{
	return "/Catapult_Mod/gui/GUI_vehicleRestock.png";
	}

@Override
public void renderExtraBackGround(int mouseX, int mouseY, float partialTime)
	{
	this.b(this.l, "Ammo", this.n + 8, this.o + 14, 0xffffffff);
	this.b(this.l, "Restock", this.n + 110, this.o + 14, 0xffffffff);
	this.b(this.l, "Priority", this.n + 180, this.o + 14, 0xffffffff);
	VehicleAmmoStatus status = this.vehicle.ammoStatus;
	for(int row = 0; row < rowsPerPage && this.currentLowestEntry + row < status.getEntriesSize(); row++)
		{
		VehicleAmmoStatus.AmmoStatusEntry entry = status.getEntryForIndex(this.currentLowestEntry + row);
		int y = this.o + 36 + row * 22;
		this.b(this.l, this.getAmmoName(entry), this.n + 8, y, 0xffffffff);
		this.b(this.l, entry.getRestockRenderString(), this.n + 122, y, 0xffffffff);
		this.b(this.l, entry.getPriorityRenderString(), this.n + 194, y, 0xffffffff);
		}
	}

/**
 * the name of the vehicle's ammo type with the entry's item and damage
 */
public String getAmmoName(VehicleAmmoStatus.AmmoStatusEntry entry)
	{
	for(int i = 0; i < this.vehicle.getAmmoEntrySize(); i++)
		{
		AmmoEntry ammo = this.vehicle.getAmmoEntryFor(i);
		if(ammo != null && ammo.itemIndex == entry.getItemIndex() && ammo.itemDamage == entry.getItemDamage())
			{
			return ammo.ammoName;
			}
		}
	return "Unknown";
	}

/**
 * Button ids: 0 Done, 1 Back, 2/3 page back/forward; each row r has 10+r*4 restock -, +1 restock
 * +, +2 priority -, +3 priority +.
 */
@Override
public void setupGui()
	{
	this.addGuiButton(0, 198, 212, 50, 20, "Done");
	this.addGuiButton(1, 146, 212, 50, 20, "Back");
	this.addGuiButton(2, 8, 212, 35, 20, "Prev");
	this.addGuiButton(3, 45, 212, 35, 20, "Next");
	for(int row = 0; row < rowsPerPage; row++)
		{
		int y = 30 + row * 22;
		this.addGuiButton(10 + row * 4, 98, y, 20, 20, "-");
		this.addGuiButton(11 + row * 4, 140, y, 20, 20, "+");
		this.addGuiButton(12 + row * 4, 168, y, 20, 20, "-");
		this.addGuiButton(13 + row * 4, 210, y, 20, 20, "+");
		}
	}

@Override
public void updateScreenContents()
	{
	if(this.vehicle.L)
		{
		this.f.a((aul) null);
		}
	}

@Override
public void buttonClicked(atb button)
	{
	switch(button.f)
		{
		case 0:
			this.f.g.i();
			return;
		case 1:
			{
			// Back to the main vehicle screen, or to the remote control screen when remote.
			Packet04VehicleCommand pkt = new Packet04VehicleCommand();
			pkt.command = 0;
			pkt.commandParam = this.remote ? 2 : 0;
			pkt.vehicleInstanceID = this.vehicle.k;
			CatapultMod.proxy.sendPacketToServer(pkt);
			}
			return;
		case 2:
			if(this.currentLowestEntry - rowsPerPage >= 0)
				{
				this.currentLowestEntry -= rowsPerPage;
				}
			return;
		case 3:
			if(this.currentLowestEntry + rowsPerPage < this.vehicle.ammoStatus.getEntriesSize())
				{
				this.currentLowestEntry += rowsPerPage;
				}
			return;
		}
	if(button.f < 10)
		{
		return;
		}
	int index = this.currentLowestEntry + (button.f - 10) / 4;
	if(index >= this.vehicle.ammoStatus.getEntriesSize())
		{
		return;
		}
	VehicleAmmoStatus.AmmoStatusEntry entry = this.vehicle.ammoStatus.getEntryForIndex(index);
	switch((button.f - 10) % 4)
		{
		case 0:
			entry.setRestockLevel(entry.getRestockLevel() - restockStep);
			break;
		case 1:
			entry.setRestockLevel(entry.getRestockLevel() + restockStep);
			break;
		case 2:
			entry.setPriority(entry.getPriority() - 1);
			break;
		case 3:
			entry.setPriority(entry.getPriority() + 1);
			break;
		}
	Packet10VehicleAmmoStatsUpdate pkt = new Packet10VehicleAmmoStatsUpdate();
	pkt.setDataToWrite(this.vehicle, this.vehicle.ammoStatus.getTagForEntryAt(index));
	CatapultMod.proxy.sendPacketToServer(pkt);
	}

}
