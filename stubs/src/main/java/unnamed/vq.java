// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * Item of a block: same id as the block; g() is that block id. amq makes one for each block.
 */
public class vq extends up
{
public vq(int blockId)
  {
  super(blockId);
  }

public int g()
  {
  return this.cj;
  }
}
