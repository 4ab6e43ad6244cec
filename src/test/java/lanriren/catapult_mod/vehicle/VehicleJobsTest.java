/*
 * Acts out vehicle jobs on one client launcher that all tests share, then checks the server
 * vehicle and usually its client copy. Each test places a vehicle with place, drives it through
 * interact, key presses, GUI clicks or Packet04 commands, and ticks the launcher. Class setup
 * wraps the cat_vehicle handler so that each packet handled is logged in packets before it is
 * passed on; tests assert on those entries to see which side got which type. reset returns the
 * player and world to a known state before each test and clears the log last.
 */
package lanriren.catapult_mod.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.launcher.Launcher;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.Player;
import cpw.mods.fml.relauncher.Side;

import java.io.DataInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.KeyBindHelper;
import lanriren.catapult_mod.gui.GuiVehicleMain;
import lanriren.catapult_mod.gui.GuiVehicleRemoteControl;
import lanriren.catapult_mod.gui.GuiVehicleRestock;
import lanriren.catapult_mod.gui.GuiVehicleStats;
import lanriren.catapult_mod.items.CatModItemLoader;
import lanriren.catapult_mod.items.ItemVehicleRemoteControl;
import lanriren.catapult_mod.network.Packet04VehicleCommand;
import lanriren.catapult_mod.network.Packet06VehicleNameUpdate;
import lanriren.catapult_mod.vehicle.inventory.VehicleContainer;
import lanriren.catapult_mod.vehicle.missile.EntityMissile;
import lanriren.catapult_mod.vehicle.missile.MissileStoneShot;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.CustomPayloadPacket;
import unnamed.atb;
import unnamed.bq;
import unnamed.by;
import unnamed.ca;
import unnamed.ce;
import unnamed.lh;
import unnamed.lq;
import unnamed.px;
import unnamed.up;
import unnamed.ur;

/**
 * Placing, riding, firing, inventory, damage and remote control of vehicles, and their NBT: a
 * client game, each job acted out as a player
 * would (item use, interaction, keys, GUI buttons, the packets those send), then ticked.
 */
