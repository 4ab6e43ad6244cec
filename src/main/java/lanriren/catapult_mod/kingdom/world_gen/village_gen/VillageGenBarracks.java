/*
 * Offers the barracks to FML's village generator as a piece weighted by afj with 1 and 1.
 * buildComponent makes a 20 by 9 by 15 box from acn.a at the given position and facing, and
 * returns a new piece only when aez.a finds nothing in pieces for that box, otherwise null; it
 * does not check which piece was chosen.
 */
package lanriren.catapult_mod.kingdom.world_gen.village_gen;

import cpw.mods.fml.common.registry.VillagerRegistry;

import java.util.List;
import java.util.Random;

import unnamed.acn;
import unnamed.aez;
import unnamed.afj;
import unnamed.afp;

public class VillageGenBarracks implements VillagerRegistry.IVillageCreationHandler
{

public afj getVillagePieceWeight(Random random, int i)
    {
    return new afj(ComponentVillageBarracks.class, 1, 1);
    }

public Class getComponentClass(){return ComponentVillageBarracks.class;}

public Object buildComponent(afj villagePiece, afp startPiece, List pieces, Random random, int posX, int posY, int posZ, int facing, int strucType)
    {
    acn boundingBox = acn.a(posX, posY, posZ, 0, 0, 0, 20, 9, 15, facing);
    return aez.a(pieces, boundingBox)==null ? new ComponentVillageBarracks(startPiece, strucType, boundingBox, facing) : null;
    }

}
