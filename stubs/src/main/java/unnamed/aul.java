// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

/**
 * A screen: it knows the client, its (scaled) size, its buttons and the font; clicks on a button
 * reach a(atb), Escape closes it.
 */
public class aul extends ats
{
	/** the client */
	public Minecraft f;
	/** width and height */
	public int g;
	public int h;
	/** buttons */
	public List i = new ArrayList();
	/** font renderer */
	public atq l;

	/** Called by Minecraft.a(aul) once f is set: takes the (scaled) size and font, then sets up. */
	public void setWorldAndResolution()
	{
		aum res = new aum(this.f.y, this.f.c, this.f.d);
		this.l = this.f.p;
		this.g = res.a();
		this.h = res.b();
		this.i.clear();
		this.A_();
	}

	/** set-up (buttons) */
	public void A_()
	{
	}

	/** update, once a tick while open */
	public void c()
	{
	}

	/** the screen closed */
	public void b()
	{
	}

	/** draws the buttons */
	public void a(int mouseX, int mouseY, float partialTicks)
	{
		for (Object o : this.i)
		{
			((atb) o).drawButton(this.f, mouseX, mouseY);
		}
	}

	/** key typed: Escape closes the screen */
	protected void a(char typedChar, int keyCode)
	{
		if (keyCode == 1)
		{
			this.f.a((aul) null);
		}
	}

	/** mouse click: a left click on an enabled, visible button performs it */
	protected void a(int mouseX, int mouseY, int mouseButton)
	{
		if (mouseButton == 0)
		{
			for (Object o : new ArrayList(this.i))
			{
				atb button = (atb) o;
				if (button.mousePressed(this.f, mouseX, mouseY))
				{
					this.a(button);
				}
			}
		}
	}

	/** a button was pressed */
	protected void a(atb button)
	{
	}

	/** dark background behind the screen */
	public void drawDefaultBackground()
	{
	}

	/** hands a key to the screen (the client's input loop calls this) */
	public void handleKey(char typedChar, int keyCode)
	{
		this.a(typedChar, keyCode);
	}

	/** hands a mouse click to the screen (the client's input loop calls this) */
	public void handleClick(int mouseX, int mouseY, int mouseButton)
	{
		this.a(mouseX, mouseY, mouseButton);
	}
}
