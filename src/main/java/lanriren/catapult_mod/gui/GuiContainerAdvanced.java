package lanriren.catapult_mod.gui;

import java.text.DecimalFormat;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import lanriren.catapult_mod.Pos3f;
import lanriren.catapult_mod.utility.TexturedArea;

import unnamed.atb;
import unnamed.avf;
import unnamed.awb;
import unnamed.lq;
import unnamed.rq;

/**
 * Base of the mod's container screens. A subclass gives its size and background texture, builds
 * its buttons in setupGui (positions relative to the panel's top left, n/o), refreshes its values in
 * updateScreenContents and handles clicks in buttonClicked.
 */
public abstract class GuiContainerAdvanced extends avf
{

/** number format for values shown on the screens, e.g. 12.5 or 100 */
public static DecimalFormat formatter = new DecimalFormat("#.##");

public GuiContainerAdvanced(rq container)
	{
	super(container);
	this.b = this.getXSize();
	this.c = this.getYSize();
	}

public abstract int getXSize();

public abstract int getYSize();

/**
 * path of the background image, or null for none
 */
public abstract String getGuiBackGroundTexture();

/**
 * draws the screen's own parts over the background
 */
public abstract void renderExtraBackGround(int mouseX, int mouseY, float partialTime);

/**
 * adds the buttons and fields; runs on every (re)build of the screen
 */
public abstract void setupGui();

/**
 * refreshes the shown values; runs once per screen update
 */
public abstract void updateScreenContents();

public abstract void buttonClicked(atb button);

/**
 * Sizes the panel (avf centres it at n, o), then lets the subclass build its buttons on a cleared
 * list; subclasses call this again to rebuild.
 */
@Override
public void A_()
	{
	this.b = this.getXSize();
	this.c = this.getYSize();
	super.A_();
	this.i.clear();
	this.setupGui();
	}

@Override
public void c()
	{
	super.c();
	this.updateScreenContents();
	}

@Override
protected void a(atb button)
	{
	this.buttonClicked(button);
	}

@Override
protected void a(float partialTicks, int mouseX, int mouseY)
	{
	String tex = this.getGuiBackGroundTexture();
	if(tex != null)
		{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.f.o.b(this.f.o.b(tex));
		this.b(this.n, this.o, 0, 0, this.b, this.c);
		}
	this.renderExtraBackGround(mouseX, mouseY, partialTicks);
	}

/**
 * adds a button placed relative to the panel's top left
 */
public atb addGuiButton(int id, int x, int y, int width, int height, String text)
	{
	atb button = new atb(id, this.n + x, this.o + y, width, height, text);
	this.i.add(button);
	return button;
	}

/**
 * adds an arrow button (right-pointing when forward) placed relative to the panel's top left
 */
public awb addMerchantButton(int id, int x, int y, boolean forward)
	{
	awb button = new awb(id, this.n + x, this.o + y, forward);
	this.i.add(button);
	return button;
	}

/**
 * a status bar of size pixels (0-50) from /Catapult_Mod/gui/statusBar.png, relative to the panel
 */
public void render50pxStatusBar(int x, int y, int size)
	{
	if(size > 50)
		{
		size = 50;
		}
	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	this.f.o.b(this.f.o.b("/Catapult_Mod/gui/statusBar.png"));
	this.b(this.n + x, this.o + y, 0, 0, size, 10);
	}

/**
 * a textured area tinted by color (r, g, b in x, y, z), relative to the panel
 */
public void renderTexturedAreaAjustedColored(TexturedArea area, int x, int y, Pos3f color)
	{
	GL11.glColor4f(color.x, color.y, color.z, 1.0F);
	this.f.o.b(this.f.o.b(area.getTexture()));
	this.b(this.n + x, this.o + y, area.texX, area.texY, area.getTexWidth(), area.getTexHeight());
	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}

/**
 * a textured area at screen position x, y (no panel offset, no tint)
 */
public void renderTexturedAreaRaw(TexturedArea area, int x, int y)
	{
	this.f.o.b(this.f.o.b(area.getTexture()));
	this.b(x, y, area.texX, area.texY, area.getTexWidth(), area.getTexHeight());
	}

/**
 * Places, scales and turns (rotation degrees about y) the view for an entity shown at screen
 * position x, y. Only the view is set up here; no renderer is called.
 */
public void renderEntityIntoInventory(Minecraft mc, int x, int y, int scale, lq entity, float rotation)
	{
	GL11.glPushMatrix();
	GL11.glTranslatef((float) x, (float) y, 50.0F);
	GL11.glScalef((float) (-scale), (float) scale, (float) scale);
	GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
	GL11.glRotatef(rotation, 0.0F, 1.0F, 0.0F);
	GL11.glPopMatrix();
	}

}
