// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * Font renderer. Glyphs are not drawn here (no font texture); it measures text and wraps it.
 */
public class atq
{
	/** width of one character in pixels */
	public static final int CHAR_WIDTH = 6;
	public static final int LINE_HEIGHT = 9;

	public int getStringWidth(String text)
	{
		return text == null ? 0 : text.length() * CHAR_WIDTH;
	}

	/** draws text at x, y; returns the x after it */
	public int drawString(String text, int x, int y, int color)
	{
		return x + getStringWidth(text);
	}

	/** draws text wrapped to the width, one line under the other */
	public void drawSplitString(String text, int x, int y, int width, int color)
	{
		StringBuilder line = new StringBuilder();
		for (String word : text.split(" "))
		{
			if (line.length() > 0 && getStringWidth(line + " " + word) > width)
			{
				drawString(line.toString(), x, y, color);
				y += LINE_HEIGHT;
				line.setLength(0);
			}
			if (line.length() > 0)
			{
				line.append(' ');
			}
			line.append(word);
		}
		drawString(line.toString(), x, y, color);
	}
}
