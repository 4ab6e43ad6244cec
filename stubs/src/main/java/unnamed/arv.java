// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * A key binding: a name and a key code; presses are counted and taken one at a time.
 */
public class arv
{
	public String name;
	/** key code */
	public int d;
	/** presses not yet taken */
	public int pressTime;

	public arv(String name, int keyCode)
	{
		this.name = name;
		this.d = keyCode;
	}

	/** takes one press; false when none is waiting */
	public boolean c()
	{
		if (this.pressTime == 0)
		{
			return false;
		}
		this.pressTime--;
		return true;
	}
}
