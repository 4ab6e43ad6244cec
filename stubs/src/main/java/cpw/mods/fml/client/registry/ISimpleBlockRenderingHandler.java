// Plain stand-in for FML (host), written from the mod's calls alone.
package cpw.mods.fml.client.registry;

/**
 * A block renderer, found by the render id its blocks give.
 */
public interface ISimpleBlockRenderingHandler
{
	int getRenderId();
}
