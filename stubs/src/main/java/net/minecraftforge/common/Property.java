// Plain stand-in for Forge (host), written from the mod's calls alone.
package net.minecraftforge.common;

/**
 * One key=value entry of a Configuration; the value is kept as text and read back as int or
 * boolean.
 */
public class Property
{
	public String value;

	public Property(String value)
	{
		this.value = value;
	}

	/** The value as int; text that is not an int throws NumberFormatException. */
	public int getInt()
	{
		return Integer.parseInt(value.trim());
	}

	/** The value as int, or defaultValue when it is not an int. */
	public int getInt(int defaultValue)
	{
		try
		{
			return Integer.parseInt(value.trim());
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}

	/** The value as boolean, or defaultValue when it is neither "true" nor "false". */
	public boolean getBoolean(boolean defaultValue)
	{
		String text = value.trim();
		if (text.equalsIgnoreCase("true"))
		{
			return true;
		}
		if (text.equalsIgnoreCase("false"))
		{
			return false;
		}
		return defaultValue;
	}
}
