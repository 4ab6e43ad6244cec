package lanriren.catapult_mod.kingdom.world_gen;

import java.util.HashMap;

import unnamed.bq;

/**
 * In-memory per-world record of chunks that received a structure, keyed "x<chunkX>z<chunkZ>".
 */
public class WorldStructureMapper 
{

/**
 * world num -> tag holding an "x<chunkX>z<chunkZ>" flag for every structure placed
 */
public HashMap worldStructures = new HashMap();

/**
 * Adds a structure to the HashMap with the given worldnum and mapcoords 
 */
public void addStructureToTag(int worldNum, int x, int z)
    {
    if(worldStructures.containsKey(worldNum))
        {
        bq tag = (bq) worldStructures.get(worldNum);
        tag.a("x"+x+"z"+z, true);
        }
    else
        {
        bq tag = new bq();
        tag.a("x"+x+"z"+z, true);
        worldStructures.put(worldNum, tag);
        }
    }

/**
 * Return if a structure exists in the tag at the given location
 */
public boolean doesStructureExist(int worldNum, int x, int z)
    {
    // For an unseen world this reports false without recording anything.
    if(worldStructures.containsKey(worldNum))
        {
        bq tag = (bq) worldStructures.get(worldNum);
        return tag.b("x"+x+"z"+z);
        }
    else
        {
        return false;
        }
    }

/**
 * Return if any structures exist in the tag within the given radius in map-coords(chunk numbers, not block numbers!)
 */
public boolean areStructuresInRangeOf(int worldNum, int x, int z, int radius)
    {
    if(worldStructures.containsKey(worldNum))
        {
        // Scans (2*radius+1)^2 keys. Radius 12 gives 625 lookups.
        for(int i = x - radius; i<=x+radius; i++)
            {
            for(int j = z - radius; j<=z+radius; j++)
                {
                if(doesStructureExist(worldNum, i, j))
                    {
                    return true;
                    }
                }
            }
        return false;
        }
    else
        {
        return false;
        }
    }

}
