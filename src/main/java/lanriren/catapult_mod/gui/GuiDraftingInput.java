/*
 * Displays a drafting table's current recipe and its progress. Each frame it draws a background
 * texture, two bars whose widths come from the table, the recipe's image and description, and a
 * page of up to seven required resources, each showing current and total need. The recipe is
 * re-read from the TEDraftingTable on every draw, so the screen follows whatever the table holds.
 * The Abort action resets the table and sends a Packet51DraftingCompleteUpdate to the server. The
 * Prev and Next actions page the resource list. The Sel. action sends a Packet56DraftingCommand
 * with command 0 and opens GUI 4 at the table's position.
 */
package lanriren.catapult_mod.gui;

import cpw.mods.fml.common.network.FMLNetworkHandler;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.crafting.BlockCount;
import lanriren.catapult_mod.crafting.ContainerDrafting;
import lanriren.catapult_mod.crafting.SchematicManager;
import lanriren.catapult_mod.crafting.SchematicRecipe;
import lanriren.catapult_mod.crafting.TEDraftingTable;
import lanriren.catapult_mod.items.CatModItemLoader;
import lanriren.catapult_mod.network.Packet51DraftingCompleteUpdate;
import lanriren.catapult_mod.network.Packet56DraftingCommand;

import unnamed.RenderHelper;
import unnamed.atb;
import unnamed.avf;
import unnamed.ItemRenderer;
import unnamed.qw;
import cpw.mods.fml.common.network.Player;
import unnamed.ur;

