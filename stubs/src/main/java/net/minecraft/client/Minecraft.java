// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package net.minecraft.client;

import java.io.File;

import unnamed.GameSettings;
import unnamed.RenderEngine;
import unnamed.aoh;
import unnamed.atq;
import unnamed.aul;
import unnamed.ayp;
import unnamed.qx;

/**
 * The client instance: its world, player, open screen, font renderer, texture engine and settings.
 * The launcher makes one and fills in the world and the player.
 */
public class Minecraft
{
	private static Minecraft instance;
	private static File gameDir = new File(".");

	/** display width and height */
	public int c = 854;
	public int d = 480;
	/** client world */
	public ayp e;
	/** client player */
	public qx g;
	/** texture engine */
	public RenderEngine o = new RenderEngine();
	/** font renderer */
	public atq p = new atq();
	/** open screen, null when none */
	public aul r;
	/** what the cross-hair points at */
	public aoh x;
	/** game settings (key bindings) */
	public GameSettings y = new GameSettings();

	public Minecraft(File dir)
	{
		if (dir != null)
		{
			gameDir = dir;
		}
		instance = this;
	}

	public static Minecraft x()
	{
		return instance;
	}

	/** the game directory */
	public static File b()
	{
		return gameDir;
	}

	/** Shows a screen (null closes the open one); the old screen is told it closed, the new one is set up. */
	public void a(aul screen)
	{
		if (this.r != null && this.r != screen)
		{
			this.r.b();
		}
		this.r = screen;
		if (screen != null)
		{
			screen.f = this;
			screen.setWorldAndResolution();
		}
	}
}
