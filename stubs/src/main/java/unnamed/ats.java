// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * Base of everything drawn flat on screen: text and textured rectangles at a depth.
 */
public class ats
{
	/** depth the rectangles are drawn at */
	public float j;

	/** text, centred on x */
	public void a(atq font, String text, int x, int y, int color)
	{
		font.drawString(text, x - font.getStringWidth(text) / 2, y, color);
	}

	/** text from x */
	public void b(atq font, String text, int x, int y, int color)
	{
		font.drawString(text, x, y, color);
	}

	/** a part (u, v, width, height) of the bound 256x256 texture at x, y */
	public void b(int x, int y, int u, int v, int width, int height)
	{
		float f = 0.00390625F;
		baz tess = baz.a;
		tess.b(7);
		tess.a(x, y + height, this.j, u * f, (v + height) * f);
		tess.a(x + width, y + height, this.j, (u + width) * f, (v + height) * f);
		tess.a(x + width, y, this.j, (u + width) * f, v * f);
		tess.a(x, y, this.j, u * f, v * f);
		tess.a();
	}
}
