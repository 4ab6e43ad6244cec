/*
 * A drivable battering ram that strikes what is in front of it instead of firing missiles.
 * fireMissile starts a three-phase arm swing run by onFiringUpdate: the arm goes back to -8,
 * swings forward to 10 where launchMissile runs, then returns to 0. launchMissile steps four
 * probes forward one block at a time, three times. Cells with a nonzero p.a are queued into
 * blocksBeingDestroyed, and each entity is damaged by ten per count. j_ ages that queue on every
 * call and passes a cell's position to p.e once its damage reaches 10.
 */
package lanriren.catapult_mod.vehicle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import lanriren.catapult_mod.Pos3f;
import lanriren.catapult_mod.Trig;
import lanriren.catapult_mod.block.BlockDamageInformation;
import lanriren.catapult_mod.block.BlockPosition;
import lanriren.catapult_mod.items.CatModItemLoader;

import unnamed.aoe;
import unnamed.lh;
import unnamed.lq;
import unnamed.qx;
import unnamed.yc;

public class VehicleBatteringRam extends VehicleBase
{
public VehicleBatteringRam(yc par1World)
  {
  super(par1World);
  this.aimPitch = 0;
  this.aimYaw = 180;
  // With max and min both 100, the power is fixed at 100, and pitch is locked at 0.
  this.aimPower = 100;
  this.aimPowerMax = 100;
  this.aimPowerMin = 100;
  this.calcAngles();
  this.turretMaxPitch = 0;
  this.turretMinPitch = 0;
  this.armPos = 0;
  this.accuracy = 0.950f;  
  maxForwardVelocityBase = 0.6f;
  this.maxForwardVelocity = 0.6f;
  // 0.6 * 0.6 = 0.36.
  this.maxBackwardVelocity = 0.6f * this.maxForwardVelocity;

  this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Receiver").copy());
  this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("RapidFire").copy());
  this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Speed").copy());
  this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Power").copy());
  this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Aim").copy());

  this.stats = new VehicleStats(this);
  }
@Override
public float getMaxRange()
  {
  return 5.0f;
  }
@Override
public float getMinRange()
  {
  return 0.0f;
  }
@Override
public void V()
  {
  super.V();
  if(this.n !=null)
    {
    // Places this.n 0.4 units along angle z, in degrees.
    double offsetX = Math.cos((double)this.z * Math.PI / 180.0) * 0.4;
    double offsetZ = Math.sin((double)this.z * Math.PI / 180.0) * 0.4;
    this.n.b(this.t  + offsetX, this.u + this.X() + this.n.W(), this.v +  offsetZ);
    }
  }
@Override
public boolean getDrivableStatus()
  {
  return true;
  }
public ArrayList blocksBeingDestroyed = new ArrayList();
/**
 * Entries with no hit for over 200 calls are dropped. Otherwise an entry is aged, and at damage 10
 * or more it goes to p.e (only when p.I is false) and is removed. i-- keeps the next entry from
 * being skipped after a removal.
 */
public void updateBlocksBeingDestroyed()
  {
  for(int i = 0; i < this.blocksBeingDestroyed.size(); i++)
    {    
    BlockDamageInformation dmg = (BlockDamageInformation)this.blocksBeingDestroyed.get(i);
    if(dmg.ticksSinceLastDamage > 200)
      {
      this.blocksBeingDestroyed.remove(dmg);
      i--;
      }
    else
      {        
      dmg.ticksSinceLastDamage++;
      if(dmg.damage >= 10)
        {
        if (!this.p.I)
          {    
          this.p.e(dmg.pos.x, dmg.pos.y, dmg.pos.z, 0);
          }
        this.blocksBeingDestroyed.remove(dmg);
        i--;
        }
      }
    }
  }

@Override
public void j_()
  {
  super.j_();

  this.updateBlocksBeingDestroyed();
  }

public void addBlockToDestroyingList(BlockPosition pos, int dmgAmt)
  {
  // Matches on coordinates: every matching entry gets its damage added and its idle counter reset.
  // A new entry is made only when this.n is a qx, and it records n.k.
  boolean updated = false;
  for(BlockDamageInformation dmg : (ArrayList<BlockDamageInformation>)this.blocksBeingDestroyed)
    {
    if(dmg.pos.x == pos.x && dmg.pos.y == pos.y && dmg.pos.z == pos.z)
      {
      dmg.ticksSinceLastDamage = 0;
      dmg.damage+=dmgAmt;
      updated = true;
      }
    }
  if(!updated)
    {
    if(this.n!=null && this.n instanceof qx)
      {
      this.blocksBeingDestroyed.add(new BlockDamageInformation(pos, dmgAmt, this.n.k));
      }
    }
  }


public float armPos;
public float armPosInc;
public boolean firingFirstPhase = false;
public boolean firingSecondPhase = false;
public boolean firingThirdPhase = false;

@Override
public boolean fireMissile()
  {
  if (!this.isFiring && this.timeUntilCanFire==0)
    {
    this.sendFirePacket();
    this.isFiring = true;
    this.armPos = 0.f;
    this.armPosInc = 1.f;
    this.firingFirstPhase = true;
    // The cooldown starts when the swing begins, and no ammo is checked or spent.
    this.timeUntilCanFire = firingCooldown;
    return true;
    }
  return false;
  }

public Pos3f getBlockHitFor(float yaw, float hitRange)
  {
  Pos3f pos = new Pos3f(0,0,0);
  // A point hitRange away along yaw in degrees, at y 0. For example, yaw 90 and range 2 give about
  // (0, 0, 2).
  pos.x = Trig.cosDegrees(yaw) * hitRange;
  pos.z = Trig.sinDegrees(yaw) * hitRange;
  return pos;
  }

