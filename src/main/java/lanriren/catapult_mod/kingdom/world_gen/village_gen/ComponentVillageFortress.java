/*
 * Village piece that may place one hostile small fortress, chosen once per piece by a config
 * chance, and then a treasury inside it with the same quality. The fortress origin is moved one
 * block forward, its blocks are cleared and it is built to completion before the treasury is
 * placed relative to that origin.
 */
package lanriren.catapult_mod.kingdom.world_gen.village_gen;

import java.util.ArrayList;
import java.util.Random;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.block.BlockPosition;
import lanriren.catapult_mod.structure_generation.build.ProcessedBuilderWorldGen;
import lanriren.catapult_mod.structure_generation.processed_buildings.BuildingSmallFortressHostile;
import lanriren.catapult_mod.structure_generation.processed_buildings.BuildingTreasury;

import unnamed.acn;
import unnamed.afp;
import unnamed.yc;

public class ComponentVillageFortress extends ComponentVillageGenBase
{

int numBuilt = 0;
/**
 * -1 means the roll has not happened yet; it is made on the first call and then fixed, so a piece
 * builds at most once.
 */
int maxNum = -1;
int spawnChance = CatapultMod.IDs.get("structuregen", "villageFortChance", 500).getInt(500);

protected ComponentVillageFortress(afp startPiece, int structureType, acn boundingBox, int coordMode)
    {
    super(startPiece, structureType, boundingBox, coordMode);
    }

@Override
public boolean constructBuilding(yc world, Random rng, BlockPosition pos, int facing)
    {
    if(maxNum==-1)
        {
        // With the default spawnChance of 500, rolls 0-499 allow one fortress, a 50% chance.
        int rand = rng.nextInt(1000);
        if(rand < spawnChance){maxNum = 1;}
        else{maxNum = 0;}
        }
    if(numBuilt>=maxNum){return true;}
    numBuilt++;
    // Quality is from 5 to 9 and is shared with the treasury.
    int quality = rng.nextInt(5)+5;
    int vehType = CatapultMod.IDs.get("structuregen", "fortPrimaryVehicleType", 2).getInt(2);
    int gateType = CatapultMod.IDs.get("structuregen", "fortGateType", 0).getInt(0);
    BuildingSmallFortressHostile fortress = new BuildingSmallFortressHostile(quality, vehType, gateType);
    fortress.originOffset.x = 0;
    // pos is changed in place, so the clear list, the builder and the treasury position all use
    // the shifted origin.
    pos.moveForward(facing, 1);
    ProcessedBuilderWorldGen builder = new ProcessedBuilderWorldGen(world, pos, facing, fortress, -1, true);
    ArrayList<BlockPosition> toClear = fortress.getBlocksToClear(facing, pos);
    for(BlockPosition block : toClear){world.b(block.x, block.y, block.z, 0);}
    while(!builder.isDone){builder.placementTick();} 
    BlockPosition treasuryPos = pos.copy();
    // The treasury is skipped at y 6 or lower; the fortress has already been built by then.
    if(treasuryPos.y<=6){return true;}
    // The treasury sits 4 blocks right and 9 forward of the fortress origin, along the same
    // facing.
    treasuryPos.moveRight(facing, 4);
    treasuryPos.moveForward(facing, 9);
    BuildingTreasury treasury = new BuildingTreasury(quality, 0, 0);
    ProcessedBuilderWorldGen treasuryBuilder = new ProcessedBuilderWorldGen(world, treasuryPos, facing, treasury, -1, true);
    while(!treasuryBuilder.isDone){treasuryBuilder.placementTick();}
    return true;
}

}
