/*
 * Offers the fortress to FML's village generator with an afj weight of 1 and 1. buildComponent
 * answers only when the chosen piece's class is ComponentVillageFortress, then makes a 28 by 16 by
 * 28 box from acn.a and returns a new piece only when aez.a finds nothing in pieces for it,
 * otherwise null.
 */
package lanriren.catapult_mod.kingdom.world_gen.village_gen;

import cpw.mods.fml.common.registry.VillagerRegistry;

import java.util.List;
import java.util.Random;

import unnamed.acn;
import unnamed.aez;
import unnamed.afj;
import unnamed.afp;

public class VillageGenFortress implements VillagerRegistry.IVillageCreationHandler
{

@Override
public afj getVillagePieceWeight(Random random, int i)
    {
    return new afj(ComponentVillageFortress.class, 1, 1);
    }

@Override
public Class getComponentClass()
    {
    return ComponentVillageFortress.class;
    }

@Override
public Object buildComponent(afj villagePiece, afp startPiece, List pieces, Random random, int posX, int posY, int posZ, int facing, int strucType)
    {
    if(villagePiece.a==ComponentVillageFortress.class)
        {
        acn boundingBox = acn.a(posX, posY, posZ, 0, 0, 0, 28, 16, 28, facing);
        return aez.a(pieces, boundingBox)==null ? new ComponentVillageFortress(startPiece, strucType, boundingBox, facing) : null;
        }
    else{return null;}
    }
}
