package lanriren.catapult_mod.gui;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.kingdom.soldier.SoldierBase;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.SoldierAIStats;
import lanriren.catapult_mod.network.Packet39SoldierAIPartialStats;
import lanriren.catapult_mod.network.Packet94OpenGui;
import lanriren.catapult_mod.vehicle.inventory.VehicleContainerBlank;

import unnamed.atb;
import unnamed.aul;
import unnamed.bq;
import unnamed.qx;

/**
 * AI settings of a soldier (GUI 9): ranges, dodge chance, mounting and item pickup, each with -
 * and + buttons. A change is made on the client's copy and the changed stat is sent to the server
 * as a Packet39SoldierAIPartialStats, which applies it, rebuilds the soldier's AI and passes it on to
 * the tracking clients.
 */
public class GuiSoldierControl extends GuiContainerAdvanced
{

SoldierBase soldier;
qx player;

static final String[] labels = {"Home range", "Commander range", "Player range", "Melee target range", "Mount target range", "Dismount range", "Heal range", "Dodge chance", "Mount", "Pick up items"};

/** the SoldierAIStats tag key of each row */
static final String[] keys = {"home", "com", "player", "melee", "mountT", "dismount", "heal", "dodge", "mount", "storage"};

/** change per click for each row */
static final int[] steps = {5, 5, 5, 5, 10, 5, 5, 5, 1, 1};

public GuiSoldierControl(SoldierBase soldier, qx player)
	{
	super(new VehicleContainerBlank());
	this.soldier = soldier;
	this.player = player;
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
	return "/Catapult_Mod/gui/GUI_soldierControl.png";
	}

@Override
public void renderExtraBackGround(int mouseX, int mouseY, float partialTime)
	{
	this.b(this.l, this.soldier.soldierName, this.n + 8, this.o + 14, 0xffffff);
	for(int row = 0; row < labels.length; row++)
		{
		int y = this.o + 38 + row * 20;
		this.b(this.l, labels[row], this.n + 8, y, 0xffffff);
		this.a(this.l, String.valueOf(this.getStat(row)), this.n + 176, y, 0xffffff);
		}
	}

/**
 * Button ids: 0 Done, 1 Inventory; each row r has 10+r*2 for - and 11+r*2 for +.
 */
@Override
public void setupGui()
	{
	this.addGuiButton(0, 198, 8, 50, 20, "Done");
	this.addGuiButton(1, 130, 8, 66, 20, "Inventory");
	for(int row = 0; row < labels.length; row++)
		{
		int y = 32 + row * 20;
		this.addGuiButton(10 + row * 2, 140, y, 20, 20, "-");
		this.addGuiButton(11 + row * 2, 196, y, 20, 20, "+");
		}
	}

public int getStat(int row)
	{
	SoldierAIStats stats = this.soldier.getAIStats();
	switch(row)
		{
		case 0: return stats.getHomeRange();
		case 1: return stats.getComRange();
		case 2: return stats.getPlayerRange();
		case 3: return stats.getMeleeTRange();
		case 4: return stats.getMountTRange();
		case 5: return stats.getDismountRange();
		case 6: return stats.getHealRange();
		case 7: return stats.getDodgeChance();
		case 8: return stats.getMount();
		case 9: return stats.getStorage();
		}
	return 0;
	}

public void setStat(int row, int value)
	{
	SoldierAIStats stats = this.soldier.getAIStats();
	switch(row)
		{
		case 0: stats.setHomeRange(value); break;
		case 1: stats.setComRange(value); break;
		case 2: stats.setPlayerRange(value); break;
		case 3: stats.setMeleeTRange(value); break;
		case 4: stats.setMountTRange(value); break;
		case 5: stats.setDismountRange(value); break;
		case 6: stats.setHealRange(value); break;
		case 7: stats.setDodgeChance(value); break;
		case 8: stats.setMount(value); break;
		case 9: stats.setStorage(value); break;
		}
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
		return;
		}
	if(button.f == 1)
		{
		// The server opens GUI 8 with the soldier's id as x.
		Packet94OpenGui pkt = new Packet94OpenGui();
		pkt.setParams(this.soldier.k, 0, 0, 8);
		CatapultMod.proxy.sendPacketToServer(pkt);
		return;
		}
	if(button.f < 10 || button.f >= 10 + labels.length * 2)
		{
		return;
		}
	int row = (button.f - 10) / 2;
	int value = this.getStat(row) + ((button.f % 2 == 0) ? -steps[row] : steps[row]);
	// No value goes below 0.
	if(value < 0)
		{
		value = 0;
		}
	this.setStat(row, value);
	// Only the changed stat goes in the tag.
	bq tag = new bq();
	tag.a(keys[row], value);
	Packet39SoldierAIPartialStats pkt = new Packet39SoldierAIPartialStats();
	pkt.setDataToWrite(this.soldier, tag);
	CatapultMod.proxy.sendPacketToServer(pkt);
	}

}
