/*
 * Uses each of six structure items (damage 96 to 101) at its own spot on a server start and checks
 * that each leaves a resource pile whose ticket forces its chunk. It saves after 300 ticks, while
 * the first pile still stands, and restarts on the same directory. The restarted world must
 * restore six tickets, finish every pile within 40000 ticks and release them all. Its blocks and
 * team -1 gates are then compared with the same buildings placed without a break by a
 * ProcessedBuilder in a separate world.
 */
package lanriren.catapult_mod.structure_generation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.launcher.Launcher;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.block.BlockPosition;
import lanriren.catapult_mod.block.CatModBlockLoader;
import lanriren.catapult_mod.gate.EntityGate;
import lanriren.catapult_mod.items.CatModItemLoader;
import lanriren.catapult_mod.structure_generation.build.ProcessedBuilder;
import lanriren.catapult_mod.structure_generation.build.TEResourcePile;
import lanriren.catapult_mod.structure_generation.processed_buildings.ProcessedStructure;

import net.minecraftforge.common.ForgeChunkManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.lq;
import unnamed.ur;
import unnamed.yc;

/**
 * Each structure item (damage 96-101) sets a resource pile that keeps its chunk forced and
 * builds its building block by block; saved midway and loaded again, the piles finish the same
 * buildings (blocks, gates of the builder's team) and turn to air, releasing their tickets.
 */
public class StructureItemTest
{

@Rule
public TemporaryFolder dir = new TemporaryFolder();

/**
 * The spots are 64 blocks apart, so each pile's chunk differs from the others by at least 4 in x
 * or z.
 */
private static final int[][] SPOTS = {{-64, -64}, {0, -64}, {64, -64}, {-64, 64}, {0, 64}, {64, 64}};

@Test
public void structureItemsBuildTheirBuildingsAcrossASaveAndLoad()
  {
  Launcher l = Launcher.start(Side.SERVER, dir.getRoot());
  for(int i = 0; i < 6; i++)
    {
    int x = SPOTS[i][0], z = SPOTS[i][1];
    l.serverPlayer.b(x + 0.5D, 4.0D, z + 0.5D, 0.0F, 90.0F);//stands on the spot, looks down
    l.tick();
    ur stack = new ur(CatModItemLoader.ItemStructureGenerator, 1, 96 + i);
    l.serverPlayer.bJ.a(l.serverPlayer.bJ.currentItem, stack);
    CatModItemLoader.ItemStructureGenerator.a(stack, l.serverWorld, l.serverPlayer);
    assertEquals(0, stack.a);
    assertEquals(CatModBlockLoader.BlockResourcePile.cm, l.serverWorld.a(x, 4, z));
    TEResourcePile pile = (TEResourcePile)l.serverWorld.q(x, 4, z);
    // Chunk coordinates come from shifting by 4: the spot -64, 64 gives chunk -4, 4.
    assertTrue(pile.tileTicket.forcedChunks.contains(java.util.Arrays.asList(x >> 4, z >> 4)));
    }
  l.tick(300);
  assertTrue(l.serverWorld.a(-64, 4, -64) == CatModBlockLoader.BlockResourcePile.cm);
  l.save();
  l.stop();

  l = Launcher.start(Side.SERVER, dir.getRoot());
  assertEquals(6, ForgeChunkManager.tickets.get(l.serverWorld).size());
  int ticks = 0;
  // The 40000-tick cap ends the loop if a pile never finishes, so the asserts below fail instead
  // of the test hanging.
  while(piles(l.serverWorld) > 0 && ticks < 40000)
    {
    l.tick(100);
    ticks += 100;
    }
  assertEquals(0, piles(l.serverWorld));
  assertEquals(0, ForgeChunkManager.tickets.get(l.serverWorld).size());

  int refGates = 0, doors = 0;
  for(int i = 0; i < 6; i++)
    {
    // the same building placed without a break, in a world of its own
    yc ref = new yc("ref", 0, 0L, false);
    ProcessedStructure building = CatapultMod.buildingRegistry.getStructureForDamage(96 + i);
    // Team -1 and the name Player; the gate counts below compare team -1 in both worlds.
    ProcessedBuilder builder = new ProcessedBuilder(ref, new BlockPosition(SPOTS[i][0], 4, SPOTS[i][1]), 0, building, -1, false, "Player");
    List<BlockPosition> placed = new ArrayList<BlockPosition>();
    while(!builder.isDone)
      {
      builder.setupCurrentBlock();
      BlockPosition p = builder.currentBlock;
      placed.add(p.copy());
      // The position above each block is recorded as well, so door top halves are compared too.
      placed.add(new BlockPosition(p.x, p.y + 1, p.z));
      if(builder.currentPart.blockData.blockId == 64)//a door (BlockTurner): its top half, meta 8, above
        {
        doors++;
        // Packs id and meta as id << 4 | meta so one assert checks both; a door top must give 64
        // << 4 | 8, which is 1032.
        assertEquals(64 << 4 | 8, l.serverWorld.a(p.x, p.y + 1, p.z) << 4 | l.serverWorld.h(p.x, p.y + 1, p.z));
        }
      builder.placeCurrentBlock();
      builder.moveToNextBlockOrComponent();
      }
    for(BlockPosition p : placed)
      {
      // Only positions that are nonzero in the reference are compared; zero positions are skipped.
      if(ref.a(p.x, p.y, p.z) != 0)
        {
        assertEquals("building " + i + " at " + p.x + "," + p.y + "," + p.z, ref.a(p.x, p.y, p.z) << 4 | ref.h(p.x, p.y, p.z), l.serverWorld.a(p.x, p.y, p.z) << 4 | l.serverWorld.h(p.x, p.y, p.z));
        }
      }
    refGates += gates(ref, -1);
    }
  assertTrue(refGates > 0 && doors > 0);
  assertEquals(refGates, gates(l.serverWorld, -1));
  l.stop();
  }

private static int piles(yc world)
  {
  int n = 0;
  for(int[] spot : SPOTS)
    {
    n += world.a(spot[0], 4, spot[1]) == CatModBlockLoader.BlockResourcePile.cm ? 1 : 0;
    }
  return n;
  }

private static int gates(yc world, int team)
  {
  int n = 0;
  for(lq entity : world.entities)
    {
    n += entity instanceof EntityGate && ((EntityGate)entity).teamNum == team ? 1 : 0;
    }
  return n;
  }

}
