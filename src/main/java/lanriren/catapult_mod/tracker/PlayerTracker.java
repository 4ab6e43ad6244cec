/*
 * Keeps one PlayerEntry per player name in a map, held by a single shared instance, and sends that
 * data to clients as Packet90ClientConnectInfo packets. The login, logout, respawn and
 * dimension-change callbacks attach or detach the player object on its entry, creating the entry
 * the first time a name is seen. Login also sends that player a packet with both personal and team
 * data. Team changes update the entry and then send the team tag from
 * CatapultMod.serverTeamTracker to every player. saveToNBT and loadFromNBT write out and rebuild
 * the whole map as a list of per-entry tags, keyed again by each entry's stored name.
 */
package lanriren.catapult_mod.tracker;

import cpw.mods.fml.common.IPlayerTracker;
import cpw.mods.fml.common.network.Player;

import java.util.HashMap;
import java.util.Iterator;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.network.Packet90ClientConnectInfo;

import unnamed.bq;
import unnamed.by;
import unnamed.qx;

public class PlayerTracker implements IPlayerTracker
{

/**
 * Raw map from name string to PlayerEntry; entries are only added through getEntryForPlayer or
 * loadFromNBT, and only dropped by clearAllData or loadFromNBT.
 */
public HashMap playerDatas = new HashMap();
private static PlayerTracker INSTANCE = new PlayerTracker();

private PlayerTracker()
  {
  }

public static PlayerTracker instance()
  {
  return INSTANCE;
  }

public void clearAllData()
  {
  // Swaps in a new map instead of clearing the old one, so code still holding the old map
  // reference keeps its entries.
  this.playerDatas=new HashMap();
  }

/**
 * Never returns null: an unknown name gets a fresh entry with only its name set, stored before the
 * lookup, so repeated calls with one name return the same object.
 */
public PlayerEntry getEntryForPlayer(String name)
  {
  if(!playerDatas.containsKey(name))
    {
    PlayerEntry e = new PlayerEntry();
    e.name = name;
    playerDatas.put(name, e);
    }
  return (PlayerEntry)playerDatas.get(name);
  }

public void updatePlayerTeamData(qx player, int teamNum, String teamName)
  {
  PlayerEntry entry = getEntryForPlayer(player.an());
  entry.setPlayerTeam((byte)teamNum, teamName);
  // The team tag goes to every player, not only this one, so all clients receive the new team
  // data.
  this.sendTeamUpdateToAllPlayers();
  }

public void clearPlayerTeamStatus(qx player)
  {
  PlayerEntry entry = getEntryForPlayer(player.an());
  entry.clearTeamData(); 
  // The entry is cleared and the player removed from the server team tracker before the send, so
  // the sent tag already lacks this player.
  CatapultMod.serverTeamTracker.removePlayer(player.p, player.an());
  this.sendTeamUpdateToAllPlayers();
  }

@Override
public void onPlayerLogin(qx player)
  {
  if(player.p.I){return;}//only tracked on the server side
  PlayerEntry entry = getEntryForPlayer(player.an());
  entry.setEntity(player);
  // Only login sends the full packet; respawn and dimension change just rebind the player object.
  this.sendPlayerCompleteUpdatePacket(player);
  }

@Override
public void onPlayerLogout(qx player)
  {
  if(player.p.I){return;}//only tracked on the server side
  PlayerEntry entry = getEntryForPlayer(player.an());
  // The entry stays in the map with no player object, so its data is still saved by saveToNBT
  // after logout.
  entry.setEntity(null);
  }

@Override
public void onPlayerChangedDimension(qx player)
  {
  if(player.p.I){return;}//only tracked on the server side
  PlayerEntry entry = getEntryForPlayer(player.an());
  entry.setEntity(player);
  }

@Override
public void onPlayerRespawn(qx player)
  {
  if(player.p.I){return;}//only tracked on the server side
  PlayerEntry entry = getEntryForPlayer(player.an());
  entry.setEntity(player);
  }

public void updateFromTag(bq tag)
  {
  String name = tag.i("pN");//extract the player entity name from tag
  PlayerEntry entry = getEntryForPlayer(name);
  if(entry==null){return;}
  // Construction settings are read only when the "cons" key is present; otherwise the entry keeps
  // what it had.
  if(tag.b("cons"))
    {
    entry.constructionSettings.readFromNBT(tag.l("cons"));
    }
  }

/**
 * Sends a complete player info packet to client, containing personal and team data
 * @param player
 */
public void sendPlayerCompleteUpdatePacket(qx player)
  {
  bq tag = new bq();
  tag.a("personalData", getPersonalTagForPlayer(player.an()));
  // The full packet carries "personalData" and "teamData" together, while the other send methods
  // build the same packet type with just one of the two keys.
  tag.a("teamData", CatapultMod.serverTeamTracker.getTagToSaveToNBT());
  Packet90ClientConnectInfo pkt = new Packet90ClientConnectInfo();
  pkt.setDataToWrite(tag);
  CatapultMod.proxy.sendPacketToPlayer(pkt, (Player)(Object)player);
  }

/**
 * Sends team update info to player
 * @param player
 */
public void sendPlayerTeamUpdatePacket(qx player)
  {  
  bq tag = new bq();
  tag.a("teamData", CatapultMod.serverTeamTracker.getTagToSaveToNBT());
  Packet90ClientConnectInfo pkt = new Packet90ClientConnectInfo();
  pkt.setDataToWrite(tag);
  CatapultMod.proxy.sendPacketToPlayer(pkt, (Player)(Object)player);
  }

public void sendPlayerPersonalUpdatePacket(qx player)
  {
  bq tag = new bq();
  tag.a("personalData", getPersonalTagForPlayer(player.an()));
  Packet90ClientConnectInfo pkt = new Packet90ClientConnectInfo();
  pkt.setDataToWrite(tag);
  CatapultMod.proxy.sendPacketToPlayer(pkt, (Player)(Object)player);
  }

public bq getPersonalTagForPlayer(String name)
  {
  // Goes through getEntryForPlayer, so an unknown name yields a new, empty entry's tag instead of
  // failing.
  return getEntryForPlayer(name).getTagForEntry();
  }

public void sendTeamUpdateToAllPlayers()
  {
  bq tag = new bq();
  tag.a("teamData", CatapultMod.serverTeamTracker.getTagToSaveToNBT());
  Packet90ClientConnectInfo pkt = new Packet90ClientConnectInfo();
  pkt.setDataToWrite(tag);
  CatapultMod.proxy.sendPacketToAllPlayers(pkt);
  }

public bq saveToNBT()
  {
  bq tag = new bq();
  by playerTags = new by();
  // HashMap iteration order is unspecified, so entries are written to the list in no fixed order.
  Iterator it = playerDatas.values().iterator();
  PlayerEntry entry;
  while(it.hasNext())
    {
    entry = (PlayerEntry)it.next();
    playerTags.a( entry.getTagForEntry());
    }
  // The result holds a single key, "playerTags", which is the key loadFromNBT reads back.
  tag.a("playerTags", playerTags);  
  return tag;
  }

public void loadFromNBT(bq tag)
  {
  // A null tag leaves the current map untouched; otherwise the map is emptied first, so only
  // players in the tag remain.
  if(tag==null){return;}
  this.playerDatas.clear();
  by playerTags = tag.m("playerTags");
  int len = playerTags.c();
  bq playerTag;
  PlayerEntry entry;
  for(int i = 0; i < len; i++)
    {
    playerTag = (bq) playerTags.b(i);
    entry = new PlayerEntry();
    entry.readFromNBT(playerTag);
    // Keyed by the name read from each tag; if two tags carry the same name, the later one
    // replaces the earlier.
    this.playerDatas.put(entry.name, entry);    
    }
  }

}
