/*
 * Empty template whose facing is a public field set by callers; it adds no constructed components.
 */
package lanriren.catapult_mod.structure_generation.processed_buildings;

public class ProcessedStructureBlank extends ProcessedStructure
{

public int facing;

public ProcessedStructureBlank(int rank, int vt, int gt)
{
super(rank, vt, gt);
}

@Override
public void addConstructedComponents(int rank){}

@Override
public int getFacing()
{
return facing;
}

}
