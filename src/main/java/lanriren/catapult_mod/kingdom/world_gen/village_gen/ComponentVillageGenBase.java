package lanriren.catapult_mod.kingdom.world_gen.village_gen;

import java.util.Random;

import lanriren.catapult_mod.block.BlockPosition;

import unnamed.acn;
import unnamed.afp;
import unnamed.afs;
import unnamed.yc;

/**
 * Base for village pieces. It picks a bounding-box corner from coordMode, finds the surface there,
 * and hands the position to constructBuilding.
 */
public abstract class ComponentVillageGenBase extends afs
{

protected ComponentVillageGenBase(afp startPiece, int structureType,acn boundingBox, int coordMode)
    {
    super(startPiece, structureType);
    this.f = coordMode;
    this.e = boundingBox;
    }

@Override
public boolean a(yc world, Random rng, acn boundingBox)
    {
    int facing = this.f;
    BlockPosition pos = this.getPositionFromBoundingBox(world);
    // Every subclass receives the corner shifted one block right and one forward.
    pos.moveRight(facing, 1);
    pos.moveForward(facing, 1);
    return this.constructBuilding(world, rng, pos, facing);
    }

/**
 * This function is where the building construction should be overridden
 * @param pos Usable coordinates where the building should be placed
 * @param facing Usable facing that the building should be oriented in
 */
public abstract boolean constructBuilding(yc world, Random rng, BlockPosition pos, int facing);

public BlockPosition getPositionFromBoundingBox(yc world)
    {
    BlockPosition position = new BlockPosition();
    // Facings outside 0..3 leave x and z unset.
    if(f==0){position.x = e.d; position.z = e.c;}
    if(f==1){position.x = e.d; position.z = e.f;}
    if(f==2){position.x = e.a; position.z = e.f;}
    if(f==3){position.x = e.a; position.z = e.c;}

    int height = 0;
    // Scans down from 240 to 2 for the first non-zero block passing world.t, and places y one
    // above it. If none is found, y stays unset.
    for(int i = 240; i>1; i--)
        {
        if(world.a(position.x, i, position.z)!=0 && world.t(position.x, i, position.z))
            {
            height = i;
            position.y = height + 1;
            break;
            }
        }
    return position;
    }

}
