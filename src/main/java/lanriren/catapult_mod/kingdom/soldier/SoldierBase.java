/*
 * Server-side soldier entity that builds a branching AI tree per class number, fights, gains rank
 * and equipment from kills, picks up nearby items, eats from its inventory and keeps follower and
 * commander links. Combat hits, battering-ram hits and missile kills all pass through
 * onEnemyKilled, which bumps the kill counters and experience and may call onRankUp, which in turn
 * calls doRankUp to reset gear and the health cap. Health, swing, XP and rank changes are
 * announced by packets only when p.I is false. State crosses the wire through writeSpawnData and
 * readSpawnData, which must keep the same field order, and is persisted through b(bq) and a(bq).
 * The constructor fills aiStats before resetAI because the tree reads its ranges from those stats.
 */
package lanriren.catapult_mod.kingdom.soldier;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;

import cpw.mods.fml.common.network.FMLNetworkHandler;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.Pos3f;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_entries.AIAttackTarget;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_entries.AIChooseCommander;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_entries.AIDismount;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_entries.AIDodge;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_entries.AIFindInjuredFriendly;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_entries.AIFindPriorityTarget;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_entries.AIFollowCommander;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_entries.AIFollowPlayerCommander;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_entries.AIHealTarget;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_entries.AIMountVehicle;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_entries.AIRepairVehicles;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_entries.AIRestockSelf;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_entries.AIRestockVehicles;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_entries.AIStayNearHome;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_entries.branch_entries.AIIsBeingTargetted;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_entries.branch_entries.AIIsMounted;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_entries.branch_entries.AIIsPriorityTargetInRange;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_entries.branch_entries.AIRandomChance;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.AIEntryBranching;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.SoldierAIManager;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.SoldierAIStats;
import lanriren.catapult_mod.kingdom.soldier.ai.ai_functions.SoldierFoodStats;
import lanriren.catapult_mod.kingdom.soldier.inventory.InventorySoldier;
import lanriren.catapult_mod.network.Packet30SoldierLevelUp;
import lanriren.catapult_mod.network.Packet31SoldierSwing;
import lanriren.catapult_mod.network.Packet34SoldierXPUpdate;
import lanriren.catapult_mod.network.Packet36SoldierHealthUpdate;
import lanriren.catapult_mod.utility.BitField;
import lanriren.catapult_mod.utility.InventoryHelper;
import lanriren.catapult_mod.utility.InventoryTools;
import lanriren.catapult_mod.utility.MissileHitCallback;
import lanriren.catapult_mod.vehicle.VehicleBase;

