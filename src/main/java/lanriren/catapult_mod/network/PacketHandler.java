/*
 * Keeps a table from packet type numbers to packet classes, filled once when the class loads, and
 * turns each incoming payload into a new object of the matching class. onPacketData follows the
 * order of PacketCat.get250Packet: type, header, then body. It then sets player and world and
 * calls execute.
 */
package lanriren.catapult_mod.network;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.HashMap;

import unnamed.CustomPayloadPacket;
import unnamed.ce;
import unnamed.qx;

/**
 * FML packet handler of both mod channels: reads the packet type, makes that packet class, reads
 * its header and body, sets its world and player, and runs it
 */
public class PacketHandler implements IPacketHandler
{

/**
 * Keyed by the packetType each class sets in its constructor.
 */
public static HashMap<Integer, Class> packetTypes = new HashMap<Integer, Class>();

static
  {
  Class[] classes = new Class[] { Packet01ModInit.class, Packet02VehicleFireParam.class, Packet03VehicleInputUpdate.class, Packet04VehicleCommand.class, Packet05HealthUpdate.class, Packet06VehicleNameUpdate.class, Packet09MovementComplete.class, Packet10VehicleAmmoStatsUpdate.class, Packet11VehicleInventory.class, Packet30SoldierLevelUp.class, Packet31SoldierSwing.class, Packet32SoldierInventory.class, Packet34SoldierXPUpdate.class, Packet35SoldierNameUpdate.class, Packet36SoldierHealthUpdate.class, Packet38SoldierHungerUpdate.class, Packet39SoldierAIPartialStats.class, Packet51DraftingCompleteUpdate.class, Packet53GateUpdate.class, Packet54GateHealthUpdate.class, Packet55GateSynch.class, Packet56DraftingCommand.class, Packet58RecruitComplete.class, Packet81CooldownUpdate.class, Packet90ClientConnectInfo.class, Packet91TeamUpdate.class, Packet92TeamTEUpdate.class, Packet93TeamRemove.class, Packet94OpenGui.class, Packet95TeamMapCreate.class, Packet97ConstructionSettingUpdate.class };
  for(Class clz : classes)
    {
    try
      {
      // Each class is built once here just to read its type; a second class with the same type
      // would replace the first. If building fails, the class stays out of the table and its
      // packets are dropped as unknown.
      packetTypes.put(((PacketCat)clz.newInstance()).packetType, clz);
      } 
    catch (Exception e)
      {
      e.printStackTrace();
      }
    }
  }

@Override
public void onPacketData(ce manager, CustomPayloadPacket packet, Player player)
  {
  qx entityPlayer = (qx)player;
  DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.data));
  try
    {
    // An unknown type ends handling without reading any further.
    Class clz = packetTypes.get(data.readInt());
    if(clz==null)
      {
      return;
      }
    // Every packet gets a fresh object, so no field carries over from an earlier one. This needs a
    // public no-argument constructor in each class.
    PacketCat pkt = (PacketCat)clz.newInstance();
    pkt.readHeader(data);
    pkt.readDataStream(data);
    // player and world are set only after reading, so readDataStream cannot use them, but execute
    // can.
    pkt.player = entityPlayer;
    pkt.world = entityPlayer.p;
    if(!pkt.world.I)
      {
      pkt.originatingPlayerEntityID = entityPlayer.k;
      }
    pkt.execute();
    } 
  catch (Exception e)
    {
    // Any exception while reading or running a packet is printed, and handling of that packet
    // stops.
    e.printStackTrace();
    }
  }

}
