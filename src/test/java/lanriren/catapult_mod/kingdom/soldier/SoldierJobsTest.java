/*
 * Drives soldier behaviour end to end on one client Launcher. The Launcher is created in a fresh
 * temporary directory before all tests and stopped after them, so every test shares its server
 * world, player and client screen. spawn places a soldier with the spawner item and finds it again
 * by position, and click presses screen buttons by id. The tests cover commanding and the
 * inventory, combat ranks, saving to a tag and the control screen, checking server state and the
 * client world's copy.
 */
package lanriren.catapult_mod.kingdom.soldier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.launcher.Launcher;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.gui.GuiSoldierControl;
import lanriren.catapult_mod.gui.GuiSoldierInventory;
import lanriren.catapult_mod.items.CatModItemLoader;
import lanriren.catapult_mod.kingdom.soldier.inventory.ContainerSoldier;
import lanriren.catapult_mod.network.Packet39SoldierAIPartialStats;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.atb;
import unnamed.aul;
import unnamed.bq;
import unnamed.iq;
import unnamed.lh;
import unnamed.lq;
import unnamed.uk;
import unnamed.up;
import unnamed.ur;

/**
 * Soldiers' spawner, commander, follow/home, inventory GUI 8 and food; experience, ranks and
 * packets 30/34/36; control GUI 9 → Packet39; on a client with its integrated server.
 */
