/*
 * Places random hostile watch towers and small underground bunkers into newly generated chunks as
 * an FML world generator. Config values are read once into fields when the handler is built.
 * generate filters each chunk by the global switch, a per-name config flag, a minimum distance and
 * a per-dimension flag, then attemptGeneration rolls one number in 0-999 that picks a tower, a
 * bunker or nothing. A placement first asks the shared structureMap for another structure within
 * structureClearanceChunks chunks, records its chunk there once a facing fits, clears the
 * building's blocks and runs a ProcessedBuilderWorldGen to completion within the same call.
 */
package lanriren.catapult_mod.kingdom.world_gen;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.ArrayList;
import java.util.Random;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.block.BlockPosition;
import lanriren.catapult_mod.structure_generation.build.ProcessedBuilderWorldGen;
import lanriren.catapult_mod.structure_generation.processed_buildings.BuildingBunkerUGSmallHostile;
import lanriren.catapult_mod.structure_generation.processed_buildings.BuildingWatchTowerHostile;

import unnamed.amq;
import unnamed.s;
import unnamed.yc;
import unnamed.zw;

public class WorldGenHandler implements IWorldGenerator
{

/**
 * All of these are read from config once, at construction; the force flags only matter when the
 * per-dimension flag for that dimension is false.
 */
boolean forceNetherGen = CatapultMod.IDs.get("worldgen", "forceNether", false).getBoolean(false);
boolean forceEndGen = CatapultMod.IDs.get("worldgen", "forceEnd", false).getBoolean(false);
boolean forceOverworld = CatapultMod.IDs.get("worldgen", "forceOverworld", false).getBoolean(false);
boolean forceExtraDimensions = CatapultMod.IDs.get("worldgen", "forceExtraDimensions", false).getBoolean(false);
boolean structuresEnabled = CatapultMod.IDs.get("worldgen", "randomStructuresEnabled", true).getBoolean(true);
boolean towerEnabled = CatapultMod.IDs.get("structuregen", "randomTowers", true).getBoolean(true);
boolean bunkerEnabled = CatapultMod.IDs.get("structuregen", "randomBunkers", true).getBoolean(true);
/**
 * Both chances are out of 1000 per attempt; with the defaults of 4 each, rolls 0-3 pick a tower
 * and 4-7 a bunker, so each has a 0.4% chance.
 */
int towerChance = CatapultMod.IDs.get("structuregen", "towerSpawnChance", 4).getInt(4);
int bunkerChance = CatapultMod.IDs.get("structuregen", "bunkerSpawnChance", 4).getInt(4);
/**
 * Clearance radius in chunks; with 12 the mapper checks a 25 by 25 square of chunks around the
 * candidate, 625 lookups.
 */
int structureClearanceChunks = CatapultMod.IDs.get("structuregen", "chunksBetweenStructures", 12).getInt(12);

boolean dimN1 = CatapultMod.IDs.get("structuregen", "dimension" + String.valueOf(-1), true).getBoolean(true);
boolean dim0 = CatapultMod.IDs.get("structuregen", "dimension" + String.valueOf(0), true).getBoolean(true);
boolean dim1 = CatapultMod.IDs.get("structuregen", "dimension" + String.valueOf(1), true).getBoolean(true);
boolean dim2 = CatapultMod.IDs.get("structuregen", "dimension" + String.valueOf(2), true).getBoolean(true);
boolean dim3 = CatapultMod.IDs.get("structuregen", "dimension" + String.valueOf(3), true).getBoolean(true);
boolean dim4 = CatapultMod.IDs.get("structuregen", "dimension" + String.valueOf(4), true).getBoolean(true);
boolean dim5 = CatapultMod.IDs.get("structuregen", "dimension" + String.valueOf(5), true).getBoolean(true);
boolean dim6 = CatapultMod.IDs.get("structuregen", "dimension" + String.valueOf(6), true).getBoolean(true);
boolean dim7 = CatapultMod.IDs.get("structuregen", "dimension" + String.valueOf(7), true).getBoolean(true);
boolean dim8 = CatapultMod.IDs.get("structuregen", "dimension" + String.valueOf(8), true).getBoolean(true);
boolean dim9 = CatapultMod.IDs.get("structuregen", "dimension" + String.valueOf(9), true).getBoolean(true);
boolean dim10 = CatapultMod.IDs.get("structuregen", "dimension" + String.valueOf(10), true).getBoolean(true);


public LootGenerator lootGenerator = new LootGenerator();
/**
 * Records placed structures for every world key in this instance's HashMap, so clearance only sees
 * structures placed through this handler.
 */
public WorldStructureMapper structureMap = new WorldStructureMapper();

public WorldGenHandler()
    {
    
    }

/**
 * Each check below returns early, so a chunk must pass all of them before attemptGeneration rolls
 * anything.
 */
@Override
public void generate(Random random, int chunkX, int chunkZ, yc world, zw chunkGenerator, zw chunkProvider)
    {
    if(!structuresEnabled){return;}
    // The name read at the chunk's centre (offset 8, 8) is looked up under structuregenbiomes; a
    // name with no entry defaults to enabled.
    String bioName = world.a(chunkX*16+8, chunkZ*16+8).y;
    if(!CatapultMod.IDs.get("structuregenbiomes",bioName,true).getBoolean(true)){return;}
    /**
    * World Structure generation starts here
    */
    float distMin;
    // The value from e at the chunk corner, y 64, is compared with 200 squared (40000), so chunks
    // closer than 200 blocks to the point from world.H() get nothing.
    s spawnCoord = world.H();
    s targetCoord = new s(chunkX*16,64,chunkZ*16);
    float       dist = spawnCoord.e(chunkX*16, 64, chunkZ*16);
    distMin = 200.0f;
    if(dist < distMin*distMin){return;}

	// Every branch does the same thing: the "dimension<n>" flag (default true) decides, and only
	// its force flag can override a false; for -1 with dimension-1 false, generation runs only if
	// forceNether is true.
	switch(world.u.h)
    {
        case -1:
            if(!CatapultMod.IDs.get("structuregen", "dimension"+world.u.h,true).getBoolean(true)){if(!forceNetherGen){return;}}
            attemptGeneration(random, chunkX, chunkZ, world);
            break;
        case 0:
            if(!CatapultMod.IDs.get("structuregen", "dimension"+world.u.h,true).getBoolean(true)){if(!forceOverworld){return;}}
            attemptGeneration(random, chunkX, chunkZ, world);
            break;
        case 1:
            if(!CatapultMod.IDs.get("structuregen", "dimension"+world.u.h,true).getBoolean(true)){if(!forceEndGen){return;}}
            attemptGeneration(random, chunkX, chunkZ, world);
            break;
        default:
            if(!CatapultMod.IDs.get("structuregen", "dimension"+world.u.h,true).getBoolean(true)){if(!forceExtraDimensions){return;}}
        attemptGeneration(random, chunkX, chunkZ, world);
        break;
    }
    }

/**
 * One roll per call: with defaults, check 2 tries a tower, check 6 becomes 2 after subtracting
 * towerChance and tries a bunker, and check 500 does nothing.
 */
public void attemptGeneration(Random random, int chunkX, int chunkZ, yc world)
    {
    int check = random.nextInt(1000);

    if(check < towerChance && towerEnabled)
        {
        // A structure within range cancels the attempt outright; it does not fall through to a
        // bunker.
        if(structureMap.areStructuresInRangeOf(world.K().j(), chunkX, chunkZ, structureClearanceChunks)){return;}
        if(towerEnabled)
            {
            generateWatchTower(random, chunkX, chunkZ, world);                
            }
        return;
        }
    // Subtracting shifts the bunker window so it starts right after the tower window, keeping the
    // two ranges from overlapping.
    check-=towerChance;
    if(check < bunkerChance && bunkerEnabled)
        {
        if(structureMap.areStructuresInRangeOf(world.K().j(), chunkX, chunkZ, structureClearanceChunks)){return;}
        if(bunkerEnabled)
            {
            // Up to four bunker placements are tried, each with a new random position and facing;
            // the first that succeeds ends the attempt.
            for(int i = 0; i < 4; i++)
                {
                if(generateUGBunkerHostile(random, chunkX, chunkZ, world)){return;}
                }
            }
        return;
        }
    check-=bunkerChance;
    }

/**
 * Returns a y to build at, or 0 when none is found. The downward scan from 80 to 3 gives up on any
 * of the four amq values and otherwise takes the first nonzero value passing world.t, returning
 * one above it only when the value above reads 0; for a hit at 63 with 0 at 64 it returns 64.
 */
public int findSpawnHeight(yc world, int x, int z)
    {
    int height = 0;
    
    for(int i = 80; i > 2; i--)
        {
        int id = world.a(x, i, z);
        if(id == amq.D.cm || id==amq.E.cm || id==amq.F.cm || id==amq.G.cm)
            {
            height = 0;
            break;
            }
        if(world.a(x, i, z)!=0 && world.t(x, i, z))
            {
            if(world.a(x, i+1, z)==0)
                {
                height = i+1;               
                }
            else
                {
                height = 0;
                }
            break;
            }
        }
    if(height == 0)
        {
        // Fallback upward scan from 80 to 219: returns the first y reading 0 whose block below
        // passes world.t, stepping past the four amq values.
        for(int i = 80; i<220; i++)
            {
            int id = world.a(x, i, z);
            if(id == amq.D.cm || id==amq.E.cm || id==amq.F.cm || id==amq.G.cm)
                {
                height = 0;
                continue;
                }
            if(id==0 && world.t(x, i-1, z))
                {
                height = i;
                return height;
                }
            }
        }
    return height;
    }

/**
 * Shared templates used only for areSurfaceConditionsMet; the buildings actually placed are fresh
 * instances with a random quality.
 */
public static BuildingBunkerUGSmallHostile bunkerUG = new BuildingBunkerUGSmallHostile(1, 0, 0);
public static BuildingWatchTowerHostile tower = new BuildingWatchTowerHostile(1, 0, 0);

public void generateWatchTower(Random random, int chunkX, int chunkZ, yc world)
    {
    BlockPosition pos = new BlockPosition();
    // The origin falls in the chunk's first 8 by 8 blocks.
    pos.x = chunkX * 16 + random.nextInt(8);
    pos.z = chunkZ * 16 + random.nextInt(8);
    int height = findSpawnHeight(world, pos.x, pos.z);
    if(height==0){return;}
    pos.y = height;
    ArrayList<BlockPosition> toClear;
    int quality = random.nextInt(10);
    int facing = random.nextInt(4);
    boolean found = false;
    // Starting from a random facing, the four facings are tried in turn; facing 3 tries 3, 0, 1,
    // 2.
    for(int i = 0; i < 4; i++)
        {
        if(WorldGenHandler.tower.areSurfaceConditionsMet(world, pos, (facing+i)%4))
            {
            facing = (facing + i)%4;
            found=true;
            break;
            }       
        } 
    if(!found){return;}
    // The chunk is recorded as soon as a facing fits, before any blocks are cleared or placed.
    structureMap.addStructureToTag(world.K().j(), chunkX, chunkZ);
    BlockPosition heightToClear = pos.copy();
    int gateType = CatapultMod.IDs.get("structuregen", "towerGateType", 0).getInt(0);
    int vehType = CatapultMod.IDs.get("structuregen", "towerPrimaryVehicleType", 2).getInt(2);
    // This local instance, with its random quality and configured vehicle and gate types, shadows
    // the static tower template.
    BuildingWatchTowerHostile tower = new BuildingWatchTowerHostile(quality, vehType, gateType);
    toClear = tower.getBlocksToClear(facing, heightToClear);
    ProcessedBuilderWorldGen builder = new ProcessedBuilderWorldGen(world, pos, facing, tower, -1, true);
    for(BlockPosition block : toClear){world.b(block.x, block.y, block.z,0);}
    // The builder is ticked until done, so the whole tower is placed during this chunk's
    // generation call.
    while(!builder.isDone){builder.placementTick();}

    }

/**
 * Returns true once a bunker is placed; false leaves attemptGeneration free to roll another
 * position.
 */
public boolean generateUGBunkerHostile(Random random, int chunkX, int chunkZ, yc world)
    {
    BlockPosition pos = new BlockPosition();
    pos.x = chunkX * 16 + random.nextInt(8);
    pos.z = chunkZ * 16 + random.nextInt(8);
    int height = findSpawnHeight(world, pos.x, pos.z);
    // Heights below 7, including 0 for no spot found, are rejected.
    if(height<7){return false;}
    pos.y = height;
    ArrayList<BlockPosition> toClear;
    int quality = random.nextInt(10);
    int facing = random.nextInt(4);
    boolean found = false;
    for(int i = 0; i < 4; i++)
        {
        if(bunkerUG.areSurfaceConditionsMet(world, pos, (facing+i)%4))
            {
            facing = (facing + i)%4;
            found=true;
            break;
            }       
        }
    if(!found){return false;}
    int gateType = CatapultMod.IDs.get("structuregen", "bunkerGateType", 0).getInt(0);
    BuildingBunkerUGSmallHostile bunker = new BuildingBunkerUGSmallHostile(quality, 0, gateType);
    structureMap.addStructureToTag(world.K().j(), chunkX, chunkZ);
    BlockPosition heightToClear = pos.copy();
    toClear = bunker.getBlocksToClear(facing, heightToClear);
    ProcessedBuilderWorldGen builder = new ProcessedBuilderWorldGen(world, pos, facing, bunker, -1, true);
    for(BlockPosition block : toClear){world.b(block.x, block.y, block.z, 0);}
    while(!builder.isDone){builder.placementTick();}
    return true;
    }

}
