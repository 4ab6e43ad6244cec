// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import net.minecraft.client.Minecraft;

/**
 * A button: id, place, size, label; pressed when enabled, visible and the click is inside it.
 */
public class atb extends ats
{
	public int xPosition;
	public int yPosition;
	public int width;
	public int height;
	/** id */
	public int f;
	/** enabled */
	public boolean g = true;
	public boolean visible = true;
	public String displayString;

	public atb(int id, int x, int y, int width, int height, String text)
	{
		this.f = id;
		this.xPosition = x;
		this.yPosition = y;
		this.width = width;
		this.height = height;
		this.displayString = text;
	}

	public boolean mousePressed(Minecraft mc, int mouseX, int mouseY)
	{
		return this.g && this.visible && mouseX >= this.xPosition && mouseY >= this.yPosition && mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height;
	}

	public void drawButton(Minecraft mc, int mouseX, int mouseY)
	{
		if (!this.visible)
		{
			return;
		}
		this.a(mc.p, this.displayString, this.xPosition + this.width / 2, this.yPosition + (this.height - 8) / 2, this.g ? 0xe0e0e0 : 0xa0a0a0);
	}
}