public class SoldierJobsTest
{

/**
 * Shared by all tests and set once in start, so no test may rely on JUnit's run order.
 */
static Launcher game;

@BeforeClass
public static void start() throws Exception
  {
  game = Launcher.start(Side.CLIENT, Files.createTempDirectory("soldier").toFile());
  game.serverPlayer.cd.d = true;
  game.tick(5);
  }

@AfterClass
public static void stop()
  {
  game.stop();
  }

/** the player uses the spawner item (124 soldier, 125 engineer, 126 medic) on the ground at x, z */
static SoldierBase spawn(int damage, int x, int z)
  {
  ur stack = new ur(CatModItemLoader.ItemNPCSpawner, 1, damage);
  stack.b().a(stack, game.serverPlayer, game.serverWorld, x, 3, z, 1, 0.5f, 1f, 0.5f);
  SoldierBase found = null;
  for(lq e : game.serverWorld.entities)
    {
    // Matches on floored t and v against the requested x and z and skips entities with L set. The
    // last match wins, so each test spawns at its own spot to keep the lookup unambiguous.
    if(e instanceof SoldierBase && !e.L && (int)Math.floor(e.t) == x && (int)Math.floor(e.v) == z){found = (SoldierBase)e;}
    }
  assertNotNull(found);
  game.tick(1);
  return found;
  }

static void click(aul screen, int buttonId)
  {
  for(Object o : screen.i)
    {
    atb button = (atb)o;
    // Presses one pixel inside the button's top-left corner with mouse button 0, so the press goes
    // through the screen's own hit test; every button carrying that id is pressed.
    if(button.f == buttonId){screen.handleClick(button.xPosition + 1, button.yPosition + 1, 0);}
    }
  }

@Test
public void spawnedSoldierTakesItsCommanderFollowsOpensItsInventoryAndEats()
  {
  // Team 3 exists and holds the player before the spawns, which is why the soldier below comes out
  // teamed with 3.
  CatapultMod.serverTeamTracker.createTeamEntryFor(3, "blue");
  CatapultMod.serverTeamTracker.addPlayerToTeam(game.serverPlayer, 3);
  SoldierBase medic = spawn(126, 14, 14);
  assertEquals(2, medic.getAIStats().getClassNum());
  SoldierBase soldier = spawn(124, 12, 8);
  assertTrue(soldier.isTeamed() && soldier.getTeamNum() == 3 && soldier.hasHome);
  // Each plain interact toggles the commander: the first makes the player its commander and drops
  // the home, and the second undoes both.
  game.interact(soldier);
  assertEquals("Player", soldier.playerCommanderName);
  assertTrue(soldier.hasPlayerCommanderToFollow() && !soldier.hasHome);
  game.interact(soldier);
  assertTrue(!soldier.hasPlayerCommanderToFollow() && soldier.hasHome);
  // Sneaking turns the interact into opening the inventory. The flag is cleared at once so that
  // later interacts stay plain.
  game.serverPlayer.sneaking = true;
  game.interact(soldier);
  game.serverPlayer.sneaking = false;
  assertTrue(game.serverPlayer.openContainer instanceof ContainerSoldier);
  assertTrue(game.client.r instanceof GuiSoldierInventory);
  // shift-click food from the hotbar (container slot 49) into the pack's last free slot, 17
  for(int i = 0; i < 17; i++){soldier.inventory.storage.a(i, new ur(up.h, 64));}
  game.serverPlayer.bJ.a(0, new ur(new uk(4600, 4), 5));
  game.serverPlayer.openContainer.slotClick(49, 0, true, game.serverPlayer);
  assertEquals(5, soldier.inventory.storage.a(17).a);
  // With the level pinned at 100, forty ticks let the soldier eat from its pack: the level rises
  // and the stack in slot 17 shrinks below its 5.
  soldier.foodStats.setFoodLevel(100);
  game.tick(40);
  assertTrue(soldier.foodStats.getFoodLevel() > 100);
  assertTrue(soldier.inventory.storage.a(17).a < 5);
  // and back: with the main inventory full, into the last hotbar slot (8, container slot 57)
  for(int i = 9; i < 36; i++){game.serverPlayer.bJ.a(i, new ur(up.h, 64));}
  game.serverPlayer.openContainer.slotClick(17, 0, true, game.serverPlayer);
  assertEquals(4600, game.serverPlayer.bJ.a(8).c);
  for(int i = 0; i < 36; i++){game.serverPlayer.bJ.a(i, null);}
  medic.x();
  soldier.x();
  // Drops the player from team 3 so that this membership does not reach soldiers spawned by the
  // other tests.
  CatapultMod.serverTeamTracker.removePlayer(game.serverWorld, "Player");
  }

@Test
public void killsGiveExperienceAndRankWithGearAndHealthOnBothSides()
  {
  SoldierBase soldier = spawn(124, 20, 20);
  for(int i = 0; i < 2; i++)
    {
    SoldierHostile enemy = new SoldierHostile(game.serverWorld);
    enemy.b(21.5, 4, 20.5 + i, 0, 0);
    enemy.aR = 1;
    game.serverWorld.d(enemy);
    }
  // Two hostiles stand beside the soldier at x 21.5, z 20.5 and 21.5, and 200 ticks leave the
  // fight to the game. Both must then count as kills, giving rank 1 and experience 1.
  game.tick(200);
  assertEquals(2, soldier.enemyKillCount);
  assertEquals(1, soldier.rank);
  assertEquals(1, soldier.experience);
  assertEquals(up.y.cj, soldier.p(0).c);
  assertEquals(14, soldier.aT());
  SoldierBase copy = (SoldierBase)game.clientWorld.a(soldier.k);
  assertEquals(1, copy.rank);
  assertEquals(1, copy.experience);
  soldier.a(lh.j, 3);
  assertEquals(soldier.aR, copy.aR);
  soldier.x();
  }

@Test
public void rankedMedicKeepsItsGearWhenLoaded()
  {
  SoldierBase medic = spawn(126, 8, 20);
  // Ranks the medic to 6 directly; the tag round trip into a fresh SoldierCommandable must keep
  // the rank and the c of each of the four armor slots.
  medic.doRankUp(6);
  bq tag = new bq();
  medic.saveToTag(tag);
  SoldierCommandable loaded = new SoldierCommandable(game.serverWorld);
  loaded.loadFromTag(tag);
  assertEquals(6, loaded.rank);
  for(int i = 0; i < 4; i++)
    {
    assertEquals(medic.getArmorInSlot(i).c, loaded.getArmorInSlot(i).c);
    }
  medic.x();
  }

@Test
public void controlGuiChangesTheSoldiersAISettings()
  {
  SoldierBase soldier = spawn(124, 4, 14);
  game.serverPlayer.sneaking = true;
  game.interact(soldier);
  game.serverPlayer.sneaking = false;
  click(game.client.r, 1);
  assertTrue(game.client.r instanceof GuiSoldierControl);
  // Button 11 on the control screen must set the home range to 45 on the server and on the
  // client's copy.
  click(game.client.r, 11);
  assertEquals(45, soldier.getAIStats().getHomeRange());
  assertEquals(45, ((SoldierBase)game.clientWorld.a(soldier.k)).getAIStats().getHomeRange());
  // the same setting from a player who is neither its commander nor on its team changes nothing
  bq tag = new bq();
  tag.a("home", 5);
  Packet39SoldierAIPartialStats pkt = new Packet39SoldierAIPartialStats();
  pkt.setDataToWrite(soldier, tag);
  // Feeds the packet straight into the channel handler as if from a player named Other, who is
  // neither commander nor teamed, so the range must stay 45 rather than 5.
  NetworkRegistry.instance().channels.get("cat_vehicle").onPacketData(null, pkt.get250Packet(), new iq(game.serverWorld, "Other"));
  assertEquals(45, soldier.getAIStats().getHomeRange());
  soldier.x();
  }

}
