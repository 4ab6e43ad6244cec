package lanriren.catapult_mod.utility;

import unnamed.lq;
import unnamed.yc;

public interface MissileHitCallback
{

/**
 * called when the missile impacts
 * @param world
 * @param i
 * @param j
 * @param k
 */
public void OnMissileImpact(yc world, int i, int j, int k);

public void OnMissileKill(lq ent);

public lq getCallbackEntity();

}