public class VehicleJobsTest
{

/**
 * JUnit creates the folder before class setup and deletes it after; the launcher is started on its
 * root.
 */
@ClassRule
public static TemporaryFolder dir = new TemporaryFolder();

static Launcher l;
/** types of the cat_vehicle packets handled, with "S" (server) or "C" (client) in front */
static List<String> packets = new ArrayList<String>();

@BeforeClass
public static void start()
  {
  l = Launcher.start(Side.CLIENT, dir.getRoot());
  final IPacketHandler handler = NetworkRegistry.instance().channels.get("cat_vehicle");
  NetworkRegistry.instance().channels.put("cat_vehicle", new IPacketHandler()
    {
    public void onPacketData(ce manager, CustomPayloadPacket packet, Player player)
      {
      try
        {
        // The first int of the payload is the packet type; only that is read, and the original
        // handler still gets the whole packet.
        int type = new DataInputStream(new ByteArrayInputStream(packet.data)).readInt();
        packets.add((player == l.serverPlayer ? "S" : "C") + type);
        }
      catch(IOException e)
        {
        // Rethrown unchecked because this override declares no checked exceptions.
        throw new RuntimeException(e);
        }
      // Delegating after logging keeps the mod's handling unchanged.
      handler.onPacketData(manager, packet, player);
      }
    });
  l.tick(2);
  }

@AfterClass
public static void stop()
  {
  l.stop();
  }

/** each job starts on foot, no screen, empty hands, at the spawn, with no vehicles about */
@Before
public void reset()
  {
  if(l.serverPlayer.o != null)
    {
    // The cast picks the a overload that takes an lq.
    l.serverPlayer.a((lq)null);
    }
  l.client.a(null);
  l.serverPlayer.i();
  l.serverPlayer.sneaking = false;
  // Slots 0 to 35 of bJ are set to null.
  for(int i = 0; i < 36; i++)
    {
    l.serverPlayer.bJ.a(i, null);
    }
  // Leftover vehicles, px drops and missiles from earlier tests are handed to x, so later scans
  // for new vehicles, drops and missiles start from this test's own.
  for(lq e : l.serverWorld.entities)
    {
    if(e instanceof VehicleBase || e instanceof px || e instanceof EntityMissile)
      {
      e.x();
      }
    }
  l.serverPlayer.b(8.5D, 4.0D, 8.5D, 0.0F, 90.0F);
  l.tick(2);
  // Cleared after the settle ticks, so their traffic is not counted.
  packets.clear();
  }

/** the player, looking down, uses the item on the ground: the new server vehicle, copied to the client */
static VehicleBase place(up item, int meta)
  {
  // The count starts at 2 so that after both calls the stack must hold 1: together they take one
  // item.
  ur stack = new ur(item, 2, meta);
  // A snapshot taken before use lets the new vehicle be told apart from older entities.
  List<lq> before = new ArrayList<lq>(l.serverWorld.entities);
  item.a(stack, l.clientWorld, l.clientPlayer);
  item.a(stack, l.serverWorld, l.serverPlayer);
  assertEquals(1, stack.a);
  VehicleBase vehicle = null;
  for(lq e : l.serverWorld.entities)
    {
    if(e instanceof VehicleBase && !before.contains(e))
      {
      // If more than one new vehicle appears, the last one in the list is kept.
      vehicle = (VehicleBase)e;
      }
    }
  assertNotNull(vehicle);
  // The tick lets the client receive the vehicle that copy looks up by k.
  l.tick(1);
  return vehicle;
  }

static VehicleBase copy(VehicleBase vehicle)
  {
  // Looks up the client entity by the server vehicle's k; the destruction test expects null here
  // once the vehicle is gone.
  return (VehicleBase)l.clientWorld.a(vehicle.k);
  }

static ur component(ur stack, int count)
  {
  ur s = stack.l();
  // a is set on the result of l(), not on the CatModItemLoader template.
  s.a = count;
  return s;
  }

static List<lq> flying()
  {
  List<lq> list = new ArrayList<lq>();
  for(lq e : l.serverWorld.entities)
    {
    // Missiles with L set are skipped, so a missile that has ended no longer counts.
    if(e instanceof EntityMissile && !e.L)
      {
      list.add(e);
      }
    }
  return list;
  }

static int missiles()
  {
  return flying().size();
  }

/** ticks until the vehicle has launched (a missile appears), at most max ticks; the missiles then */
static int tickUntilMissile(int max)
  {
  // Stops at the first tick with a missile, or after max ticks; the result is 0 if none appeared.
  for(int i = 0; i < max && missiles() == 0; i++)
    {
    l.tick(1);
    }
  return missiles();
  }

static void sendCommand(VehicleBase vehicle, int command, int param)
  {
  Packet04VehicleCommand pkt = new Packet04VehicleCommand();
  pkt.setDataToWrite(vehicle.k, command, l.clientPlayer.k);
  // commandParam is set after setDataToWrite, which fills only the vehicle id, the command and the
  // client player's k.
  pkt.commandParam = param;
  CatapultMod.proxy.sendPacketToServer(pkt);
  }

static void click(int button)
  {
  ((lanriren.catapult_mod.gui.GuiContainerAdvanced)l.client.r).buttonClicked(new atb(button, 0, 0, 20, 20, ""));
  }

@Test
public void eachVehicleItemPlacesItsVehicleOnBothSidesWithTheMetaBits()
  {
  up[] items = {CatModItemLoader.ItemCatapult, CatModItemLoader.ItemBallista, CatModItemLoader.ItemBallistaTurret, CatModItemLoader.ItemCannon, CatModItemLoader.ItemBatteringRam, CatModItemLoader.ItemHwacha, CatModItemLoader.ItemChestCart, CatModItemLoader.ItemTrebuchet};
  Class[] types = {VehicleCatapult.class, VehicleBallista.class, VehicleBallistaTurret.class, VehicleCannon.class, VehicleBatteringRam.class, VehicleHwacha.class, VehicleChestCart.class, VehicleTrebuchet.class};
  for(int i = 0; i < items.length; i++)
    {
    VehicleBase vehicle = place(items[i], 0);
    // The server vehicle and its client copy must both be exactly the item's class.
    assertSame(types[i], vehicle.getClass());
    assertSame(types[i], copy(vehicle).getClass());
    assertEquals(4.0D, vehicle.D.b, 0.01D);
    // Removed before the next item so each vehicle is checked on its own.
    vehicle.x();
    }
  // flag, team 3, stat bonus type 1 (+20 health, -2 damage, -0.1 speed)
  int meta = 1 | 3 << 1 | 1 << 10 | 1 << 11;
  // The meta is 1 + 6 + 1024 + 2048 = 3079; the expected 120 health and 0.3 speed fit base values
  // of 100 and 0.4 after +20 and -0.1.
  VehicleBase vehicle = place(CatModItemLoader.ItemCatapult, meta);
  for(VehicleBase v : new VehicleBase[]{vehicle, copy(vehicle)})
    {
    assertTrue(v.hasFlag());
    assertEquals(3, v.getTeamNum());
    assertEquals(120.0F, v.maxHealth, 0.001F);
    assertEquals(-2, v.damageBonus);
    assertEquals(0.3F, v.maxForwardVelocity, 0.001F);
    }
  }

@Test
public void ridingPlayerDrivesWithTheMovementKeysAndGetsOffWithTheDismountKey()
  {
  VehicleBase vehicle = place(CatModItemLoader.ItemBallista, 0);
  assertTrue(l.interact(vehicle));
  l.tick(1);
  assertSame(vehicle, l.serverPlayer.o);
  // After one tick both riders must point at the vehicle on their own side.
  assertSame(copy(vehicle), l.clientPlayer.o);
  double x = vehicle.t, z = vehicle.v, riderX = l.serverPlayer.t, riderZ = l.serverPlayer.v;
  // Holding the key l.client.y.E.d for 20 ticks must send types 3 and 9 to the server and move the
  // vehicle more than 1 in t plus v.
  l.pressKey(l.client.y.E.d);
  l.tick(20);
  l.releaseKey(l.client.y.E.d);
  assertTrue(packets.contains("S3") && packets.contains("S9"));
  assertTrue(Math.abs(vehicle.t - x) + Math.abs(vehicle.v - z) > 1.0D);
  // the rider is seated before its vehicle moves in a tick, so it trails by one tick
  assertEquals(vehicle.t - x, l.serverPlayer.t - riderX, 0.25D);
  assertEquals(vehicle.v - z, l.serverPlayer.v - riderZ, 0.25D);
  l.tick(20);
  // Twenty ticks after the key is released, forwardMotionDirection must be back at 0.
  assertEquals(0, vehicle.forwardMotionDirection);
  l.pressKey(KeyBindHelper.keyDismount.d);
  l.tick(1);
  l.releaseKey(KeyBindHelper.keyDismount.d);
  l.tick(1);
  // After the dismount key, the server rider, the vehicle's n and the client rider must all be
  // null.
  assertNull(l.serverPlayer.o);
  assertNull(vehicle.n);
  assertNull(l.clientPlayer.o);
  }

@Test
public void aimFromKeysAndGuiThenFireUsesARoundAndWaitsForTheCooldown()
  {
  VehicleBase vehicle = place(CatModItemLoader.ItemCatapult, 0);
  vehicle.inventory.a(0, component(CatModItemLoader.stackAmmoStoneShot, 2));
  l.interact(vehicle);
  l.tick(1);
  float pitch = vehicle.aimPitch;
  l.pressKey(KeyBindHelper.keyPitchUp.d);
  l.pressKey(KeyBindHelper.keyYawLeft.d);
  // Three ticks with pitch-up and yaw-left held must raise aimPitch, leave aimYaw under 180 and
  // send aim packet type 2 to the server.
  l.tick(3);
  l.releaseKey(KeyBindHelper.keyPitchUp.d);
  l.releaseKey(KeyBindHelper.keyYawLeft.d);
  l.tick(5);
  assertTrue(packets.contains("S2"));
  assertTrue(vehicle.aimPitch > pitch);
  assertTrue(vehicle.aimYaw < 180.0F);
  // sneaking, the rider opens GUI 11 and raises the power by 10
  l.serverPlayer.sneaking = true;
  l.interact(vehicle);
  l.serverPlayer.sneaking = false;
  assertTrue(l.client.r instanceof GuiVehicleMain);
  click(11);
  l.tick(1);
  // 80 after a rise of 10 means the catapult's power starts at 70.
  assertEquals(80, vehicle.getAimPower());
  assertEquals(2, (int)vehicle.getAmmoCount(0));
  click(4);
  // Button 4 fires: exactly one MissileStoneShot within 20 ticks, with one of the two rounds used.
  assertEquals(1, tickUntilMissile(20));
  assertSame(MissileStoneShot.class, flying().get(0).getClass());
  assertEquals(1, (int)vehicle.getAmmoCount(0));
  // no second shot while the arm comes back
  sendCommand(vehicle, 2, 0);
  l.tick(20);
  assertEquals(1, (int)vehicle.getAmmoCount(0));
  // Two hundred ticks let the first shot end, so the next tickUntilMissile counts only the
  // key-fired shot.
  l.tick(200);
  assertEquals(0, missiles());
  // The screen is closed before the fire key is pressed, so the key is tried with no screen open.
  l.client.a(null);
  l.pressKey(KeyBindHelper.keyFireMissile.d);
  l.releaseKey(KeyBindHelper.keyFireMissile.d);
  assertEquals(1, tickUntilMissile(20));
  assertEquals(0, (int)vehicle.getAmmoCount(0));
  l.tick(200);
  // without ammo, no shot
  sendCommand(vehicle, 2, 0);
  l.tick(20);
  assertEquals(0, missiles());
  // A shot refused for lack of ammo must not leave isFiring set.
  assertFalse(vehicle.isFiring);
  }

@Test
public void hwachaVolleyAfterOneThatRanOutOfRocketsFiresAllTwentyFour()
  {
  VehicleBase vehicle = place(CatModItemLoader.ItemHwacha, 0);
  // the player stands back, behind the rockets' line of fire
  l.serverPlayer.b(8.5D, 4.0D, -20.5D, 0.0F, 90.0F);
  vehicle.inventory.a(0, component(CatModItemLoader.stackAmmoRocket, 2));
  l.tick(1);
  sendCommand(vehicle, 2, 0);
  // The first volley has only 2 rockets and must empty the slot.
  l.tick(300);
  assertEquals(0, (int)vehicle.getAmmoCount(0));
  vehicle.inventory.a(0, component(CatModItemLoader.stackAmmoRocket, 30));
  l.tick(1);
  sendCommand(vehicle, 2, 0);
  l.tick(150);
  // With 30 rockets, a full volley of 24 leaves 30 - 24 = 6.
  assertEquals(6, (int)vehicle.getAmmoCount(0));
  }

@Test
public void containerFillsAmmoUpgradesAndArmourGuisOpenAndRenameReachesBothSides()
  {
  VehicleBase vehicle = place(CatModItemLoader.ItemCatapult, 0);
  l.tick(1);
  float speed = vehicle.maxForwardVelocity;
  l.serverPlayer.bJ.a(0, component(CatModItemLoader.stackAmmoStoneShot, 10));
  l.serverPlayer.bJ.a(1, component(CatModItemLoader.stackUpgradeSpeed, 1));
  l.serverPlayer.bJ.a(2, component(CatModItemLoader.stackArmorIron1, 1));
  l.serverPlayer.sneaking = true;
  l.interact(vehicle);
  l.serverPlayer.sneaking = false;
  assertTrue(l.client.r instanceof GuiVehicleMain);
  VehicleContainer container = (VehicleContainer)l.serverPlayer.openContainer;
  // Clicking container slots 39, 40 and 41 must move the ten rounds, the upgrade and the armour
  // into the vehicle, as the checks after the tick show.
  for(int slot = 39; slot < 42; slot++)
    {
    container.slotClick(slot, 0, true, l.serverPlayer);
    }
  // Cleared just before the tick, so the C11 seen comes from these changes.
  packets.clear();
  l.tick(1);
  assertTrue(packets.contains("C11"));
  for(VehicleBase v : new VehicleBase[]{vehicle, copy(vehicle)})
    {
    assertEquals(10, (int)v.getAmmoCount(0));
    assertTrue(v.upgradeStatus.getUpgrade("Speed").status);
    assertEquals(8, v.armorStatus.kineticResist);
    // Base speed plus 0.2 from the upgrade, times 0.94 for the armour: a base of 0.4 would give
    // 0.6 × 0.94 = 0.564.
    assertEquals((speed + 0.2F) * 0.94F, v.maxForwardVelocity, 0.0001F);
    }
  // rounds topped up onto the partly filled slot, as a restock puts them, are counted
  vehicle.inventory.putInFirstOpenSlot(component(CatModItemLoader.stackAmmoStoneShot, 5));
  l.tick(1);
  // The ten rounds plus five topped up make 15.
  assertEquals(15, (int)vehicle.getAmmoCount(0));
  click(1);
  // Button 1 of the main screen opens the stats screen.
  assertTrue(l.client.r instanceof GuiVehicleStats);
  l.client.a(null);
  l.serverPlayer.sneaking = true;
  l.interact(vehicle);
  l.serverPlayer.sneaking = false;
  click(2);
  // Button 2, after the main screen is reopened, opens the restock screen.
  assertTrue(l.client.r instanceof GuiVehicleRestock);
  // what the main screen sends on closing with a new name
  copy(vehicle).vehicleName = "Bertha";
  Packet06VehicleNameUpdate pkt = new Packet06VehicleNameUpdate();
  pkt.setDataToWrite(copy(vehicle));
  CatapultMod.proxy.sendPacketToServer(pkt);
  // Checked with no tick in between, so the server handles the name packet as soon as it is sent.
  assertEquals("Bertha", vehicle.vehicleName);
  }

@Test
public void damageMinusArmourRepairDestructionDropsAndRepackKeepsTheMeta()
  {
  VehicleBase vehicle = place(CatModItemLoader.ItemCatapult, 0);
  vehicle.inventory.a(9, component(CatModItemLoader.stackArmorIron1, 1));
  vehicle.inventory.a(0, component(CatModItemLoader.stackAmmoStoneShot, 5));
  l.tick(1);
  vehicle.a(lh.j, 10);
  // 10 damage with the iron armour in slot 9 leaves 90.8 of 100: 9.2 got through, on both sides.
  assertEquals(90.8F, vehicle.getVehicleHealth(), 0.001F);
  assertEquals(90.8F, copy(vehicle).getVehicleHealth(), 0.001F);
  vehicle.repairVehicle(l.serverPlayer, 5);
  // repairVehicle adds exactly 5: 90.8 + 5 = 95.8.
  assertEquals(95.8F, vehicle.getVehicleHealth(), 0.001F);
  assertEquals(95.8F, copy(vehicle).getVehicleHealth(), 0.001F);
  // 500 is far above the health left; the drops must then be the 5 rounds, the one armour piece
  // and 5 parts, counted as up.D items or amq.A blocks.
  vehicle.a(lh.j, 500);
  assertTrue(vehicle.L);
  int ammo = 0, armour = 0, parts = 0;
  for(lq e : l.serverWorld.entities)
    {
    if(e instanceof px && !e.L)
      {
      ur s = ((px)e).d();
      ammo += s.j() == CatModItemLoader.stackAmmoStoneShot.j() ? s.a : 0;
      armour += s.j() == CatModItemLoader.stackArmorIron1.j() ? s.a : 0;
      parts += s.c == up.D.cj || s.c == unnamed.amq.A.cm ? s.a : 0;
      }
    }
  assertEquals(5, ammo);
  assertEquals(1, armour);
  assertEquals(5, parts);
  l.tick(1);
  // One tick later the client copy is gone as well.
  assertNull(copy(vehicle));
  // Packet04 cmd 7, as the main screen's "Pack" button sends it
  int meta = 1 | 5 << 1;
  vehicle = place(CatModItemLoader.ItemTrebuchet, meta);
  // Packing removes the trebuchet at once, with no tick.
  sendCommand(vehicle, 7, 0);
  assertTrue(vehicle.L);
  ur packed = null;
  for(lq e : l.serverWorld.entities)
    {
    packed = e instanceof px && !e.L ? ((px)e).d() : packed;
    }
  assertSame(CatModItemLoader.ItemTrebuchet, packed.b());
  // The dropped trebuchet keeps meta 1 + 10 = 11 as its j.
  assertEquals(meta, packed.j());
  }

@Test
public void remoteBindsWhileRidingThenOpensGui17AndFiresFromAfar()
  {
  VehicleBase vehicle = place(CatModItemLoader.ItemCatapult, 0);
  vehicle.inventory.a(0, component(CatModItemLoader.stackAmmoStoneShot, 1));
  ur remote = new ur(CatModItemLoader.ItemRemoteControl, 1, 0);
  l.serverPlayer.bJ.a(0, remote);
  l.interact(vehicle);
  // Used while riding, the remote records the vehicle's k.
  CatModItemLoader.ItemRemoteControl.a(remote, l.serverWorld, l.serverPlayer);
  assertEquals(vehicle.k, ItemVehicleRemoteControl.getBoundVehicleID(remote));
  l.serverPlayer.a((lq)null);
  // Dismounted and 20 away in x, the player is no longer riding when the remote is used again.
  l.serverPlayer.b(28.5D, 4.0D, 8.5D, 0.0F, 0.0F);
  l.tick(2);
  CatModItemLoader.ItemRemoteControl.a(remote, l.serverWorld, l.serverPlayer);
  // Used away from the vehicle, the bound remote opens the remote screen instead of binding again.
  assertTrue(l.client.r instanceof GuiVehicleRemoteControl);
  click(4);
  assertEquals(1, tickUntilMissile(20));
  // Button 4 on the remote screen fires the vehicle's only round.
  assertEquals(0, (int)vehicle.getAmmoCount(0));
  }

@Test
public void vehicleSavedWithTheWorldLoadsBackWithItsAimInventoryHealthMetaAndName() throws IOException
  {
  // 1 + 12 + 1024 + 4096 = 5133: the flag, team 6, bit 10 set, and the value 2 from bit 11 on.
  int meta = 1 | 6 << 1 | 1 << 10 | 2 << 11;
  VehicleBase vehicle = place(CatModItemLoader.ItemCannon, meta);
  vehicle.inventory.a(0, component(CatModItemLoader.stackAmmoStoneShot, 7));
  vehicle.pitchVehicleTurret(30.0F);
  vehicle.turnVehicleTurret(120.0F);
  vehicle.setAimPower(55);
  vehicle.vehicleName = "Old Tom";
  // Eighty ticks pass before the damage and the save, so the values compared are those the vehicle
  // holds by then.
  l.tick(80);
  vehicle.a(lh.j, 20);
  l.save();
  by entities = ca.a(new File(l.saveDir, "launcher-world.dat")).m("entities");
  bq tag = null;
  for(int i = 0; i < entities.c(); i++)
    {
    // The last tag naming VehicleCannon is kept; this test places only one cannon.
    tag = ((bq)entities.b(i)).i("class").equals(VehicleCannon.class.getName()) ? (bq)entities.b(i) : tag;
    }
  VehicleBase loaded = new VehicleCannon(l.serverWorld);
  loaded.loadFromTag(tag);
  // Aim angles, power and health must match exactly; the aim point must match within 1e-6.
  assertEquals(vehicle.aimYaw, loaded.aimYaw, 0.0F);
  assertEquals(vehicle.aimPitch, loaded.aimPitch, 0.0F);
  assertEquals(55, loaded.getAimPower());
  assertEquals(vehicle.aimX, loaded.aimX, 1.0E-6D);
  assertEquals(vehicle.aimY, loaded.aimY, 1.0E-6D);
  assertEquals(vehicle.aimZ, loaded.aimZ, 1.0E-6D);
  assertEquals(vehicle.getVehicleHealth(), loaded.getVehicleHealth(), 0.0F);
  assertEquals(vehicle.maxHealth, loaded.maxHealth, 0.0F);
  assertEquals(vehicle.maxForwardVelocityBase, loaded.maxForwardVelocityBase, 0.0F);
  assertEquals(6, loaded.getTeamNum());
  assertEquals(7, loaded.inventory.a(0).a);
  assertEquals(7, (int)loaded.getAmmoCount(0));
  assertEquals("Old Tom", loaded.vehicleName);
  }

}
