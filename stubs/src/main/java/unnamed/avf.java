// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * A screen over a container: a panel of b x c pixels centred at n, o; Escape or the inventory key
 * closes it through the player.
 */
public abstract class avf extends aul
{
	/** panel width and height */
	public int b = 176;
	public int c = 166;
	/** the container shown */
	public rq d;
	/** panel left and top */
	public int n;
	public int o;

	public avf(rq container)
	{
		this.d = container;
	}

	@Override
	public void A_()
	{
		super.A_();
		this.n = (this.g - this.b) / 2;
		this.o = (this.h - this.c) / 2;
	}

	/** draws the panel background, then the buttons */
	@Override
	public void a(int mouseX, int mouseY, float partialTicks)
	{
		this.a(partialTicks, mouseX, mouseY);
		super.a(mouseX, mouseY, partialTicks);
	}

	/** the panel background */
	protected abstract void a(float partialTicks, int mouseX, int mouseY);

	@Override
	protected void a(char typedChar, int keyCode)
	{
		if (keyCode == 1 || keyCode == this.f.y.keyBindInventory.d)
		{
			this.f.g.i();
		}
	}
}
