// Plain stand-in for Forge (host), written from the mod's calls alone.
package net.minecraftforge.client;

/**
 * A renderer registered for an item id. It is kept, not drawn with, so no call of it is made here.
 */
public interface IItemRenderer
{
}
