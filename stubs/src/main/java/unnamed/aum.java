// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * Scaled resolution: the display size divided by the largest scale that keeps at least 320x240.
 */
public class aum
{
	private int scaledWidth;
	private int scaledHeight;
	private int scaleFactor = 1;

	public aum(GameSettings settings, int width, int height)
	{
		while (width / (scaleFactor + 1) >= 320 && height / (scaleFactor + 1) >= 240)
		{
			scaleFactor++;
		}
		this.scaledWidth = width / scaleFactor;
		this.scaledHeight = height / scaleFactor;
	}

	public int a()
	{
		return this.scaledWidth;
	}

	public int b()
	{
		return this.scaledHeight;
	}
}
