/*
 * Lets the player pick a schematic for a drafting table. The SchematicManager recipes are listed
 * six at a time on buttons. For the picked recipe, the screen shows its image and description and
 * a page of up to seven required resources with their total counts. Paging and the current pick
 * are held in local fields until Lock copies the pick into the TEDraftingTable and sends a
 * Packet51DraftingCompleteUpdate to the server. The Inv action sends a Packet56DraftingCommand
 * with command 1 and opens GUI 6 at the table's position. setupSchematicButtons writes the labels,
 * but it needs A_ to have filled schematicButtons first.
 */
package lanriren.catapult_mod.gui;

import cpw.mods.fml.common.network.FMLNetworkHandler;

import java.util.ArrayList;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.crafting.BlockCount;
import lanriren.catapult_mod.crafting.SchematicManager;
import lanriren.catapult_mod.crafting.SchematicRecipe;
import lanriren.catapult_mod.crafting.TEDraftingTable;
import lanriren.catapult_mod.items.CatModItemLoader;
import lanriren.catapult_mod.network.Packet51DraftingCompleteUpdate;
import lanriren.catapult_mod.network.Packet56DraftingCommand;

import unnamed.RenderHelper;
import unnamed.atb;
import unnamed.aul;
import unnamed.ItemRenderer;
import cpw.mods.fml.common.network.Player;
import unnamed.ChatAllowedCharacters;
import unnamed.ur;

