/*
 * Gives a soldier's AI its perception and movement helpers: it scans around a soldier for entities
 * of a class or from a priority list, filters them by team, health, ammo, visibility and attack
 * range, and steers the soldier on foot or through a ridden vehicle. Most locate methods follow
 * one pattern: ask getEntityList for a list cached under a type string and range, otherwise scan
 * with locateEntitiesOfType or the priority-list scan, filter the result, and store it with
 * setEntityList. The cache lives per helper in targetLists, and onAITick must keep being called so
 * each valid AITargetList can run its update check; a key is only refilled once its entry reports
 * invalid. Restock claims on vehicles are shared by every helper through the static restockTargets
 * map.
 */
package lanriren.catapult_mod.kingdom.soldier.ai.ai_functions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.Pos3f;
import lanriren.catapult_mod.Trig;
import lanriren.catapult_mod.gate.EntityGate;
import lanriren.catapult_mod.kingdom.soldier.SoldierBase;
import lanriren.catapult_mod.kingdom.soldier.SoldierCommandable;
import lanriren.catapult_mod.kingdom.soldier.SoldierHostile;
import lanriren.catapult_mod.utility.Trajectory3D;
import lanriren.catapult_mod.vehicle.VehicleBase;
import lanriren.catapult_mod.vehicle.VehicleChestCart;

import unnamed.aoe;
import unnamed.lq;
import unnamed.md;
import unnamed.qx;
import unnamed.yc;

