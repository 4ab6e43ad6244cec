package lanriren.catapult_mod.gui;

import lanriren.catapult_mod.crafting.ContainerSiegeCrafting;
import lanriren.catapult_mod.crafting.TESiegeCrafting;

import unnamed.atb;
import unnamed.qw;

/**
 * Siege crafting table screen (GUI 5): the 4x4 grid and its result, the three tool slots, the
 * table's storage and the player's inventory. All work is done by the container's slots.
 */
public class GuiSiegeCrafting extends GuiContainerAdvanced
{

TESiegeCrafting te;

public GuiSiegeCrafting(qw playerInv, TESiegeCrafting te)
	{
	super(new ContainerSiegeCrafting(playerInv, te));
	this.te = te;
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
	return "/Catapult_Mod/gui/siege_crafting.png";
	}

@Override
public void renderExtraBackGround(int mouseX, int mouseY, float partialTime)
	{
	this.b(this.l, "Tools", this.n + 98, this.o + 60, 0xffffff);
	}

@Override
public void setupGui()
	{
	this.addGuiButton(0, 134, 5, 36, 20, "Done");
	}

@Override
public void updateScreenContents()
	{
	}

@Override
public void buttonClicked(atb button)
	{
	if(button.f == 0)
		{
		this.f.g.i();
		}
	}

}
