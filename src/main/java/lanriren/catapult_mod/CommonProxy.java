/*
 * Routes GUI requests and network sends for the mod. getServerGuiElement and getClientGuiElement
 * switch on the same ID numbers, 0 through 17. For entity screens they read x as an entity id and
 * y as a flag or chest index; for block screens they read x, y, z as a block position, so a new
 * screen needs a matching branch in both methods. The packet helpers turn a PacketCat into its
 * get250Packet form and hand it to PacketDispatcher, choosing recipients by area, by a player
 * list, or by comparing k ids. getEntityByIdClient returns null here and is reached through
 * CatapultMod.proxy.
 */
package lanriren.catapult_mod;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.Configuration;

import lanriren.catapult_mod.crafting.ContainerDrafting;
import lanriren.catapult_mod.crafting.ContainerRecruiting;
import lanriren.catapult_mod.crafting.ContainerSiegeCrafting;
import lanriren.catapult_mod.crafting.InventoryStorage;
import lanriren.catapult_mod.crafting.TEDraftingTable;
import lanriren.catapult_mod.crafting.TERecruiting;
import lanriren.catapult_mod.crafting.TESiegeCrafting;
import lanriren.catapult_mod.gate.EntityGate;
import lanriren.catapult_mod.gui.GuiChestCart;
import lanriren.catapult_mod.gui.GuiConstructionSettings;
import lanriren.catapult_mod.gui.GuiDraftingInput;
import lanriren.catapult_mod.gui.GuiDraftingSelection;
import lanriren.catapult_mod.gui.GuiGateControl;
import lanriren.catapult_mod.gui.GuiRecruiting;
import lanriren.catapult_mod.gui.GuiSiegeCrafting;
import lanriren.catapult_mod.gui.GuiSoldierControl;
import lanriren.catapult_mod.gui.GuiSoldierInventory;
import lanriren.catapult_mod.gui.GuiTeamControl;
import lanriren.catapult_mod.gui.GuiTeamControlMap;
import lanriren.catapult_mod.gui.GuiVehicleMain;
import lanriren.catapult_mod.gui.GuiVehicleRemoteControl;
import lanriren.catapult_mod.gui.GuiVehicleRestock;
import lanriren.catapult_mod.gui.GuiVehicleStats;
import lanriren.catapult_mod.items.IDLoader;
import lanriren.catapult_mod.kingdom.soldier.SoldierBase;
import lanriren.catapult_mod.kingdom.soldier.inventory.ContainerSoldier;
import lanriren.catapult_mod.kingdom.teams.TETeamControl;
import lanriren.catapult_mod.model.ModelManager;
import lanriren.catapult_mod.network.Packet58RecruitComplete;
import lanriren.catapult_mod.network.PacketCat;
import lanriren.catapult_mod.vehicle.VehicleBase;
import lanriren.catapult_mod.vehicle.VehicleChestCart;
import lanriren.catapult_mod.vehicle.inventory.ChestCartContainer;
import lanriren.catapult_mod.vehicle.inventory.VehicleContainer;
import lanriren.catapult_mod.vehicle.inventory.VehicleContainerBlank;

import unnamed.in;
import unnamed.lq;
import unnamed.qx;
import unnamed.yc;

