/*
 * Generates a village at the origin on fresh server starts, each with its own ID config. It checks
 * the pieces makeVillage returns, the hostile soldiers and single gate the fortress leaves, and
 * the blocks filling the barracks box. A second start with villageBarracks=false must return one
 * piece.
 */
package lanriren.catapult_mod.kingdom.world_gen.village_gen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.launcher.Launcher;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import lanriren.catapult_mod.gate.EntityGate;
import lanriren.catapult_mod.kingdom.soldier.SoldierHostile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.acn;
import unnamed.aez;
import unnamed.lq;

/**
 * A village gets the mod's fortress and barracks pieces, which build a hostile fortress
 * (soldiers, gate) and a barracks in their boxes; the barracks switch of the ID config (where its
 * comment puts it) leaves the barracks out.
 */
public class VillageGenTest
{

@Rule
public TemporaryFolder dir = new TemporaryFolder();

@Test
public void villageGetsFortressAndBarracksUnlessSwitchedOff() throws IOException
  {
  // With villageFortChance at 1000, the village must hold exactly two pieces, fortress before
  // barracks.
  Launcher l = start("villageFortChance=1000");
  List<aez> pieces = l.makeVillage(0, 0, 0, 40);
  assertEquals(2, pieces.size());
  assertTrue(pieces.get(0) instanceof ComponentVillageFortress);
  assertTrue(pieces.get(1) instanceof ComponentVillageBarracks);
  assertTrue(count(l, SoldierHostile.class) > 0);
  assertEquals(1, count(l, EntityGate.class));
  // Counts positions with a nonzero id in the barracks bounding box from y 4 up to its top; more
  // than 100 shows the barracks was built there.
  acn box = pieces.get(1).e;
  int blocks = 0;
  for(int x = box.a; x <= box.d; x++)
    {
    for(int z = box.c; z <= box.f; z++)
      {
      for(int y = 4; y <= box.e; y++)
        {
        blocks += l.serverWorld.a(x, y, z) != 0 ? 1 : 0;
        }
      }
    }
  assertTrue(blocks > 100);
  l.stop();

  l = start("villageBarracks=false");
  assertEquals(1, l.makeVillage(0, 0, 0, 40).size());
  l.stop();
  }

/**
 * Writes a config holding only the structuregen section and the one setting into a fresh folder
 * per start, so the two starts never share a config.
 */
private Launcher start(String setting) throws IOException
  {
  File game = dir.newFolder();
  File config = new File(game, "config/CatapultModIDs.cfg");
  config.getParentFile().mkdirs();
  FileWriter out = new FileWriter(config);
  out.write("[structuregen]\n" + setting + "\n");
  out.close();
  return Launcher.start(Side.SERVER, game);
  }

private static int count(Launcher l, Class type)
  {
  int n = 0;
  for(lq entity : l.serverWorld.entities)
    {
    n += type.isInstance(entity) ? 1 : 0;
    }
  return n;
  }

}
