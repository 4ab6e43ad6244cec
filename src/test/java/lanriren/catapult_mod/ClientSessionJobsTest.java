/*
 * Starts one client-side launcher over a temporary folder whose config sets the fire key to 30,
 * then checks the mod's session jobs against it. The tests cover key binds read from that file and
 * written back, research points saved to a stats file and restored by a world load, a relayed
 * fire-parameter packet reaching every player but its sender, and a cooldown set on the client
 * that is mirrored and expired on the server. All tests share the single launcher and its worlds,
 * built once before any test runs. State one test leaves, such as the changed key bind or the
 * spawned entities, remains for the later tests.
 */
package lanriren.catapult_mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.event.FMLServerStoppingEvent;
import cpw.mods.fml.common.launcher.Launcher;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import lanriren.catapult_mod.network.ConnectionHandler;
import lanriren.catapult_mod.network.Packet02VehicleFireParam;
import lanriren.catapult_mod.tracker.GameTracker;
import lanriren.catapult_mod.tracker.PlayerTracker;
import lanriren.catapult_mod.vehicle.VehicleCatapult;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.CustomPayloadPacket;
import unnamed.ce;
import unnamed.iq;
import unnamed.qx;

/**
 * A client start: key binds from the client config, per-save stats and login data,
 * packet relays, cooldowns.
 */
public class ClientSessionJobsTest
{

/**
 * As a class rule the folder is created before start runs and deleted after every test has
 * finished. The config and the launcher's saves live under it.
 */
@ClassRule
public static TemporaryFolder dir = new TemporaryFolder();
static Launcher launcher;
static File clientConfig;

@BeforeClass
public static void start() throws Exception
  {
  clientConfig = new File(dir.getRoot(), "config/CatapultMod.cfg");
  clientConfig.getParentFile().mkdirs();
  FileWriter out = new FileWriter(clientConfig);
  // Only the fire key is preset; 30 is the value the key bind test expects to find.
  out.write("[Keybinds]\nkeybind.fire=30\n");
  out.close();
  launcher = Launcher.start(Side.CLIENT, dir.getRoot());
  launcher.tick(5);
  }

@Test
public void keyBindsComeFromTheClientConfigAndAreWrittenBackOnStopAndDisconnect() throws Exception
  {
  assertEquals(30, KeyBindHelper.keyFireMissile.d);
  KeyBindHelper.keyFireMissile.d = 31;
  // Both writes are checked: the stopping event writes 31, then closing the connection writes 32
  // over it. This shows each path saves the current value on its own.
  CatapultMod.instance.saveConfig(new FMLServerStoppingEvent());
  assertTrue(read(clientConfig).contains("keybind.fire=31"));
  KeyBindHelper.keyFireMissile.d = 32;
  new ConnectionHandler().connectionClosed(null);
  assertTrue(read(clientConfig).contains("keybind.fire=32"));
  }

@Test
public void loginSendsThePlayersDataAndTheStatsFileOutlivesAReset() throws Exception
  {
  assertEquals("Player", CatapultMod.clientStatsTracker.personalData.name);
  PlayerTracker.instance().getEntryForPlayer("Player").addResearchPoints(5);
  // The points are saved, the reset brings them to 0, and the posted world load must bring them
  // back to 5. That can only come from the saved stats file.
  launcher.save();
  assertTrue(new File(launcher.saveDir, "catModGlobalStats.dat").exists());
  GameTracker.instance().resetAllTrackedData();
  assertEquals(0, PlayerTracker.instance().getEntryForPlayer("Player").getCurrentResearchPoints());
  MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(launcher.serverWorld));
  assertEquals(5, PlayerTracker.instance().getEntryForPlayer("Player").getCurrentResearchPoints());
  }

@Test
public void aRelayedPacketReachesTheOtherPlayersButNotTheSender()
  {
  VehicleCatapult vehicle = new VehicleCatapult(launcher.serverWorld);
  vehicle.b(launcher.serverPlayer.t + 2, launcher.serverPlayer.u, launcher.serverPlayer.v, 0f, 0f);
  launcher.serverWorld.d(vehicle);
  // Two ticks pass before the client copy is looked up below by the vehicle's k.
  launcher.tick(2);
  iq second = new iq(launcher.serverWorld, "Second");
  second.b(launcher.serverPlayer.t, launcher.serverPlayer.u, launcher.serverPlayer.v + 2, 0f, 0f);
  launcher.serverWorld.d(second);
  qx secondClient = new qx(launcher.clientWorld, "Second");
  // Pairing gives the second server player a client counterpart to receive relayed packets.
  PacketDispatcher.pairPlayers(second, secondClient);
  final List<qx> receivers = new ArrayList<qx>();
  final IPacketHandler handler = NetworkRegistry.instance().channels.get("cat_vehicle");
  // A wrapping handler records every player the packet reaches, then passes the packet to the real
  // handler. The original is put back afterwards so later tests see the usual channel.
  NetworkRegistry.instance().channels.put("cat_vehicle", new IPacketHandler()
    {
    public void onPacketData(ce manager, CustomPayloadPacket packet, Player player)
      {
      receivers.add((qx)player);
      handler.onPacketData(manager, packet, player);
      }
    });
  VehicleCatapult copy = (VehicleCatapult)launcher.clientWorld.a(vehicle.k);
  Packet02VehicleFireParam pkt = new Packet02VehicleFireParam();
  pkt.setDataToWrite(copy);
  pkt.shouldRelay = true;
  CatapultMod.proxy.sendPacketToServer(pkt);
  NetworkRegistry.instance().channels.put("cat_vehicle", handler);
  // Relaying means the server player and the second client receive the packet, while the sending
  // client does not get it back.
  assertTrue(receivers.contains(launcher.serverPlayer));
  assertTrue(receivers.contains(secondClient));
  assertFalse(receivers.contains(launcher.clientPlayer));
  }

@Test
public void aCooldownPutOnTheClientIsCountedDownOnTheServerAndRemovedOnBoth()
  {
  CatapultMod.clientCooldownTracker.putOnCooldown(3, 4);
  // The server sees the cooldown with no tick in between. Five ticks later type 3, set with 4, is
  // cleared on both sides.
  assertTrue(CatapultMod.serverCooldownTracker.isTypeOnCooldownForPlayer(3, launcher.serverPlayer));
  assertTrue(CatapultMod.clientCooldownTracker.isOnCooldown(3));
  launcher.tick(5);
  assertFalse(CatapultMod.serverCooldownTracker.isTypeOnCooldownForPlayer(3, launcher.serverPlayer));
  assertFalse(CatapultMod.clientCooldownTracker.isOnCooldown(3));
  }

private static String read(File file) throws Exception
  {
  // Reads the whole file as UTF-8 so the tests can search the config text.
  return new String(Files.readAllBytes(file.toPath()), "UTF-8");
  }

}
