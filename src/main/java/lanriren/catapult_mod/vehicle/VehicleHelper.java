package lanriren.catapult_mod.vehicle;

import cpw.mods.fml.common.SidedProxy;

/**
 * Static class that hosts the common-proxy instance.
 *   proxy instances will either be the client version (which handles client-side only info)
 *   or the server version which does no client-side handling
 */
public class VehicleHelper
{

/**
 * FML injects the class named for the running side, so these strings must follow any rename of
 * those classes.
 */
@SidedProxy(clientSide = "lanriren.catapult_mod.vehicle.VehicleHelperClientProxy", serverSide = "lanriren.catapult_mod.vehicle.VehicleHelperCommonProxy")
public static VehicleHelperCommonProxy proxy;

public VehicleHelper(){}

}
