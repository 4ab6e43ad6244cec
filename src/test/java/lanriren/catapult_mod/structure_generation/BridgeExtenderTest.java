package lanriren.catapult_mod.structure_generation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.launcher.Launcher;
import cpw.mods.fml.relauncher.Side;

import lanriren.catapult_mod.block.CatModBlockLoader;
import lanriren.catapult_mod.block.TEBridgeExtender;
import lanriren.catapult_mod.block.TEBridgePiece;
import lanriren.catapult_mod.items.CatModItemLoader;
import lanriren.catapult_mod.render.RenderBridgeTE;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.any;
import unnamed.ur;

/**
 * The underground bunker (structure item 99) lays its three bridge extender blocks, each
 * holding a TEBridgeExtender that reaches the client world; on the client the bridge piece tile
 * entity is drawn by RenderBridgeTE with the gate wall model (drawing itself needs a display).
 */
public class BridgeExtenderTest
{

@Rule
public TemporaryFolder dir = new TemporaryFolder();

@Test
public void bunkerLaysBridgeExtendersWithTheirTileEntities()
  {
  Launcher l = Launcher.start(Side.CLIENT, dir.getRoot());
  l.serverPlayer.b(8.5D, 4.0D, 8.5D, 0.0F, 90.0F);
  l.tick();
  ur stack = new ur(CatModItemLoader.ItemStructureGenerator, 1, 99);
  l.serverPlayer.bJ.a(l.serverPlayer.bJ.currentItem, stack);
  CatModItemLoader.ItemStructureGenerator.a(stack, l.serverWorld, l.serverPlayer);
  for(int i = 0; i < 100 && l.serverWorld.a(8, 4, 8) == CatModBlockLoader.BlockResourcePile.cm; i++)
    {
    l.tick(100);
    }
  l.tick();
  int extenders = 0;
  for(any tile : l.serverWorld.getTileEntities())
    {
    if(tile instanceof TEBridgeExtender)
      {
      extenders++;
      assertEquals(CatModBlockLoader.BlockBridgeExtender.cm, l.serverWorld.a(tile.l, tile.m, tile.n));
      assertTrue(l.clientWorld.q(tile.l, tile.m, tile.n) instanceof TEBridgeExtender);
      }
    }
  assertEquals(3, extenders);
  RenderBridgeTE render = (RenderBridgeTE)ClientRegistry.tileEntityRenderers.get(TEBridgePiece.class);
  assertNotNull(render.model.wallModelBottom);
  assertNotNull(render.model.wallModelTop);
  l.stop();
  }

}
