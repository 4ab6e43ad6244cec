/*
 * Flies every ammo type in the launcher's server world and checks its effect. fire builds each
 * missile through MissileRegistry with the settings a vehicle launch uses, target adds a dummy
 * whose aT is 1000, and two MarkerBlock kinds record their drop calls in drops so that broken
 * blocks can be named. The main test gives each type its own row of z with a wall and a target;
 * the second checks that stone shot stops at amq.C and that a missile that hits nothing ends after
 * its lifetime.
 */
package lanriren.catapult_mod.vehicle.missile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.launcher.Launcher;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

import lanriren.catapult_mod.Pos3f;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.agi;
import unnamed.amq;
import unnamed.md;
import unnamed.yc;

/**
 * Each of the 12 ammo types, spawned as a vehicle's launchMissile spawns it, flies under
 * gravity into a wall and into a living target, with the effect its class gives.
 */
public class MissileFlightTest
{

@ClassRule
public static TemporaryFolder dir = new TemporaryFolder();
static Launcher l;
static yc w;
/** drops asked of the two marker blocks: "id@x" */
static List<String> drops = new ArrayList<String>();

static class MarkerBlock extends amq
  {
  MarkerBlock(int id){super(id, agi.stone);}
  /**
   * The seven-argument a records id@x and does not call super.
   */
  public void a(yc world, int x, int y, int z, int meta, float chance, int fortune){drops.add(cm + "@" + x);}
  }

/**
 * Ids 250 and 251: HIT is the wall face, BEHIND the block one further along x.
 */
static final int HIT = new MarkerBlock(250).cm, BEHIND = new MarkerBlock(251).cm;

@BeforeClass
public static void start()
  {
  l = Launcher.start(Side.CLIENT, dir.getRoot());
  w = l.serverWorld;
  }

/** a missile of the type at (2.5, y, z), flying +x, as launchMissile spawns one */
static EntityMissile fire(int type, double y, double z)
  {
  EntityMissile m = MissileRegistry.getMissileForType(w, type, new Pos3f(2.5, y, z), new Pos3f(1, 0, 0), 0.25f, 0);
  m.b(2.5, y, z, 0, 0);
  // The position and the accuracy offset of 1.0 are both set before the missile is added to the
  // world.
  m.offsetMotionForAccuracy(1.0f, null);
  w.d(m);
  return m;
  }

static md target(double x, double y, double z)
  {
  md e = new md(w){public int aT(){return 1000;}};
  e.b(x, y, z);
  w.d(e);
  return e;
  }

@Test
public void eachAmmoTypeFliesAndHitsWithItsEffect()
  {
  for(int type = 0; type < 12; type++)
    {
    // Rows 20 apart from z 100; type 11 is at z 320, so one type's effects stay off the next row.
    int z = 20 * type + 100;
    w.b(8, 40, z, HIT);
    w.b(9, 40, z, BEHIND);
    // The target stands on this amq.A block at y 79.
    w.b(8, 79, z, amq.A.cm);
    md t = target(8.5, 80, z + 0.5);
    EntityMissile atWall = fire(type, 40.5, z + 0.5);
    EntityMissile atTarget = fire(type, 80.5, z + 0.5);
    l.tick(3);
    // Three ticks in, u must be under the launch height of 40.5 and x below 0.
    assertTrue("falls " + type, atWall.u < 40.5 && atWall.x < 0);
    l.tick(20);
    boolean arrow = atWall.isArrow || atWall.isRocket;
    // Arrows and rockets must stay alive in the ground; other types must not.
    assertEquals("sticks " + type, arrow, !atWall.L && atWall.inGround);
    assertTrue("hurt " + type, t.aR < 1000 && atTarget.L);
    assertEquals("burning " + type, atTarget.isFireDamage, t.af());
    boolean fireAbove = w.a(8, 41, z) == amq.au.cm, inFront = w.a(7, 40, z) != 0;
    // Only types 7, 8 and 11 leave amq.au on top of the wall.
    assertEquals("fire " + type, type == 7 || type == 8 || type == 11, fireAbove);
    switch(type)
      {
      case 0:
        assertTrue(w.c(8, 40, z) && w.c(9, 40, z));
        assertTrue(drops.toString(), drops.contains(HIT + "@8") && drops.contains(BEHIND + "@9"));
        // Type 0 breaks the wall and the block behind it, asks each for a drop, and takes exactly
        // 20 from the target's 1000.
        assertEquals(980, t.aR);
        break;
      case 1: assertEquals(amq.au.cm, w.a(7, 40, z)); break;
      case 2: assertTrue(t.aR < 980); break;
      case 3: assertTrue(w.c(8, 40, z) && t.aR < 960); break;
      case 4: assertEquals(amq.F.cm, w.a(7, 40, z)); break;
      // Types 5 to 10 must leave the space in front empty and the HIT block in place.
      default: assertFalse(inFront); assertEquals(HIT, w.a(8, 40, z));
      }
    }
  }

@Test
public void aStoneShotLeavesBedrockAndAMissMissileDiesAfterItsLifetime()
  {
  w.b(8, 30, 0, HIT);
  w.b(9, 30, 0, amq.C.cm);
  fire(0, 30.5, 0.5);
  EntityMissile miss = fire(9, 200.5, 1000.5);
  l.tick(200);
  assertTrue(w.c(8, 30, 0));
  // Stone shot breaks HIT but the amq.C block behind it stays.
  assertEquals(amq.C.cm, w.a(9, 30, 0));
  assertTrue(!miss.L && w.entities.contains(miss) && miss.u < 0);
  l.tick(2);
  // The miss flies 200 ticks with u below 0 and is gone within 2 more ticks.
  assertTrue(miss.L && !w.entities.contains(miss));
  }

}
