/*
 * One row of a scan level, mapping each z index to its BlockInfo.
 */
package lanriren.catapult_mod.structure_generation.scan;

import java.util.HashMap;

public class ScanRow
{
HashMap blocks = new HashMap();

public ScanRow()
	{
    
	}

}