public class AIHelper
{
/**
 * The manager supplies the AI target, the friendly priority helper and the tempDismountTicks
 * counter used below.
 */
SoldierAIManager manager;
SoldierBase soldier;

/**
 * Cache of AITargetList entries, one per (type string, range) pair; setEntityList refills an
 * invalid entry with the same key instead of adding a second one, so the list grows only when a
 * new key appears.
 */
public ArrayList targetLists = new ArrayList();

/**
 * Shared by all helpers: maps a vehicle to a WeakReference to the soldier that claimed it for
 * restocking, so that getRestockNeedsForVehicles hands each vehicle to one soldier at a time. Weak
 * keys and weakly held soldiers let entries lapse once either side is no longer referenced.
 */
public static WeakHashMap restockTargets = new WeakHashMap();

public AIHelper(SoldierAIManager manager)
  {
  this.manager = manager;
  // The soldier is read once here, so the manager's soldier must already be set when the helper is
  // built.
  this.soldier = manager.soldier;  
  }

public void getRestockTargets(SoldierBase soldier, int range)
  {  
  
  }

/**
 * Removes, in place, every entry that canSeeTarget rejects and returns the same list object; a
 * null list comes back unchanged. Null entries are removed too, since canSeeTarget returns false
 * for them. Passing a list taken from the cache edits the cached entry as well.
 */
public ArrayList pruneListForVisibility(ArrayList list)
  {
  if(list!=null)
    {
    Iterator it = list.iterator();
    lq ent=null;
    while(it.hasNext())
      {
      ent = (lq) it.next();
      if(!canSeeTarget(ent))
        {
        it.remove();
        }
      }
    }
  return list;
  }

/**
 * Same in-place pattern as pruneListForVisibility, keyed on canAttackTarget; null entries are also
 * removed.
 */
public ArrayList pruneListForAtackability(ArrayList list)
  {
  if(list!=null)
    {
    Iterator it = list.iterator();
    lq ent=null;
    while(it.hasNext())
      {
      ent = (lq) it.next();
      if(!canAttackTarget(ent))
        {
        it.remove();
        }
      }
    }
  return list;
  }

/**
 * Attackability is tested first, so the visibility check runs only for entities that pass the
 * range test.
 */
public ArrayList pruneListForAttackAndVis(ArrayList list)
  {
  if(list!=null)
    {
    Iterator it = list.iterator();
    lq ent=null;
    while(it.hasNext())
      {
      ent = (lq) it.next();
      if(!canAttackTarget(ent))
        {
        it.remove();
        }
      else if(!canSeeTarget(ent))
        {
        it.remove();
        }
      }
    }
  return list;
  }

/**
 * Stores list under the (type, range) key; a null list is ignored. If a valid entry already holds
 * the key, the call only prints a warning and keeps the old list. An invalid entry with the key is
 * refilled and marked valid. Otherwise a new valid entry is appended.
 */
public void setEntityList(ArrayList list, String type, int range)
  {
  if(list!=null)
    {
    Iterator it = targetLists.iterator();
    AITargetList targetList;
    while(it.hasNext())
      {
      targetList = (AITargetList)it.next();
      if(targetList != null && targetList.checkRange == range && targetList.type.equals(type) && targetList.isValid())
        {
        System.out.println("ATTEMPT TO OVERWRITE A VALID CACHED ENTITY LIST");
        return;
        }
      if(targetList != null && targetList.checkRange == range && targetList.type.equals(type) && !targetList.isValid())
        {
        targetList.foundEntities = list;
        targetList.setValid();
        return;
        }
      }
    AITargetList tar = new AITargetList(type, range);
    tar.setValid();
    tar.foundEntities = list;
    targetLists.add(tar);
    }
  }
  
/**
 * Cache-or-scan lookup: when no valid list is cached for (type, range), it scans for entityClass
 * around the soldier and caches the result. The returned list is the cached object itself, so
 * callers that prune it change the cache.
 */
public ArrayList getListFor(String type, int range, Class entityClass)
  {
  ArrayList entityList = getEntityList(type, range);
  if(entityList==null)
    {
    entityList = this.locateEntitiesOfType(soldier, entityClass, range);
    setEntityList(entityList,type, range);
    }
  return entityList;
  }

/**
 * Returns the first valid entry's list for the key, or null when the key is absent or present only
 * as an invalid entry; every caller treats null as a cache miss.
 */
private ArrayList getEntityList(String type, int range)
  {
  Iterator it = targetLists.iterator();
  AITargetList list;
  while(it.hasNext())
    {
    list = (AITargetList)it.next();
    if(list!=null && list.checkRange==range && list.type.equals(type) && list.isValid())
      {
      return list.foundEntities;
      }
    }
  return null;
  }

/**
 * Forwards the elapsed ticks to each valid cached list; entries that are already invalid are
 * skipped and stay in targetLists for reuse by setEntityList.
 */
public void onAITick(int ticksSinceLast)
  {
  Iterator it = targetLists.iterator();
  AITargetList list;
  while(it.hasNext())
    {
    list = (AITargetList)it.next();
    if(list!=null && list.isValid())
      {
      list.onUpdateCheck(ticksSinceLast);
      }
    }
  }

public boolean canSeeTarget(lq ent)
  {
  // A null target is never visible; otherwise the answer comes from the soldier's aA().a check.
  if(ent==null){return false;}
  return soldier.aA().a(ent);    
  }

/**
 * True only when the value from soldier.d(ent) is below 4.0; a null target gives false.
 */
public boolean canReachTarget(lq ent)
  {
  if(ent==null){return false;}
  double dist = soldier.d(ent);
  if(dist<4.0d)
    {
    return true;
    }
  return false;
  }

public boolean canAttackTarget(lq ent)
  {
  if(ent==null){return false;}
  // The range test uses the distance from the soldier to ent. When mounted, the result depends
  // only on the vehicle's min/max range.
  if(soldier.isMounted() || soldier.d(ent) <= (soldier.N + ent.N)*2.f)
    {
    // Example: with a vehicle range of 5 to 40, a value of 3 or 41 from soldier.d fails and 20
    // passes, whatever the N values are.
    if(soldier.isMounted() && (soldier.d(ent) > soldier.getMountedVehicle().getMaxRange() || soldier.d(ent) < soldier.getMountedVehicle().getMinRange()))
      {
      return false;
      }
    // Reached when mounted within the vehicle range or, unmounted, when soldier.d(ent) is at most
    // twice the sum of both N values, e.g. at most 2.4 when each N is 0.6.
    return true;
    }
  return false;
  }

/**
 * Returns -1 when the manager has no AI target, so callers must check for a negative value before
 * comparing the result to a range.
 */
public float getDistanceToAITarget()
  {
  if(manager.getAiTarget()!=null)
    {
    return soldier.d(manager.getAiTarget());
    }
  return -1;
  }

/**
 * Both entity overloads pass the target's t, u and v fields as the x, y, z arguments of the
 * coordinate version.
 */
public int getTurnDirectionTowards(SoldierBase soldier, lq entity)
  {
  return getTurnDirectionTowards(soldier, entity.t, entity.u, entity.v);
  }

public int getTurnDirectionTowards(lq base, lq target)
  {
  return getTurnDirectionTowards(base, target.t, target.u, target.v);
  }

public float getYawTowardsTarget(lq entityFrom, lq entityTo)
  {
  return getYawTowardsTarget(entityFrom, entityTo.t, entityTo.u, entityTo.v);
  }

/**
 * Takes atan2 of the z offset over the x offset from entityFrom, converts it with Trig.toDegrees
 * and wraps it into [0, 360); only the x and z offsets matter. Example: a target 5 away on +z and
 * 0 on x gives atan2(5, 0), which is 90 after conversion.
 */
public float getYawTowardsTarget(lq entityFrom, double x, double y, double z)
  {
  float towerDirection = (float) Math.atan2(z - entityFrom.v, x - entityFrom.t);
  towerDirection = Trig.toDegrees(towerDirection);
  while(towerDirection<0){towerDirection+=360;}
  while(towerDirection>=360){towerDirection-=360;}
  return towerDirection;
  }

/**
 * Returns 1, -1 or 0 from the gap between the entity's z value and the yaw to the target. The gap
 * is rotation minus yaw, wrapped into [0, 360): under 176 gives 1, over 184 gives -1, and 176 to
 * 184 inclusive gives 0. Example: rotation 10 and yaw 350 give -340, wrapped to 20, so 1; rotation
 * 270 and yaw 90 give 180, so 0.
 */
public int getTurnDirectionTowards(lq entity, double x, double y, double z)
  {
  int forwardMotionDirection = 0;
  int strafeMotionDirection = 0;
  double towerDirection = getYawTowardsTarget(entity, x, y, z);
  float rotation;
  rotation = entity.z;
  while(rotation>=360){rotation-=360;}
  while(rotation<0){rotation+=360;}
  float diff = rotation-(float)towerDirection;
  while(diff<0){diff+=360;}
  while(diff>=360){diff-=360;}
  if(diff<176)
    {
    strafeMotionDirection = 1;
    }
  else if(diff>184)
    {
    strafeMotionDirection = -1;
    }
  return strafeMotionDirection;
  }

/**
 * Moves through the vehicle held in soldier.o, which is cast to VehicleBase, so the soldier must
 * be riding one. The speed argument is not forwarded; the navigator always gets 0.5. Returns false
 * without moving when soldier.f(x, y, z) is within stopRange or the vehicle is not drivable.
 */
public boolean tryMoveToRidden(SoldierBase soldier, double x, double y, double z, float speed, int stopRange)
  {
  double dist = soldier.f(x, y, z);
  VehicleBase ridden = (VehicleBase) soldier.o;
  if(dist > stopRange && ridden.getDrivableStatus())    
    {
    return ridden.navigator.tryMoveToXYZ(x,y,z,0.5f);    
    }
  return false;
  }

/**
 * Returns true only when the soldier was mounted and its vehicle's input was reset.
 */
public boolean resetVehicleInput()
  {
  if(soldier.isMounted())
    {
    soldier.getMountedVehicle().resetInput();
    return true;
    }
  return false;
  }

/**
 * Uses the entity's t, u, v as the destination and keeps the caller's speed and stopRange.
 */
public boolean tryToMoveToLiving(SoldierBase soldier, md entity, float speed, int stopRange)
  {
  return tryToMoveTo(soldier, entity.t, entity.u, entity.v, speed, stopRange);
  }

/**
 * Picks the entry with the lowest soldier.d value from locateInjuredVehicles. Because the bound
 * starts at 9000, entries at or beyond 9000 are never chosen, and an empty list gives null.
 */
public VehicleBase locateClosesInjuredVehicle(SoldierBase soldier, int range)
  {
  ArrayList entities = locateInjuredVehicles(soldier, range);
  VehicleBase foundVehicle = null;
  float dist;
  float bestDist = 9000;
  if(entities!=null)
    {
    Iterator it = entities.iterator();
    VehicleBase temp=null,veh;
    while(it.hasNext())
      {
      veh = (VehicleBase)it.next();
      dist = soldier.d(veh);
      if(dist<bestDist)
        {
        foundVehicle = veh;
        bestDist = dist;
        }
      }
    }
  return foundVehicle;
  }


/**
 * Cached under "injuredVehicle". Keeps vehicles whose soldier.d is below range, whose health is
 * below maxHealth, and whose health-to-max ratio is below the soldier's heal threshold.
 */
public ArrayList locateInjuredVehicles(SoldierBase soldier, int range)
  {
  ArrayList vehicles = getEntityList("injuredVehicle", range);
  if(vehicles==null)
    {
    vehicles = new ArrayList();
    ArrayList entities = this.locateEntitiesOfType(soldier, VehicleBase.class, range);
    if(entities!=null)
      {
      VehicleBase veh;
      Iterator it = entities.iterator();    
      while(it.hasNext())
        {    
        veh = (VehicleBase)it.next();
        if(veh!=null && soldier.d(veh) < range && veh.getVehicleHealth() < veh.maxHealth)
          {    
          float percent = veh.getVehicleHealth() / veh.maxHealth;
          if(percent < soldier.getAIStats().getHealThreshPercent())
            {
            vehicles.add(veh);     
            }      
          }
        }
      }
    setEntityList(vehicles, "injuredVehicle", range);
    }
  return vehicles;
  }

/**
 * Cached under "teamEnemy". An un-teamed soldier caches and returns an empty list. Otherwise the
 * method collects teamed SoldierCommandable entities and teamed players whose team number differs
 * from the soldier's, each with soldier.d within range. Players with cd.d set are skipped, and
 * un-teamed soldiers or players are never added.
 */
public ArrayList locateEnemyTeamSoldiers(SoldierBase soldier, int range)
  {
  ArrayList entities = getEntityList("teamEnemy", range);
  if(entities==null)
    {
    entities = new ArrayList();
    
    ArrayList soldiers = this.locateEntitiesOfType(soldier, SoldierCommandable.class, range);
    
    if(!soldier.isTeamed()){setEntityList(entities, "teamEnemy", range); return entities;}
    
    int teamNum = soldier.getTeamNum(), soldTeam;
    SoldierCommandable sold;
    if(soldiers!=null && soldiers.size()>0)
      {
      Iterator it = soldiers.iterator();      
      while(it.hasNext())
        {
        sold = (SoldierCommandable)it.next();
        if(sold!=null && sold.isTeamed() && soldier.d(sold)<=range)
          {
          soldTeam = sold.getTeamNum();
          if(soldTeam!=teamNum)
            {
            entities.add(sold);
            }
          }
        }
      }
    
    ArrayList players = this.locateEntitiesOfType(soldier, qx.class, range);
    if(players!=null && players.size()>=0)
      {
      Iterator it = players.iterator();
      qx player=null;
      while(it.hasNext())
        {
        player = (qx)it.next();
        if(player!=null && CatapultMod.serverTeamTracker.isPlayerOnTeam(player) && soldier.d(player) <= range && !player.cd.d)        
          {
          int playerTeam = CatapultMod.serverTeamTracker.getTeamNumForPlayer(player);
          if(teamNum!=playerTeam)
            {
            entities.add(player);
            }        
          }
        }
      }
    
    setEntityList(entities, "teamEnemy", range);
    }
  
  return entities;
  }

/**
 * Filters entities in place by team and returns the same list. An entry is kept when the soldier
 * and the entry are both without a team or both on the same team number, and it is removed in
 * every mixed or differing case. A player entry is kept without any team test while soldier.p.I is
 * true. Entries that are neither SoldierBase nor players count as un-teamed.
 */
public ArrayList removeTeamEnemiesFromFriendlyList(SoldierBase soldier, ArrayList entities)
  {
  if(entities != null && entities.size()>0)
    {
    Iterator it = entities.iterator();
    boolean soldierTeamed = soldier.isTeamed();
    int teamNum = soldier.getTeamNum();
    if(soldierTeamed)
      {
      teamNum = soldier.getTeamNum();
      }
    boolean targetTeamed=false;
    int targetTeamNum=0;
    SoldierBase sold;
    lq ent;
    while(it.hasNext())
      {
      // targetTeamed is reset for each entry so a previous entry's team cannot carry over.
      // targetTeamNum may keep an older value, but it is only read when targetTeamed is true.
      targetTeamed=false;
      ent = (lq) it.next();
      if(ent instanceof SoldierBase)
        {
        sold = (SoldierBase)ent;
        if(sold.isTeamed())
          {
          targetTeamed = true;
          targetTeamNum = sold.getTeamNum();
          }
        }
      else if(ent instanceof qx)
        {
        if(soldier.p.I)
          {
          continue;
          }
        else
          {
          if(CatapultMod.serverTeamTracker.isPlayerOnTeam((qx)ent))
            {
            targetTeamed = true;
            targetTeamNum = CatapultMod.serverTeamTracker.getTeamNumForPlayer((qx)ent);
            }
          }
        }
      
      if(soldierTeamed && targetTeamed && teamNum == targetTeamNum)//allowed if pass
        {
        continue;
        }
      if(!soldierTeamed && !targetTeamed)//allowed if pass
        {
        continue;        
        }
      if(soldierTeamed && !targetTeamed)
        {
        it.remove();
        continue;
        }
      if(!soldierTeamed && targetTeamed)//remove if fail
        {
        it.remove();
        continue;
        }
      if(soldierTeamed && targetTeamed && teamNum!=targetTeamNum)//remove if fail
        {
        it.remove();
        continue;
        }
      }
    }
  return entities;
  }

/**
 * Cached under "friendlyVehicle". Vehicles with soldier.d at or beyond range are skipped. An
 * un-teamed soldier gets vehicles without a flag, and a teamed one gets flagged vehicles whose
 * team number matches its own.
 */
public ArrayList locateFriendlyVehicles(SoldierBase soldier, int range)
  {  
  ArrayList vehicles = getEntityList("friendlyVehicle", range);
  if(vehicles==null)
    {
    vehicles = new ArrayList();
    ArrayList entities =  this.locateEntitiesOfType(soldier, VehicleBase.class, range);
    if(entities!=null)
      {
      Iterator it = entities.iterator();
      VehicleBase veh;
      while(it.hasNext())
        {
        veh = (VehicleBase)it.next();
        if(veh==null){continue;}
        if(soldier.d(veh)>=range){continue;}
        if(!soldier.isTeamed())
          {
          if(!veh.hasFlag())//soldier is not teamed, add if it does not have a flag
            {
            vehicles.add(veh);
            }
          }
        else //soldier is teamed, only add vehicles that have a flag with matching color to soldier
          {
          if(soldier.isTeamed() && veh.hasFlag() && soldier.getTeamNum() == veh.getTeamNum())
            {
            vehicles.add(veh);
            }
          }      
        }
      }
    setEntityList(vehicles, "friendlyVehicle", range);
    }
  return vehicles;
  }

/**
 * Cached under "restockVehicles" and built on the friendlyVehicle list for the same range, so it
 * inherits that list's team rules. It keeps the vehicles whose ammoStatus reports needsRestock.
 */
public ArrayList locateVehiclesForRestock(SoldierBase soldier, int range)
  {  
  ArrayList vehicles = this.getEntityList("restockVehicles", range);
  if(vehicles == null)
    {
    vehicles = new ArrayList();
    ArrayList entities = locateFriendlyVehicles(soldier,range);  
    if(entities!=null)
      {
      Iterator it = entities.iterator();
      VehicleBase veh;
      while(it.hasNext())
        {
        veh = (VehicleBase)it.next();
        if(veh==null){continue;}
        if(soldier.d(veh)>=range){continue;}
        /** only vehicles that are within range and vehicles that can be actually restocked will be returned*/
        if(veh.ammoStatus.needsRestock())
          {
          vehicles.add(veh);
          }
        }
      }
    setEntityList(vehicles, "restockVehicles", range);
    }
  return vehicles;
  }

/**
 * Builds a fresh, uncached list of restock needs, one element per vehicle this soldier may claim.
 * A vehicle is skipped only when restockTargets holds a live reference to another soldier.
 * Otherwise the soldier claims it, or renews its own claim, and the vehicle's getRestockNeeds
 * result is added. This method never removes a claim.
 */
public ArrayList getRestockNeedsForVehicles(SoldierBase soldier, int range)
  {  
  ArrayList restockList = new ArrayList();
  ArrayList vehicles = locateVehiclesForRestock(soldier, range);
  VehicleBase vehicle;
  if(vehicles!=null)
    {    
    for(Iterator it = vehicles.iterator();it.hasNext();)
      {    
      vehicle = (VehicleBase)it.next();    
      if(restockTargets.containsKey(vehicle) && ((WeakReference)restockTargets.get(vehicle)).get()!=null && ((WeakReference)restockTargets.get(vehicle)).get()!=soldier)
        {
        continue;
        }
      else
        {
        restockTargets.put(vehicle, new WeakReference(soldier));
        restockList.add(vehicle.ammoStatus.getRestockNeeds());
        }
      }   
     
    }
  return restockList;    
  }

/**
 * Cached under "friendly": every entity around the soldier whose class the helper lists, with no
 * team or health filtering.
 */
public ArrayList locateFriendliesFromPriorityList(SoldierBase soldier, TargetPriorityHelper helper, int range)
  {  
  ArrayList entities = getEntityList("friendly", range);
  if(entities==null)
    {
    entities = locateEntitiesInPriorityList(soldier, helper, range);
    this.setEntityList(entities, "friendly", range);
    }
  return entities;
  }


/**
 * Cached under "injuredFriendly". Starts from the priority-list scan and skips the soldier itself.
 * It keeps entries whose aU() is below aT(), whose aU()/aT() ratio is below the heal threshold,
 * and whose soldier.d is below range, and then removes team mismatches. Example: 6 of 20 gives a
 * float ratio of 0.3, kept under a 0.5 threshold.
 */
public ArrayList locateInjuredFriendliesFromPriorityList(SoldierBase soldier, TargetPriorityHelper helper, int range)
  {  
  ArrayList entities = getEntityList("injuredFriendly", range);
  if(entities==null)
    {
    entities = locateEntitiesInPriorityList(soldier, helper, range);
    ArrayList found = new ArrayList();
    if(entities!=null)
      {
      md liv;
      double dist;
      for(Iterator it = entities.iterator(); it.hasNext();)
        {
        liv = (md) it.next();
        if(liv!=null)
          {
          if(liv==soldier){System.out.println("skipping self for heal list");continue;}
          if(liv.aU() < liv.aT())
            {        
            float percent = ((float)liv.aU() / liv.aT());
            dist = soldier.d(liv);
            if(percent < soldier.getAIStats().getHealThreshPercent() && dist < range)
              {
              found.add(liv);
              }
            }
          }
        }
      }
    // removeTeamEnemiesFromFriendlyList edits found in place and returns it, so the cached list
    // and the returned list are the same object.
    entities = removeTeamEnemiesFromFriendlyList(soldier, found);
    this.setEntityList(found, "injuredFriendly", range);
    }  
  return entities;
  }

/**
 * Cached under "enemy". Merges three sources, using contains to avoid duplicates: the
 * priority-list scan, team enemies when the soldier is teamed, and enemy gates. Each source uses
 * the same range, and the team-enemy step fills its own "teamEnemy" cache as a side effect.
 */
public ArrayList locateEnemiesFromPriorityList(SoldierBase soldier, TargetPriorityHelper helper, int range)
  {  
  ArrayList entities = this.getEntityList("enemy", range);
  if(entities==null)
    {
    entities = locateEntitiesInPriorityList(soldier, helper, range);

    lq ent;
    if(soldier.isTeamed())
      {
      ArrayList teamEn = locateEnemyTeamSoldiers(soldier, range);
      if(teamEn!=null && teamEn.size()>0)
        {
        for(Iterator it = teamEn.iterator(); it.hasNext();)
          {
          ent = (lq) it.next();
          if(!entities.contains(ent))
            {
            entities.add(ent);
            }
          }
        }
      }      
    ArrayList enemyGates = locateEnemyGates(soldier, range);
    if(enemyGates!=null && enemyGates.size()>0)
      {
      for(Iterator it = enemyGates.iterator();it.hasNext();)
        {
        ent = (lq)it.next();
        if(!entities.contains(ent))
          {
          entities.add(ent);
          }
        }
      }
    setEntityList(entities,"enemy", range);
    }
  return entities;
  }


/**
 * Not cached. Gates with soldier.d above range are skipped. A SoldierHostile takes gates whose
 * isHostile is false. A SoldierCommandable takes hostile gates or, when teamed, gates with a
 * non-negative teamNum different from its own. A soldier of neither type gets none.
 */
public ArrayList locateEnemyGates(SoldierBase soldier, int range)
  {  
  List allGates = (List)this.locateEntitiesOfType(soldier, EntityGate.class, range);
  ArrayList foundGates = new ArrayList();
  if(allGates!=null && allGates.size()>0)
    {
    Iterator it = allGates.iterator();
    EntityGate gate;
    float dist;
    while(it.hasNext())
      {    
      gate = (EntityGate)it.next();      
      if(gate==null){continue;}      
      dist = soldier.d(gate);
      if(dist>range){continue;}
      
      if(soldier instanceof SoldierHostile && !gate.isHostile)
        {
        foundGates.add(gate);
        continue;
        }
      
      if(soldier instanceof SoldierCommandable)
        {
        if(gate.isHostile)
          {
          foundGates.add(gate);
          continue;
          }
        else if(soldier.isTeamed() && gate.teamNum>=0 && gate.teamNum!= soldier.getTeamNum())
          {
          foundGates.add(gate);
          continue;
          }
        }      
      }
    }
  return foundGates;  
  }

/**
 * Cached under "enemyNearHome". The scan is centred on the home coordinates when hasHome is set,
 * and otherwise on the soldier's t, u, v. The cache key holds no position, so a list cached before
 * the centre changes is returned until that entry turns invalid.
 */
public ArrayList locateEnemiesNearHome(SoldierBase soldier, TargetPriorityHelper helper, int range)
  {  
  ArrayList entities = this.getEntityList("enemyNearHome", range);
  if(entities==null)
    {
    if(soldier.hasHome)
      {
      entities = locateEntitiesInPriorityListNear(soldier, soldier.homeX, soldier.homeY, soldier.homeZ, helper, range);
      }  
    else
      {
      entities = locateEntitiesInPriorityListNear(soldier, soldier.t, soldier.u, soldier.v, helper, range);
      }
    setEntityList(entities,"enemyNearHome", range);
    }
  return entities;

  }

/**
 * Cached under "mountable": VehicleBase entities whose n field is null, with chest carts excluded.
 */
public ArrayList locateMountableVehicles(SoldierBase soldier, int range)
  {  
  ArrayList vehicles = this.getEntityList("mountable", range);
  if(vehicles==null)
    {
    vehicles = new ArrayList();
    ArrayList entities =  this.locateEntitiesOfType(soldier, VehicleBase.class, range);
    if(entities!=null)
      {
      Iterator it = entities.iterator();
      VehicleBase veh=null;
      while(it.hasNext())
        {      
        veh = (VehicleBase) it.next();      
        if(veh!=null && veh.n==null && !(veh instanceof VehicleChestCart))
          {
          vehicles.add(veh);
          }
        }
      }
    setEntityList(vehicles, "mountable", range);
    }
  return vehicles;  
  }


/**
 * Returns the nearest cart by soldier.d from the friendly chest-cart list, starting from a 9000
 * bound; null when none qualifies.
 */
public VehicleChestCart locateClosestChestCartForResupply(SoldierBase soldier, int range)
  {
  ArrayList entities = locateNearbyFriendlyChestCarts(soldier, range);
  VehicleChestCart bestCart = null;
  if(entities!=null)
    {
    VehicleChestCart cart;
    float dist = 0, bestDist = 9000;
    for(Iterator it = entities.iterator(); it.hasNext();)
      {
      cart = (VehicleChestCart)it.next();
      if(cart!=null)
        {
        dist = soldier.d(cart);
        if(dist<bestDist)
          {
          bestDist = dist;
          bestCart = cart;          
          }
        }     
      }    
    }
  return bestCart;
  }

/**
 * Cached under "storage". Filters the scan result in place. Carts that canSeeTarget rejects are
 * removed first. After that, an un-teamed soldier keeps only unflagged carts and a teamed soldier
 * keeps only carts flagged with its team number. Null entries stay in the list.
 */
public ArrayList locateNearbyFriendlyChestCarts(SoldierBase soldier, int range)
  {
  ArrayList entities = this.getEntityList("storage", range);
  if(entities==null)
    {
    entities = locateEntitiesOfType(soldier, VehicleChestCart.class, range);
    if(entities!=null)
      {
      VehicleChestCart cart;
      for(Iterator it = entities.iterator();it.hasNext();)
        {
        cart = (VehicleChestCart)it.next();
        if(cart!=null)
          {
          if(!canSeeTarget(cart))
            {
            it.remove();
            continue;
            }
          if(!soldier.isTeamed() && !cart.hasFlag())
            {
            continue;
            }
          else if(soldier.isTeamed() && cart.hasFlag())
            {
            int flagColorInt = cart.getTeamNum();
            int soldTeam = soldier.getTeamNum();
            if(soldTeam==flagColorInt)
              {
              continue;
              }
            else
              {  
              it.remove();
              }    
            }
          else
            {
            it.remove();
            continue;
            }        
          }        
        }
      }
    setEntityList(entities, "storage", range);
    }
  return entities;
  }

/**
 * Uncached scan centred on the soldier's t, u, v. The bounds passed to aoe reach range/2 on each
 * side, so range 20 spans 10 either way. Entries from soldier.p.b are kept when entityClass is
 * their class or a supertype of it. The method returns a new list, which is empty when nothing
 * matches.
 */
public ArrayList locateEntitiesOfType(SoldierBase soldier, Class entityClass, int range)
  {
  float halfRange = range*0.5f;
  double posX = soldier.t;
  double posY = soldier.u;
  double posZ = soldier.v;
  ArrayList toReturn = new ArrayList();
  aoe searchBox = aoe.a().a(posX-halfRange, posY-halfRange, posZ-halfRange, posX+halfRange, posY+halfRange, posZ+halfRange);
  List entities = soldier.p.b(soldier, searchBox);
  if(entities!=null)
    {
    Iterator it = entities.iterator();
    lq ent;
    while(it.hasNext())
      {
      ent = (lq) it.next();
      if(entityClass.isAssignableFrom(ent.getClass()))
        { 
        toReturn.add(ent);
        }
      }
    }
  return toReturn;
  }

/**
 * Scans the same half-range bounds around x, y, z, drops qx entries whose cd.d is set, and then
 * keeps the entities whose class helper.isListed accepts. Returns null only when soldier.p.b
 * returns null, and no distance test follows the bounds.
 */
private ArrayList locateEntitiesInPriorityListNear(SoldierBase soldier, double x, double y, double z, TargetPriorityHelper helper, int range)
  {
  float halfRange = range*0.5f;
  double posX = x;
  double posY = y;
  double posZ = z;
  aoe searchBox = aoe.a().a(posX-halfRange, posY-halfRange, posZ-halfRange, posX+halfRange, posY+halfRange, posZ+halfRange);
  List entities = soldier.p.b(soldier, searchBox);
  ArrayList bigList = new ArrayList();
  if(entities==null){return null;}
  for(Object ob : entities)
    {    
    if(ob instanceof qx && ((qx)ob).cd.d){continue;}    
    bigList.add((lq)ob);
    }
  
  ArrayList toReturn = new ArrayList();
  lq ent;
  for(Iterator it = bigList.iterator(); it.hasNext();)
    {
    ent = (lq)it.next();
    if(helper.isListed(ent.getClass()))
      {
      toReturn.add(ent);
      }
    }
  
  return toReturn;
  }

private ArrayList locateEntitiesInPriorityList(SoldierBase soldier, TargetPriorityHelper helper, int range)
  {
  // Centres the priority scan on the soldier itself.
  return locateEntitiesInPriorityListNear(soldier, soldier.t, soldier.u, soldier.v, helper, range);
  }

/**
 * True when getEntitiesOfTypeInRangeOf finds any entity of the shooter's class within range of the
 * target; this code does not exclude the shooter.
 */
public boolean areFriendlyTargetsNear(SoldierBase shooter, lq target, int range)
  {
  List ent = (List)getEntitiesOfTypeInRangeOf(target.p, shooter.getClass(), target.t, target.u, target.v, range);
  if(ent!=null && ent.size()>0)
    {
    return true;
    }
  return false;
  }

/**
 * Calls world.a with bounds reaching range/2 on each side of x, y, z, then removes entries whose
 * f(x, y, z) exceeds range. The result is cast to ArrayList, so world.a must return one.
 */
public ArrayList getEntitiesOfTypeInRangeOf(yc world, Class entityType, double x, double y, double z, int range)
  {
  float halfRange = range*0.5f;
  double posX = x;
  double posY = y;
  double posZ = z;
  ArrayList entities = null;
  float dist;
  aoe searchBox = aoe.a().a(posX-halfRange, posY-halfRange, posZ-halfRange, posX+halfRange, posY+halfRange, posZ+halfRange);
  entities = (ArrayList)world.a(entityType, searchBox);
  if(entities!=null)
    {
    Iterator it = entities.iterator();
    while(it.hasNext())
      {
      lq ent = (lq)it.next();
      if(ent !=null)
        {
        dist = (float)ent.f(x, y, z);
        if(dist >range)
          {
          it.remove();
          }
        }
      }
    }
  return entities;
  }

/**
 * Re-checks the chest-cart and n conditions because the list can come from the cache. Returns the
 * entry with the lowest soldier.d below 9999, or null.
 */
public VehicleBase locateNearestMountableVehicle(SoldierBase soldier, int range)
  {
  ArrayList vehicles = locateMountableVehicles(soldier, range);
  lq nearestTarget = null;  
  double nearestDistance = 9999;
  double dist;
  Iterator entityIter = vehicles.iterator();
  lq currentExaminingEntity;
  while(entityIter.hasNext())
    {
    currentExaminingEntity = (lq)entityIter.next();
    if(currentExaminingEntity instanceof VehicleChestCart)
      {
      continue;
      }
    if(currentExaminingEntity.n==null)
      {
      dist = soldier.d(currentExaminingEntity);
      if(dist < nearestDistance)
        {
        nearestTarget = currentExaminingEntity;
        nearestDistance = dist;
        }
      }
    }
  return (VehicleBase)nearestTarget;
  }

/**
 * Uses the manager's friendlyTargetHelper and returns the entry with the lowest soldier.d that
 * still has aU() below aT(). The health check is repeated because the list can come from the
 * cache.
 */
public md locateNearestInjuredFriendly(SoldierBase soldier, int range)
  {
  ArrayList entities = locateInjuredFriendliesFromPriorityList(soldier, manager.friendlyTargetHelper, range);
  if(entities!=null)
    {
    md found = null, ent;
    Iterator it = entities.iterator();
    float foundDist = 9999, dist=0;
    while(it.hasNext())
      {
      ent = (md)it.next();
      if(ent!=null)
        {
        dist = soldier.d(ent);
        if(dist < foundDist && ent.aU() < ent.aT() )
          {
          foundDist = dist;
          found = ent;
          }
        }
      }
    return found;
    }
  return null;
  }

/**
 * Scans soldiers of the caller's class or its subclasses and keeps non-null, team-compatible ones
 * (both un-teamed, or both on the same team) whose rank is at least the rank argument. These are
 * ordered by rank, 0 to 10 ascending. The first entry ranking above the soldier that
 * canHaveMoreFollowers wins, so the lowest qualifying rank is chosen. The "commander" cache key
 * ignores the rank argument, so a cached list is reused for any rank.
 */
public SoldierBase findCommander(SoldierBase soldier, int range, int rank)
  {
  HashMap ranks = new HashMap();
    
  int currentCommanderRank = rank;
  ArrayList entities = getEntityList("commander", range);
  ArrayList found;
  if(entities==null)
    {
    found = this.locateEntitiesOfType(soldier,soldier.getClass(), range);    
    if(found!=null)
      {
      SoldierBase sold;
      for(Iterator it = found.iterator(); it.hasNext();)
        {
        sold = (SoldierBase)it.next();        
        if(sold==null){continue;}//check null        
        if(soldier.isTeamed() || sold.isTeamed())//at least one is teamed
          {
          if(soldier.isTeamed() && sold.isTeamed() && sold.getTeamNum()==soldier.getTeamNum())//both are teamed and have same team number
            {
            }
          else
            {            
            continue;            
            }          
          }
        if(sold.rank < rank){continue;}//not high enough rank      
        if(ranks.containsKey(sold.rank))
          {
          ((ArrayList)ranks.get(sold.rank)).add(sold);
          }
        else
          {        
          ArrayList temp = new ArrayList();
          temp.add(sold);
          ranks.put(sold.rank,temp);
          }
        }    
      }
    entities = new ArrayList();
    ArrayList keyed;
    // Buckets are read in key order 0 to 10, so the flattened list is sorted by rank, scan order
    // is kept within a rank, and ranks outside 0 to 10 never appear.
    for(int i = 0; i<=10;i++)
      {
      keyed = (ArrayList)ranks.get(i);
      if(keyed!=null)
        {
        for(lq ent : (ArrayList<lq>)keyed)
          {
          entities.add(ent);
          }
        }
      }
    
    for(Integer key : (Set<Integer>)ranks.keySet())
      {
      keyed = (ArrayList)ranks.get(key);
      }
    setEntityList(entities, "commander", range);    
    }  

  SoldierBase foundCommander = null;

  Iterator entityIter = entities.iterator();
  SoldierBase currentExaminingEntity;
  while(entityIter.hasNext())
    {
    currentExaminingEntity = ((SoldierBase)entityIter.next());        
    if(currentExaminingEntity.rank>soldier.rank && currentExaminingEntity.canHaveMoreFollowers())
      {
      foundCommander = currentExaminingEntity;
      break;
      }
    }  
  if(foundCommander!=null)
    {
    return foundCommander;
    }
  return null;
  }

/**
 * The speed argument is replaced by getMoveSpeed(). stopRange is twice the sum of both N values,
 * each truncated to int first: N values of 0.6 and 0.6 give 0, while 1.5 and 0.6 give 2.
 */
public boolean tryToMoveTo(SoldierBase soldier, lq target, float speed)
  {
  return tryToMoveTo(soldier, target.t, target.u, target.v, soldier.getMoveSpeed(), (((int)soldier.N)+(int)target.N)*2);  
  }

/**
 * A destination with soldier.f above 12 is replaced by a point 10 along the yaw toward it from the
 * soldier's t and v, with y unchanged; e.g. a target 30 away on +x becomes t + 10. The later
 * stopRange test still uses the unclamped value.
 */
public boolean tryToMoveTo(SoldierBase soldier, double x, double y, double z, float speed, int stopRange)
  {
  double dist;
  dist = soldier.f(x, y, z);
  if(dist > 12D)//limit pathing dist to 12 blocks
    {
      float yawDir = getYawTowardsTarget(soldier, x, y, z);
      x = soldier.t + (Trig.cosDegrees(yawDir) * 10.f);
      z = soldier.v + (Trig.sinDegrees(yawDir) * 10.f);
    }

  // On a vehicle that is not drivable, the vehicle's input is reset, the vehicle is passed to
  // soldier.a, and manager.tempDismountTicks is set to 200.
  if(soldier.isMounted() && !soldier.getMountedVehicle().getDrivableStatus())
    {
    soldier.getMountedVehicle().resetInput();
    soldier.a(soldier.getMountedVehicle());
    manager.tempDismountTicks=200;
    }

  // isMounted is checked again because the step above may have changed the mount.
  if(soldier.isMounted())
    {
    return tryMoveToRidden(soldier, x,y,z,speed,stopRange);
    }

  // On foot, soldier.az().a is asked to move only while the original value exceeds stopRange;
  // otherwise the method returns false.
  if(stopRange < dist)
    {
    return soldier.az().a(x,y,z,speed);    
    }
  
  return false;
  }


Trajectory3D trajectory = new Trajectory3D(); 
public Pos3f prevHitPos = null;
public float pitch, power;
public int pitchDirection = 0, powerDirection=0,stepSize=1;

/**
 * Static. Collects SoldierCommandable entities from bounds reaching the full range on each side of
 * the player, not half as in the instance scans, then keeps those whose player.d value is below
 * range. When either side is on a team, both must be teamed with equal numbers; when neither is,
 * the soldier is kept. Returns an empty list, never null, when nothing is found.
 */
public static ArrayList findCommandableSoldiersInRange(qx player, int range)
  {
  ArrayList nearbySoldiers = new ArrayList();
  aoe bb;
  List nearbyRaw;
  SoldierCommandable soldier;
  
  bb = aoe.a(player.t - range, player.u - range, player.v - range, player.t + range, player.u + range, player.v + range);
  nearbyRaw = player.p.a(SoldierCommandable.class, bb);
  if(nearbyRaw!=null && nearbyRaw.size()!=0)
    {    
    boolean playerTeamed = CatapultMod.serverTeamTracker.isPlayerOnTeam(player);
    boolean soldierTeamed=false;
    float dist=0;
    int teamNum = 0;
    int soldTeamNum=0;

    if(playerTeamed)
      {
      teamNum = CatapultMod.serverTeamTracker.getTeamNumForPlayer(player);
      }

    for(Iterator it = nearbyRaw.iterator();it.hasNext();)
      {
      soldier = (SoldierCommandable)it.next();

      soldierTeamed = soldier.isTeamed();

      if(soldierTeamed)
        {
        soldTeamNum = soldier.getTeamNum();
        }

      if(playerTeamed || soldierTeamed)
        {
        // soldTeamNum may still hold the previous soldier's number, but the soldierTeamed test
        // here keeps it from deciding the case for an un-teamed soldier.
        if(!soldierTeamed || !playerTeamed || soldTeamNum!=teamNum)
          {
          continue;
          }
        }

      dist = player.d(soldier);
      if(dist<range)
        {
        nearbySoldiers.add(soldier);
        }      
      }
    return nearbySoldiers;
    }
  return nearbySoldiers;
  }

}
