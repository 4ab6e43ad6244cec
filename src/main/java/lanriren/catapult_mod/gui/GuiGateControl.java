package lanriren.catapult_mod.gui;

import java.util.ArrayList;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.gate.EntityGate;
import lanriren.catapult_mod.network.Packet53GateUpdate;
import lanriren.catapult_mod.vehicle.inventory.VehicleContainerBlank;

import unnamed.atb;
import unnamed.atn;
import unnamed.aul;
import unnamed.bq;

/**
 * Owner's control screen of a gate (GUI 15): open/close, repack, authorization lock, team
 * authorization and the list of authorized player names. Every change goes to the server as a
 * Packet53GateUpdate tag, which EntityGate.handleUpdatePacket applies and sends back to the
 * clients.
 */
public class GuiGateControl extends GuiContainerAdvanced
{

EntityGate gate;

/** text field for a player name to add to or remove from the list */
private atn playerName;

int currentLowestNameIndex = 0;

public ArrayList currentNames = new ArrayList();

/** gate states the buttons were labelled for */
boolean prevAuth;
boolean prevTeamAuth;
boolean prevOpen;

public GuiGateControl(EntityGate gate)
	{
	super(new VehicleContainerBlank());
	this.gate = gate;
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
	return "/Catapult_Mod/gui/GUI_gateControl.png";
	}

@Override
public void renderExtraBackGround(int mouseX, int mouseY, float partialTime)
	{
	this.render50pxStatusBar(6, 13, this.gate.getHealthBarRenderSize());
	this.b(this.l, "Owner: " + this.gate.getOwnerName(), this.n + 60, this.o + 14, 0xffffffff);
	this.b(this.l, "Locked: " + this.gate.getAuth(), this.n + 90, this.o + 40, 0xffffffff);
	this.b(this.l, "Team: " + this.gate.getTeamAuth(), this.n + 90, this.o + 62, 0xffffffff);
	for(int i = 0; i < this.currentNames.size(); i++)
		{
		this.b(this.l, (String) this.currentNames.get(i), this.n + 8, this.o + 131 + i * 12, 0xffffffff);
		}
	this.playerName.f();
	}

@Override
public void setupGui()
	{
	this.prevAuth = this.gate.getAuth();
	this.prevTeamAuth = this.gate.getTeamAuth();
	this.prevOpen = this.gate.isGateOpenOrOpening();
	this.addGuiButton(0, 198, 8, 50, 20, "Done");
	this.addGuiButton(1, 198, 30, 50, 20, "Repack");
	this.addGuiButton(6, 198, 52, 50, 20, this.gate.isGateOpenOrOpening() ? "Close" : "Open");
	this.addGuiButton(2, 8, 35, 76, 20, this.gate.getAuth() ? "Unlock" : "Lock");
	this.addGuiButton(3, 8, 57, 76, 20, this.gate.getTeamAuth() ? "Team Off" : "Team On");
	this.addGuiButton(4, 142, 79, 50, 20, "Add");
	this.addGuiButton(5, 198, 79, 50, 20, "Remove");
	this.addGuiButton(7, 8, 104, 35, 20, "Prev");
	this.addGuiButton(8, 45, 104, 35, 20, "Next");

	// Typed text survives a rebuild.
	String currentText = "";
	if(this.playerName != null)
		{
		currentText = this.playerName.b();
		}
	this.playerName = new atn(this.l, this.n + 8, this.o + 84, 130, 10);
	this.playerName.g(-1);
	this.playerName.h(-1);
	this.playerName.a(false);
	this.playerName.f(30);
	this.playerName.a(currentText);
	this.setupCurrentNames();
	}

/**
 * Fills currentNames with at most 8 names of the gate's list, starting at currentLowestNameIndex.
 */
public void setupCurrentNames()
	{
	this.currentNames.clear();
	ArrayList allNames = this.gate.getAuthorizedPlayerList();
	for(int i = this.currentLowestNameIndex; i < allNames.size() && i < this.currentLowestNameIndex + 8; i++)
		{
		this.currentNames.add(allNames.get(i));
		}
	}

@Override
public void updateScreenContents()
	{
	// A gate that is gone closes the screen.
	if(this.gate.L)
		{
		this.f.a((aul) null);
		return;
		}
	// The buttons' labels follow the gate, so the screen is rebuilt when the server's answer
	// changes a state.
	if(this.prevAuth != this.gate.getAuth() || this.prevTeamAuth != this.gate.getTeamAuth() || this.prevOpen != this.gate.isGateOpenOrOpening())
		{
		this.A_();
		}
	this.setupCurrentNames();
	}

@Override
public void buttonClicked(atb button)
	{
	bq tag = new bq();
	switch(button.f)
		{
		case 0:
			this.f.g.i();
			return;
		case 1:
			tag.a("repack", true);
			break;
		case 2:
			tag.a("auth", !this.gate.getAuth());
			break;
		case 3:
			tag.a("teamAuth", !this.gate.getTeamAuth());
			break;
		case 4:
			if(this.playerName.b().equals(""))
				{
				return;
				}
			tag.a("add", this.playerName.b());
			break;
		case 5:
			if(this.playerName.b().equals(""))
				{
				return;
				}
			tag.a("remove", this.playerName.b());
			break;
		case 6:
			tag.a("activate", true);
			break;
		case 7:
			if(this.currentLowestNameIndex - 8 >= 0)
				{
				this.currentLowestNameIndex -= 8;
				}
			this.setupCurrentNames();
			return;
		case 8:
			if(this.currentLowestNameIndex + 8 < this.gate.getAuthorizedPlayerList().size())
				{
				this.currentLowestNameIndex += 8;
				}
			this.setupCurrentNames();
			return;
		default:
			return;
		}
	Packet53GateUpdate pkt = new Packet53GateUpdate();
	pkt.setDataToWrite(this.gate, tag);
	CatapultMod.proxy.sendPacketToServer(pkt);
	// A repacked gate is gone.
	if(button.f == 1)
		{
		this.f.g.i();
		}
	}

@Override
protected void a(char typedChar, int keyCode)
	{
	if(!this.playerName.a(typedChar, keyCode))
		{
		super.a(typedChar, keyCode);
		}
	}

@Override
protected void a(int mouseX, int mouseY, int mouseButton)
	{
	super.a(mouseX, mouseY, mouseButton);
	this.playerName.a(mouseX, mouseY, mouseButton);
	}

}
