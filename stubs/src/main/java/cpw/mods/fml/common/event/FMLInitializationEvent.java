// Plain stand-in for FML (host), written from the mod's calls alone.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent
{
}
