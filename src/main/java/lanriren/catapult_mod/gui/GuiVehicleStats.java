package lanriren.catapult_mod.gui;

import java.util.ArrayList;
import java.util.Collection;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.network.Packet04VehicleCommand;
import lanriren.catapult_mod.tracker.UpgradeEntry;
import lanriren.catapult_mod.vehicle.VehicleBase;
import lanriren.catapult_mod.vehicle.inventory.VehicleContainerBlank;

import unnamed.atb;
import unnamed.aul;
import unnamed.qx;

/**
 * Read-only stats of a vehicle (GUI 2): health, aim limits, range, reload, speed, armour and the
 * installed upgrades. Back returns to the screen it came from: the main vehicle screen (GUI 11),
 * or the remote control screen (GUI 17) when opened remotely.
 */
public class GuiVehicleStats extends GuiContainerAdvanced
{

VehicleBase vehicle;
qx player;
boolean remote;

/** the lines shown, rebuilt on each update */
public ArrayList statLines = new ArrayList();

public GuiVehicleStats(VehicleBase vehicle, qx player, boolean remote)
	{
	super(new VehicleContainerBlank());
	this.vehicle = vehicle;
	this.player = player;
	this.remote = remote;
	this.setupStatLines();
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
	return "/Catapult_Mod/gui/GUI_vehicleStats.png";
	}

@Override
public void renderExtraBackGround(int mouseX, int mouseY, float partialTime)
	{
	this.render50pxStatusBar(6, 13, this.vehicle.getHealthBarRenderSize());
	for(int i = 0; i < this.statLines.size(); i++)
		{
		this.b(this.l, (String) this.statLines.get(i), this.n + 8, this.o + 34 + i * 12, 0xffffffff);
		}
	}

@Override
public void setupGui()
	{
	this.addGuiButton(0, 198, 8, 50, 20, "Done");
	this.addGuiButton(1, 198, 30, 50, 20, "Back");
	}

/**
 * Fills statLines from the vehicle's current values.
 */
public void setupStatLines()
	{
	VehicleBase v = this.vehicle;
	this.statLines.clear();
	this.statLines.add("Name: " + v.vehicleName);
	this.statLines.add("Health: " + formatter.format(v.getVehicleHealth()) + "/" + formatter.format(v.maxHealth));
	this.statLines.add("Range: " + formatter.format(v.getMinRange()) + " - " + formatter.format(v.getMaxRange()));
	this.statLines.add("Pitch: " + formatter.format(v.turretMinPitch) + " - " + formatter.format(v.turretMaxPitch));
	this.statLines.add("Power: " + v.aimPowerMin + " - " + v.aimPowerMax);
	this.statLines.add("Accuracy: " + formatter.format(v.accuracy));
	this.statLines.add("Reload: " + v.firingCooldown + " ticks");
	this.statLines.add("Speed: " + formatter.format(v.maxForwardVelocity));
	this.statLines.add("Damage bonus: " + v.damageBonus);
	this.statLines.add("Armor: kinetic " + v.armorStatus.kineticResist + ", fire " + v.armorStatus.fireResist + ", blast " + v.armorStatus.blastResist);
	this.statLines.add("Armor weight: " + v.armorStatus.totalWeight);
	String upgrades = "";
	for(UpgradeEntry upgrade : (Collection<UpgradeEntry>) v.upgradeStatus.upgradeTypes.values())
		{
		if(upgrade.status)
			{
			upgrades = upgrades.equals("") ? upgrade.upgradeName : upgrades + ", " + upgrade.upgradeName;
			}
		}
	this.statLines.add("Upgrades: " + (upgrades.equals("") ? "none" : upgrades));
	}

@Override
public void updateScreenContents()
	{
	// A vehicle that is gone closes the screen.
	if(this.vehicle.L)
		{
		this.f.a((aul) null);
		return;
		}
	this.setupStatLines();
	}

@Override
public void buttonClicked(atb button)
	{
	if(button.f == 0)
		{
		this.f.g.i();
		}
	else if(button.f == 1)
		{
		// Command 0 opens a vehicle GUI on the server: parameter 0 the main screen, 2 the remote
		// control screen.
		Packet04VehicleCommand pkt = new Packet04VehicleCommand();
		pkt.command = 0;
		pkt.commandParam = this.remote ? 2 : 0;
		pkt.vehicleInstanceID = this.vehicle.k;
		CatapultMod.proxy.sendPacketToServer(pkt);
		}
	}

}