import unnamed.bq;
import unnamed.lh;
import unnamed.ll;
import unnamed.ln;
import unnamed.lq;
import unnamed.md;
import unnamed.mz;
import unnamed.nh;
import unnamed.ns;
import unnamed.nv;
import unnamed.nw;
import unnamed.px;
import unnamed.qx;
import unnamed.su;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class SoldierBase extends ln implements IEntityAdditionalSpawnData, MissileHitCallback
{

/*
* Direct Data
*/

public int maxHealth = 11;//overall health pool
public int attackStrength = 2;//base attack damage
public SoldierBase commander;//reference to soldier that this soldier follows
public String soldierName = "Stan";//display name of this soldier
public String playerCommanderName = "";//name of the player that commands this soldier
public qx playerCommander;//the commanding player entity
public boolean hasHome;//indicates whether the soldier has a 'home' position to return to when not attacking/following
public double homeX, homeY, homeZ;//coordinates of the soldiers home position
public boolean isSwinging = false;// check for client side model animation of swinging weapon
public int br = 0;//internal timer used for swing animation
public float accuracy = 1.0f;//base accuracy % for ranged soldiers
public ArrayList followers = new ArrayList();//list of soldiers that follow this one

public int rank;//numerical soldier rank
public int maxRank = 10;//internal variable to determine max possible rank
public int experience;//kills counted toward the next rank

/**
 * Kills needed for the next rank; always recomputed as 2*rank+1 by getExperienceForNextRank, so
 * rank 0 needs 1 kill and rank 3 needs 7.
 */
public int nextRankExperience = 1;

/**
* Kill tracking data
*/
public int enemyKillCount;//number of enemy units killed by this soldier
public int vehicleKillCount;//number of enemy vehicles killed by this soldier
public int friendlyKillCount;//number of soldiers of this soldier's own class killed by this soldier

/**
 * Packed flags and the team number, stored as a single int in both the spawn data and the "meta"
 * NBT key.
 */
public BitField metaData = new BitField();
//bit 0 is set when the soldier belongs to a team
//bits 1-4 hold the team number
//see isTeamed(), getTeamNum(), setTeamNum(), clearTeamData()

public SoldierAIManager aiManager = new SoldierAIManager(this);//manages the purely A.I. related variables of the soldier

/**
 * Ranges, class number and behaviour toggles read by resetAI and the setup methods; it must be
 * filled before resetAI runs.
 */
private SoldierAIStats aiStats = new SoldierAIStats();

public InventorySoldier inventory;

public SoldierFoodStats foodStats;

/*
* Basic Methods
*/

public SoldierBase(yc par1World)
{
// The aiStats ranges below must be set before resetAI, since every AI entry copies its range at
// construction; changing a range later has no effect until resetAI is called again.
super(par1World);
this.bH = 0.3255F;
this.e(0.325F);
this.experience = 0;
this.nextRankExperience = 1;
this.rank = 0;
this.aR = maxHealth;
this.inventory = new InventorySoldier(this);
this.equipItemInMainHand(new ur(up.u));
this.az().e(true);
this.az().b(true);
this.az().c(true);
this.aO = 0.025F;
// Tasks are registered on bn with priorities 1 to 5, and aiManager sits at priority 2; two tasks
// share priority 5.
this.bn.a(1, new mz(this));
this.bn.a(2, this.aiManager);
bn.a(3, new ns(this, true));
bn.a(4, new nw(this, this.bH));
bn.a(5, new nh(this, qx.class, 8.0F));
bn.a(5, new nv(this));
this.getAIStats().setHomeRange(40);
this.getAIStats().setComRange(20);
this.getAIStats().setPlayerRange(10);
this.getAIStats().setMeleeTRange(20);
this.getAIStats().setMountTRange(80);
this.getAIStats().setHealRange(15);
this.getAIStats().setDismountRange(25);
this.getAIStats().setRangedWeap(0);
this.getAIStats().setDodgeChance(10);
this.getAIStats().setMount(4);
this.getAIStats().setStorage(4);
this.resetAI();
// foodStats is created after resetAI, so nothing in the AI setup may touch foodStats.
foodStats = new SoldierFoodStats(this);
}

public boolean isHostileTowards(int teamNum)
{
return false;
}

public boolean isHostileTowards(qx player)
{
return false;
}

public void resetAI(){
// Clearing the main branch first makes resetAI idempotent, so a second call rebuilds the tree
// instead of appending a duplicate set of tasks.
this.aiManager.mainAIBranch.entries.clear();
this.aiManager.currentBranch = aiManager.mainAIBranch;
// With the default player range of 10 this follows between 10/4 = 2 (integer division) and 10
// blocks; the 120 is passed through as given.
this.aiManager.currentBranch.addTask(new AIFollowPlayerCommander(aiManager,getAIStats().getPlayerRange()/4, getAIStats().getPlayerRange(), 120));
this.aiManager.currentBranch.addTask(new AIChooseCommander(aiManager, 75));
this.aiManager.currentBranch.addTask(new AIFollowCommander(aiManager,getAIStats().getComRange()));
this.aiManager.currentBranch.addTask(new AIStayNearHome(aiManager,getAIStats().getHomeRange()));
this.aiManager.currentBranch.addTask(new AIRestockSelf(aiManager));
// Class 1 gets the engineer tree, class 2 the medic tree, and 0 or any other number falls back to
// the soldier tree.
switch(this.getAIStats().getClassNum())
  {
  case 0:
  setupSoldierAI();
  break;
  case 1:
  setupEngineerAI();
  break;
  case 2:
  setupMedicAI();
  break;
  default:
  setupSoldierAI();
  break;
  }
this.aiManager.resetToMainBranch();
// Recomputing maxHealth here means every resetAI call, including the one in a(bq), replaces any
// stored maximum with the class and rank formula.
this.maxHealth = this.getMaxHealthForClassAndRank();
}

public void setupSoldierAI()
{
/*
* Setup A.I. for main soldier class
*/
AIEntryBranching beingTargetted = new AIIsBeingTargetted(aiManager, aiManager.mainAIBranch);
// Dodging is a nested chance: the first roll uses half the dodge chance (default 10/2 = 5), and
// only when it fails does a second roll with the same chance run; the two AIDodge entries differ
// only in their second argument, 0 and 180.
AIEntryBranching randomDodge = new AIRandomChance(aiManager, beingTargetted.ifBranch, getAIStats().getDodgeChance()/2);
randomDodge.ifBranch.addTask(new AIDodge(aiManager, 5, 0));
AIEntryBranching randomDodge2 = new AIRandomChance(aiManager, randomDodge.elseBranch, getAIStats().getDodgeChance()/2);
randomDodge2.addTaskToIfBranch(new AIDodge(aiManager, 5, 180));
randomDodge.addTaskToElseBranch(randomDodge2);
beingTargetted.addTaskToIfBranch(randomDodge);
this.aiManager.currentBranch.addTask(beingTargetted);

// The target search runs before the mounted check so that the range branches below test the
// freshly chosen priority target.
this.aiManager.currentBranch.addTask(new AIFindPriorityTarget(aiManager, getAIStats().getMeleeTRange(), getAIStats().getMountTRange()));
AIEntryBranching mountedBranch = new AIIsMounted(aiManager, aiManager.mainAIBranch);

// While mounted, a priority target within the dismount range triggers a new search limited to
// melee range in both arguments, then a dismount, then an attack.
AIEntryBranching mountedEnemyTooClose = new AIIsPriorityTargetInRange(aiManager, mountedBranch.ifBranch, getAIStats().getDismountRange());
mountedEnemyTooClose.addTaskToIfBranch(new AIFindPriorityTarget(aiManager, getAIStats().getMeleeTRange(), getAIStats().getMeleeTRange()));
mountedEnemyTooClose.addTaskToIfBranch(new AIDismount(aiManager));
mountedEnemyTooClose.addTaskToIfBranch(new AIAttackTarget(aiManager));

mountedBranch.addTaskToIfBranch(mountedEnemyTooClose);

// While not mounted, AIMountVehicle is placed on the else branch, so the soldier only tries to
// mount when no priority target is within the dismount range.
AIEntryBranching notMountedCheckEntitiesBeforeMount = new AIIsPriorityTargetInRange(aiManager, mountedBranch.elseBranch, getAIStats().getDismountRange());
notMountedCheckEntitiesBeforeMount.addTaskToElseBranch(new AIMountVehicle(aiManager, getAIStats().getRangeFromMount()));
mountedBranch.addTaskToElseBranch(notMountedCheckEntitiesBeforeMount);
this.aiManager.currentBranch.addTask(mountedBranch);
this.aiManager.currentBranch.addTask(new AIAttackTarget(aiManager));
}
public void setupEngineerAI()
{
/*
* Setup A.I. for engineer class
*/
AIEntryBranching beingTargetted = new AIIsBeingTargetted(aiManager, aiManager.mainAIBranch);
AIEntryBranching randomDodge = new AIRandomChance(aiManager, beingTargetted.ifBranch, getAIStats().getDodgeChance()/2);
randomDodge.ifBranch.addTask(new AIDodge(aiManager, 5, 0));
AIEntryBranching randomDodge2 = new AIRandomChance(aiManager, randomDodge.elseBranch, getAIStats().getDodgeChance()/2);
randomDodge2.addTaskToIfBranch(new AIDodge(aiManager, 5, 180));
randomDodge.addTaskToElseBranch(randomDodge2);
beingTargetted.addTaskToIfBranch(randomDodge);
this.aiManager.currentBranch.addTask(beingTargetted);
// Engineers repair and restock vehicles before looking for targets; otherwise their tree matches
// the soldier tree.
this.aiManager.currentBranch.addTask(new AIRepairVehicles(aiManager));
this.aiManager.currentBranch.addTask(new AIRestockVehicles(aiManager));
this.aiManager.currentBranch.addTask(new AIFindPriorityTarget(aiManager, getAIStats().getMeleeTRange(), getAIStats().getMountTRange()));
AIEntryBranching mountedBranch = new AIIsMounted(aiManager, aiManager.mainAIBranch);

AIEntryBranching mountedEnemyTooClose = new AIIsPriorityTargetInRange(aiManager, mountedBranch.ifBranch, getAIStats().getDismountRange());
mountedEnemyTooClose.addTaskToIfBranch(new AIFindPriorityTarget(aiManager, getAIStats().getMeleeTRange(), getAIStats().getMeleeTRange()));
mountedEnemyTooClose.addTaskToIfBranch(new AIDismount(aiManager));
mountedEnemyTooClose.addTaskToIfBranch(new AIAttackTarget(aiManager));

mountedBranch.addTaskToIfBranch(mountedEnemyTooClose);

AIEntryBranching notMountedCheckEntitiesBeforeMount = new AIIsPriorityTargetInRange(aiManager, mountedBranch.elseBranch, getAIStats().getDismountRange());
notMountedCheckEntitiesBeforeMount.addTaskToElseBranch(new AIMountVehicle(aiManager, getAIStats().getRangeFromMount()));
mountedBranch.addTaskToElseBranch(notMountedCheckEntitiesBeforeMount);
this.aiManager.currentBranch.addTask(mountedBranch);
this.aiManager.currentBranch.addTask(new AIAttackTarget(aiManager));
}
public void setupMedicAI()
{
/*
* Setup A.I. for medic class
*/
AIEntryBranching beingTargetted = new AIIsBeingTargetted(aiManager, aiManager.mainAIBranch);
AIEntryBranching randomDodge = new AIRandomChance(aiManager, beingTargetted.ifBranch, getAIStats().getDodgeChance()/2);
randomDodge.ifBranch.addTask(new AIDodge(aiManager, 5, 0));
AIEntryBranching randomDodge2 = new AIRandomChance(aiManager, randomDodge.elseBranch, getAIStats().getDodgeChance()/2);
randomDodge2.addTaskToIfBranch(new AIDodge(aiManager, 5, 180));
randomDodge.addTaskToElseBranch(randomDodge2);
beingTargetted.addTaskToIfBranch(randomDodge);
this.aiManager.currentBranch.addTask(beingTargetted);
// Medics look for an injured friendly within the heal range and heal it before the usual target
// search; the rest matches the soldier tree.
this.aiManager.currentBranch.addTask(new AIFindInjuredFriendly(aiManager, getAIStats().getHealRange()));
this.aiManager.currentBranch.addTask(new AIHealTarget(aiManager));
this.aiManager.currentBranch.addTask(new AIFindPriorityTarget(aiManager, getAIStats().getMeleeTRange(), getAIStats().getMountTRange()));
AIEntryBranching mountedBranch = new AIIsMounted(aiManager, aiManager.mainAIBranch);

AIEntryBranching mountedEnemyTooClose = new AIIsPriorityTargetInRange(aiManager, mountedBranch.ifBranch, getAIStats().getDismountRange());
mountedEnemyTooClose.addTaskToIfBranch(new AIFindPriorityTarget(aiManager, getAIStats().getMeleeTRange(), getAIStats().getMeleeTRange()));
mountedEnemyTooClose.addTaskToIfBranch(new AIDismount(aiManager));
mountedEnemyTooClose.addTaskToIfBranch(new AIAttackTarget(aiManager));

mountedBranch.addTaskToIfBranch(mountedEnemyTooClose);

AIEntryBranching notMountedCheckEntitiesBeforeMount = new AIIsPriorityTargetInRange(aiManager, mountedBranch.elseBranch, getAIStats().getDismountRange());
notMountedCheckEntitiesBeforeMount.addTaskToElseBranch(new AIMountVehicle(aiManager, getAIStats().getRangeFromMount()));
mountedBranch.addTaskToElseBranch(notMountedCheckEntitiesBeforeMount);
this.aiManager.currentBranch.addTask(mountedBranch);
this.aiManager.currentBranch.addTask(new AIAttackTarget(aiManager));
}

public boolean isTeamed()
  {
  return metaData.getBit(0);
  }

/**
 * The number is read whether or not bit 0 is set, so callers must check isTeamed first; after
 * clearTeamData the old number is still returned.
 */
public int getTeamNum()
  {
  return metaData.getIntForRange(1, 4);
  }

public void setHasTeam()
  {
  metaData.setBit(0, true);
  }

public void setTeamNum(int num)
  {
  // Bit 0 is set before the number is written, so a soldier given a team number always reads as
  // teamed.
  setHasTeam();
  metaData.setRangeForMeta(1, 4, num);
  System.out.println("soldier: setting team num to: "+num);
  }

public void clearTeamData()
  {
  // Only the teamed flag is cleared; bits 1-4 keep the previous number.
  metaData.setBit(0, false);
  }

public SoldierAIStats getAIStats(){return this.aiStats;}

public int getHungerLevel()
  {
  return this.foodStats.getFoodLevel();
  }

public void addExhaustion(float amount)
  {
  // Exhaustion is added only when p.I is false.
  if(!this.p.I)
    {
    this.foodStats.addExhaustion(amount);
    }
  }

public int getHungerLevelForRender()
  {
  // Turns the remaining-length value from getSizeForRender back into a filled length out of 50;
  // the XP and health helpers follow the same pattern.
  return 50-this.getSizeForRender(this.foodStats.getFoodLevel(), SoldierFoodStats.maxFood, 50);
  }

@SideOnly(Side.CLIENT)
/**
 * Renders this entity only within 250 blocks (compares squared distance)
 */
public boolean a(double par1)
    {
        return par1 < 62500.0D;
    }

public int getSizeForRender(int cur, int max, int renderLen)
  {
  // A zero max returns 0, so the render helpers above show a full bar of 50 instead of dividing by
  // zero.
  if(max!=0)
    {
    float time1 = (float)cur;
    float time2 = (float)max;
    // Example: cur 5, max 10, renderLen 50 gives 0.5 * 50 = 25 and returns 25; cur 15 is clamped
    // to 50 and returns 0.
    float percent = time1/time2;
    percent *= (float)renderLen;
    if(percent>(float)renderLen)percent=(float)renderLen;
    return renderLen-(int)percent;
    }
  return 0;
  }

public int getXPForRender()
  {
  return 50-this.getSizeForRender(experience, nextRankExperience, 50);
  }

public int getHealthForRender()
  {
  return 50-this.getSizeForRender(this.aR, this.maxHealth, 50);
  }

public int getAttackRange()
  {
  if(this.isMounted())
    {
    // The float is truncated, so a vehicle max range of 41 gives (int)30.75 = 30.
    return (int)(this.getMountedVehicle().getMaxRange()*0.75f);//75% of the vehicle's max range
    }
  return (int) getMeleeAttackDistance();
  }

/**
 * Returns the distance this entity can attack another entity from
 */
public float getMeleeAttackDistance()
    {
  if(this.aiManager.getAiTarget()!=null)
      {
      // The reach is the sum of this entity's N and the target's N; with no AI target a fixed 4 is
      // used.
      return this.N + aiManager.getAiTarget().N;
      }
  return 4.0f;
    }

public Random random = new Random();

/**
 * Runs super.x() and then unlinks this soldier from both sides of the command chain, so no
 * commander or follower is left holding a stale reference. The inventory is then dropped at
 * position t,u,v. The follower list itself is not emptied; only each follower's commander field is
 * nulled.
 */
@Override
public void x()
  {
  super.x();
  if(this.isMounted()&&!p.I)
    {
    // Resetting the vehicle input stops it from keeping the last control state once its rider is
    // gone.
    this.getMountedVehicle().resetInput();
    }
  if(this.commander!=null)
    {
    this.commander.removeSoldierFromFollowers(this);
    }
  Iterator it = followers.iterator();
  SoldierBase sold;
  while(it.hasNext())
    {
    sold = (SoldierBase) it.next();
    sold.commander = null;
    }
  Pos3f pos = new Pos3f(t,u,v);
  InventoryTools.dropInventoryInWorld(p, inventory.storage, pos);
  InventoryTools.dropInventoryInWorld(p, inventory.toolSlots, pos);
  }

/**
 * A follower is kept only while its L is false, its rank is lower than this soldier's rank and its
 * aR is above zero; any other follower has its commander cleared and is dropped from the list.
 */
public void validateFollowerList()
  {
  Iterator it = followers.iterator();
  SoldierBase sold;
  while(it.hasNext())
    {
    sold = (SoldierBase) it.next();
    if(!sold.L && sold.rank < rank && sold.aR > 0)
      {
      continue;//do nothing, next iteration
      }
    else
      {
      sold.commander = null;
      // Removal goes through the iterator because removing from the ArrayList directly inside this
      // loop would throw ConcurrentModificationException.
      it.remove();
      }
    }
  }

public boolean addFollowerToList(SoldierBase soldier)
  {
  // No contains check is made, so the same soldier added twice takes two slots against
  // getFollowerLimit.
  if(this.canHaveMoreFollowers() && soldier !=null)
    {
    this.followers.add(soldier);
    return true;
    }
  return false;
  }

public void removeSoldierFromFollowers(SoldierBase soldier)
  {
  // ArrayList.remove(Object) removes only the first match, so a soldier added twice needs two
  // calls.
  if(followers.contains(soldier))
    {
    followers.remove(soldier);
    }
  }

public boolean canHaveMoreFollowers()
  {
  return getFollowerLimit() > followers.size();
  }

public SoldierBase getEnemyTargettingSoldier()
  {
  return this.aiManager.enemyTargettingSoldier;
  }

public void setEnemyTargettingSoldier(SoldierBase soldier)
  {
  this.aiManager.enemyTargettingSoldier = soldier;
  }

public boolean isBeingTargetted()
  {
  // A non-null enemyTargettingSoldier is the condition that AIIsBeingTargetted branches on in the
  // setup methods.
  return this.aiManager.enemyTargettingSoldier != null;
  }

public VehicleBase getMountedVehicle() {return (VehicleBase)o;}
public boolean isMounted() {return o instanceof VehicleBase;}

public boolean hasPlayerCommanderToFollow()
  {
  // This checks the live entity reference that drives following, unlike hasPlayerCommander below,
  // which checks the stored name used for ownership.
  return this.playerCommander!=null;
  }

public qx getPlayerCommander() {return this.playerCommander;}

public boolean hasPlayerCommander()
  {
  return !this.playerCommanderName.equals("");
  }

/**
 * Returns the Y Offset of this entity.
 */
@Override
public double W()
    {
        return -0.5D;
    }

/**
* Called whenever this soldier swings its weapon, sends packet to client if server side, and checks for repeated swings
* and such
*/
public void bH()
  {
  // Every swing adds 0.3 exhaustion and, when p.I is false, sends a swing packet to the clients
  // tracking this entity.
  this.addExhaustion(0.3f);
  if(!this.p.I)
    {
    Packet31SoldierSwing pkt = new Packet31SoldierSwing();
    pkt.setDataToWrite(this);
    pkt.sentFromServer = true;
    pkt.shouldRelay = false;
    CatapultMod.proxy.sendPacketToAllClientsTracking(this, pkt);
    }
  // A new swing restarts the animation only if none is running, or the current one is at least
  // half done, or br is negative. With a swing length of 6, a swing at br 3 restarts and a swing
  // at br 2 does not. br is set to -1 so that the next updateSwingState increments it to 0.
  if(!this.isSwinging ||  br >= getSwingSpeedModifier()/2 || br<0)
    {
    br = -1;
    this.isSwinging = true;
    }
  }

/**
* Advances the swing animation timer and ends the swing once the swing duration has passed
*/
protected void updateSwingState()
  {
  // br counts up to the swing length and then resets, and aQ holds the fraction completed; with a
  // length of 6 and br 3, aQ is 0.5.
  int swingSpeed = getSwingSpeedModifier();
  if(isSwinging)
    {
    this.br++;
    if(br>=swingSpeed)
      {
      br = 0;
      isSwinging = false;
      }
    }
  else
    {
    br=0;
    }
  this.aQ = (float)br/(float)swingSpeed;
  }

private int getSwingSpeedModifier()
  {
  // Base length 6. If a(ll.e) holds, the length is 6 minus (1 + level), so level 0 gives 5.
  // Otherwise, if a(ll.f) holds, it is 6 plus 2*(1 + level), so level 0 gives 8.
  return this.a(ll.e) ? 6-(1+this.b(ll.e).c())*1 : this.a(ll.f) ? 6+(1+this.b(ll.f).c())*2 : 6;
  }

/**
* Run when player right-clicks on the soldier.<br>
* client side always returns true<br>
* server side: ignores players of another team, sets the first player as commander<br>
* then opens the soldier gui, or sets Player-Commander to follow,<br>
* or clears PC to follow status and sets home to current position<br>
* return true;
*/
public boolean a(qx player)
  {
  // Every path returns true, so the interaction always reports as handled.
  if(this.p.I)
    {
    return true;
    }

  boolean sameTeam = false;
  // Team rules: a teamed player on an unteamed soldier, an unteamed player on a teamed soldier, or
  // two different team numbers all end the interaction with no effect; matching teams set
  // sameTeam. When neither side is teamed the checks are skipped.
  if(CatapultMod.serverTeamTracker.isPlayerOnTeam(player) || this.isTeamed())
    {
    if(CatapultMod.serverTeamTracker.isPlayerOnTeam(player) && !this.isTeamed())
      {
      return true;
      }
    if(!CatapultMod.serverTeamTracker.isPlayerOnTeam(player) && this.isTeamed())
      {
      return true;
      }
    if(CatapultMod.serverTeamTracker.isPlayerOnTeam(player) && this.isTeamed())
      {
      int pNum = CatapultMod.serverTeamTracker.getTeamNumForPlayer(player);
      int sNum = this.getTeamNum();
      if(pNum!=sNum)
        {
        return true;
        }
      sameTeam = true;
      }
    }
  // The first player to interact with an unowned soldier becomes its commander by name.
  if(this.playerCommanderName.equals(""))
    {
    this.setPlayerCommanderName(player);
    }
  // Only the named commander or a teammate gets past this point.
  if(!this.isPlayerTheCommander(player) && !sameTeam)
    {
    System.out.println("This soldier does not belong to you or your team.");
    return true;
    }
  // If player.ah() is true the soldier's GUI opens; otherwise each interaction toggles between
  // following the player with no home, and staying put with home set to the current position.
  if(player.ah())
    {
    FMLNetworkHandler.openGui(player, CatapultMod.instance, 8, this.p, this.k, 0,0);//gui num 8
    }
  else if(!this.hasPlayerCommanderToFollow())
    {
    this.setPlayerCommanderToFollow(player);
    this.clearHomeStatus(player);
    }
  else
    {
    this.clearPlayerCommanderToFollow(player);
    this.setHomePoint(player);
    }
  return true;
  }

public boolean isPlayerTheCommander(qx player)
  {
  // Ownership is decided by comparing the stored name with player.an(), not by the entity
  // reference, so it survives the reference being cleared.
  return this.playerCommanderName.equals(player.an());
  }

public void setHomePoint(qx player)
  {
  player.b("Setting "+soldierName+"'s Home Point");
  homeX = t;
  homeY = u;
  homeZ = v;
  this.hasHome = true;
  }

public void setHomePoint()
  {
  this.homeX = t;
  this.homeY = u;
  this.homeZ = v;
  this.hasHome = true;
  }

public boolean isFollowingEntity(qx player)
  {
  // The player argument is not used; the answer comes only from aiManager.
  return this.aiManager.isFollowingEntity();
  }

public void setFollowingEntity(qx player, lq entity)
  {
  this.aiManager.setFollowingEntity(entity);
  this.hasHome = true;
  }

public void clearHomeStatus(qx player)
  {
  hasHome = false;
  }

public void setPlayerCommanderName(qx player)
  {
  // An existing commander name is never overwritten here; resetPlayerCommanderName must clear it
  // first.
  if(this.playerCommanderName.equals(""))
    {
    if(!player.p.I)
      {
      player.b("Setting "+soldierName+"'s Player Commander to: " +player.an());
      }
    this.playerCommanderName=player.an();
    }
  }

public void clearFollowingEntity(qx player)
  {
  this.aiManager.setFollowingEntity(null);
  this.hasHome = false;
  }

public void setPlayerCommanderToFollow(qx player)
  {
  // The follow link is set only when p.I is false; any entity already being followed through
  // aiManager is cleared first, and the soldier is also registered with soldierFollowTracker.
  if(!p.I)
    {
    this.aiManager.setFollowingEntity(null);
    this.playerCommander = player;
    player.b("Commanding "+soldierName+" to follow player: "+player.an());
    CatapultMod.soldierFollowTracker.addSoldierFollower(player, this);
    }
  }

public void clearPlayerCommanderToFollow(qx player)
  {
  this.playerCommander = null;
  }

public void resetPlayerCommanderName()
  {
  this.playerCommander = null;
  this.playerCommanderName = "";
  }

public void setHealth(int h)
  {
  this.aR = h;
  }

/**
 * Returns true if this entity should push and be pushed by other entities when colliding.
 */
public boolean be()
    {
        return true;
    }

public int getAttackStrength()
  {
  // Classes 1 and 2 gain 1 per three ranks from a base of 1; all others gain 1 per two ranks from
  // a base of 2. At rank 4 that is 1 + 4/3 = 2 against 2 + 4/2 = 4.
  if(getAIStats().getClassNum()==1 || getAIStats().getClassNum()==2)
    {
    return 1 + rank/3;
    }
  return 2 + rank/2;
  }

public int getHealStrength()
  {
  // Half the soldier-class attack formula with integer division; rank 5 gives (2 + 2)/2 = 2.
  return (2 + rank/2)/2;
  }

public float getAccuracyForClassAndRank()
  {
  // Starts at 90 percent; for class 1 or 2 at rank 4 the result is (90 + 3) * 0.01 = 0.93, and for
  // other classes at rank 10 it is 100 * 0.01 = 1.0.
  float aim = 90;
  if(getAIStats().getClassNum()==1 || getAIStats().getClassNum()==2)
    {
    aim += (rank*0.75f);
    }
  else
    {
    aim +=rank;
    }
  return aim*0.01f;
  }

/**
 * Compares aU() before and after super.i so a health packet goes out only on an actual change and
 * only when p.I is false.
 */
@Override
public void i(int par1)
  {
  int health = this.aU();
  super.i(par1);
  if(this.aU() != health && !p.I)
    {
    Packet36SoldierHealthUpdate pkt = new Packet36SoldierHealthUpdate();
    pkt.setDataToWrite(this);
    pkt.sentFromServer = true;
    CatapultMod.proxy.sendPacketToAllClientsTracking(this, pkt);
    }
  }

/**
 * Called when the entity is attacked.
 */
@Override
public boolean a(lh source, int damage)
  {
  // The aU() value is taken before super.a so that only a real change triggers the health packet
  // below.
  int health = this.aU();
  boolean attack = super.a(source, damage);
  this.addExhaustion(0.3f);

  if (source.f() instanceof md && !this.p.I)
      {
      // An attacker that is an md becomes the AI target only when there is no current target and
      // the hostile status is not 0, so a target already chosen is never replaced by a later
      // attacker.
      if(this.aiManager.getAiTarget()==null && this.getAIStats().getHostileStatus()!=0)
        {
        this.aiManager.setAiTarget(source.f());//SET ITS TARGET TO THIS ATTACKER
        }
      }
  if(this.aU() != health && !p.I)
    {
    Packet36SoldierHealthUpdate pkt = new Packet36SoldierHealthUpdate();
    pkt.setDataToWrite(this);
    pkt.sentFromServer = true;
    CatapultMod.proxy.sendPacketToAllClientsTracking(this, pkt);
    }
  return attack;
  }

public boolean m(lq entity)//used for server side attacking
  {
  // Starts from the class and rank strength. When a(ll.g) holds it adds 3 shifted left by the
  // level, so level 0 adds 3 and level 1 adds 6. When a(ll.t) holds it subtracts 2 shifted left by
  // the level.
  int damageAmount = this.getAttackStrength();
  if (this.a(ll.g))
      {
      damageAmount += 3 << this.b(ll.g).c();
      }

  if (this.a(ll.t))
      {
      damageAmount -= 2 << this.b(ll.t).c();
      }
  // The swing runs before the hit, so exhaustion and the swing packet happen even if the hit does
  // nothing.
  this.bH();
  boolean sendCallback = false;
  // The previous value is read before the hit; for anything that is not an md it is 0, and that
  // branch never reads it.
  int prevHealth = entity instanceof md ? ((md)entity).aU() : 0;
  boolean alive = entity.a(lh.a(this), damageAmount);
  // A kill is credited only when the target's health, read after the hit, is zero or less; for md
  // targets it must also have been above zero before the hit.
  // Entities that are neither VehicleBase nor md never count as kills.
  if(entity instanceof VehicleBase)
    {
    VehicleBase vehicle = (VehicleBase)entity;
    if(vehicle.getVehicleHealth() <= 0)
      {
      sendCallback = true;
      }
    }
  else if (entity instanceof md)
    {
    md living = (md)entity;
    if(living.aU() <= 0 && prevHealth > 0)
      {
      sendCallback = true;
      }
    }
  if(sendCallback)
    {
    this.onEnemyKilled(entity);
    }
  return alive;
  }

public boolean attackEntityFromBatteringRam(lq entity)
  {
  boolean sendCallback = false;
  int prevHealth = entity instanceof md ? ((md)entity).aU() : 0;
  boolean alive = entity.a(lh.a(this), 22);
  if(entity instanceof VehicleBase)
    {
    VehicleBase vehicle = (VehicleBase)entity;
    if(vehicle.getVehicleHealth() <= 0)
      {
      sendCallback = true;
      }
    }
  else if (entity instanceof md)
    {
    md living = (md)entity;
    if(living.aU() <= 0 && prevHealth > 0)
      {
      sendCallback = true;
      }
    }
  if(sendCallback)
    {
    this.onEnemyKilled(entity);
    }
  return alive;
  }

public void onEnemyKilled(lq entity)
  {
  // A victim whose class is this soldier's class, or a superclass of it, counts as a friendly
  // kill; vehicles are checked first so they never land in that bucket.
  if(entity instanceof VehicleBase)
    {
    this.vehicleKillCount++;
    }
  else if(entity.getClass().isAssignableFrom(this.getClass()))
    {
    this.friendlyKillCount++;
    }
  else
    {
    this.enemyKillCount++;
    }
  // Each kill of any kind adds one experience. Example: at rank 0 the threshold is 1, so the first
  // kill ranks up to 1 and the next threshold becomes 3.
  experience++;//every kill counts toward the next rank
  if(experience>=this.nextRankExperience)
    {
    this.onRankUp();
    }
  if(!p.I)
    {
    Packet34SoldierXPUpdate pkt = new Packet34SoldierXPUpdate();
    pkt.setDataToWrite(this);
    pkt.sentFromServer = true;
    CatapultMod.proxy.sendPacketToAllClientsTracking(this, pkt);
    }
  }

public void equipItemInMainHand(ur par1ItemStack)
  {
  // Slot 0 of b(int, ur) is the hand, which is why armor slots are shifted by one below.
  this.b(0, par1ItemStack);
  }

public void setArmorSlotContents(int index, ur stack)
  {
  // Armor index 0-3 maps to slots 1-4.
  this.b(index+1, stack);
  }

public ur getArmorInSlot(int index)
  {
  return this.p(index + 1);
  }

public void doRankUp(int rank)
  {
  // When p.I is true nothing changes here; onRankUp has already set the rank field before calling
  // this method.
  if(p.I){return;}
  this.rank = rank;
  this.equipItemInMainHand(getWeaponForRank(rank));
  if(this.getAIStats().getClassNum()==0)
    {
    this.doRankUpSoldier(rank);
    }
  else
    {
    this.doRankUpEngMed(rank);
    }
  // The health cap is recomputed from the new rank and aR is filled to it, so every rank-up is
  // also a full heal.
  this.aG = this.O();
  this.maxHealth = getMaxHealthForClassAndRank();
  this.aR = this.maxHealth;
  }

public void doRankUpSoldier(int rank)
  {
  // Ranks 0 and 1 set no armor, rank 2 fills only armor slots 1 and 2, and from rank 3 on all four
  // slots are written; any rank of 10 or more gets the rank-10 set.
  if (rank == 2)
      {
      setArmorSlotContents(2, new ur(su.X, 1));
      setArmorSlotContents(1, new ur(su.W, 1));
      }
  if (rank == 3)
      {
      setArmorSlotContents(2, new ur(su.X, 1));
      setArmorSlotContents(1, new ur(su.W, 1));
      setArmorSlotContents(0, new ur(su.V, 1));
      setArmorSlotContents(3, new ur(su.Y, 1));
      }
  if (rank == 4)
      {
      setArmorSlotContents(0, new ur(su.V, 1));
      setArmorSlotContents(3, new ur(su.Y, 1));
      setArmorSlotContents(2, new ur(su.ab, 1));
      setArmorSlotContents(1, new ur(su.aa, 1));
      }
  if (rank == 5)
      {
      setArmorSlotContents(2, new ur(su.ab, 1));
      setArmorSlotContents(1, new ur(su.aa, 1));
      setArmorSlotContents(0, new ur(su.Z, 1));
      setArmorSlotContents(3, new ur(su.ac, 1));
      }
  if (rank == 6)
      {
      setArmorSlotContents(0, new ur(su.Z, 1));
      setArmorSlotContents(3, new ur(su.ac, 1));
      setArmorSlotContents(2, new ur(su.af, 1));
      setArmorSlotContents(1, new ur(su.ae, 1));
      }
  if (rank == 7)
      {
      setArmorSlotContents(1, new ur(su.ae, 1));
      setArmorSlotContents(2, new ur(su.af, 1));
      setArmorSlotContents(0, new ur(su.ad, 1));
      setArmorSlotContents(3, new ur(su.ag, 1));
      }
  if (rank == 8)
      {
      setArmorSlotContents(2, new ur(su.af, 1));
      setArmorSlotContents(0, new ur(su.ad, 1));
      setArmorSlotContents(3, new ur(su.ag, 1));
      setArmorSlotContents(1, new ur(su.ai, 1));
      }
  if (rank == 9)
      {
      setArmorSlotContents(1, new ur(su.ai, 1));
      setArmorSlotContents(2, new ur(su.aj, 1));
      setArmorSlotContents(0, new ur(su.ad, 1));
      setArmorSlotContents(3, new ur(su.ag, 1));
      }
  if (rank >= 10)
      {
      setArmorSlotContents(1, new ur(su.ai, 1));
      setArmorSlotContents(2, new ur(su.aj, 1));
      setArmorSlotContents(0, new ur(su.ah, 1));
      setArmorSlotContents(3, new ur(su.ak, 1));
      }
  }

public void doRankUpEngMed(int rank)
  {
  // Same as the soldier table up to rank 5; from rank 6 upward every rank reuses the rank-5 set.
  if (rank == 2)
      {
      setArmorSlotContents(2, new ur(su.X, 1));
      setArmorSlotContents(1, new ur(su.W, 1));
      }
  if (rank == 3)
      {
      setArmorSlotContents(2, new ur(su.X, 1));
      setArmorSlotContents(1, new ur(su.W, 1));
      setArmorSlotContents(0, new ur(su.V, 1));
      setArmorSlotContents(3, new ur(su.Y, 1));
      }
  if (rank == 4)
      {
      setArmorSlotContents(0, new ur(su.V, 1));
      setArmorSlotContents(3, new ur(su.Y, 1));
      setArmorSlotContents(2, new ur(su.ab, 1));
      setArmorSlotContents(1, new ur(su.aa, 1));
      }
  if (rank == 5)
      {
      setArmorSlotContents(2, new ur(su.ab, 1));
      setArmorSlotContents(1, new ur(su.aa, 1));
      setArmorSlotContents(0, new ur(su.Z, 1));
      setArmorSlotContents(3, new ur(su.ac, 1));
      }
  if (rank == 6)
      {
      setArmorSlotContents(2, new ur(su.ab, 1));
      setArmorSlotContents(1, new ur(su.aa, 1));
      setArmorSlotContents(0, new ur(su.Z, 1));
      setArmorSlotContents(3, new ur(su.ac, 1));
      }
  if (rank == 7)
      {
      setArmorSlotContents(2, new ur(su.ab, 1));
      setArmorSlotContents(1, new ur(su.aa, 1));
      setArmorSlotContents(0, new ur(su.Z, 1));
      setArmorSlotContents(3, new ur(su.ac, 1));
      }
  if (rank == 8)
      {
      setArmorSlotContents(2, new ur(su.ab, 1));
      setArmorSlotContents(1, new ur(su.aa, 1));
      setArmorSlotContents(0, new ur(su.Z, 1));
      setArmorSlotContents(3, new ur(su.ac, 1));
      }
  if (rank == 9)
      {
      setArmorSlotContents(2, new ur(su.ab, 1));
      setArmorSlotContents(1, new ur(su.aa, 1));
      setArmorSlotContents(0, new ur(su.Z, 1));
      setArmorSlotContents(3, new ur(su.ac, 1));
      }
  if (rank >= 10)
      {
      setArmorSlotContents(2, new ur(su.ab, 1));
      setArmorSlotContents(1, new ur(su.aa, 1));
      setArmorSlotContents(0, new ur(su.Z, 1));
      setArmorSlotContents(3, new ur(su.ac, 1));
      }
  }

public int getMaxHealthForClassAndRank()
  {
  // Classes 1 and 2 gain 2 per rank and others gain 3, starting from rank+2. Rank 0 gives 9 and
  // 11; rank 10 gives 29 and 41. The 11 matches the maxHealth field's initial value.
  if(this.isMedic() || this.isEngineer())
    {
    return 5 + ((rank + 2) * 2);
    }
  return 5 + ((rank + 2) * 3);
  }

public boolean isEngineer() {return this.getAIStats().getClassNum()==1;}
public boolean isMedic() {return this.getAIStats().getClassNum()==2;}

public void doRankUpClient(int rank)
  {
  // Uses its own formula, (2 + rank) * 5, so rank 3 gives 25. Callers such as readSpawnData
  // overwrite maxHealth and experience afterwards.
  this.experience = 0;
  this.aG = this.O();
  this.maxHealth = (2 + rank) * 5;
  this.aR = this.maxHealth;
  this.rank = rank;
  this.nextRankExperience = this.getExperienceForNextRank();
  }

public ur getWeaponForRank(int rank)
  {
  // Ranks come in pairs from 1 to 8; rank 9 and above, and any negative rank, fall to the default
  // stack.
  switch(rank)
    {
    case 0:
    return new ur(up.u);
    case 1:
    case 2:
    return new ur(up.y, 1);
    case 3:
    case 4:
    return new ur(up.h, 1);
    case 5:
    case 6:
    return new ur(up.v, 1);
    case 7:
    case 8:
    return new ur(up.q, 1);
    default:
    return new ur(up.z);
    }
  }

public String O()
  {
  return this.aG;
  }

public void onRankUp()
  {
  // The rank is capped at 10, but a capped soldier still runs doRankUp and resets its experience
  // on each threshold it crosses.
  if(this.rank < 10)
    {
    this.rank++;
    }
  else
    {
    this.rank = 10;
    }
  this.doRankUp(rank);
  // The threshold must be recomputed after the rank changes, since it is derived from the new
  // rank.
  this.nextRankExperience = this.getExperienceForNextRank();
  this.experience = 0;
  if(!p.I)
    {
    Packet30SoldierLevelUp pkt = new Packet30SoldierLevelUp();
    pkt.setDataToWrite(this);
    pkt.sentFromServer = true;
    // The level-up packet goes to players within 250 of this entity, not only to clients tracking
    // it as the other packets do.
    CatapultMod.proxy.sendPacketToPlayersAroundEntity(this, pkt, 250);
    }
  }

public int getExperienceForNextRank()
  {
  return 2 * rank + 1;
  }

public int getFollowerLimit()
  {
  // Rank 1 allows 1 follower, rank 3 allows 5, and rank 0 allows none.
  if(rank > 0)
    {
    return (2 * rank) -1;
    }
  return 0;
  }
/**
 * Counts y() calls since the last food check; only soldiers that are SoldierCommandable advance
 * it.
 */
int foodCheckTick = 0;
/**
 * Per-tick update. It picks up nearby px entities into storage, force-dismounts when the mount
 * setting is 0, eats and validates followers on fixed tick intervals, and advances the swing
 * animation. p.D.a with the label is matched by p.D.b() as the last statement, so new work belongs
 * between the two.
 */
@Override
public void y()
  {
  this.p.D.a("AW_soldier_tick");
  super.y();
  // Pickup runs only when p.I is false, the storage setting is not 0 and L is false. It scans px
  // entities inside D grown by 1 horizontally.
  if(!p.I && this.getAIStats().getStorage() !=0  && !this.L)
    {
    int emptySlots = this.inventory.storage.getEmptySlots();
    if(emptySlots>0)
      {
      List entities = this.p.a(px.class, this.D.b(1.0D, 0.0D, 1.0D));
      if(entities != null)
        {
        Iterator it = entities.iterator();
        // Free slots are recounted after each pickup, so the loop stops as soon as storage is full
        // even when more items remain in range.
        while(it.hasNext() && emptySlots>0)
          {
          px ent = (px) it.next();
          if(ent.L)
            {
            continue;
            }
          // The item's stack is copied with d().l() before it goes into storage, after ent.x() has
          // been called on the entity.
          this.a(ent,1);
          ent.x();
          this.inventory.storage.putInFirstOpenSlot(ent.d().l());
          emptySlots = this.inventory.storage.getEmptySlots();
          }
        }
      }
    }
  // Checked once every 20 ticks: with the mount setting at 0, any riding is ended, and a vehicle's
  // input is reset first so it does not keep moving.
  if(!p.I && this.ab%20==0 && this.getAIStats().getMount()==0)
    {
    if(this.o!=null)
      {
      if(this.isMounted())
        {
        this.getMountedVehicle().resetInput();
        }
      this.a(this.n);
      }
    }

  if (!this.p.I && this instanceof SoldierCommandable)
      {
      this.foodStats.onUpdate(this);
      this.foodCheckTick++;
      if (this.foodCheckTick >= 20)
          {
          this.foodCheckTick = 0;
          int bestVal = this.inventory.helper.getBestFoodValue();
          if (bestVal > 0)
              {
              // Eats only when the food that fits best fills the gap without waste. With a best
              // value of 4, at least 40 points must be missing below maxFood; one item is then
              // removed from that slot.
              if (SoldierFoodStats.maxFood - this.foodStats.getFoodLevel() >= bestVal * 10)
                  {
                  int index = this.inventory.helper.getBestFoodIndex();
                  ur stack = this.inventory.helper.getBestFood();
                  stack = this.foodStats.addStats(stack);
                  this.inventory.a(index, 1);
                  }
              }
          }
      }

  // Followers are revalidated every 100 ticks, not every tick.
  if(this.ab%100==0)
    {
    this.validateFollowerList();
    }
  if(this.isSwinging)
    {
    this.updateSwingState();
    }
  this.p.D.b();
  }

/**
 * Returns the maximum amount of health the entity can have. This is the amount of health it spawns with (as set
 * constructor) and is the amount of health required to heal to full health.
 */
@Override
  public int aT()
    {
    // A maxHealth of 0 is reported as 10.
    if(maxHealth==0)
      {
      return 10;
      }
    return maxHealth;
    }

public float getMoveSpeed()
  {
  return bH;
  }

public boolean isSoldierFriendly(SoldierBase soldier)
  {
  // Soldiers must be of the exact same class. Only the other soldier's team bit is checked, so an
  // unteamed soldier of the same class counts as friendly to a teamed one.
  if(soldier.getClass()!=this.getClass()){return false;}//if entities are not of the same class return false
  if(soldier.metaData.getBit(0))//if the other soldier is a teamed soldier
    {
    int meta = soldier.metaData.getIntForRange(1,4);
    if(meta != this.metaData.getIntForRange(1,4))//if the teams do not match, return false
      {
      return false;
      }
    }
  return true;
  }

/**
 * Returns true if the newer Entity AI code should be run
 */
  protected boolean bj()
    {
    return true;
    }

@Override
public void OnMissileImpact(yc world, int x, int y, int z)
  {

  }

@Override
public void OnMissileKill(lq entity)
  {
  // Missile kills go through the same path as melee kills, so they count toward rank.
  this.onEnemyKilled(entity);
  }


/**
 * The field order here must match readSpawnData exactly, since the stream carries no field tags.
 */
public void writeSpawnData(ByteArrayDataOutput data)
  {
  data.writeInt(this.rank);
  data.writeInt(this.experience);
  InventoryHelper.instance().writeInventoryToStream(inventory, data);
  data.writeInt(this.aR);
  data.writeInt(this.maxHealth);
  data.writeInt(this.foodStats.getFoodLevel());
  this.aiStats.writeToStream(data);
  // Strings are written as an int length followed by that many chars; "Stan" writes 4 and then
  // four chars, and an empty name writes only 0.
  data.writeInt(this.soldierName.length());
  for (int i = 0; i < this.soldierName.length(); i++)
    {
    data.writeChar(soldierName.charAt(i));
    }
  data.writeInt(this.playerCommanderName.length());
  for (int i = 0; i < this.playerCommanderName.length(); i++)
      {
      data.writeChar(this.playerCommanderName.charAt(i));
      }
  data.writeInt(this.metaData.currentMeta);
  }

public void readSpawnData(ByteArrayDataInput data)
  {
  this.rank = data.readInt();
  // doRankUpClient resets experience and health, so the values read next must be assigned after
  // it.
  this.doRankUpClient(rank);
  this.experience = data.readInt();
  this.nextRankExperience = getExperienceForNextRank();
  ur[] stacks = InventoryHelper.instance().readDataStream(data);
  InventoryHelper.instance().setInventoryFromStacks(inventory, stacks);
  this.aR = data.readInt();
  // The maxHealth sent by the writer replaces the value derived in doRankUpClient.
  this.maxHealth = data.readInt();
  this.foodStats.setFoodLevel(data.readInt());
  this.aiStats.readFromStream(data);
  int len = data.readInt();
  this.soldierName = "";
  for (int i = 0; i < len; ++i)
      {
      this.soldierName += data.readChar();
      }
  len = data.readInt();
  this.playerCommanderName = "";
  for (int i = 0; i < len; ++i)
      {
      this.playerCommanderName += data.readChar();
      }
  this.metaData.setFromInt(data.readInt());
  }

/**
 * Writes the persistent state to NBT. Only the commander's name is saved, not the followed player
 * entity, so after a reload a soldier keeps its owner but stops following.
 */
@Override
public void b(bq tag)
  {
  super.b(tag);
  tag.a("health", this.aR);
  tag.a("maxHealth", this.maxHealth);
  tag.a("rank", this.rank);
  tag.a("exp", this.experience);
  tag.a("meta", this.metaData.currentMeta);
  tag.a("kills", this.enemyKillCount);
  tag.a("vKills", this.vehicleKillCount);
  tag.a("fKills", this.friendlyKillCount);
  tag.a("home", this.hasHome);
  tag.a("homeX", this.homeX);
  tag.a("homeY", this.homeY);
  tag.a("homeZ", this.homeZ);
  tag.a("name", this.soldierName);
  tag.a("aiStats", this.aiStats.getNBTTag());
  tag.a("Inventory", InventoryHelper.instance().getTagForInventory(this.inventory.getStorage()));
  tag.a("Inventory2", InventoryHelper.instance().getTagForInventory(this.inventory.toolSlots));
  this.foodStats.writeNBT(tag);
  tag.a("comName", this.playerCommanderName);
  }

@Override
public void a(bq tag)
  {
  super.a(tag);
  // The rank and aiStats are read before doRankUp, because doRankUp picks the armor table from the
  // class number held in aiStats.
  this.rank = tag.e("rank");
  bq aiStats = tag.l("aiStats");
  this.aiStats.readFromNBT(aiStats);
  this.doRankUp(rank);
  // Health is read after doRankUp, because doRankUp fills aR to the cap.
  this.aR = tag.e("health");
  this.maxHealth = tag.e("maxHealth");
  this.experience = tag.e("exp");
  this.metaData.setFromInt(tag.e("meta"));
  this.enemyKillCount = tag.e("kills");
  this.vehicleKillCount = tag.e("vKills");
  this.friendlyKillCount = tag.e("fKills");
  this.hasHome = tag.n("home");
  this.homeX = tag.h("homeX");
  this.homeY = tag.h("homeY");
  this.homeZ = tag.h("homeZ");
  this.nextRankExperience = getExperienceForNextRank();
  this.soldierName = tag.i("name");
  // resetAI runs after aiStats is loaded so the rebuilt tree uses the saved ranges and class; it
  // also recomputes maxHealth, replacing the value read from "maxHealth" above.
  this.resetAI();
  bq inv1 = tag.l("Inventory");
  InventoryHelper.instance().writeToInventoryFromTag(inventory.getStorage(), inv1);
  bq inv2 = tag.l("Inventory2");
  InventoryHelper.instance().writeToInventoryFromTag(inventory.toolSlots, inv2);
  this.foodStats.readNBT(tag);
  this.playerCommanderName = tag.i("comName");
  }

@Override
protected void a()
  {
  super.a();
  }

@Override
public lq getCallbackEntity()
  {
  // Returns this soldier as the entity credited by the missile callback.
  return this;
  }

public ln a(ln entity)
  {
  return null;
  }
}
