// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * The characters a player may type into chat and text fields: printable ASCII.
 */
public class ChatAllowedCharacters
{
	public static final String allowedCharacters = makeAllowed();

	private static String makeAllowed()
	{
		StringBuilder chars = new StringBuilder();
		for (char c = ' '; c <= '~'; c++)
		{
			chars.append(c);
		}
		return chars.toString();
	}

	public static boolean isAllowedCharacter(char c)
	{
		return allowedCharacters.indexOf(c) >= 0;
	}
}
