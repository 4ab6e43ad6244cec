/*
 * Plays towing, the chest cart, the battering ram and land mines on one client launcher that all
 * tests share. Class setup starts the launcher once, and the helpers spawn, hold, moveTo and count
 * wrap the world and player calls the tests repeat. Each test acts through interact, packets and
 * ticks, then checks the result: distances, NBT read back from the saved file, blocks and dropped
 * items. The world and player are shared, so each test works in its own coordinates, and the
 * @Before step resets the hand and sneaking between tests.
 */
package lanriren.catapult_mod.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.launcher.Launcher;
import cpw.mods.fml.relauncher.Side;

import java.io.File;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.crafting.InventoryStorage;
import lanriren.catapult_mod.gui.GuiChestCart;
import lanriren.catapult_mod.items.CatModItemLoader;
import lanriren.catapult_mod.network.Packet04VehicleCommand;
import lanriren.catapult_mod.vehicle.inventory.ChestCartContainer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.amq;
import unnamed.bq;
import unnamed.by;
import unnamed.ca;
import unnamed.ke;
import unnamed.lh;
import unnamed.lq;
import unnamed.md;
import unnamed.px;
import unnamed.qx;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

/**
 * Towing, the chest cart, the battering ram and land mines, each from the start on a client
 * launcher, driven as a player drives them.
 */
