// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * Block with a tile entity: a(yc) makes the tile entity for a newly placed block.
 */
public abstract class akb extends amq
{
public akb(int id, agi material)
  {
  super(id, material);
  }

/** A new tile entity for this block. */
public abstract any a(yc world);
}
