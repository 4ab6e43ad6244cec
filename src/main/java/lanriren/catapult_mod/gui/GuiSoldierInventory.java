package lanriren.catapult_mod.gui;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.kingdom.soldier.SoldierBase;
import lanriren.catapult_mod.kingdom.soldier.inventory.ContainerSoldier;
import lanriren.catapult_mod.network.Packet35SoldierNameUpdate;
import lanriren.catapult_mod.network.Packet94OpenGui;

import unnamed.atb;
import unnamed.atn;
import unnamed.aul;

/**
 * Inventory screen of a soldier (GUI 8): its pack and tool slots over the player's, its health,
 * experience and food bars, and its name, which is sent to the server when the screen closes if it
 * was changed. AI opens the soldier control screen (GUI 9).
 */
public class GuiSoldierInventory extends GuiContainerAdvanced
{

SoldierBase soldier;

/** the name when the screen opened; b() sends a rename only if the field differs from it */
String startName = "";

protected atn soldierName;

public GuiSoldierInventory(ContainerSoldier container, SoldierBase soldier)
	{
	super(container);
	this.soldier = soldier;
	this.startName = soldier.soldierName;
	}

@Override
public int getXSize()
	{
	return 176;
	}

@Override
public int getYSize()
	{
	return 240;
	}

@Override
public String getGuiBackGroundTexture()
	{
	return "/Catapult_Mod/gui/GUI_soldierInventory.png";
	}

@Override
public void renderExtraBackGround(int mouseX, int mouseY, float partialTime)
	{
	this.b(this.l, "Health", this.n + 8, this.o + 30, 0xffffff);
	this.b(this.l, "Exp.", this.n + 8, this.o + 45, 0xffffff);
	this.b(this.l, "Food", this.n + 8, this.o + 60, 0xffffff);
	this.render50pxStatusBar(60, 30, this.soldier.getHealthForRender());
	this.render50pxStatusBar(60, 45, this.soldier.getXPForRender());
	this.render50pxStatusBar(60, 60, this.soldier.getHungerLevelForRender());
	this.b(this.l, "Rank: " + this.soldier.rank, this.n + 116, this.o + 45, 0xffffff);
	this.soldierName.f();
	}

@Override
public void setupGui()
	{
	this.addGuiButton(0, 134, 5, 36, 20, "Done");
	this.addGuiButton(1, 116, 58, 54, 20, "AI");
	String currentText = this.soldier.soldierName;
	if(this.soldierName != null)
		{
		currentText = this.soldierName.b();
		}
	this.soldierName = new atn(this.l, this.n + 8, this.o + 10, 120, 10);
	this.soldierName.g(-1);
	this.soldierName.h(-1);
	this.soldierName.a(false);
	this.soldierName.f(30);
	this.soldierName.a(currentText);
	}

@Override
public void updateScreenContents()
	{
	if(this.soldier.L)
		{
		this.f.a((aul) null);
		}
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
		// The server opens GUI 9 with the soldier's id as x.
		Packet94OpenGui pkt = new Packet94OpenGui();
		pkt.setParams(this.soldier.k, 0, 0, 9);
		CatapultMod.proxy.sendPacketToServer(pkt);
		}
	}

@Override
public void b()
	{
	if(!this.soldierName.b().equals(this.startName) && !this.soldierName.b().equals(""))
		{
		this.soldier.soldierName = this.soldierName.b();
		Packet35SoldierNameUpdate pkt = new Packet35SoldierNameUpdate();
		pkt.setDataToWrite(this.soldier);
		pkt.sentFromServer = false;
		pkt.shouldRelay = true;
		CatapultMod.proxy.sendPacketToServer(pkt);
		}
	super.b();
	}

@Override
protected void a(char typedChar, int keyCode)
	{
	if(!this.soldierName.a(typedChar, keyCode))
		{
		super.a(typedChar, keyCode);
		}
	}

@Override
protected void a(int mouseX, int mouseY, int mouseButton)
	{
	super.a(mouseX, mouseY, mouseButton);
	this.soldierName.a(mouseX, mouseY, mouseButton);
	}

}
