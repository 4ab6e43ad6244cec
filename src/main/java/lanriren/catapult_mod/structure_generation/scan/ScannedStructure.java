/*
 * Raw scan result: the facing plus ScanLevel layers indexed by y.
 */
package lanriren.catapult_mod.structure_generation.scan;

import java.util.ArrayList;

public class ScannedStructure
{
public int facing;
public ArrayList levels = new ArrayList();

public ScannedStructure()
	{
    
	} 
}