public class CommonProxy implements IGuiHandler
{
public boolean isServer;

public CommonProxy()
  {
  isServer = true;
  }

public static Configuration config;

/**
 * Static debug offsets shared by every proxy instance; this class only sets them to zero.
 */
public static float debugTransX = 0f;
public static float debugTransY = 0f;
public static float debugTransZ = 0f;
public static float debugRotX = 0f;
public static float debugRotY = 0f;
public static float debugRotZ = 0f;
public boolean enableDebug = false;

public static ModelManager modelManager;
public static DebugHandler debugHandler;

public void loadDebug()
  {

  }

/**
 * Reads config/CatapultModIDs.cfg under the File returned by MinecraftServer.D().e("") into
 * CatapultMod.IDs and wraps it in a new IDLoader. This must run before DebugHandler is first
 * loaded, because DebugHandler's static IDLoader field copies CatapultMod.IDLoader once and its
 * item fields call getIDFor on that copy while the class initialises.
 */
public void loadIDs(){
File configFile = new File(MinecraftServer.D().e(""), "/config/CatapultModIDs.cfg");
CatapultMod.IDs = new Configuration(configFile);
CatapultMod.IDs.load();
CatapultMod.IDLoader = new IDLoader(CatapultMod.IDs);
}

public void registerMissileRender(Class clz)
  {

  }

public void registerRenderInformation()
  {

  }

public void loadConfig()
  {

  }

public static void loadConfig(Configuration config)
  {

  }

public void saveConfig(Configuration config)
  {

  }

/**
 * Builds the client screen for an ID, and each branch pairs with the server branch of the same
 * number. When a lookup gives null, the branch falls through to the final return null; IDs 0, 1
 * and 3 return null outright.
 */
@Override
public Object getClientGuiElement(int ID, qx player, yc world, int x, int y, int z)
  {
  if(ID==0)
    {
    return null;
    }
  else if(ID==1)
    {
    return null;
    }
  else if(ID==2)
    {
    VehicleBase cat = (VehicleBase)CatapultMod.proxy.getEntityByIdClient(world, x);
    // Any non-zero y marks the stats screen as remote: y=1 gives remote=true and y=0 gives false.
    boolean remote = y!=0;
    return new GuiVehicleStats(cat, player, remote);
    }
  else if(ID==3)
    {
    return null;
    }
  else if(ID==4)
    {
    // Block screens cast whatever world.q returns at x,y,z. IDs 4 and 6 both use TEDraftingTable,
    // but 4 opens the selection screen and 6 opens the input screen over the same table.
    TEDraftingTable te = (TEDraftingTable)world.q(x, y, z);
    if(te!=null)
      {
      return new GuiDraftingSelection(te, player);
      }
    }
  else if(ID==5)
    {
    TESiegeCrafting te = (TESiegeCrafting)world.q(x, y, z);
    if(te!=null)
      {
      return new GuiSiegeCrafting(player.bJ, te);
      }
    }
  else if(ID==6)
    {
    TEDraftingTable te = (TEDraftingTable)world.q(x, y, z);
    if(te!=null)
      {
      return new GuiDraftingInput(player.bJ, te);
      }
    else
      {
      System.out.println("NullTE@CommonProxy");
      }
    }
  else if(ID==7)
    {
    // For the chest cart, y picks which entry of vehicle.chests backs the container and is also
    // passed on as its index, so the server branch must receive the same y.
    VehicleChestCart vehicle = (VehicleChestCart)CatapultMod.proxy.getEntityByIdClient(world, x);
    if(vehicle!=null)
      {
      return new GuiChestCart(new ChestCartContainer(player.bJ, (InventoryStorage)vehicle.chests.get(y), y), vehicle);
      }
    }
  else if(ID==8)
    {
    SoldierBase sold = (SoldierBase) CatapultMod.proxy.getEntityByIdClient(world, x);
    if(sold!=null)
      {
      return new GuiSoldierInventory(new ContainerSoldier(player.bJ, sold), sold);
      }
    }
  else if(ID==9)
    {
    SoldierBase sold = (SoldierBase) CatapultMod.proxy.getEntityByIdClient(world, x);
    if(sold!=null)
      {
      return new GuiSoldierControl(sold, player);
      }
    }
  else if(ID==10)
    {
    TERecruiting te = (TERecruiting)world.q(x, y, z);
    if(te!=null)
      {
      return new GuiRecruiting(new ContainerRecruiting(player.bJ,te ), te);
      }    
    }
  else if(ID==11)
    {
    VehicleBase vehicle = (VehicleBase)CatapultMod.proxy.getEntityByIdClient(world, x);
    if(vehicle!=null)
      {
      return new GuiVehicleMain(new VehicleContainer(player.bJ, vehicle), vehicle);
      }    
    }
  else if(ID==12)
    {
    VehicleBase vehicle = (VehicleBase)CatapultMod.proxy.getEntityByIdClient(world, x);
    if(vehicle!=null)
      {
      boolean remote = y!=0;
      return new GuiVehicleRestock( new VehicleContainerBlank(), vehicle, remote);
      }    
    }
  else if(ID==13)
    {
    TETeamControl te = (TETeamControl)world.q(x, y, z);
    if(te!=null)
      {
      return new GuiTeamControl(player, te);
      }    
    }
  else if(ID==14)
    {
    TETeamControl te = (TETeamControl)world.q(x, y, z);
    if(te!=null)
      {
      return new GuiTeamControlMap(te);
      }    
    }
  else if(ID==15)
    {
    // Unlike its neighbours, this branch calls getEntityByIdClient on this instance rather than on
    // CatapultMod.proxy.
    EntityGate gate = (EntityGate)getEntityByIdClient(world, x);
    if(gate!=null)
      {
      return new GuiGateControl(gate);
      }    
    }
  else if(ID==16)
    {
    // The settings screen needs no world state, so x, y and z are ignored.
    return new GuiConstructionSettings();
    }
  else if(ID==17)
    {    
        VehicleBase vehicle = (VehicleBase)CatapultMod.proxy.getEntityByIdClient(world, x);
        if(vehicle!=null)
          {
          return new GuiVehicleRemoteControl(vehicle);
          }    
    }
  return null;
  }

/**
 * Returns null in this class. The client GUI branches call it through CatapultMod.proxy, so the
 * entities they get come from that instance's version.
 */
public lq getEntityByIdClient(yc world_in, int id)
  {
  return null;
  }

/**
 * Casts the world to in and returns its a(id); a null world yields null, since casting null
 * succeeds in Java.
 */
public lq getEntityByIdServer(yc worldIn, int id) 
  {
  in world = (in)worldIn;
  if(world!=null)
    {
    return world.a(id);
    }
  return null;  }

/**
 * Passes the entity and the packet's 250 form to world.p().a on the entity's own p world, and
 * sends nothing when that world is null.
 */
public void sendPacketToAllClientsTracking(lq ent, PacketCat pkt)
  {
  in world = (in) ent.p;
  if(world!=null)
    {
    world.p().a(ent, pkt.get250Packet());
    }
  }

/**
 * Builds the server container for an ID. FML opens the client screen only when this returns
 * non-null, so screens without a container of their own get a VehicleContainerBlank. IDs 0, 1 and
 * 3, and any lookup that comes back null, return null and open nothing.
 */
@Override
public Object getServerGuiElement(int ID, qx player, yc world, int X, int Y, int Z) 
  {
  if(ID==0)
    {
    return null;
    }
  else if(ID==1)
    {
    return null;
    }
  else if(ID==2)
    {
    return new VehicleContainerBlank();
    }
  else if(ID==3)
    {
    return null;
    }
  else if(ID==4)
    {
    // ID 4 only requires the drafting table to exist and then returns a blank container, whereas
    // ID 6 binds player.bJ to the same table through ContainerDrafting.
    TEDraftingTable te = (TEDraftingTable)world.q(X, Y, Z);
    if(te!=null)
      {
      return new VehicleContainerBlank();
      }
    }
  else if(ID==5)
    {
    TESiegeCrafting te = (TESiegeCrafting)world.q(X, Y, Z);
    if(te!=null)
      {
      return new ContainerSiegeCrafting(player.bJ, te);
      }    
    }
  else if(ID==6)
    {    
    TEDraftingTable te = (TEDraftingTable)world.q(X, Y, Z);
    if(te!=null)
      {
      return new ContainerDrafting(player.bJ, te);
      }
    else
      {
      System.out.println("NullTE@CommonProxy--Server");
      }
    }
  else if(ID==7)
    {
    // The entity id in X and the chest index Y must match what the client branch uses, so both
    // sides build ChestCartContainer over the same chests entry.
    VehicleChestCart vehicle = (VehicleChestCart)CatapultMod.proxy.getEntityByIdServer(world, X);
    if(vehicle!=null)
      {
      return new ChestCartContainer(player.bJ, (InventoryStorage)vehicle.chests.get(Y), Y);
      }
    }
  else if(ID==8)
    {    
    SoldierBase sold = (SoldierBase) CatapultMod.proxy.getEntityByIdServer(world, X);
    if(sold!=null)
      {
      return new ContainerSoldier(player.bJ, sold);
      }
    }
  else if(ID==9)
    {
    System.out.println("open soldier cont gui server");
    SoldierBase soldier = (SoldierBase)getEntityByIdServer(world, X);
    if(soldier!=null)
      {
      return new VehicleContainerBlank();
      }
    return null;
    }
  else if(ID==10)
    {
    TERecruiting te = (TERecruiting)world.q(X, Y, Z);
    if(te!=null)
      {
      // Before the container is returned, the table's data is written into a
      // Packet58RecruitComplete and sent to this player, and the player is added to the table's
      // tracking list.
      Packet58RecruitComplete pkt = new Packet58RecruitComplete();
      pkt.setDataToWrite(te);
      CatapultMod.proxy.sendPacketToPlayer(pkt, (Player) player);
      te.addPlayerToTrackingList(player);
      return new ContainerRecruiting(player.bJ,te ); 
      }    
    }
  else if(ID==11)
    {
    VehicleBase vehicle = (VehicleBase)CatapultMod.proxy.getEntityByIdServer(world, X);
    if(vehicle!=null)
      {
      return new VehicleContainer(player.bJ, vehicle);
      }    
    }
  else if(ID==12)
    {
    VehicleBase vehicle = (VehicleBase)CatapultMod.proxy.getEntityByIdServer(world, X);
    if(vehicle!=null)
      {
      return new VehicleContainerBlank();
      }    
    }
  else if(ID==13)
    {
    TETeamControl te = (TETeamControl)world.q(X, Y, Z);
    if(te!=null)
      {
      return new VehicleContainerBlank();
      } 
    return null;
    }
  else if(ID==14)
    {
    TETeamControl te = (TETeamControl)world.q(X, Y, Z);
    if(te!=null)
      {
      return new VehicleContainerBlank();
      }    
    }
  else if(ID==15)
    {
    EntityGate gate = (EntityGate)getEntityByIdServer(world, X);
    if(gate!=null)
      {
      return new VehicleContainerBlank();
      }    
    }
  else if(ID==16)
    {
    // ID 16 always returns a blank container, so the construction settings screen opens without
    // any world lookup.
    return new VehicleContainerBlank();
    }
  else if(ID==17)
    {
    VehicleBase vehicle = (VehicleBase)CatapultMod.proxy.getEntityByIdServer(world, X);
    if(vehicle!=null)
      {
      return new VehicleContainerBlank();
      }    
    }
  return null;
  }

public yc getClientWorld()
  {
  return null;
  }

public Minecraft getClient()
  {
  return null;
  }

@SideOnly(Side.CLIENT)
public qx getClientPlayer()
  {
  // Marked client-only, so only client code may call it; it returns field g of Minecraft.x().
  return Minecraft.x().g;
  }

public MinecraftServer getServer()
  {
  return FMLCommonHandler.instance().getMinecraftServerInstance();
  }

public void sendPacketToPlayer(PacketCat packet, Player player)
  {
  PacketDispatcher.sendPacketToPlayer(packet.get250Packet(), player);
  }

public void sendPacketToNearbyPlayers(double X, double Y, double Z, double range, int dimension, PacketCat packet)
  {
  PacketDispatcher.sendPacketToAllAround(X, Y, Z, range, dimension, packet.get250Packet());
  }

public void sendPacketToPlayersAroundVehicle(VehicleBase vehicle, PacketCat packet)
  {
  // Uses a fixed range of 250 around the vehicle's t, u, v, with the dimension taken from
  // vehicle.p.K().j().
  PacketDispatcher.sendPacketToAllAround(vehicle.t, vehicle.u, vehicle.v, 250, vehicle.p.K().j(), packet.get250Packet());
  }

public void sendPacketToPlayersAroundEntity(lq entity, PacketCat packet, int range)
  {
  // Same as the vehicle variant, but the caller supplies the range.
  PacketDispatcher.sendPacketToAllAround(entity.t, entity.u, entity.v, range, entity.p.K().j(), packet.get250Packet());
  }

/**
 * Does nothing in this class.
 */
public void sendPacketToServer(PacketCat packet)
  {
  
  }

/**
 * Sends the packet separately to each player from getNearbyPlayersExcept. The search runs in
 * notThisPlayer's own world and centres on that player, so the excluded player is also the
 * reference point.
 */
public void sendPacketToNearbyPlayersExcept(PacketCat packet, int range, Player notThisPlayer)
  {
  qx notThis = (qx) notThisPlayer;
  List players = getNearbyPlayersExcept(notThis.p, notThis, range);
  for(qx pl : (List<qx>)players)
    {
    sendPacketToPlayer(packet, (Player) pl);
    }
  }

/**
 * The candidate players come from the excluded player's world, but each is measured with
 * ep.d(vehicle) against a fixed 250.
 */
public void sendPacketToPlayersAroundVehicleExcept(VehicleBase vehicle, PacketCat packet, Player notThisPlayer)
  {
  qx notThis = (qx) notThisPlayer;
  List players = getPlayersNearVehicleExcept(notThis.p, notThis,250,vehicle);
  for(qx pl : (List<qx>)players)
    {
    sendPacketToPlayer(packet, (Player) pl);
    }
  }

/**
 * Makes a linear pass over world.h and builds a fresh list on each call. A player is kept when its
 * k differs from the excluded player's k and its d value to that player is below range; with range
 * 64, one whose d is 64 or more is left out.
 */
private List getNearbyPlayersExcept(yc world, qx notThisPlayer, int range)
  {
  List players = world.h;
  List nearbyPlayers = new ArrayList();
  nearbyPlayers.clear();
  for(Object po : players)
    {
    qx ep = (qx) po;
    if(ep.k != notThisPlayer.k && ep.d(notThisPlayer)< range)
      {
      nearbyPlayers.add(ep);
      }
    }
  return nearbyPlayers;
  }

private List getPlayersNearVehicleExcept(yc world, qx notThisPlayer, int range, lq vehicle)
  {
  List players = world.h;
  List nearbyPlayers = new ArrayList();
  nearbyPlayers.clear();
  for(Object po : players)
    {
    qx ep = (qx) po;
    if(ep.k != notThisPlayer.k && ep.d(vehicle)< range)
      {
      nearbyPlayers.add(ep);
      }
    }
  return nearbyPlayers;
  }

/**
 * Same k filter as above, with no distance test.
 */
private List getPlayersExcept(yc world, qx notThisPlayer)
  {
  List players = world.h;
  List nearbyPlayers = new ArrayList();
  nearbyPlayers.clear();
  for(Object po : players)
    {
    qx ep = (qx) po;
    if(ep.k != notThisPlayer.k)
      {
      nearbyPlayers.add(ep);
      }
    }
  return nearbyPlayers;
  }

/**
 * Scans world.h and returns the first player whose k equals playerID, or null when none matches.
 */
public qx getPlayerFromID(yc world, int playerID)
  {
  List players = world.h;
  for(qx player : (List<qx>)players)
    {
    if(player.k == playerID)
      {
      return player;
      }
    }
  return null;
  }

/**
 * Same search, but over the list at getMinecraftServerInstance().ad().b instead of a single
 * world's h list.
 */
public qx getPlayerFromID(int playerID)
  {
  List players = FMLCommonHandler.instance().getMinecraftServerInstance().ad().b;
  for(qx player : (List<qx>)players)
    {
    if(player.k == playerID)
      {
      return player;
      }
    }
  return null;
  }

/**
 * Sends one packet to each player in that server list through sendPacketToPlayer.
 */
public void sendPacketToAllPlayers(PacketCat pkt)
  {
  List players = FMLCommonHandler.instance().getMinecraftServerInstance().ad().b;
  for(qx player : (List<qx>)players)
    {
    sendPacketToPlayer(pkt, (Player)player);
    }
  }
}
