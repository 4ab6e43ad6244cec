/*
 * Replaces a box of blocks with a spawned gate entity. Both corner offsets become world positions
 * under the combined facing. Every position in the box between them is passed to the world with 0.
 * A gate from getGate then gets its owner, team, hostility and bounds and is added to the world.
 * Subclasses change only the gate kind, by overriding getGate.
 */
package lanriren.catapult_mod.structure_generation.constructed_components;

import java.util.ArrayList;

import lanriren.catapult_mod.block.BlockPosition;
import lanriren.catapult_mod.gate.EntityGate;

import unnamed.yc;

public class ConstructedGate extends ConstructedComponent
{

public ConstructedGate(BlockPosition closeLeft, BlockPosition farRight, int facing)
  {
  super(closeLeft, farRight, facing);
  }

@Override
public void doConstruction(yc world, BlockPosition origin, int turnAmount, boolean host, int team, String name)
  {
  // The turn is added to the stored facing and wrapped, so facing 3 turned by 2 gives 1.
  int newFacing = (facing + turnAmount) % 4;

  BlockPosition closeBottom = new BlockPosition(origin);
  // Copied before closeBottom moves, so both corners are measured from the origin and not from
  // each other.
  BlockPosition farTop = closeBottom.copy();
  closeBottom.moveRight(newFacing, pos1.x);
  closeBottom.moveForward(newFacing, pos1.z);
  closeBottom.y += pos1.y;

  farTop.moveRight(newFacing, pos2.x);
  farTop.moveForward(newFacing, pos2.z);
  farTop.y += pos2.y;

  ArrayList blocks = BlockPosition.getAllBlockPositionsBetween(closeBottom, farTop);
  for(BlockPosition pos : (ArrayList<BlockPosition>) blocks)
    {
    world.e(pos.x, pos.y, pos.z, 0);
    }

  EntityGate gate = getGate(world);
  setupAndSpawn(gate, world, closeBottom, farTop, host, team, name);

  }

public EntityGate getGate(yc world)
  {
  return new EntityGate(world);
  }

public void setupAndSpawn(EntityGate gate, yc world, BlockPosition pos1, BlockPosition pos2, boolean host, int team, String name)
  {
  gate.setHostileStatus(host);
  gate.setOwnerName(name);
  gate.setTeamNum(team);
  gate.setGateBounds(pos1, pos2);
  gate.b(gate.t, gate.u, gate.v);
  world.d(gate);
  }

/**
 * Type 1 gives an iron gate, and type 0 or any other value gives the plain gate.
 */
public static ConstructedGate getGateForType(int type, BlockPosition pos1, BlockPosition pos2, int facing)
  {
  if(type==0)
    {
    return new ConstructedGate(pos1, pos2, facing);
    }
  else if(type==1)
    {
    return new ConstructedGateIron(pos1, pos2, facing);
    }
  return new ConstructedGate(pos1,pos2,facing);
  }


}
