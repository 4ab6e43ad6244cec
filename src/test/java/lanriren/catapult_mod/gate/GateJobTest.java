package lanriren.catapult_mod.gate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.launcher.Launcher;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.Player;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import lanriren.catapult_mod.block.BlockPosition;
import lanriren.catapult_mod.block.CatModBlockLoader;
import lanriren.catapult_mod.gui.GuiGateControl;
import lanriren.catapult_mod.items.CatModItemLoader;
import lanriren.catapult_mod.kingdom.soldier.SoldierCommandable;
import lanriren.catapult_mod.network.Packet53GateUpdate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.CustomPayloadPacket;
import unnamed.amq;
import unnamed.atb;
import unnamed.by;
import unnamed.bq;
import unnamed.ca;
import unnamed.ce;
import unnamed.iq;
import unnamed.lh;
import unnamed.lq;
import unnamed.qx;
import unnamed.ur;

/**
 * Gates placed by two corners, opened by the owner, by redstone and by a soldier of the
 * team, set up through GUI 15, damaged, repaired, saved and loaded, broken; the clients follow.
 */
public class GateJobTest
{

@ClassRule
public static TemporaryFolder dir = new TemporaryFolder();

static Launcher l;
/** types of the mod packets that reached the client */
static Set<Integer> clientTypes = new HashSet<Integer>();

@BeforeClass
public static void start()
  {
  l = Launcher.start(Side.CLIENT, dir.getRoot());
  for(final Map.Entry<String, IPacketHandler> channel : NetworkRegistry.instance().channels.entrySet())
    {
    final IPacketHandler handler = channel.getValue();
    channel.setValue(new IPacketHandler()
      {
      public void onPacketData(ce manager, CustomPayloadPacket packet, Player player)
        {
        if(((qx)player).p.I){clientTypes.add(ByteBuffer.wrap(packet.data).getInt());}
        handler.onPacketData(manager, packet, player);
        }
      });
    }
  l.tick(5);
  }

@AfterClass
public static void stop()
  {
  l.stop();
  }

/** the player stands at x,y,z facing yaw/pitch and uses the stack */
static void use(ur stack, double x, double y, double z, float yaw, float pitch)
  {
  l.serverPlayer.b(x, y, z, yaw, pitch);
  stack.b().a(stack, l.serverWorld, l.serverPlayer);
  }

static int placeHolders(EntityGate gate)
  {
  int n = 0;
  for(Object o : BlockPosition.getAllBlockPositionsBetween(gate.bottomLeft, gate.topRight))
    {
    BlockPosition p = (BlockPosition)o;
    if(l.serverWorld.a(p.x, p.y, p.z)==CatModBlockLoader.BlockGatePlaceHolder.cm){n++;}
    }
  return n;
  }

static EntityGate client(EntityGate gate)
  {
  return (EntityGate)l.clientWorld.a(gate.k);
  }

static EntityGate onlyGate(Class type)
  {
  EntityGate found = null;
  for(lq e : l.serverWorld.entities)
    {
    if(e.getClass()==type && !e.L){assertNull(found); found = (EntityGate)e;}
    }
  return found;
  }

@Test
public void gatesArePlacedOpenedControlledDamagedSavedAndBroken() throws Exception
  {
  // two corners not in one plane: nothing, no item used
  ur stack = new ur(CatModItemLoader.ItemGate, 2);
  use(stack, 8.5, 4, 8.5, 0, 90);
  use(stack, 10.5, 4, 10.5, 0, 90);
  assertNull(onlyGate(EntityGate.class));
  assertEquals(2, stack.a);
  // corners (8,4,8) from above and (11,6,8) on the near face of a block at (12,6,8): a 4 by 3 gate
  l.serverWorld.b(12, 6, 8, amq.y.cm);
  use(stack, 8.5, 4, 8.5, 0, 90);
  use(stack, 9.5, 6.5 - 1.62, 8.5, -90, 0);
  EntityGate gate = onlyGate(EntityGate.class);
  assertEquals(1, stack.a);
  assertEquals(4, gate.gateWidth);
  assertEquals(3, gate.gateHeight);
  assertEquals(120, gate.gateHealth);
  l.serverPlayer.b(8.5, 4, 12.5, 0, 0);
  l.tick(2);
  assertEquals(3, client(gate).gateHeight);

  // the owner opens, then closes it: the closed gate fills its cells with placeholders
  l.interact(gate);
  l.tick(2);
  assertTrue(client(gate).isGateOpenOrOpening());
  l.tick(60);
  assertTrue(gate.isGateOpen() && client(gate).isGateOpen());
  l.interact(gate);
  l.tick(60);
  assertEquals(0f, gate.gatePosition, 0f);
  assertEquals(12, placeHolders(gate));

  // redstone power at a corner opens it and clears them; while powered the owner can't close it
  l.serverWorld.setPowered(7, 4, 8, true);
  l.tick(2);
  assertTrue(gate.isGateOpenOrOpening());
  assertEquals(0, placeHolders(gate));
  l.tick(60);
  l.interact(gate);
  l.tick(5);
  assertTrue(gate.isGateOpen());
  l.serverWorld.setPowered(7, 4, 8, false);
  l.tick(2);
  l.interact(gate);
  l.tick(60);
  assertFalse(gate.isGateOpenOrOpening());

  // the sneaking owner opens GUI 15: its buttons lock it, allow the team and open it
  gate.setTeamNum(1);
  l.serverPlayer.sneaking = true;
  l.interact(gate);
  l.serverPlayer.sneaking = false;
  GuiGateControl gui = (GuiGateControl)l.client.r;
  for(Object o : gui.i)
    {
    atb button = (atb)o;
    if(button.f==2 || button.f==3){gui.buttonClicked(button);}
    }
  assertTrue(gate.getAuth() && gate.getTeamAuth());
  assertTrue(client(gate).getAuth() && client(gate).getTeamAuth());
  // the same packet from a player who does not own the gate changes nothing
  bq unlock = new bq();
  unlock.a("auth", false);
  Packet53GateUpdate pkt = new Packet53GateUpdate();
  pkt.setDataToWrite(gate, unlock);
  NetworkRegistry.instance().channels.get("cat_vehicle").onPacketData(null, pkt.get250Packet(), new iq(l.serverWorld, "Other"));
  assertTrue(gate.getAuth());
  for(Object o : gui.i)
    {
    if(((atb)o).f==6){gui.buttonClicked((atb)o);}
    }
  l.tick(60);
  assertTrue(gate.isGateOpen());
  l.interact(gate);
  l.tick(60);
  assertFalse(gate.isGateOpenOrOpening());

  // a soldier of its team at the gate opens it; once it has gone the gate closes again
  SoldierCommandable soldier = new SoldierCommandable(l.serverWorld);
  soldier.b(9.5, 4, 9.2, 0, 0);
  soldier.setTeamNum(1);
  l.serverWorld.d(soldier);
  l.tick(21);
  assertTrue(gate.isGateOpenOrOpening());
  l.tick(60);
  soldier.x();
  l.tick(100);
  assertEquals(12, placeHolders(gate));

  // damage and repair, followed by the client (Packet54)
  gate.a(lh.j, 30);
  gate.repairGate(10);
  assertEquals(100, gate.gateHealth);
  assertEquals(100, client(gate).gateHealth);

  // saved and loaded
  l.save();
  by saved = ca.a(new File(l.saveDir, "launcher-world.dat")).m("entities");
  EntityGate loaded = null;
  for(int i = 0; i < saved.c(); i++)
    {
    bq tag = (bq)saved.b(i);
    if(tag.i("class").equals(EntityGate.class.getName()))
      {
      loaded = new EntityGate(l.serverWorld);
      loaded.loadFromTag(tag);
      }
    }
  assertEquals(100, loaded.gateHealth);
  assertEquals(gate.topRight.x, loaded.topRight.x);
  assertEquals("Player", loaded.getOwnerName());
  assertTrue(loaded.getAuth() && loaded.getTeamAuth());
  assertEquals(1, loaded.teamNum);

  // damage to zero breaks it, on both sides
  gate.a(lh.j, 500);
  l.tick(2);
  assertTrue(gate.L);
  assertEquals(0, placeHolders(gate));
  assertNull(client(gate));
  assertTrue(clientTypes.containsAll(java.util.Arrays.asList(53, 54, 55)));

  // the iron gate item places an iron gate
  ur iron = new ur(CatModItemLoader.ItemGateIron, 1);
  use(iron, 8.5, 4, 8.5, 0, 90);
  use(iron, 9.5, 6.5 - 1.62, 8.5, -90, 0);
  assertEquals(4 * 3 * 17, onlyGate(EntityGateIron.class).gateHealth);
  assertEquals(0, iron.a);
  }

/** a gate given corners not in one plane (a bad structure or save) dies quietly */
@Test
public void gateWithCornersNotInOnePlaneDiesQuietly()
  {
  EntityGate gate = new EntityGate(l.serverWorld);
  gate.setGateBounds(new BlockPosition(20, 4, 20), new BlockPosition(22, 6, 22));
  assertTrue(gate.L);
  }

}
