package lanriren.catapult_mod.kingdom.world_gen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.launcher.Launcher;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import lanriren.catapult_mod.gate.EntityGate;
import lanriren.catapult_mod.gate.EntityGateIron;
import lanriren.catapult_mod.kingdom.soldier.SoldierHostile;
import lanriren.catapult_mod.vehicle.VehicleBase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.any;
import unnamed.anm;
import unnamed.lq;

/**
 * Chunks far from spawn, with towers set to come up in every eligible chunk, get one hostile
 * watch tower (the clearance keeps out the rest) with its gate of the configured type, vehicles,
 * soldiers and loot chests; with the tower switch off, none.
 */
public class WorldGenHandlerTest
{

@Rule
public TemporaryFolder dir = new TemporaryFolder();

@Test
public void farChunksGetOneHostileTowerUnlessSwitchedOff() throws IOException
  {
  Launcher l = start("randomTowers=true");
  assertEquals(0, count(l, SoldierHostile.class));
  l.serverPlayer.b(400.5D, 4.0D, 0.5D, 0.0F, 0.0F);//25 chunks out
  l.tick();
  assertEquals(6, count(l, SoldierHostile.class));
  assertEquals(4, count(l, VehicleBase.class));
  assertEquals(1, count(l, EntityGate.class));
  assertEquals(1, count(l, EntityGateIron.class));
  int chests = 0, stacks = 0;
  for(any tile : l.serverWorld.getTileEntities())
    {
    if(tile instanceof anm)
      {
      chests++;
      for(int i = 0; i < ((anm)tile).k_(); i++)
        {
        stacks += ((anm)tile).a(i) != null ? 1 : 0;
        }
      }
    }
  assertEquals(2, chests);
  assertTrue(stacks >= 6);
  l.stop();

  l = start("randomTowers=false");
  l.serverPlayer.b(400.5D, 4.0D, 0.5D, 0.0F, 0.0F);
  l.tick();
  assertEquals(0, count(l, SoldierHostile.class) + count(l, EntityGate.class));
  l.stop();
  }

/** A fresh game whose ID config (as its comments tell) has towers in every chunk, iron gates. */
private Launcher start(String towerSwitch) throws IOException
  {
  File game = dir.newFolder();
  File config = new File(game, "config/CatapultModIDs.cfg");
  config.getParentFile().mkdirs();
  FileWriter out = new FileWriter(config);
  out.write("[structuregen]\n" + towerSwitch + "\ntowerSpawnChance=1000\ntowerGateType=1\n");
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
