package lanriren.catapult_mod.render;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

/**
 * Block render handler for one render id (the bridge and the gate placeholder blocks each get
 * their own).
 */
public class BlockRenderHandler implements ISimpleBlockRenderingHandler
{

public int renderID;

public BlockRenderHandler(int renderID)
  {
  this.renderID = renderID;
  }

@Override
public int getRenderId()
  {
  return this.renderID;
  }

}
