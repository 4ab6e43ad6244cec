/*
 * Base class for a building template: subclasses fill components and blockCounts in their
 * constructors and supply facing, size and constructed components. The constructor stores vt and
 * gt before calling addConstructedComponents so overrides can read them, while fields declared in
 * subclasses and subclass constructor bodies are not yet set at that point.
 */
package lanriren.catapult_mod.structure_generation.processed_buildings;

import java.util.ArrayList;
import java.util.LinkedList;

import lanriren.catapult_mod.block.BlockPosition;
import lanriren.catapult_mod.structure_generation.scan.ProcessedComponent;

import unnamed.yc;

/**
 * foundation for each structure type building.
 * each building holds its name, its layout definition, its block-count definition.
 * should be used independent of actual game instance.
 */
public abstract class ProcessedStructure
{

public String name = "";
public LinkedList components = new LinkedList();
public LinkedList construtedComponents = new LinkedList();
public ArrayList blockCounts = new ArrayList();
public BlockPosition originOffset = new BlockPosition(0, 0, 0);

public int vt;
public int gt;

public ProcessedStructure(int rank, int vt, int gt)
{
this.vt = vt;
this.gt = gt;
addConstructedComponents(rank);
}

/**
 * Builds a new list with a new ProcessedComponent per entry, so callers can alter the result
 * without touching the template; other lists are not copied.
 */
public LinkedList copy()
{
LinkedList temp = new LinkedList();
for(ProcessedComponent component : (LinkedList<ProcessedComponent>)components)
{
temp.add(new ProcessedComponent(component.blockData.blockId, component.blockData.meta, component.closeLeft.x, component.closeLeft.y, component.closeLeft.z, component.farRight.x, component.farRight.y, component.farRight.z));
}
return temp;
}

public ProcessedStructure setBuildingHostileStatus(boolean hostile)
{
this.isHostileBuilding=hostile;
return this;
}

public ProcessedStructure setBuildingTeamNum(int num)
{
this.teamNum = num;
return this;
}

public abstract void addConstructedComponents(int rank);

public abstract int getFacing();

int teamNum = -1;
boolean isHostileBuilding = false;
public int constructingPlayerTeamNum = -1;


public int width(){return 0;}

public int length(){return 0;}

public int height(){return 0;}

/**
 * Default box of width by length by height positions, centred across facing: for width 9,
 * horizontal is 4 and sideways offsets run -4 to 4. With the default sizes of 0 the list is empty.
 */
public ArrayList getBlocksToClear(int facing, BlockPosition origin)
{
ArrayList blocks = new ArrayList();
BlockPosition currentPos = origin.copy();
int right = BlockPosition.turnRight(facing);
int horizontal = width()/2;
for(int i = 0; i < this.width(); i++)
for(int j = 0; j < this.length(); j++)
for(int k = 0; k < this.height(); k++)
{
// A fresh copy for each cell keeps every list entry a distinct object.
currentPos = origin.copy();
currentPos.offsetForHorizontalDirection(right, i - horizontal);
currentPos.offsetForHorizontalDirection(facing, j);
currentPos.y += k;
blocks.add(currentPos);
}
return blocks;
}

public boolean areSurfaceConditionsMet(yc world, BlockPosition pos, int facing)
{
return true;
}

}
