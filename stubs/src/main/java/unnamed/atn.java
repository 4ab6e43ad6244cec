// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * A one-line text field: text up to a maximum length, focus by clicking inside, typing while
 * focused (allowed characters, Backspace).
 */
public class atn extends ats
{
	private atq font;
	public int xPos;
	public int yPos;
	public int width;
	public int height;
	private String text = "";
	private int maxLength = 32;
	private boolean focused;
	private boolean drawBackground = true;
	private int enabledColor = 0xe0e0e0;
	private int disabledColor = 0x707070;

	public atn(atq font, int x, int y, int width, int height)
	{
		this.font = font;
		this.xPos = x;
		this.yPos = y;
		this.width = width;
		this.height = height;
	}

	/** sets the text, cut to the maximum length */
	public void a(String newText)
	{
		this.text = newText.length() > this.maxLength ? newText.substring(0, this.maxLength) : newText;
	}

	/** the text */
	public String b()
	{
		return this.text;
	}

	/** maximum length; longer text is cut */
	public void f(int length)
	{
		this.maxLength = length;
		if (this.text.length() > length)
		{
			this.text = this.text.substring(0, length);
		}
	}

	/** text colour */
	public void g(int color)
	{
		this.enabledColor = color;
	}

	/** colour of the text while not focused */
	public void h(int color)
	{
		this.disabledColor = color;
	}

	/** whether a background box is drawn */
	public void a(boolean draw)
	{
		this.drawBackground = draw;
	}

	/** a typed key; true when the field used it */
	public boolean a(char typedChar, int keyCode)
	{
		if (!this.focused)
		{
			return false;
		}
		if (keyCode == 14)
		{
			if (this.text.length() > 0)
			{
				this.text = this.text.substring(0, this.text.length() - 1);
			}
			return true;
		}
		if (ChatAllowedCharacters.isAllowedCharacter(typedChar))
		{
			if (this.text.length() < this.maxLength)
			{
				this.text = this.text + typedChar;
			}
			return true;
		}
		return false;
	}

	/** a mouse click: focuses the field when inside it, unfocuses it when outside */
	public void a(int mouseX, int mouseY, int mouseButton)
	{
		this.focused = mouseX >= this.xPos && mouseX < this.xPos + this.width && mouseY >= this.yPos && mouseY < this.yPos + this.height;
	}

	/** draws the field */
	public void f()
	{
		this.b(this.font, this.text, this.xPos + (this.drawBackground ? 4 : 0), this.yPos, this.focused ? this.enabledColor : this.disabledColor);
	}
}