public class TowCartRamMineTest
{

/**
 * JUnit creates the folder before class setup and deletes it after; its root is handed to
 * Launcher.start.
 */
@ClassRule
public static TemporaryFolder dir = new TemporaryFolder();
static Launcher l;
static yc w;
static qx player;

@BeforeClass
public static void start()
  {
  l = Launcher.start(Side.CLIENT, dir.getRoot());
  w = l.serverWorld;
  player = l.serverPlayer;
  l.tick(2);
  }

static <T extends lq> T spawn(T e, double x, double z)
  {
  // Height is 4 plus the entity's own M, the same rule moveTo uses, with 0 in both trailing
  // arguments.
  e.b(x, 4 + e.M, z, 0, 0);
  w.d(e);
  return e;
  }

static md dummy(double x, double z)
  {
  // aT is overridden to return 1000, the figure the tests compare aR against, so aR below 1000
  // marks a hit.
  return spawn(new md(w){public int aT(){return 1000;}}, x, z);
  }

static void hold(ur stack)
  {
  player.bJ.mainInventory[0] = stack;
  // Null clears both hands; otherwise the client slot gets stack.l() rather than the very object
  // the server slot holds.
  l.clientPlayer.bJ.mainInventory[0] = stack == null ? null : stack.l();
  }

static void moveTo(lq e, double x, double z)
  {
  // Unlike spawn, this passes e.z where spawn passes 0.
  e.b(x, 4 + e.M, z, e.z, 0);
  }

static int count(up item)
  {
  int n = 0;
  for(lq e : w.entities)
    {
    // Adds up the a of each px whose L is false and whose d().c equals item.cj, so drops are
    // counted by item kind across the whole world.
    n += e instanceof px && !e.L && ((px)e).d().c == item.cj ? ((px)e).d().a : 0;
    }
  return n;
  }

@Before
public void emptyHandStanding()
  {
  hold(null);
  // The mine test leaves sneaking on, and JUnit does not fix the order of tests, so every test
  // starts from this state.
  player.sneaking = false;
  }

@Test
public void towingFollowsThePlayerOrAnEntityAndLetsGo()
  {
  VehicleCatapult cat = spawn(new VehicleCatapult(w), 11.5, 60.5);
  moveTo(player, 9.5, 60.5);
  hold(CatModItemLoader.stackComponentRopeSmall.l());
  assertTrue(l.interact(cat));
  assertSame(player, cat.towingEntity);
  assertTrue(player.chatMessages.contains("mod_CatTest.towStart"));
  moveTo(player, 31.5, 60.5);
  l.tick(400);
  // The catapult starts at t 11.5 and the player stands at 31.5, so it must pass 20 and end within
  // 8 of the player.
  assertTrue("follows " + cat.t, player.d(cat) < 8 && cat.t > 20);
  l.interact(cat);
  assertNull(cat.towingEntity);
  // The second interact releases the tow; this third one comes just before the horse interaction
  // that makes the horse the towingEntity.
  l.interact(cat);
  md horse = dummy(30.5, 56.5);
  assertTrue(l.interact(horse));
  assertSame(horse, cat.towingEntity);
  moveTo(horse, 30.5, 80.5);
  l.tick(250);
  assertTrue("follows " + cat.v, horse.d(cat) < 8 && cat.v > 70);
  // A jump of 50 beyond the 8 the follow check allows; one tick later the tow must be gone.
  moveTo(horse, 30.5, 130.5);
  l.tick(1);
  assertNull(cat.towingEntity);
  }

@Test
public void chestCartHoldsSavesAndDropsItsFourChests() throws Exception
  {
  VehicleChestCart cart = spawn(new VehicleChestCart(w), -10.5, 10.5);
  moveTo(player, -12.5, 10.5);
  l.tick(2);
  l.interact(cart);
  ChestCartContainer open = (ChestCartContainer)player.openContainer;
  assertEquals(0, open.chestNum);
  assertTrue(l.client.r instanceof GuiChestCart);
  hold(new ur(up.n, 5));
  // The five items clicked in while chest 0 is shown must land in slot 0 of chest 0.
  open.slotClick(81, 0, true, player);
  Packet04VehicleCommand pkt = new Packet04VehicleCommand();
  pkt.command = 4;
  pkt.commandParam = 2;
  pkt.vehicleInstanceID = cart.k;
  CatapultMod.proxy.sendPacketToServer(pkt);
  // Command 4 with param 2 moves the view to chest 2, so openContainer is read again rather than
  // reusing open.
  open = (ChestCartContainer)player.openContainer;
  assertEquals(2, open.chestNum);
  hold(new ur(up.o, 3));
  open.slotClick(81, 0, true, player);
  assertEquals(5, ((InventoryStorage)cart.chests.get(0)).a(0).a);
  assertEquals(3, ((InventoryStorage)cart.chests.get(2)).a(0).a);
  l.save();
  by saved = ca.a(new File(l.saveDir, "launcher-world.dat")).m("entities");
  VehicleChestCart loaded = new VehicleChestCart(w);
  // The saved entity list is scanned for the tag naming VehicleChestCart, so the checks below read
  // what the NBT holds, not the live cart.
  for(int i = 0; i < saved.c(); i++)
    {
    if(((bq)saved.b(i)).i("class").equals(VehicleChestCart.class.getName()))
      {
      loaded.loadFromTag((bq)saved.b(i));
      }
    }
  assertEquals(up.n.cj, ((InventoryStorage)loaded.chests.get(0)).a(0).c);
  assertEquals(3, ((InventoryStorage)loaded.chests.get(2)).a(0).a);
  // 10000 is far above what the cart can take; afterwards the world must hold the 5 n and the 3 o
  // as drops.
  cart.a(lh.j, 10000);
  assertTrue(cart.L);
  assertEquals(5, count(up.n));
  assertEquals(3, count(up.o));
  }

@Test
public void riddenRamHurtsAheadAndBreaksABlockAfterTwoSwings()
  {
  VehicleBatteringRam ram = spawn(new VehicleBatteringRam(w), 10.5, 30.5);
  moveTo(player, 10.5, 28.5);
  l.interact(ram);
  assertSame(ram, player.o);
  md target = dummy(12.5, 30.8);
  int health = player.aR;
  // The target stands at x 12.5 and the block at x 13, on the ram's row of z 30.
  w.b(13, 4, 30, amq.A.cm);
  for(int swing = 0; swing < 2; swing++)
    {
    // The block must still stand before the second swing, so the first swing alone does not break
    // it.
    assertTrue(w.a(13, 4, 30) != 0);
    Packet04VehicleCommand pkt = new Packet04VehicleCommand();
    pkt.setDataToWrite(ram.k, 2, l.clientPlayer.k);
    CatapultMod.proxy.sendPacketToServer(pkt);
    l.tick(140);
    }
  assertTrue(w.c(13, 4, 30));
  assertTrue("hurt " + target.aR, target.aR < 1000);
  // health was read before the swings; the rider must take nothing from its own ram.
  assertEquals(health, player.aR);
  player.a(ram);
  }

@Test
public void landMinesArePlacedTriggeredAndPickedUp()
  {
  up[] items = {CatModItemLoader.ItemLandMine, CatModItemLoader.ItemLandMineAP, CatModItemLoader.ItemLandMineFire, CatModItemLoader.ItemLandMineExplosive, CatModItemLoader.ItemLandMineAV};
  VehicleLandMine[] mines = new VehicleLandMine[6];
  // i % 5 cycles the five items, so mine 5 is a second type 0 mine; the player moves 10 along x
  // for each, so the search within 3 finds only the new mine.
  for(int i = 0; i < 6; i++)
    {
    player.b(-20.5 + 10 * i, 4, -20.5, 0, 60);
    ur stack = new ur(items[i % 5], 2);
    items[i % 5].a(stack, w, player);
    // The stack of 2 must be left with 1 after placing.
    assertEquals(1, stack.a);
    for(lq e : w.entities)
      {
      mines[i] = e instanceof VehicleLandMine && e.d(player) < 3 ? (VehicleLandMine)e : mines[i];
      }
    assertEquals(i % 5, mines[i].landMineType);
    }
  moveTo(player, mines[0].t + 4, mines[0].v);
  l.tick(5);
  md[] steppers = new md[5];
  for(int i = 0; i < 5; i++)
    {
    // The player stands 4 beside mine 0 and dummies stand 4 beside mines 1 to 4, so all five
    // steppers step onto their mines in the same tick.
    steppers[i] = i == 0 ? player : dummy(mines[i].t + 4, mines[i].v);
    }
  l.tick(5);
  for(int i = 0; i < 5; i++)
    {
    moveTo(steppers[i], mines[i].t, mines[i].v);
    }
  l.tick(2);
  for(int i = 0; i < 4; i++)
    {
    assertTrue("triggered " + i, mines[i].L && steppers[i].aR < steppers[i].aT());
    }
  // The type 1 mine takes exactly 20 from the dummy's 1000.
  assertEquals(980, steppers[1].aR);
  assertEquals(amq.au.cm, w.a(ke.c(mines[2].t) + 2, 4, ke.c(mines[2].v)));
  assertTrue(w.c(ke.c(mines[3].t) + 2, 3, ke.c(mines[3].v)));
  // The type 4 mine stays armed under the dummy and goes off only under the catapult.
  assertFalse(mines[4].L);
  VehicleCatapult cat = spawn(new VehicleCatapult(w), mines[4].t + 3, mines[4].v);
  l.tick(2);
  moveTo(cat, mines[4].t, mines[4].v);
  float health = cat.getVehicleHealth();
  l.tick(2);
  assertTrue(mines[4].L && cat.getVehicleHealth() < health);
  player.sneaking = true;
  moveTo(player, mines[5].t, mines[5].v);
  l.tick(2);
  assertTrue(mines[5].L);
  // Sneaking onto mine 5 removes it, and the single land mine item found is the one it drops.
  assertEquals(1, count(CatModItemLoader.ItemLandMine));
  }

}