public class GuiDraftingSelection extends aul
{
/**
 * A string containing the valid key characters that can be accepted by players using the in-game text editor.
 */
private static final String allowedCharacters = ChatAllowedCharacters.allowedCharacters;

protected String screenTitle = "Drafting Table Schematic Selection";

/**
 * Start of the seven-row resource page; it goes back to 0 whenever a schematic is picked.
 */
int currentLowestResource = 0;
/**
 * Recipe index shown on the first schematic button; it moves in steps of six, so the pages start
 * at 0, 6, 12 and so on.
 */
int currentLowestSchematic = 0;

/**
 * -1 until one of cases 6 to 11 in a(atb) picks a recipe.
 */
public int currentRecipeIndex = -1;

private TEDraftingTable tileEntity;

private ItemRenderer itemRender = new ItemRenderer();

private atb done;
private atb schematicPrev;
private atb schematicNext;
private atb resourcePrev;
private atb resourceNext;
private atb lock;
private atb schematic1;
private atb schematic2;
private atb schematic3;
private atb schematic4;
private atb schematic5;
private atb schematic6;

private atb viewInventory;

private SchematicManager manager;

/**
 * Stays empty until A_ fills it, so the setupSchematicButtons call in the constructor changes no
 * label.
 */
private ArrayList schematicButtons = new ArrayList();

private Player player;

private int xSize = 256;
private int ySize = 240;
int topLeftX;
int topLeftY;

public GuiDraftingSelection(TEDraftingTable objIn, Player player)
  {
  super();
  this.player = player;
  this.tileEntity = objIn;
  this.manager = SchematicManager.instance();
  this.setupSchematicButtons();
  }

@Override
public void A_()
  {
  this.topLeftX = (this.g - this.xSize) / 2;
  this.topLeftY = (this.h - this.ySize) / 2;
  // schematicButtons is cleared and refilled below, so it refers to the six atb objects made in
  // this call and not to those from an earlier A_.
  this.i.clear();
  this.schematicButtons.clear();
  // Turned back off in b().
  Keyboard.enableRepeatEvents(true);

  this.i.add(this.done = new atb(0, this.topLeftX + 216, this.topLeftY + 9, 35, 20, "Done"));
  this.i.add(this.lock = new atb(1, this.topLeftX + 148, this.topLeftY + 9, 35, 20, "Lock"));
  this.i.add(this.schematicPrev = new atb(2, this.topLeftX + 5, this.topLeftY + 82, 35, 20, "Prev"));
  this.i.add(this.schematicNext = new atb(3, this.topLeftX + 45, this.topLeftY + 82, 35, 20, "Next"));
  this.i.add(this.resourcePrev = new atb(4, this.topLeftX + 145, this.topLeftY + 83, 35, 20, "Prev"));
  this.i.add(this.resourceNext = new atb(5, this.topLeftX + 214, this.topLeftY + 83, 35, 20, "Next"));
  // Six schematic rows, 20 pixels apart and starting 104 pixels down, with ids 6 to 11; their
  // labels start as a single space until setupSchematicButtons sets them.
  this.i.add(this.schematic1 = new atb(6, this.topLeftX + 5, this.topLeftY + 104, 135, 20, " "));
  this.i.add(this.schematic2 = new atb(7, this.topLeftX + 5, this.topLeftY + 104 + 20, 135, 20, " "));
  this.i.add(this.schematic3 = new atb(8, this.topLeftX + 5, this.topLeftY + 104 + 40, 135, 20, " "));
  this.i.add(this.schematic4 = new atb(9, this.topLeftX + 5, this.topLeftY + 104 + 60, 135, 20, " "));
  this.i.add(this.schematic5 = new atb(10, this.topLeftX + 5, this.topLeftY + 104 + 80, 135, 20, " "));
  this.i.add(this.schematic6 = new atb(11, this.topLeftX + 5, this.topLeftY + 104 + 100, 135, 20, " "));
  this.i.add(this.viewInventory = new atb(12, this.topLeftX + 182, this.topLeftY + 9, 35, 20, "Inv"));
  
  this.schematicButtons.add(this.schematic1);
  this.schematicButtons.add(this.schematic2);
  this.schematicButtons.add(this.schematic3);
  this.schematicButtons.add(this.schematic4);
  this.schematicButtons.add(this.schematic5);
  this.schematicButtons.add(this.schematic6);
  
  // a(atb) skips any atb whose g flag is false, so Lock cannot be used here once the table is
  // locked.
  if(this.tileEntity.isLocked)
    {
    this.lock.g = false;
    }
  }

@Override
public void setWorldAndResolution()
  {
  super.setWorldAndResolution();
  this.topLeftX = (this.g - this.xSize) / 2;
  this.topLeftY = (this.h - this.ySize) / 2;
  // Runs after the super call and the origin update, so the labels match the current page.
  this.setupSchematicButtons();
  }

public void setupSchematicButtons()
  {
  SchematicManager.instance().getNumberOfRecipes();
  // Button i shows recipe currentLowestSchematic + i; with a start of 6 the buttons show recipes 6
  // to 11. The label is empty where getRecipe returns null.
  for(int i = 0; i<6; i++)
    {
    if(i < this.schematicButtons.size())
      {
      atb button = (atb)this.schematicButtons.get(i);
      if(button!=null)
        {
        SchematicRecipe recipe = SchematicManager.instance().getRecipe(i+this.currentLowestSchematic);
        if(recipe!=null)
          {
          button.displayString = recipe.name;
          }
        else
          {
          button.displayString = "";
          }
        }  
      }
    }
  }


protected void a(atb button)
  {
  // Only atb objects whose g flag is true are handled; the case values match the first numbers
  // passed to atb in A_.
  if (button.g)
    {
    switch (button.f)
      {
      case 0:
        this.f.g.i();
        break;
      case 1:
        // Locks only when the pick resolves to a recipe. It then writes the pick into the table,
        // sets the compiling block id and slot to -1, resets the finished, update and setup flags,
        // clears lock's g flag and sends the table's state to the server.
        if(this.manager.getRecipe(this.currentRecipeIndex)!=null)
          {
          tileEntity.isLocked = true;
          tileEntity.currentRecipeNumber = this.currentRecipeIndex;
          tileEntity.currentCompilingBlockId = -1;
          tileEntity.currentCompilingBlockSlotNumber = -1;
          tileEntity.isFinished = false;
          tileEntity.needsUpdateFromServer = false;
          tileEntity.isSetup = false;        
          this.lock.g = false;
          Packet51DraftingCompleteUpdate pkt51 = new Packet51DraftingCompleteUpdate();
          pkt51.setDataFromTE(this.tileEntity);
          pkt51.sentFromServer = false;
          pkt51.shouldRelay = true;
          CatapultMod.proxy.sendPacketToServer(pkt51);
          }
        break;

      case 2:
        // Moves back six only if the result stays at 0 or above; the labels are refreshed either
        // way.
        if(this.currentLowestSchematic -6 >= 0)
          {
          this.currentLowestSchematic-=6;
          }
        this.setupSchematicButtons();
        break;
      case 3:
        // Advances only while the new first index is below the recipe count: with 13 recipes the
        // pages start at 0, 6 and 12.
        if(this.currentLowestSchematic + 6 < this.manager.getNumberOfRecipes())
          {
          this.currentLowestSchematic+=6;
          }
        this.setupSchematicButtons();
        break;
      case 4:
        // Resource paging does nothing until a schematic is picked.
        if(this.currentRecipeIndex!=-1)
          {
          SchematicRecipe recipe = this.manager.getRecipe(this.currentRecipeIndex);
          if(recipe!=null)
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
          }
        break;
      case 5:
        if(this.currentRecipeIndex!=-1)
          {
          SchematicRecipe recipe = this.manager.getRecipe(this.currentRecipeIndex);          
          if(recipe!=null)
            {
            // Advances only while the new start is still inside the list, so with 15 entries the
            // start stops at 14.
            if(this.currentLowestResource + 7 < recipe.getResourceListSize())
              {
              this.currentLowestResource+=7;
              }
            }
          }
        break;
      case 6:
        // Cases 6 to 11 each pick the recipe at currentLowestSchematic plus the row offset, but
        // only if that index is below the recipe count, and restart the resource list at its first
        // entry; a blank row past the end changes nothing.
        if(this.currentLowestSchematic + 0 < this.manager.getNumberOfRecipes())
          {
          this.currentRecipeIndex = this.currentLowestSchematic + 0;
          this.currentLowestResource = 0;
          }
        break;
      case 7:
        if(this.currentLowestSchematic + 1 < this.manager.getNumberOfRecipes())
          {
          this.currentRecipeIndex = this.currentLowestSchematic + 1;
          this.currentLowestResource = 0;
          }
        break;
      case 8:
        if(this.currentLowestSchematic + 2 < this.manager.getNumberOfRecipes())
          {
          this.currentRecipeIndex = this.currentLowestSchematic + 2;
          this.currentLowestResource = 0;
          }
        break;
      case 9:
        if(this.currentLowestSchematic + 3 < this.manager.getNumberOfRecipes())
          {
          this.currentRecipeIndex = this.currentLowestSchematic + 3;
          this.currentLowestResource = 0;
          }
        break;
      case 10:
        if(this.currentLowestSchematic + 4 < this.manager.getNumberOfRecipes())
          {
          this.currentRecipeIndex = this.currentLowestSchematic + 4;
          this.currentLowestResource = 0;
          }
        break;
      case 11:
        if(this.currentLowestSchematic + 5 < this.manager.getNumberOfRecipes())
          {
          this.currentRecipeIndex = this.currentLowestSchematic + 5;
          this.currentLowestResource = 0;
          }
        break;
      case 12:
        this.f.a(null);
        Packet56DraftingCommand pkt56 = new Packet56DraftingCommand();
        pkt56.sentFromServer = false;
        // Command 1 carries the table's l, m and n as the position; openGui receives id 6 with the
        // table's k, l, m and n.
        pkt56.command = 1;
        pkt56.posX = tileEntity.l;
        pkt56.posY = tileEntity.m;
        pkt56.posZ = tileEntity.n;
        CatapultMod.proxy.sendPacketToServer(pkt56);
        FMLNetworkHandler.openGui(player, CatapultMod.instance, 6, tileEntity.k, tileEntity.l, tileEntity.m, tileEntity.n);
        break;
      }
    }
  }

public void drawItemSprite(int index, int damage, int posX, int posY)
  {
  GL11.glPushMatrix();
  GL11.glEnable(GL12.GL_RESCALE_NORMAL);
  RenderHelper.enableGUIStandardItemLighting();
  // Adds topLeftX and topLeftY, so callers pass positions relative to the screen's corner; for
  // example, 146 maps to topLeftX + 146.
  this.itemRender.renderItemAndEffectIntoGUI(this.l, this.f.o, new ur(index, 1, damage), this.topLeftX+posX, this.topLeftY + posY);
  RenderHelper.disableStandardItemLighting();
  GL11.glDisable(GL12.GL_RESCALE_NORMAL);
  GL11.glPopMatrix();
  }

@Override
public void a(int mouseX, int mouseY, float partialTicks)
  {
  // Background, image and description are drawn first, then the resource rows, with super.a last
  // so its output lands on top.
  this.drawDefaultBackground();  
  this.drawBackground(0);
  this.drawImageForSchematic();
  this.renderDescription();

  if(this.currentRecipeIndex!=-1)
    {
    SchematicRecipe recipe = this.manager.getRecipe(this.currentRecipeIndex);
    if(recipe!=null)
      {
      BlockCount count; 
      for(int i = 0; i<7; i++)
        {
        // Stops at the end of the list, so the last page can be short.
        if(currentLowestResource + i < recipe.getResourceListSize())
          {
          count = recipe.getCountEntryForArrayIndex(i+this.currentLowestResource);
          if(count!=null)
            {
            drawItemSprite(count.blockId, count.meta, 146, 107 + 18*i);
            // Only the total need is shown, because nothing has been gathered yet on this screen.
            b(this.l, "#Req.: "+ count.totalNeed , this.topLeftX + 146 + 20, this.topLeftY + 107 + 5 + 18*i, 0x00FFFFFF);
            }
          }
        }        
      }
    }

  super.a(mouseX, mouseY, partialTicks);
  }

/**
 * Returns true if this GUI should pause the game when it is displayed in single-player
 */
public boolean doesGuiPauseGame()
    {
    return false;
    }

/**
 * Fired when a key is typed. This is the equivalent of KeyListener.keyTyped(KeyEvent e).
 */
protected void a(char typedChar, int keyCode)
    {
    // 1 is LWJGL's escape key code; the inventory key binding's code triggers the same call, and
    // all other keys are ignored.
    if (keyCode == 1 || keyCode == this.f.y.keyBindInventory.d)
    {
        this.f.g.i();
    }
    }

/**
 * Called when the screen is unloaded. Used to disable keyboard repeat events
 */
public void b()
    {
    // Counterpart to the enableRepeatEvents(true) in A_.
    Keyboard.enableRepeatEvents(false);
    }

public void drawBackground(int par1)
  {
      GL11.glPushMatrix();      
      int textureId = this.f.o.b("/Catapult_Mod/gui/GUI_drafting_table.png");
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      this.f.o.b(textureId);
      int left = (this.g - this.xSize) / 2;
      int top =  (this.h - this.ySize) / 2;
      // Copies a region the size of xSize by ySize from the texture origin to the screen's
      // centered corner.
      b(left, top, 0, 0, this.xSize, this.ySize);
      GL11.glPopMatrix();
  }

public void renderDescription()
  {
  SchematicRecipe recipe = SchematicManager.instance().getRecipe(this.currentRecipeIndex);
  if(recipe==null){return;}  
  GL11.glPushMatrix();  
  int index = recipe.itemID;
  int damage = recipe.itemDamage;
  // At half scale the origin is doubled so the text lands in the same place: an origin of (50, 20)
  // becomes (100, 40), and the 135 wrap width covers about 67 screen pixels.
  GL11.glScalef(0.5f, 0.5f, 0.5f);
  int x = (this.g - this.xSize) / 2;
  int y =  (this.h - this.ySize) / 2;
  x*=2;
  y*=2;
  l.drawString(CatModItemLoader.instance().descriptionRegistry.getNameFor(index, damage), x+292, y+86, -1);  
  l.drawSplitString(CatModItemLoader.instance().descriptionRegistry.getDescriptionFor(index, damage), x+292, y+96, 135, -1);
  GL11.glPopMatrix();  
  } 

public void drawImageForSchematic()
  {
  // Returns early when there is no recipe at the picked index or its imageName is empty, so
  // nothing is drawn before a pick.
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
  int left = (this.g - this.xSize) / 2;
  int top =  (this.h - this.ySize) / 2;
  b(left+6, top+6, 0, 0, 128, 72);
  GL11.glPopMatrix();
  }
}
