/*
 * Holds the soldier, the soldier's p field as worldObj, and an optional commander for soldier AI
 * tasks; hasCommander is true exactly when the commander passed in is non-null.
 */
package lanriren.catapult_mod.kingdom.soldier.ai;

import lanriren.catapult_mod.kingdom.soldier.SoldierBase;

import unnamed.md;
import unnamed.nc;
import unnamed.yc;

public abstract class AISoldierBase extends nc
{

public SoldierBase soldier;
public yc worldObj;

public md commander;
public boolean hasCommander;

public AISoldierBase(SoldierBase sol, md com)
  {
  this.soldier = sol;
  this.worldObj = sol.p;
  this.commander = com;
  this.hasCommander = commander==null ? false : true;
  }

}
