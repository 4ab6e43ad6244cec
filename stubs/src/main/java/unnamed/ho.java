// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import java.io.File;

import net.minecraft.server.MinecraftServer;

/** A dedicated server: its worlds are saved straight under the game directory. */
public class ho extends MinecraftServer
{
public ho(File gameDir)
	{
	super(gameDir);
	}
}
