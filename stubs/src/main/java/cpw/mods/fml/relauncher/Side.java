// Plain stand-in for FML (host), written from the mod's calls alone.
package cpw.mods.fml.relauncher;

public enum Side
{
	CLIENT, SERVER;
}