@Override
public boolean launchMissile()
  {
  //first get firing calculations
  float pwr = (float)this.aimPower/45f * 1.15f;
  if(this.upgradeStatus.getUpgrade("Power").status){pwr += 0.2f;}
  //now get locations of hits
  Pos3f posThis = new Pos3f((float)t, (float)u, (float)v);
  Pos3f forwardOneBlock = Trig.translatePos(posThis, z, 0f, 1.0f);
  // forwardOffset is a one-block step along z. pos1 and pos2 sit half a block to either side, with
  // a net rise of 0.5; pos3 and pos4 sit another 0.5 higher.
  Pos3f forwardOffset = Pos3f.getOffset(posThis, forwardOneBlock);
  Pos3f pos1 = Trig.translatePos(posThis, z, 90f, 0.5f);
  pos1.y -=0.5f;
  pos1.y +=1.f;
  Pos3f pos2 = Trig.translatePos(posThis, z, -90f, 0.5f);
  pos2.y -=0.5f;
  pos2.y +=1.f;
  Pos3f pos3 = pos1.copy();
  pos3.y += 0.5f;
  Pos3f pos4 = pos2.copy();
  pos4.y += 0.5f;  

  ArrayList positions = new ArrayList();
  positions.clear();
  positions.add(pos1);
  positions.add(pos2);
  positions.add(pos3);
  positions.add(pos4);
  lh dmg = lh.j;
  //now get entities to damage, and apply it
  HashMap hits = new HashMap();
  hits.clear();
  
  // Before each of the three steps, every entity already counted gains one. An entity first
  // touched by one probe in step one ends at 3 (30 damage); one first touched in step three ends
  // at 1 (10 damage).
  for(int i = 0; i < 3; i++)//distance data
    {
    Iterator<lq> it = hits.keySet().iterator();
    while(it.hasNext())
      {
      lq entity = it.next();
      int dmg1 = (Integer)hits.get(entity);
      dmg1 ++;
      hits.put(entity, dmg1);      
      }
    Iterator<Pos3f> it2 = positions.iterator();
    while(it2.hasNext())//parallel position data
      {
      Pos3f pos = it2.next();      
      // The probes move before testing, so the first test is already one block ahead.
      pos.addToThis(forwardOffset);
      // A cell with a nonzero p.a is queued with 5 damage, so two hits within 200 calls reach the
      // threshold of 10. Otherwise entities in a one-block box around the probe are counted.
      if(p.a(pos.floorX(), pos.floorY(), pos.floorZ()) != 0)
        {
        if(this.n!=null && this.n instanceof qx)
          {
          this.addBlockToDestroyingList(new BlockPosition(pos.floorX(), pos.floorY(), pos.floorZ()), 5);
          }
        }
      else
        {
        aoe box = aoe.a(pos.x - 0.5, pos.y - 0.5, pos.z - 0.5, pos.x + 0.5, pos.y + 0.5, pos.z + 0.5);
        List entities = this.p.b(this, box);
        entities.remove(this.n);//the rider sits within the first probe: the ram does not hit him
        if(entities.size() > 0)
          {
          Iterator<lq> it3 = entities.iterator();
          while(it3.hasNext())
            {
            lq entity = it3.next();
            if(hits.containsKey(entity))//T - inc the counter
              {              
              int dmg1 = (Integer)hits.get(entity);
              dmg1++;
              hits.put(entity, dmg1);
              }
            else//F - add the value
              {
              hits.put(entity, 1);
              }
            }
          }
        } 
      }    
    }
  // Damage is dealt only when p.I is false, as dmg from lh.j scaled by the hit count.
  if(!p.I)
    {
    Iterator<lq> it = hits.keySet().iterator();
    while(it.hasNext())
      {
      lq entity = it.next();
      int hitCount = (Integer)hits.get(entity);
      entity.a(dmg, hitCount * 10);
      }
    }
  return true;
  }

@Override
public void onFiringUpdate()
  {
  if(firingFirstPhase)
    {
    // With armPosInc 1, the arm reaches -8 after 8 calls. In that same call phase two starts and
    // moves it back to -7.
    this.armPos -= this.armPosInc;
    if(this.armPos <= -8f)
      {
      this.armPosInc *=-1;
      this.firingSecondPhase = true;
      }
    }
  if(firingSecondPhase)
    {
    this.firingFirstPhase = false;
    this.armPos -= this.armPosInc;
    // After 17 more calls the arm reaches 10 and the strike fires. Phase three moves it to 9 in
    // the same call, then down to 0 over 9 more calls.
    if(this.armPos >= 10f)
      {
      this.armPosInc *=-1;
      this.launchMissile();
      this.firingThirdPhase = true;
      }
    }
  if(this.firingThirdPhase)
    {
    this.firingSecondPhase = false;
    this.armPos -= this.armPosInc;
    }
  // The exact comparison works because the arm only moves in steps of 1 from 0.
  if(this.armPos == 0 && firingThirdPhase)
    {
    this.isFiring = false;
    }
  if(!this.isFiring)
    {
    this.firingSecondPhase = false;
    this.firingFirstPhase = false;
    this.firingThirdPhase = false;
    }
  }

@Override
public int getVehicleType()
  {
  return 4;
  }

@Override
public float getFirePower(int pwr)
  {

  return 0;
  }

@Override
public float getUpgradedFirePower(int pwr)
  {
  return 0;
  }

@Override
public float getHorizontalMissileOffset(float ang)
  {
  return 0;
  }

@Override
public float getVerticalMissileOffset(float ang)
  {
  return 0;
  }
@Override
public float getRotationOffsetForRender()
  {
  return -180f;
  }

}
