/*
 * Runs soldier scenarios against one server-side launcher that every test in the class shares,
 * started once in a fresh temporary directory and stopped after the last test. Each test creates
 * its entities through spawn, hostile or catapult, ticks the world, asserts, then hands the
 * entities to removeAll. The world and player persist from test to test, so tests that change the
 * player's cd.d flag, position, aR or team set them back at their end.
 */
package lanriren.catapult_mod.kingdom.soldier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.launcher.Launcher;
import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.items.CatModItemLoader;
import lanriren.catapult_mod.vehicle.VehicleBase;
import lanriren.catapult_mod.vehicle.VehicleRegistry;
import lanriren.catapult_mod.vehicle.missile.EntityMissile;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.Zombie;
import unnamed.lq;
import unnamed.ur;

/**
 * The soldier's AI through its task list, and hostile soldiers and other teams, on a server,
 * with soldiers from the NPC spawner item.
 */
public class SoldierAITest
{

static Launcher game;

@BeforeClass
public static void start() throws Exception
  {
  game = Launcher.start(Side.SERVER, Files.createTempDirectory("soldierai").toFile());
  // Runs five ticks before any test places entities.
  game.tick(5);
  }

@AfterClass
public static void stop()
  {
  game.stop();
  }

/** the player uses the spawner item (124 soldier, 126 medic) on the ground at x, z */
static SoldierBase spawn(int damage, int x, int z)
  {
  ur stack = new ur(CatModItemLoader.ItemNPCSpawner, 1, damage);
  stack.b().a(stack, game.serverPlayer, game.serverWorld, x, 3, z, 1, 0.5f, 1f, 0.5f);
  // Scans every entity for a live SoldierBase whose floored t and v equal x and z, where the item
  // used on block (x, 3, z) should put it; if several match, the last one in the list is returned.
  SoldierBase found = null;
  for(lq e : game.serverWorld.entities)
    {
    if(e instanceof SoldierBase && !e.L && (int)Math.floor(e.t) == x && (int)Math.floor(e.v) == z){found = (SoldierBase)e;}
    }
  assertNotNull(found);
  return found;
  }

static SoldierHostile hostile(double x, double z)
  {
  SoldierHostile enemy = new SoldierHostile(game.serverWorld);
  enemy.b(x, 4, z, 0, 0);
  game.serverWorld.d(enemy);
  return enemy;
  }

static VehicleBase catapult(double x, double z)
  {
  VehicleBase vehicle = VehicleRegistry.instance().getVehicleForType(0, game.serverWorld);
  vehicle.b(x, 4, z, 0, 0);
  game.serverWorld.d(vehicle);
  return vehicle;
  }

static void removeAll(lq... entities)
  {
  // Calls x() on each entity, then ticks once so the world has handled that before the next test
  // starts.
  for(lq e : entities){e.x();}
  game.tick(1);
  }

@Test
public void soldierFollowsItsCommanderAndAttacksAnEnemyInRange()
  {
  // Set for this test only and cleared again at its end.
  game.serverPlayer.cd.d = true;
  SoldierBase soldier = spawn(124, 10, 8);
  game.interact(soldier);
  // The player moves 20 blocks along from the soldier at x 10; within 100 ticks the soldier must
  // come within a distance under 10.
  game.serverPlayer.b(30.5, 4, 8.5, 0, 0);
  game.tick(100);
  assertTrue(soldier.d(game.serverPlayer) < 10);
  SoldierHostile enemy = hostile(soldier.t + 4, soldier.v);
  game.tick(100);
  // The enemy starts 4 blocks from the soldier, and after 100 ticks its aR must have fallen below
  // 11.
  assertTrue(enemy.aR < 11);
  // the AI's cached searches are refreshed in place, not added again every 20 ticks
  assertTrue(soldier.aiManager.helper.targetLists.size() < 8);
  removeAll(soldier, enemy);
  game.serverPlayer.b(8.5, 4, 8.5, 0, 0);
  game.serverPlayer.cd.d = false;
  }

@Test
public void soldierBoardsACatapultAndFiresItAtAZombieBelowWithinItsPower()
  {
  VehicleBase vehicle = catapult(0.5, 8.5);
  ur ammo = CatModItemLoader.stackAmmoStoneShot.l();
  ammo.a = 4;
  vehicle.inventory.a(0, ammo);
  // a zombie, a default target mob, in a pit one block deep, past the dismount range and behind
  // the catapult's aim, so the soldier turns it before the shot
  for(int x = 33; x <= 37; x++)
    {
    // Sets the 5 by 5 area from x 33 to 37 and z 6 to 10 at y 3 to block id 0, the pit the zombie
    // stands in at 35.5, 8.5.
    for(int z = 6; z <= 10; z++){game.serverWorld.e(x, 3, z, 0);}
    }
  Zombie zombie = new Zombie(game.serverWorld);
  zombie.b(35.5, 3, 8.5, 0, 0);
  game.serverWorld.d(zombie);
  SoldierBase soldier = spawn(124, 2, 8);
  EntityMissile shot = null;
  // Ticks one at a time for at most 500 ticks and stops as soon as any EntityMissile is in the
  // world, so the checks below see the state at the first shot.
  for(int i = 0; i < 500 && shot == null; i++)
    {
    game.tick(1);
    for(lq e : game.serverWorld.entities)
      {
      if(e instanceof EntityMissile){shot = (EntityMissile)e;}
      }
    }
  assertNotNull(shot);
  assertTrue(soldier.isMounted());
  assertSame(zombie, soldier.aiManager.getAiTarget());
  assertTrue(vehicle.getAimPower() <= vehicle.aimPowerMax);
  removeAll(soldier, vehicle, zombie, shot);
  }

@Test
public void engineerRepairsTheVehicleItRides()
  {
  VehicleBase vehicle = catapult(20.5, 20.5);
  // Placed two blocks from the catapult at x 20.5, with nothing in its tool slots yet, so it must
  // board within the 40 ticks.
  SoldierBase engineer = spawn(125, 22, 20);
  // with no tools it boards the vehicle; then it gets repair bundles
  game.tick(40);
  assertTrue(engineer.isMounted());
  engineer.inventory.toolSlots.a(3, CatModItemLoader.stackRepairBundleLQ.l());
  ur bundles = CatModItemLoader.stackRepairBundleLQ.l();
  bundles.a = 10;
  engineer.inventory.storage.a(0, bundles);
  // Health 60 leaves room to repair; any rise within 40 ticks passes.
  vehicle.setVehicleHealth(60);
  game.tick(40);
  assertTrue(vehicle.getVehicleHealth() > 60);
  removeAll(engineer, vehicle);
  }

@Test
public void medicHealsOnlyAFriendBelowItsHealThreshold()
  {
  SoldierBase medic = spawn(126, 10, 8);
  medic.inventory.toolSlots.a(3, CatModItemLoader.stackBandageLQ.l());
  ur bandages = CatModItemLoader.stackBandageLQ.l();
  bandages.a = 32;
  medic.inventory.storage.a(0, bandages);
  // 19 of 20 is above the default heal threshold of 75%: not injured
  game.serverPlayer.aR = 19;
  game.tick(60);
  assertEquals(19, game.serverPlayer.aR);
  // At 10, half of 20, the player is below the 75% threshold, so within 60 ticks aR must rise.
  game.serverPlayer.aR = 10;
  game.tick(60);
  assertTrue(game.serverPlayer.aR > 10);
  removeAll(medic);
  game.serverPlayer.aR = 20;
  }

@Test
public void hostileSoldierAttacksPlayersButNotInCreative()
  {
  // While the flag is set, aR must stay 20 over 100 ticks; once it is cleared, aR must drop within
  // the next 100.
  game.serverPlayer.cd.d = true;
  SoldierHostile enemy = hostile(11.5, 8.5);
  game.tick(100);
  assertEquals(20, game.serverPlayer.aR);
  game.serverPlayer.cd.d = false;
  game.tick(100);
  assertTrue(game.serverPlayer.aR < 20);
  removeAll(enemy);
  game.serverPlayer.aR = 20;
  }

@Test
public void teamedSoldiersAttackOtherTeamsOnly()
  {
  game.serverPlayer.cd.d = true;
  CatapultMod.serverTeamTracker.createTeamEntryFor(1, "blue");
  CatapultMod.serverTeamTracker.createTeamEntryFor(2, "green");
  // Each soldier is spawned while the player is in a team, blue for the first two and green for
  // the third; the target checks below rely on the soldiers taking those teams.
  CatapultMod.serverTeamTracker.addPlayerToTeam(game.serverPlayer, 1);
  SoldierBase blue = spawn(124, 12, 12);
  SoldierBase blue2 = spawn(124, 12, 14);
  CatapultMod.serverTeamTracker.addPlayerToTeam(game.serverPlayer, 2);
  SoldierBase green = spawn(124, 15, 12);
  game.tick(40);
  assertTrue(blue.aiManager.getAiTarget() == green || blue2.aiManager.getAiTarget() == green);
  assertTrue(green.aiManager.getAiTarget() == blue || green.aiManager.getAiTarget() == blue2);
  // Neither blue soldier may pick its teammate as target.
  assertTrue(blue.aiManager.getAiTarget() != blue2 && blue2.aiManager.getAiTarget() != blue);
  removeAll(blue, blue2, green);
  // Takes the player back out of the team tracker so later tests see no team.
  CatapultMod.serverTeamTracker.removePlayer(game.serverWorld, game.serverPlayer.an());
  game.serverPlayer.cd.d = false;
  }

}
