/*
 * One horizontal layer of a scan, holding ScanRow objects indexed by x.
 */
package lanriren.catapult_mod.structure_generation.scan;

import java.util.ArrayList;

public class ScanLevel
{
public ArrayList rows = new ArrayList();

public ScanLevel()
	{
    
	}

}
