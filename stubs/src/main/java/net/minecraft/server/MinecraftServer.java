// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package net.minecraft.server;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ServerPlayerList;
import unnamed.in;

/**
 * The server: the game directory, the world folder name, the server worlds and the player list.
 * The launcher makes it; the last one made is D().
 */
public class MinecraftServer
{
private static MinecraftServer instance;

public final File gameDir;
public String worldName = "world";
public final List<in> worlds = new ArrayList<in>();
private final ServerPlayerList players = new ServerPlayerList();

public MinecraftServer(File gameDir)
	{
	this.gameDir = gameDir;
	instance = this;
	}

public static MinecraftServer D()
	{
	return instance;
	}

/** a file under the game directory */
public File e(String name)
	{
	return new File(gameDir, name);
	}

/** the world folder name */
public String J()
	{
	return worldName;
	}

/** the player list */
public ServerPlayerList ad()
	{
	return players;
	}
}
