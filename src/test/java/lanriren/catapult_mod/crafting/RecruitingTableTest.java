package lanriren.catapult_mod.crafting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.launcher.Launcher;
import cpw.mods.fml.relauncher.Side;

import lanriren.catapult_mod.block.CatModBlockLoader;
import lanriren.catapult_mod.gui.GuiRecruiting;
import lanriren.catapult_mod.items.CatModItemLoader;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.amq;
import unnamed.atb;
import unnamed.up;
import unnamed.ur;

/**
 * The recruiting table (GUI 10) takes the soldier recipe's input, works over ticks and puts
 * the soldier spawner item in its result slot; the client's table follows through Packet58.
 */
public class RecruitingTableTest
{

@ClassRule
public static TemporaryFolder dir = new TemporaryFolder();

static Launcher l;
static int x = 3, y, z = 3;
/** 3 x 600 + 28 x 80 ticks of work, and the waits of up to 10 ticks when a slot runs out */
static final int TIME = 3 * 600 + 28 * 80 + 60;

@BeforeClass
public static void start()
  {
  l = Launcher.start(Side.CLIENT, dir.getRoot());
  y = l.groundLevel;
  l.serverWorld.e(x, y, z, CatModBlockLoader.BlockRecruiting.cm);
  l.tick(1);
  }

@AfterClass
public static void stop()
  {
  l.stop();
  }

/** the soldier recipe's resources (20, 3, 3, 1, 4) in the table's input */
static void fillInput(TERecruiting te)
  {
  te.input.a(0, new ur(up.ar, 20));
  te.input.a(1, new ur(up.aK, 3));
  te.input.a(2, new ur(up.o, 3));
  te.input.a(3, new ur(up.y, 1));
  te.input.a(4, new ur(amq.ae.cm, 4, 0));
  }

static void click(GuiRecruiting gui, int id)
  {
  for(Object o : gui.i)
    {
    if(((atb)o).f==id){gui.buttonClicked((atb)o);}
    }
  }

@Test
public void recruitsASoldierOverTicksAndFinishesOnceTheResultSlotIsFree()
  {
  TERecruiting te = (TERecruiting)l.serverWorld.q(x, y, z);
  TERecruiting clientTe = (TERecruiting)l.clientWorld.q(x, y, z);
  fillInput(te);
  CatModBlockLoader.BlockRecruiting.a(l.serverWorld, x, y, z, l.serverPlayer, 1, 0.5f, 0.5f, 0.5f);
  assertTrue(l.serverPlayer.openContainer instanceof ContainerRecruiting);
  GuiRecruiting gui = (GuiRecruiting)l.client.r;
  click(gui, 1);
  assertTrue(te.isLocked() && te.isActive());
  assertTrue(clientTe.isLocked());
  l.tick(TIME);
  ur made = te.result.a(0);
  assertEquals(CatModItemLoader.stackSpawnSoldier.c, made.c);
  assertEquals(CatModItemLoader.stackSpawnSoldier.j(), made.j());
  for(int i = 0; i < 5; i++){assertNull(te.input.a(i));}
  assertFalse(te.isLocked());
  assertEquals(made.c, clientTe.result.a(0).c);

  // again, with the first recruit still in the result slot: it waits there, then finishes once
  // the slot is emptied
  fillInput(te);
  gui.c();
  click(gui, 1);
  l.tick(TIME);
  assertTrue(te.isLocked());
  te.result.a(0, 1);
  l.tick(20);
  assertFalse(te.isLocked());
  assertEquals(made.c, te.result.a(0).c);
  }

}
