// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import java.io.File;

import net.minecraft.server.MinecraftServer;

/**
 * The server that runs inside a client (single player).
 */
public class bdz extends MinecraftServer
{
	public bdz(File gameDir)
	{
		super(gameDir);
	}
}
