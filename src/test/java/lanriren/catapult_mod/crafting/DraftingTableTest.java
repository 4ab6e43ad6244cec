package lanriren.catapult_mod.crafting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.launcher.Launcher;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import lanriren.catapult_mod.block.CatModBlockLoader;
import lanriren.catapult_mod.gui.GuiDraftingInput;
import lanriren.catapult_mod.gui.GuiDraftingSelection;
import lanriren.catapult_mod.items.CatModItemLoader;
import lanriren.catapult_mod.network.Packet51DraftingCompleteUpdate;
import lanriren.catapult_mod.network.Packet56DraftingCommand;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.atb;
import unnamed.aul;
import unnamed.iq;
import unnamed.qx;
import unnamed.up;
import unnamed.ur;

/**
 * At the drafting table the player puts in resources (GUI 6), picks the speed schematic on
 * the selection screen (GUI 4) and locks it; the table eats the resources over ticks and yields
 * the schematic; packets 51 and 56 keep the client's table in step.
 */
public class DraftingTableTest
{

@Rule
public TemporaryFolder dir = new TemporaryFolder();

/** clicks the screen's button with this id where it stands */
static void click(aul screen, int id)
  {
  for(Object o : screen.i)
    {
    atb button = (atb)o;
    if(button.f==id)
      {
      screen.handleClick(button.xPosition + 1, button.yPosition + 1, 0);
      return;
      }
    }
  throw new AssertionError("no button " + id);
  }

@Test
public void draftsTheSpeedSchematicFromResourcesOverTicks()
  {
  Launcher l = Launcher.start(Side.CLIENT, dir.getRoot());
  qx player = l.serverPlayer;
  int x = 5, y = l.groundLevel, z = 5;
  l.serverWorld.e(x, y, z, CatModBlockLoader.BlockDraftingTable.cm);
  l.tick(2);
  TEDraftingTable te = (TEDraftingTable)l.serverWorld.q(x, y, z);
  TEDraftingTable clientTe = (TEDraftingTable)l.clientWorld.q(x, y, z);
  assertFalse(clientTe.needsUpdateFromServer);

  // GUI 6: the resources of the speed schematic (one paper, one of up.y) into the input slots
  CatModBlockLoader.BlockDraftingTable.a(l.serverWorld, x, y, z, player, 1, 0.5f, 0.5f, 0.5f);
  ContainerDrafting container = (ContainerDrafting)player.openContainer;
  assertTrue(l.client.r instanceof GuiDraftingInput);
  player.bJ.heldStack = new ur(up.aK, 1);
  container.slotClick(0, 0, false, player);
  player.bJ.heldStack = new ur(up.y, 1);
  container.slotClick(1, 0, false, player);

  // GUI 4: second page, its first schematic (number 6, speed), lock
  click(l.client.r, 12);
  GuiDraftingSelection selection = (GuiDraftingSelection)l.client.r;
  click(selection, 3);
  assertEquals(SchematicManager.instance().getRecipe(6).name, ((atb)selection.i.get(6)).displayString);
  click(selection, 6);
  assertEquals(6, selection.currentRecipeIndex);
  click(selection, 1);
  assertTrue(te.isLocked);
  assertEquals(6, te.currentRecipeNumber);

  l.tick(10);
  assertTrue(te.isCompiling && clientTe.isLocked);
  // a player out of reach of the table neither resets it nor unlocks it
  iq far = new iq(l.serverWorld, "Far");
  far.b(x + 20, y, z, 0f, 0f);
  Packet56DraftingCommand reset = new Packet56DraftingCommand();
  reset.setPositionFromTE(te);
  reset.command = 3;
  NetworkRegistry.instance().channels.get("cat_tile").onPacketData(null, reset.get250Packet(), far);
  Packet51DraftingCompleteUpdate unlock = new Packet51DraftingCompleteUpdate();
  unlock.setDataFromTE(te);
  unlock.locked = false;
  NetworkRegistry.instance().channels.get("cat_tile").onPacketData(null, unlock.get250Packet(), far);
  assertTrue(te.isLocked && te.isCompiling);
  assertEquals(up.aK.cj, te.currentCompilingBlockId);
  // the paper takes 1200 ticks; then the server tells the client it works on the next resource
  l.tick(1200);
  assertNull(te.input.a(0));
  assertTrue(clientTe.isCompiling);
  assertEquals(up.y.cj, clientTe.currentCompilingBlockId);
  l.tick(20 + 10);
  ur made = te.result.a(0);
  assertEquals(CatModItemLoader.stackSchematicSpeed.c, made.c);
  assertEquals(CatModItemLoader.stackSchematicSpeed.j(), made.j());
  assertNull(te.input.a(0));
  assertNull(te.input.a(1));
  assertTrue(clientTe.isFinished && !clientTe.isLocked);

  // taking the result frees the table
  container.slotClick(16, 0, true, player);
  assertNull(te.result.a(0));
  assertFalse(te.isFinished);
  l.stop();
  }

}
