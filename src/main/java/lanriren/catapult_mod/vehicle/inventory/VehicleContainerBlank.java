/*
 * An rq whose a(qx) returns true for any player.
 */
package lanriren.catapult_mod.vehicle.inventory;

import unnamed.rq;
import unnamed.qx;

public class VehicleContainerBlank extends rq
{

@Override
public boolean a(qx player)
  {
  return true;
  }

}
