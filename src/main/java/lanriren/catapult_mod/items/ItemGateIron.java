/*
 * Variant of ItemGate that overrides only getGate, so ItemGate's two-click placement spawns an
 * EntityGateIron, set up with bounds, the b call and the owner name in the same order.
 */
package lanriren.catapult_mod.items;

import lanriren.catapult_mod.gate.EntityGate;
import lanriren.catapult_mod.gate.EntityGateIron;
import lanriren.catapult_mod.gate.GatePositionPair;

import unnamed.qx;
import unnamed.yc;

public class ItemGateIron extends ItemGate
{

public ItemGateIron(int par1)
  {
  super(par1);
  }

@Override
public EntityGate getGate(yc par2World, GatePositionPair pair, qx player)
  {
  EntityGateIron gate  = new EntityGateIron(par2World);      
  gate.setGateBounds(pair.pos1, pair.pos2);
  gate.b(gate.t, gate.u, gate.v);
  gate.setOwnerName(player.an());
  return gate;
  }

}
