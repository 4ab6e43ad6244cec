/*
 * Maps each player object to a gate position pair and a bridge position quad, kept in two
 * independent HashMaps. An add call replaces any object already stored for that player and returns
 * the new empty one; get returns null when the player has none.
 */
package lanriren.catapult_mod.tracker;

import java.util.HashMap;

import lanriren.catapult_mod.gate.BridgePositionQuad;
import lanriren.catapult_mod.gate.GatePositionPair;

import unnamed.qx;

public class GateEntityTracker
{

private HashMap playerPositionPairs;
private HashMap playerPositionQuads;

public GateEntityTracker()
  {
  this.playerPositionPairs = new HashMap();
  this.playerPositionQuads = new HashMap();
  this.playerPositionPairs.clear();
  this.playerPositionQuads.clear();
  }

/**
 * Overwrites any earlier quad for the player, so positions collected so far are lost.
 */
public BridgePositionQuad addPlayerToQuadMap(qx player)
  {
  this.playerPositionQuads.put(player, new BridgePositionQuad());
  return (BridgePositionQuad) this.playerPositionQuads.get(player);
  }

public BridgePositionQuad getPositionQuadForPlayer(qx player)
  {
  return (BridgePositionQuad) this.playerPositionQuads.get(player);
  }

public void removePlayerFromQuadMap(qx player)
  {
  this.playerPositionQuads.remove(player);
  }

/**
 * Same replacement rule as the quad map, applied to the pair map.
 */
public GatePositionPair addPlayerToPairMap(qx player)
  {
  this.playerPositionPairs.put(player, new GatePositionPair());
  return (GatePositionPair) this.playerPositionPairs.get(player);
  }

public GatePositionPair getPositionPairForPlayer(qx player)
  {
  return (GatePositionPair) this.playerPositionPairs.get(player);
  }

public void removePlayerFromPairMap(qx player)
  {
  this.playerPositionPairs.remove(player);
  }

}
