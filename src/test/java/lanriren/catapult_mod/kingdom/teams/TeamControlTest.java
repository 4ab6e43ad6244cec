package lanriren.catapult_mod.kingdom.teams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.launcher.Launcher;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.block.CatModBlockLoader;
import lanriren.catapult_mod.gui.GuiContainerAdvanced;
import lanriren.catapult_mod.gui.GuiTeamControl;
import lanriren.catapult_mod.gui.GuiTeamControlMap;
import lanriren.catapult_mod.network.Packet91TeamUpdate;
import lanriren.catapult_mod.network.Packet92TeamTEUpdate;
import lanriren.catapult_mod.network.Packet93TeamRemove;
import lanriren.catapult_mod.network.Packet95TeamMapCreate;
import lanriren.catapult_mod.network.PacketCat;
import lanriren.catapult_mod.tracker.PlayerTracker;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.atb;
import unnamed.bq;
import unnamed.iq;

/**
 * The team control block opens GUI 13; the player makes a team (name typed, colour picked),
 * leaves and joins it through the screen's buttons; packets 91-95 keep the client in step; the map
 * button opens GUI 14; teams and the block are saved with the world and loaded back by a new start.
 */
public class TeamControlTest
{

@Rule
public TemporaryFolder dir = new TemporaryFolder();

static void click(GuiContainerAdvanced gui, int id)
  {
  for(Object o : gui.i)
    {
    if(((atb)o).f==id)
      {
      gui.buttonClicked((atb)o);
      return;
      }
    }
  throw new AssertionError("no button " + id);
  }

static void send(PacketCat pkt, iq sender)
  {
  NetworkRegistry.instance().channels.get(pkt.getChannel()).onPacketData(null, pkt.get250Packet(), sender);
  }

@Test
public void createLeaveJoinMapSaveAndLoad() throws Exception
  {
  Launcher l = Launcher.start(Side.CLIENT, dir.newFolder("a"));
  int x = 6, y = l.groundLevel, z = 6;
  l.serverWorld.e(x, y, z, CatModBlockLoader.BlockTeamControl.cm);
  l.tick(1);
  CatModBlockLoader.BlockTeamControl.a(l.serverWorld, x, y, z, l.serverPlayer, 1, 0.5f, 0.5f, 0.5f);
  GuiTeamControl gui = (GuiTeamControl)l.client.r;
  // type the name into the field, step the colour from the preselected 1 to 2, set the team
  gui.handleClick(gui.n + 8, gui.o + 15, 0);
  for(char c : "Reds".toCharArray()){gui.handleKey(c, 0);}
  click(gui, 3);
  click(gui, 1);
  TETeamControl serverTe = (TETeamControl)l.serverWorld.q(x, y, z);
  TETeamControl clientTe = (TETeamControl)l.clientWorld.q(x, y, z);
  TeamEntry team = CatapultMod.serverTeamTracker.getTeamEntryFor(2);
  assertEquals("Reds", team.teamName);
  assertTrue(team.getPlayerNames().contains("Player"));
  assertTrue(serverTe.getStatus() && serverTe.teamNum==2 && serverTe.map.created);
  assertTrue(clientTe.getStatus() && clientTe.teamNum==2 && clientTe.map.created);
  assertEquals(1, clientTe.map.mapPins.size());
  assertEquals(2, CatapultMod.clientStatsTracker.teamData.getTeamNumForName("Player"));

  // another player's packets act for that player alone: a tag of the team without the player
  // only adds it, the block stays with its team, and a remove or a map asked for in the player's
  // name stays its own
  iq other = new iq(l.serverWorld, "Other");
  TeamEntry takeover = new TeamEntry(2, "Mine");
  takeover.playerNames.add("Other");
  Packet91TeamUpdate update = new Packet91TeamUpdate();
  update.setDataToWrite(takeover.getTag());
  send(update, other);
  assertEquals("Reds", CatapultMod.serverTeamTracker.getTeamEntryFor(2).teamName);
  assertEquals(2, CatapultMod.serverTeamTracker.getTeamNumForName("Player"));
  assertEquals(2, CatapultMod.serverTeamTracker.getTeamNumForName("Other"));
  Packet92TeamTEUpdate block = new Packet92TeamTEUpdate();
  block.setParams(2, false, x, y, z);
  send(block, other);
  assertTrue(serverTe.getStatus());
  Packet93TeamRemove remove = new Packet93TeamRemove();
  remove.setDataToWrite("Player");
  send(remove, other);
  assertEquals(2, CatapultMod.serverTeamTracker.getTeamNumForName("Player"));
  assertEquals(-1, CatapultMod.serverTeamTracker.getTeamNumForName("Other"));
  TeamMap made = serverTe.map;
  serverTe.map = new TeamMap();
  Packet95TeamMapCreate map = new Packet95TeamMapCreate();
  map.setParams("Player", x, y, z);
  send(map, other);
  assertFalse(serverTe.map.created);
  serverTe.map = made;

  // the screen's update sees the block's new status and offers Map; packet 94 makes the server
  // open GUI 14, whose map shades the block's column by its height
  gui.c();
  click(gui, 4);
  assertTrue(l.client.r instanceof GuiTeamControlMap);
  assertEquals(0xff000000 | 0x010101 * 2 * y, clientTe.map.getColorFor(64, 64));

  // another member (not online) keeps the team alive while the player leaves and joins again
  TeamEntry withAlice = TeamEntry.readFromTag(team.getTag());
  withAlice.playerNames.add("Alice");
  CatapultMod.serverTeamTracker.updateTeamFromTag(withAlice.getTag());
  PlayerTracker.instance().sendTeamUpdateToAllPlayers();
  CatModBlockLoader.BlockTeamControl.a(l.serverWorld, x, y, z, l.serverPlayer, 1, 0.5f, 0.5f, 0.5f);
  gui = (GuiTeamControl)l.client.r;
  click(gui, 6);
  assertEquals(-1, CatapultMod.serverTeamTracker.getTeamNumForName("Player"));
  assertEquals(-1, CatapultMod.clientStatsTracker.teamData.getTeamNumForName("Player"));
  click(gui, 5);
  assertEquals(2, CatapultMod.serverTeamTracker.getTeamNumForName("Player"));
  assertEquals(2, CatapultMod.clientStatsTracker.teamData.getTeamEntryFor(2).getPlayerNames().size());

  // saved with the world; a start on a copy of the save loads the teams and the block back
  l.save();
  l.stop();
  File b = dir.newFolder("b");
  Path from = new File(l.gameDir, "saves").toPath();
  try(Stream<Path> files = Files.walk(from))
    {
    for(Path p : (Iterable<Path>)files::iterator)
      {
      Files.copy(p, new File(b, "saves/" + from.relativize(p)).toPath(), StandardCopyOption.REPLACE_EXISTING);
      }
    }
  Launcher l2 = Launcher.start(Side.CLIENT, b);
  TeamEntry loaded = CatapultMod.serverTeamTracker.getTeamEntryFor(2);
  assertNotNull(loaded);
  assertEquals("Reds", loaded.teamName);
  assertTrue(loaded.getPlayerNames().contains("Player") && loaded.getPlayerNames().contains("Alice"));
  assertEquals(2, CatapultMod.clientStatsTracker.teamData.getTeamNumForName("Player"));
  TETeamControl loadedTe = (TETeamControl)l2.serverWorld.q(x, y, z);
  assertTrue(loadedTe.getStatus() && loadedTe.teamNum==2);
  assertFalse(loadedTe.map.mapPins.isEmpty());
  l2.stop();
  }

}