public class GuiDraftingInput extends avf
{

/**
 * Taken from the container in the private constructor; its currentRecipe, currentRecipeNumber,
 * isLocked and render progress values feed everything drawn here.
 */
public TEDraftingTable tileEntity;

/**
 * Recomputed by the same formula in the constructor, setWorldAndResolution and A_, so it reflects
 * the g, h, b and c values current at the last of those calls.
 */
int topLeftX;
int topLeftY;

/**
 * Index of the first of the seven resource rows drawn; it only moves by 7 or resets to 0, so for a
 * 15-entry list it takes the values 0, 7 and 14.
 */
int currentLowestResource = 0;

/**
 * -1 when the table has no recipe number; the image, bars and description look the recipe up by
 * this index, while the resource rows use the table's currentRecipe object.
 */
public int currentRecipeIndex = -1;

private ItemRenderer itemRender = new ItemRenderer();

private atb done;
private atb resourcePrev;
private atb resourceNext;
private atb lock;
private atb viewInventory;

private SchematicManager manager;
private Player player;

public SchematicRecipe recipe;

/**
 * Reached only through the public constructor, which fills player afterwards.
 */
private GuiDraftingInput(ContainerDrafting container)
  {
  super(container);
  this.tileEntity = container.tileEntity; 
  this.topLeftX = (this.g - this.b) / 2;
  this.topLeftY = (this.h - this.c) / 2;
  this.manager = SchematicManager.instance();
  }

public GuiDraftingInput(qw playerInv, TEDraftingTable tileEntity)
  {
  this(new ContainerDrafting(playerInv, tileEntity));
  this.player = playerInv.d;
  }

@Override
public void setWorldAndResolution()
  {
  super.setWorldAndResolution();
  this.topLeftX = (this.g - this.b) / 2;
  this.topLeftY = (this.h - this.c) / 2;
  // Pulls the recipe and its index from the table again, so both follow changes made there.
  this.recipe = tileEntity.currentRecipe;
  this.currentRecipeIndex = tileEntity.currentRecipeNumber;
  }

@Override
public void a(int mouseX, int mouseY, float partialTicks)
  {
  GL11.glPushMatrix();     
  super.a(mouseX, mouseY, partialTicks);  
  // Refreshed every frame, so the rows always list the table's current recipe, and none are drawn
  // once it becomes null.
  this.recipe = tileEntity.currentRecipe;
  if(this.recipe!=null)
    {
    BlockCount count; 
    for(int i = 0; i<7; i++)
      {
      // Stops at the end of the list, so the last page can be short: with 10 entries and a start
      // of 7, only rows 0 to 2 are drawn.
      if(currentLowestResource + i < this.recipe.getResourceListSize())
        {
        count = this.recipe.getCountEntryForArrayIndex(i+this.currentLowestResource);
        if(count!=null)
          {
          // Rows are 18 pixels apart; the text sits 18 pixels right of the sprite column and 5
          // pixels lower.
          drawItemSprite(count.blockId, count.meta, n+178, o + 107 + 18*i);
          b(l, count.currentNeed+"/"+count.totalNeed, topLeftX + 178 + 18, topLeftY + 107 + 5 + 18*i, 0x00FFFFFF);
          }
        }
      }        
    }
  GL11.glPopMatrix();
  }

@Override
public void A_()
  {
  // Sets b and c to 256 and 240 before super.A_ runs and before topLeftX and topLeftY are derived
  // from them.
  this.b = 256;
  this.c = 240;
  super.A_();
  
  this.topLeftX = (this.g - this.b) / 2;
  this.topLeftY = (this.h - this.c) / 2;
  this.currentRecipeIndex = tileEntity.currentRecipeNumber;
  if(tileEntity.currentRecipe!=null)
    {
    recipe = tileEntity.currentRecipe;
    }
  this.i.clear();

  this.i.add(this.done = new atb(0, this.topLeftX + 216, this.topLeftY + 9, 35, 20, "Done"));
  this.i.add(this.lock = new atb(1, this.topLeftX + 148, this.topLeftY + 9, 35, 20, "Abort"));
  this.i.add(this.resourcePrev = new atb(4, this.topLeftX + 177, this.topLeftY + 83, 35, 20, "Prev"));
  this.i.add(this.resourceNext = new atb(5, this.topLeftX + 214, this.topLeftY + 83, 35, 20, "Next"));
  this.i.add(this.viewInventory = new atb(12, this.topLeftX + 182, this.topLeftY + 9, 35, 20, "Sel."));

  // a(atb) ignores any atb whose g flag is false, so Abort does nothing while the table is
  // unlocked.
  if(!this.tileEntity.isLocked)
    {
    this.lock.g = false;
    }
  }

protected void drawGuiContainerForegroundLayer()
  {
  }

@Override
protected void a(float partialTicks, int mouseX, int mouseY)
  {
  int textureId = this.f.o.b("/Catapult_Mod/gui/GUI_drafting_table2.png");
  GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
  this.f.o.b(textureId);
  int left = (this.g - this.b) / 2;
  int top =  (this.h - this.c) / 2;
  // The background goes down first, so the bars, description and image drawn next appear over it.
  b(left, top, 0, 0, this.b, this.c);
  this.drawStatusBars();
  this.renderDescription();
  this.drawImageForSchematic();
  }

public void drawImageForSchematic()
  {
  // Returns early when there is no recipe at this index or its imageName is empty.
  SchematicRecipe recipe = this.manager.getRecipe(this.currentRecipeIndex);
  if(recipe==null){return;}
  String img = recipe.imageName;
  if(img.equals(""))
    {
    return;
    }
  GL11.glPushMatrix();
  int textureId = this.f.o.b(img);
  GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
  this.f.o.b(textureId);
  int left = (this.g - this.b) / 2;
  int top =  (this.h - this.c) / 2;
  // Copies a 128 by 72 region from the image's origin, placed 6 pixels in from the screen's left
  // and top.
  b(left+6, top+6, 0, 0, 128, 72);
  GL11.glPopMatrix();
  }

public void drawStatusBars()
  {
  SchematicRecipe recipe = SchematicManager.instance().getRecipe(this.currentRecipeIndex);
  if(recipe==null){return;}  
  int textureId = this.f.o.b("/Catapult_Mod/gui/statusBar.png");
  GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
  this.f.o.b(textureId);
  int left = (this.g - this.b) / 2;
  int top =  (this.h - this.c) / 2;
  // Bar widths come directly from the table's render values, and both bars are 10 pixels high.
  b(left+93, top+86, 0, 0, tileEntity.getTotalDoneForRender(), 10);
  b(left+114, top+111, 0, 0, tileEntity.getBlockDoneForRender(), 10); 
  }

public void renderDescription()
  {
  SchematicRecipe recipe = SchematicManager.instance().getRecipe(this.currentRecipeIndex);
  if(recipe==null){return;}  
  GL11.glPushMatrix();  
  int index = recipe.itemID;
  int damage = recipe.itemDamage;
  // At half scale the origin is doubled so the text lands in the same place: an origin of (50, 20)
  // becomes (100, 40), and x+292 maps back to 146 pixels right of the screen's left edge.
  GL11.glScalef(0.5f, 0.5f, 0.5f);
  int x = (this.g - this.b) / 2;
  int y =  (this.h - this.c) / 2;
  x*=2;
  y*=2;
  l.drawString(CatModItemLoader.instance().descriptionRegistry.getNameFor(index, damage), x+292, y+86, -1);  
  l.drawSplitString(CatModItemLoader.instance().descriptionRegistry.getDescriptionFor(index, damage), x+292, y+96, 135, -1);
  GL11.glPopMatrix();  
  } 

@Override
protected void a(atb button)
  {
  Packet51DraftingCompleteUpdate pkt51;
  // Only atb objects whose g flag is true are handled; the case values match the first numbers
  // passed to atb in A_.
  if (button.g)
    {
    switch (button.f)
      {
      case 0:
        f.g.i();
        break;
      case 1:
        // Abort clears both the table and this screen's recipe state, then sends the table's data
        // to the server with shouldRelay set.
        tileEntity.resetAll();
        this.lock.g = false;
        this.currentRecipeIndex = -1;
        this.recipe = null;
        pkt51 = new Packet51DraftingCompleteUpdate();
        pkt51.setDataFromTE(this.tileEntity);        
        pkt51.sentFromServer = false;
        pkt51.shouldRelay = true;
        CatapultMod.proxy.sendPacketToServer(pkt51);
        break;

      case 2:
      case 3:
        break;
      case 4:
        if(this.recipe!=null)
          {
          // Pages back by seven, but never below 0.
          if(this.currentLowestResource - 7 >= 0)
            {
            this.currentLowestResource-=7;
            }
          else
            {
            this.currentLowestResource = 0;
            }
          }
        break;
      case 5:
        if(this.recipe!=null)
          {
          // Advances only while the new start is still inside the list, so with 15 entries the
          // start stops at 14.
          if(this.currentLowestResource + 7 < recipe.getResourceListSize())
            {
            this.currentLowestResource+=7;
            }
          } 
        break;
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
        break;
      case 12:
        this.f.a(null);
        Packet56DraftingCommand pkt56 = new Packet56DraftingCommand();
        pkt56.sentFromServer = false;
        // Command 0 carries the table's l, m and n as the position; openGui receives id 4 with the
        // table's k, l, m and n.
        pkt56.command = 0;
        pkt56.posX = tileEntity.l;
        pkt56.posY = tileEntity.m;
        pkt56.posZ = tileEntity.n;
        CatapultMod.proxy.sendPacketToServer(pkt56);
        FMLNetworkHandler.openGui(player, CatapultMod.instance, 4, tileEntity.k, tileEntity.l, tileEntity.m, tileEntity.n);        
        break;
      }
    }
  }

/**
 * The positions are used as given. The push and pop, plus the paired enable and disable of rescale
 * normal and item lighting, keep this state from carrying into later drawing.
 */
public void drawItemSprite(int index, int damage, int posX, int posY)
  {
  GL11.glPushMatrix();
  GL11.glEnable(GL12.GL_RESCALE_NORMAL);
  RenderHelper.enableGUIStandardItemLighting();
  this.itemRender.renderItemAndEffectIntoGUI(this.l, this.f.o, new ur(index, 1, damage), posX, posY);
  RenderHelper.disableStandardItemLighting();
  GL11.glDisable(GL12.GL_RESCALE_NORMAL);
  GL11.glPopMatrix();
  }

}
