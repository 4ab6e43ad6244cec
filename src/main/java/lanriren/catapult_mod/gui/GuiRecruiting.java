package lanriren.catapult_mod.gui;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.crafting.BlockCount;
import lanriren.catapult_mod.crafting.ContainerRecruiting;
import lanriren.catapult_mod.crafting.RecruitingManager;
import lanriren.catapult_mod.crafting.SchematicRecipe;
import lanriren.catapult_mod.crafting.TERecruiting;
import lanriren.catapult_mod.items.CatModItemLoader;
import lanriren.catapult_mod.network.Packet58RecruitComplete;

import unnamed.atb;

/**
 * Recruiting table screen (GUI 10): pick one of the RecruitingManager recipes, start or stop it,
 * and watch its resources and progress. The table's state arrives from the server in
 * Packet58RecruitComplete; Start and Stop go to the server as the table's commands 0 (recipe
 * number) and 1 (TERecruiting.onCommandPacket).
 */
public class GuiRecruiting extends GuiContainerAdvanced
{

TERecruiting te;

/** recipe number picked with Prev/Next while the table is not locked */
int selectedRecipe = 0;

/** lock state the buttons were built for */
boolean prevLocked;

public GuiRecruiting(ContainerRecruiting container, TERecruiting te)
	{
	super(container);
	this.te = te;
	if(te.recipeNumber >= 0)
		{
		this.selectedRecipe = te.recipeNumber;
		}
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
	return "/Catapult_Mod/gui/GUI_recruiting.png";
	}

/**
 * the table's own copy while it works a recipe, else the picked recipe from the manager
 */
public SchematicRecipe getShownRecipe()
	{
	if(this.te.isLocked() && this.te.recipe != null)
		{
		return this.te.recipe;
		}
	return RecruitingManager.instance().getRecipe(this.selectedRecipe);
	}

@Override
public void renderExtraBackGround(int mouseX, int mouseY, float partialTime)
	{
	SchematicRecipe recipe = this.getShownRecipe();
	if(recipe != null)
		{
		this.b(this.l, recipe.name, this.n + 8, this.o + 10, 0xffffff);
		// Up to six resource lines, "name: still needed/total".
		for(int i = 0; i < recipe.getResourceListSize() && i < 6; i++)
			{
			BlockCount count = recipe.getCountEntryForArrayIndex(i);
			String name = CatModItemLoader.instance().descriptionRegistry.getNameFor(count.blockId, count.meta);
			this.b(this.l, name + ": " + count.currentNeed + "/" + count.totalNeed, this.n + 8, this.o + 52 + i * 10, 0xffffff);
			}
		}
	this.render50pxStatusBar(118, 56, this.te.getTotalDoneForRender());
	this.render50pxStatusBar(118, 70, this.te.getBlockDoneForRender());
	}

/**
 * Button ids: 0 Done, 1 Start, 2 Stop, 3/4 previous/next recipe. Start and recipe picking work
 * only while the table is unlocked, Stop only while it is locked.
 */
@Override
public void setupGui()
	{
	this.prevLocked = this.te.isLocked();
	this.addGuiButton(0, 134, 5, 36, 20, "Done");
	atb prev = this.addGuiButton(3, 8, 28, 35, 20, "Prev");
	atb next = this.addGuiButton(4, 45, 28, 35, 20, "Next");
	atb start = this.addGuiButton(1, 82, 28, 40, 20, "Start");
	atb stop = this.addGuiButton(2, 124, 28, 40, 20, "Stop");
	prev.g = !this.prevLocked;
	next.g = !this.prevLocked;
	start.g = !this.prevLocked;
	stop.g = this.prevLocked;
	}

@Override
public void updateScreenContents()
	{
	if(this.prevLocked != this.te.isLocked())
		{
		if(this.te.recipeNumber >= 0)
			{
			this.selectedRecipe = this.te.recipeNumber;
			}
		this.A_();
		}
	}

@Override
public void buttonClicked(atb button)
	{
	if(!button.g)
		{
		return;
		}
	int recipes = RecruitingManager.instance().getNumberOfRecipes();
	switch(button.f)
		{
		case 0:
			this.f.g.i();
			break;
		case 1:
			this.sendCommand(0, this.selectedRecipe);
			break;
		case 2:
			this.sendCommand(1, 0);
			break;
		case 3:
			// Wraps around: before the first recipe comes the last.
			this.selectedRecipe = (this.selectedRecipe + recipes - 1) % recipes;
			break;
		case 4:
			this.selectedRecipe = (this.selectedRecipe + 1) % recipes;
			break;
		}
	}

/**
 * sends a table command (0 start recipe number param, 1 stop) to the server
 */
private void sendCommand(int command, int param)
	{
	Packet58RecruitComplete pkt = new Packet58RecruitComplete();
	pkt.setDataToWrite(this.te, command, param);
	pkt.sentFromServer = false;
	CatapultMod.proxy.sendPacketToServer(pkt);
	}

@Override
public void b()
	{
	this.te.removePlayerFromTrackingList(this.f.g);
	super.b();
	}

}
