/*
 * Shows a vehicle's aim, ammo, health and range as strings that readVehicle refreshes when the
 * screen is built and on each updateScreenContents call; renderExtraBackGround only draws those
 * strings. Aim and ammo buttons first change the client's vehicle object, then send its whole fire
 * parameter set in one Packet02VehicleFireParam. Screen switches, firing and unbinding go to the
 * server as Packet04VehicleCommand. When the vehicle's L flag is set, the screen closes before
 * anything is read.
 */
package lanriren.catapult_mod.gui;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.network.Packet02VehicleFireParam;
import lanriren.catapult_mod.network.Packet04VehicleCommand;
import lanriren.catapult_mod.network.PacketCat;
import lanriren.catapult_mod.vehicle.VehicleBase;
import lanriren.catapult_mod.vehicle.inventory.VehicleContainerBlank;

import unnamed.atb;
import unnamed.aul;
import unnamed.awb;

/**
 * Remote control screen of a vehicle (GUI 17), opened through the remote control item: the aim
 * and ammo controls of the main vehicle screen without its inventory, plus remote fire, the stats
 * and restock screens in remote mode, and unbinding the remote from the vehicle.
 */
public class GuiVehicleRemoteControl extends GuiContainerAdvanced
{

VehicleBase vehicle;
/**
 * The ammo strings stay empty until readVehicle finds a valid fireType.
 */
String power = "";
String pitch = "";
String yaw = "";
String ammoName = "";
String ammoCount = "";
String healthString = "";
String shotRange = "";

awb ammoPrev;
awb ammoNext;

public GuiVehicleRemoteControl(VehicleBase vehicle)
	{
	super(new VehicleContainerBlank());
	this.vehicle = vehicle;
	// Filling the strings here means the first frame has values to draw.
	this.readVehicle();
	}

@Override
public int getXSize()
	{
	return 256;
	}

@Override
public int getYSize()
	{
	return 160;
	}

@Override
public String getGuiBackGroundTexture()
	{
	return "/Catapult_Mod/gui/GUI_vehicleRemote.png";
	}

@Override
public void renderExtraBackGround(int mouseX, int mouseY, float partialTime)
	{
	this.render50pxStatusBar(6, 13, this.vehicle.getHealthBarRenderSize());
	this.b(this.l, this.vehicle.vehicleName, this.n + 64, this.o + 14, 0xffffff);
	this.a(this.l, this.healthString, this.n + 30, this.o + 14, 0xffffff);
	this.a(this.l, this.ammoName, this.n + 66, this.o + 35, 0xffffff);
	this.a(this.l, this.ammoCount, this.n + 154, this.o + 35, 0xffffff);
	this.a(this.l, this.power, this.n + 90, this.o + 57, 0xffffff);
	this.a(this.l, this.pitch, this.n + 90, this.o + 78, 0xffffff);
	this.a(this.l, this.yaw, this.n + 90, this.o + 99, 0xffffff);
	this.a(this.l, this.shotRange, this.n + 90, this.o + 114, 0xffffff);
	}

/**
 * Button ids as on the main vehicle screen: 7-12 power, 13-18 pitch, 19-24 yaw (min, -10, -1, +1,
 * +10, max; yaw -45/+45), 25/26 ammo type; plus 0 Done, 1 Stats, 2 Restock, 4 Fire, 5 Unbind.
 */
@Override
public void setupGui()
	{
	this.addGuiButton(0, 216, 8, 36, 20, "Done");
	this.addGuiButton(1, 179, 57, 36, 20, "Stats");
	this.addGuiButton(2, 6, 130, 46, 20, "Resup.");
	this.addGuiButton(4, 138, 130, 30, 20, "Fire");
	this.addGuiButton(5, 179, 130, 46, 20, "Unbind");

	String[] labels = {"|<", "--", "-", "+", "++", ">|"};
	int[] xs = {5, 26, 47, 115, 136, 157};
	for(int row = 0; row < 3; row++)
		{
		for(int col = 0; col < 6; col++)
			{
			// The id follows from the row and column, e.g. row 1 (pitch), column 4 ("++") gives 7
			// + 6 + 4 = 17, the pitch +10 case in buttonClicked; each row sits 21 pixels below the
			// one before.
			this.addGuiButton(7 + row * 6 + col, xs[col], 47 + row * 21, 20, 20, labels[col]);
			}
		}
	this.ammoPrev = this.addMerchantButton(25, 5, 26, false);
	this.ammoNext = this.addMerchantButton(26, 115, 26, true);
	}

/**
 * copies the shown values from the vehicle; ammo strings keep their last values while fireType
 * is out of range
 */
public void readVehicle()
	{
	this.power = String.valueOf(this.vehicle.getAimPower());
	this.pitch = String.valueOf(this.vehicle.aimPitch);
	this.yaw = String.valueOf(this.vehicle.aimYaw);
	// The index checks keep getAmmoEntryFor in range, e.g. with 3 entries a fireType of 3 or -1
	// skips the ammo update.
	if(this.vehicle.getAmmoEntrySize() > 0 && this.vehicle.fireType < this.vehicle.getAmmoEntrySize() && this.vehicle.fireType >= 0)
		{
		this.ammoName = String.valueOf(this.vehicle.getAmmoEntryFor(this.vehicle.fireType).ammoName);
		this.ammoCount = String.valueOf(this.vehicle.getAmmoEntryFor(this.vehicle.fireType).ammoCount);
		}
	// Health is shown as current/maximum, both through the inherited formatter.
	this.healthString = formatter.format(this.vehicle.getVehicleHealth()) + "/" + formatter.format(this.vehicle.maxHealth);
	this.shotRange = String.valueOf(this.vehicle.shotDistance);
	}

@Override
public void updateScreenContents()
	{
	if(this.vehicle.L)
		{
		this.f.a((aul) null);
		// Returning here keeps readVehicle away from a vehicle whose L flag is set.
		return;
		}
	this.readVehicle();
	}

@Override
public void buttonClicked(atb button)
	{
	// Clicks on a button whose g flag is false are ignored.
	if(!button.g)
		{
		return;
		}
	boolean sendUpdatePacket = false;
	VehicleBase v = this.vehicle;
	switch(button.f)
		{
		case 0:
			this.f.g.i();
			break;
		case 1:
			// Command 0 picks a screen by its parameter; the restock screen's Back button sends
			// parameter 2 to return to this one.
			this.sendCommand(0, 4);
			break;
		case 2:
			this.sendCommand(0, 5);
			break;
		case 4:
			// No new fire request is sent while the vehicle reports isFiring.
			if(!v.isFiring)
				{
				Packet04VehicleCommand firePkt = new Packet04VehicleCommand();
				// Command 5 carries the clicking player's k value along with the vehicle's.
				firePkt.setDataToWrite(v.k, 5, this.f.g.k);
				CatapultMod.proxy.sendPacketToServer(firePkt);
				}
			break;
		case 5:
			{
			// The server clears the held remote's binding.
			Packet04VehicleCommand pkt = new Packet04VehicleCommand();
			pkt.setDataToWrite(v.k, 3, this.f.g.k);
			CatapultMod.proxy.sendPacketToServer(pkt);
			this.f.g.i();
			}
			break;
		// Each aim case passes the target value computed from the current one to the vehicle
		// setter, e.g. power 30 with "--" requests 20; any limiting is up to the setter.
		case 7: v.setAimPower(v.aimPowerMin); sendUpdatePacket = true; break;
		case 8: v.setAimPower(v.getAimPower() - 10); sendUpdatePacket = true; break;
		case 9: v.setAimPower(v.getAimPower() - 1); sendUpdatePacket = true; break;
		case 10: v.setAimPower(v.getAimPower() + 1); sendUpdatePacket = true; break;
		case 11: v.setAimPower(v.getAimPower() + 10); sendUpdatePacket = true; break;
		case 12: v.setAimPower(v.aimPowerMax); sendUpdatePacket = true; break;
		case 13: v.pitchVehicleTurret(v.turretMinPitch); sendUpdatePacket = true; break;
		case 14: v.pitchVehicleTurret(v.aimPitch - 10); sendUpdatePacket = true; break;
		case 15: v.pitchVehicleTurret(v.aimPitch - 1); sendUpdatePacket = true; break;
		case 16: v.pitchVehicleTurret(v.aimPitch + 1); sendUpdatePacket = true; break;
		case 17: v.pitchVehicleTurret(v.aimPitch + 10); sendUpdatePacket = true; break;
		case 18: v.pitchVehicleTurret(v.turretMaxPitch); sendUpdatePacket = true; break;
		case 19: v.turnVehicleTurret(v.aimYaw - 45); sendUpdatePacket = true; break;
		case 20: v.turnVehicleTurret(v.aimYaw - 10); sendUpdatePacket = true; break;
		case 21: v.turnVehicleTurret(v.aimYaw - 1); sendUpdatePacket = true; break;
		case 22: v.turnVehicleTurret(v.aimYaw + 1); sendUpdatePacket = true; break;
		case 23: v.turnVehicleTurret(v.aimYaw + 10); sendUpdatePacket = true; break;
		case 24: v.turnVehicleTurret(v.aimYaw + 45); sendUpdatePacket = true; break;
		case 25: v.setFireType(v.fireType - 1); sendUpdatePacket = true; break;
		case 26: v.setFireType(v.fireType + 1); sendUpdatePacket = true; break;
		}
	// A single packet covers every aim and ammo change, since it carries the vehicle's full fire
	// parameters; it is marked as sent from the client and flagged for relay.
	if(sendUpdatePacket)
		{
		PacketCat fireParamPkt = new Packet02VehicleFireParam();
		fireParamPkt.setDataToWrite(v);
		fireParamPkt.sentFromServer = false;
		fireParamPkt.shouldRelay = true;
		CatapultMod.proxy.sendPacketToServer(fireParamPkt);
		}
	}

/**
 * Packet04 command with a parameter, for this vehicle
 */
private void sendCommand(int command, int param)
	{
	Packet04VehicleCommand pkt = new Packet04VehicleCommand();
	// The fields are set directly and no player id is added, the same form the restock screen uses
	// for its Back command.
	pkt.command = command;
	pkt.commandParam = param;
	pkt.vehicleInstanceID = this.vehicle.k;
	CatapultMod.proxy.sendPacketToServer(pkt);
	}

}
