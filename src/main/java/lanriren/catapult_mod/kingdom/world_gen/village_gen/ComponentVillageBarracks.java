/*
 * Village piece that places a single barracks at the position and facing handed in by its base
 * class, clearing the building's blocks first and then ticking a ProcessedBuilderWorldGen until it
 * finishes.
 */
package lanriren.catapult_mod.kingdom.world_gen.village_gen;

import java.util.ArrayList;
import java.util.Random;

import lanriren.catapult_mod.block.BlockPosition;
import lanriren.catapult_mod.structure_generation.build.ProcessedBuilderWorldGen;
import lanriren.catapult_mod.structure_generation.processed_buildings.BuildingBarracks;

import unnamed.acn;
import unnamed.afp;
import unnamed.yc;

public class ComponentVillageBarracks extends ComponentVillageGenBase
{

protected ComponentVillageBarracks(afp startPiece, int structureType, acn boundingBox, int coordMode)
    {
    super(startPiece, structureType, boundingBox, coordMode);
    }

/**
 * Per piece instance: later calls on the same piece build nothing but still return true.
 */
int numBuilt = 0;

@Override
public boolean constructBuilding(yc world, Random rng, BlockPosition pos, int facing)
    {
    if(numBuilt >=1){return true;}
    numBuilt++;
    BuildingBarracks barracks = new BuildingBarracks(0, 0, 0);
    barracks.originOffset.x = 0;
    // The originOffset x is zeroed before the clear list is computed so clearing and building
    // share the same origin.
    ArrayList<BlockPosition> toClear = barracks.getBlocksToClear(facing, pos);
    for(BlockPosition block : toClear){world.b(block.x, block.y, block.z, 0);}
    ProcessedBuilderWorldGen builder = new ProcessedBuilderWorldGen(world, pos, facing, barracks, -1, false);
    while(!builder.isDone){builder.placementTick();}
    return true;    
    }

}
