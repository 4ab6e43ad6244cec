package lanriren.catapult_mod.gui;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.ats;

/**
 * Health bar drawn on an overlay: a box at x, y of width by height pixels, filled inside its border
 * in proportion to the health percent (0-100).
 */
public class GuiHealthBar
{

int x;
int y;
int width;
int height;
int border;
int health = 100;

public GuiHealthBar(int x, int y, int width, int height, int border)
	{
	this.x = x;
	this.y = y;
	this.width = width;
	this.height = height;
	this.border = border;
	}

/**
 * percent 0-100; values outside are clamped
 */
public void updateHealth(int percent)
	{
	if(percent < 0)
		{
		percent = 0;
		}
	if(percent > 100)
		{
		percent = 100;
		}
	this.health = percent;
	}

/**
 * filled width in pixels for the current health, e.g. 50% of a 104 wide bar with border 2 is 50
 */
public int getFilledWidth()
	{
	return (this.width - 2 * this.border) * this.health / 100;
	}

public void renderHealthBar(ats gui)
	{
	Minecraft mc = Minecraft.x();
	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	mc.o.b(mc.o.b("/Catapult_Mod/gui/statusBar.png"));
	gui.b(this.x + this.border, this.y + this.border, 0, 0, this.getFilledWidth(), this.height - 2 * this.border);
	}

}
