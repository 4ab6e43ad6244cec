package lanriren.catapult_mod.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.launcher.Launcher;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.network.Packet94OpenGui;
import lanriren.catapult_mod.network.Packet97ConstructionSettingUpdate;
import lanriren.catapult_mod.tracker.PlayerConstructionSettings;
import lanriren.catapult_mod.tracker.PlayerEntry;
import lanriren.catapult_mod.tracker.PlayerTracker;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.atb;
import unnamed.bq;
import unnamed.by;
import unnamed.ca;
import unnamed.iq;

/**
 * GUI 16 (asked for with Packet94: nothing in the mod opens it otherwise) steps the
 * construction settings; each step goes to the server as Packet97, whose PlayerTracker entry for
 * the player holds the values and saves them with the world's stats.
 */
public class ConstructionSettingsTest
{

@Rule
public TemporaryFolder dir = new TemporaryFolder();

@Test
public void settingsFromTheScreenReachTheServersPlayerTracker() throws Exception
  {
  Launcher l = Launcher.start(Side.CLIENT, dir.getRoot());
  Packet94OpenGui open = new Packet94OpenGui();
  open.setParams(0, 0, 0, 16);
  CatapultMod.proxy.sendPacketToServer(open);
  GuiConstructionSettings gui = (GuiConstructionSettings)l.client.r;
  // client and server share the tracker in this JVM: a fresh server entry leaves the screen's
  // settings as the client's own copy, so only Packet97 can bring the values across
  PlayerEntry entry = new PlayerEntry();
  entry.name = l.serverPlayer.an();
  PlayerTracker.instance().playerDatas.put(entry.name, entry);
  // rank down from 0 wraps to 9; gate type down from 0 to -1, and again wraps to 1
  for(int id : new int[]{3, 7, 7})
    {
    for(Object o : gui.i)
      {
      if(((atb)o).f==id){gui.buttonClicked((atb)o);}
      }
    }
  PlayerConstructionSettings server = PlayerTracker.instance().getEntryForPlayer(entry.name).constructionSettings;
  assertEquals(9, server.rank);
  assertEquals(1, server.gateType);
  // settings sent by another player in this player's name stay that player's own
  bq cons = new bq();
  cons.a("r", (byte)7);
  bq tag = new bq();
  tag.a("pN", entry.name);
  tag.a("cons", cons);
  Packet97ConstructionSettingUpdate pkt = new Packet97ConstructionSettingUpdate();
  pkt.setDataToWrite(tag);
  NetworkRegistry.instance().channels.get("cat_vehicle").onPacketData(null, pkt.get250Packet(), new iq(l.serverWorld, "Other"));
  assertEquals(9, server.rank);
  l.save();
  bq stats = ca.a(new File(l.saveDir, "catModGlobalStats.dat"));
  by players = stats.l("playerTracking").m("playerTags");
  boolean found = false;
  for(int i = 0; i < players.c(); i++)
    {
    bq player = (bq)players.b(i);
    if(player.i("pName").equals(l.serverPlayer.an()))
      {
      found = true;
      assertEquals(9, player.l("cons").c("r"));
      assertEquals(1, player.l("cons").c("gT"));
      }
    }
  assertTrue(found);
  l.stop();
  }

}
