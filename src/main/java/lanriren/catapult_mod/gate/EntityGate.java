/*
 * Runs a gate that covers a rectangle of block positions and slides upward to open and back down
 * to close. While it is closed, the rows it covers are filled with placeholder blocks. Power
 * checks, the owner, authorized names and nearby soldiers all lead to activateGateServer, which
 * picks the direction and passes status byte 10 or 11 to p.a. The client override a(byte) turns
 * those same bytes back into moveDirection. Each j_ call moves gatePosition a sixteenth of a block
 * and adds or clears a block row each time it crosses a whole row. setGateBounds must run first,
 * because it sets the corners, size, raised position, location and health that all other code
 * reads.
 */
package lanriren.catapult_mod.gate;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;

import cpw.mods.fml.common.network.FMLNetworkHandler;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.block.BlockPosition;
import lanriren.catapult_mod.block.CatModBlockLoader;
import lanriren.catapult_mod.items.CatModItemLoader;
import lanriren.catapult_mod.kingdom.soldier.SoldierBase;
import lanriren.catapult_mod.network.Packet53GateUpdate;
import lanriren.catapult_mod.network.Packet54GateHealthUpdate;
import lanriren.catapult_mod.network.Packet55GateSynch;
import lanriren.catapult_mod.utility.InventoryHelper;
import lanriren.catapult_mod.vehicle.VehicleBase;

import unnamed.aoe;
import unnamed.bq;
import unnamed.by;
import unnamed.lh;
import unnamed.lq;
import unnamed.px;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public class EntityGate extends lq implements IEntityAdditionalSpawnData
{
    
/**
 * Filled in by setGateBounds. bottomLeft and topRight are opposite corners of the gate's whole
 * volume, and bottomLeft to bottomRight spans one row.
 */
public BlockPosition bottomLeft;
public BlockPosition topLeft;
public BlockPosition bottomRight;
public BlockPosition topRight;

/**
 * Both are counts of blocks, ends included. The width runs along x when gateRotationYaw is 0 and
 * along z otherwise. For example, y from 64 to 67 gives a height of 4.
 */
public int gateWidth;
public int gateHeight;

/**
 * Starts at 10. setGateBounds replaces it with width*height*10, and it is never saved, only
 * recomputed from the size.
 */
public int gateMaxHealth;
public int gateHealth;

/**
 * gatePosition runs from 0 (closed) up to gateRaisedPosition, which equals gateHeight. The
 * equality tests on it only work because j_ clamps the position exactly onto either end.
 */
public float gateRaisedPosition;
public float gatePosition;

/**
 * setGateBounds assigns only 0 or 90. Any value other than 0 is treated as a gate that runs along
 * z.
 */
public float gateRotationYaw = 0.f;

/**
 * 1 means opening, -1 means closing and 0 means stopped.
 */
public byte moveDirection = 0;

/**
 * Set to 40 on each a(lh,int) call and counted down once per j_.
 */
public short healthAnimationTicks = 0;

public short ticksSincePowerCheck = 0;

public ArrayList poweringBlocks = new ArrayList();

/**
 * Set to true on the tick a corner first reads powered, and cleared only when no corner does.
 * While it is true, canActivate blocks every activation.
 */
public boolean isPowered = false;

/**
 * Flipped by soldierInteract. While it is true and no soldier is in contact, j_ calls
 * soldierInteract again, which closes the gate.
 */
boolean soldierActivated = false;

/**
 * -1 means the gate is on no team. doesSoldierContactGate treats any value of 0 or more as teamed.
 */
public int teamNum = -1;

/**
 * A hostile gate accepts every soldier in doesSoldierContactGate, whatever its team and whatever
 * the lock.
 */
public boolean isHostile;

/**
 * When false, a(qx) activates the gate for any caller. When true, only the owner, listed names or,
 * with teamAuthorized, same-team players can activate it.
 */
boolean isAuthorizationLocked = false;

boolean teamAuthorized = false;

/**
 * An empty string means unowned.
 */
String ownersName = "";

/**
 * Holds String names. Additions through handleUpdatePacket skip duplicates.
 */
ArrayList authorizedPlayers = new ArrayList();

public ArrayList getAuthorizedPlayerList(){return authorizedPlayers;}

public String getOwnerName(){return ownersName;}

/**
 * Takes a name only while the gate is unowned, so an owner is never replaced. The team is looked
 * up in the client team data when p.I is true and in the server tracker otherwise. teamNum is left
 * as it was when the name is on no team.
 */
public void setOwnerName(String name)
  {
  if(ownersName.equals(""))//is unowned
    {
    ownersName = String.valueOf(name);
    if(p.I && CatapultMod.clientStatsTracker.teamData.isPlayerOnTeam(name))
      {      
      teamNum = CatapultMod.clientStatsTracker.teamData.getTeamNumForName(name);
      }
    else if(!p.I && CatapultMod.serverTeamTracker.isPlayerOnTeam(name))
      {      
      teamNum = CatapultMod.serverTeamTracker.getTeamNumForName(name);
      }
    }
  }

/**
 * Scales health to a bar of 0 to 50 and truncates it. For example, 37 out of 120 gives 0.308*50 =
 * 15.4, which becomes 15. A max of 0 returns 0 before any division happens.
 */
public int getHealthBarRenderSize()
  {
  float health = (float)gateHealth;
  float max = (float)gateMaxHealth;
  if(max==0)
    {
    return 0;
    }
  float size = health/max;
  size*=50;
  
  return (int)(size);
  }

/**
 * Builds a px holding getItemForGate at t,u,v and moves it one higher with b(t,u+1,v). It then
 * passes it to p.d and calls x(), which on the p.I-false side also clears the placeholders.
 */
public void repackGate()
  {
  ur toSpawn = getItemForGate();
  px entityToSpawn = new px(p, t, u, v, toSpawn);
  entityToSpawn.b(t, u+1, v);
  p.d(entityToSpawn);
  x();
  }

public ur getItemForGate()
  {
  return new ur(CatModItemLoader.ItemGate.cj, 1,0);
  }

public void setTeamNum(int num)
  {
  teamNum = num;
  }

public void setHostileStatus(boolean host)
  {  
  isHostile = host;
  }

public boolean getTeamAuth()
  {
  return teamAuthorized;
  }

public boolean getAuth()
  {  
  return isAuthorizationLocked;
  }

/**
 * Handles only ids 10 and 11, the bytes activateGateServer sends, and passes every other id to
 * super. When p.I is false it returns before checking any id.
 */
@SideOnly(Side.CLIENT)
@Override
public void a(byte id)
  {
  if(!p.I)
    {
    return;
    }
  if(id==10)
    {
    activateGateClient(true);
    }
  else if(id==11)
    {
    activateGateClient(false);
    }
  else
    {
    super.a(id);
    }
  }

/**
 * Only sets the direction. gatePosition then advances in this side's own j_.
 */
public void activateGateClient(boolean open)
  {
  if(open)
    {
    moveDirection = 1;
    }
  else
    {
    moveDirection = -1;
    }
  }

public boolean isMoving()
  {
  return moveDirection!=0;
  }

/**
 * A stopped gate at 0 opens, and a stopped gate fully raised closes. A stopped gate between the
 * two keeps direction 0. A moving gate reverses. Opening clears every placeholder at once, while
 * closing refills rows one by one in setOrRemoveGateBlocks. The byte sent is 10 only for direction
 * 1 and 11 for every other value.
 */
public void activateGateServer()
  {
  if(!canActivate() || p.I){return;}
  if(!isMoving())
    {
    if(gatePosition==0)
      {
      moveDirection = 1;
      }
    else if(gatePosition==gateRaisedPosition)
      {
      moveDirection = -1;
      }
    }
  else
    {
    if(moveDirection==1)
      {
      moveDirection=-1;
      }
    else if(moveDirection==-1)
      {
      moveDirection=1;
      }
    }
  if(moveDirection == 1)
    {
    removeAllProxyBlocks();
    }
  p.a(this, (byte)(moveDirection == 1 ? 10 : 11));
  }

/**
 * Uses bottomLeft and topRight as opposite corners and clears only blocks equal to the placeholder
 * id, so other blocks in the volume stay.
 */
public void removeAllProxyBlocks()
  {
  for(BlockPosition pos : (ArrayList<BlockPosition>)BlockPosition.getAllBlockPositionsBetween(bottomLeft, topRight))
    {
    if(p.a(pos.x, pos.y, pos.z)==CatModBlockLoader.BlockGatePlaceHolder.cm)
      {
      p.e(pos.x, pos.y, pos.z, 0);
      }
    }
  }

public boolean isGateOpenOrOpening()
  {
  // True while rising or fully raised. j_ uses it to decide whether a soldier should open or close
  // the gate.
  return moveDirection ==1 || gatePosition == gateRaisedPosition;
  }

public boolean isGateOpen()
  {
  return gatePosition == gateRaisedPosition;
  }

public boolean canActivate()
  {
  return !isPowered;
  }

/**
 * Runs only when p is set and p.I is false. It checks the corners with p.B in a fixed order and
 * stops at the first true result.
 */
public void updatePoweredStatus()
  {
  boolean activated = false;
  if(p!=null && !p.I)
    {
    if(p.B(topLeft.x, topLeft.y, topLeft.z))
      {
      activated = true;
      }
    else if(p.B(topRight.x, topRight.y, topRight.z))
      {
      activated = true;
      }
    else if(p.B(bottomLeft.x, bottomLeft.y, bottomLeft.z))
      {
      activated = true;
      }
    else if(p.B(bottomRight.x, bottomRight.y, bottomRight.z))
      {
      activated = true;
      }
    else
      {
      isPowered = false;
      }
    // This fires only on the first powered tick. activateGateServer is called before isPowered
    // becomes true, so canActivate still allows that one call. Later powered ticks do nothing
    // until every corner reads false again.
    if(activated && !isPowered)
      {
      activateGateServer();
      isPowered = true;
      }
    }
  }

/**
 * The height is relative to u. For example, with u 64 and height 2 the row lies at y 66, between
 * the x and z of bottomLeft and bottomRight.
 */
public ArrayList getBlockRowForHeight(int height)
  {  
  int height1 = (int)u + height;
  BlockPosition pos1 = new BlockPosition(bottomLeft.x, height1, bottomLeft.z);
  BlockPosition pos2 = new BlockPosition(bottomRight.x, height1, bottomRight.z);//TODO is this correct for rotated gates?
  ArrayList blocks = BlockPosition.getAllBlockPositionsBetween(pos1, pos2);
  return blocks;
  }

public void removeBlockRow(ArrayList row)
  {
  for(Object obj : row)
    {
    BlockPosition block = (BlockPosition)obj;
    if(p.a(block.x, block.y, block.z)==CatModBlockLoader.BlockGatePlaceHolder.cm)
      {
      p.e(block.x, block.y, block.z, 0);
      }
    }
  }

/**
 * Places a placeholder only where p.a returns 0, so existing blocks are never overwritten. The
 * meta is 0 for yaw 0 and 1 otherwise.
 */
public void setBlockRowToPlaceHolders(ArrayList row)
  {
  for(Object obj : row)
    {
    BlockPosition block = (BlockPosition)obj;
    if(p.a(block.x, block.y, block.z)==0)
      {
      p.d(block.x, block.y, block.z, CatModBlockLoader.BlockGatePlaceHolder.cm, gateRotationYaw==0 ? 0 : 1);//TODO implement flip/meta state
      }
    }
  }

/**
 * j_ calls this once each time the whole-number part of gatePosition changes. Rising from 1.9375
 * to 2.0 clears rows 2 and 1. Falling from 4.0 to 3.9375 in a gate 4 high fills row 3.
 */
public void setOrRemoveGateBlocks()
  {
  if(!p.I)
    {
    if(moveDirection==1)//opening
      {
      int height = (int)u + (int)gatePosition;
      // Nothing is cleared once the position reaches the raised value.
      if(gatePosition<gateRaisedPosition)
        {
        removeBlockRow(getBlockRowForHeight((int)gatePosition));
        removeBlockRow(getBlockRowForHeight((int)gatePosition -1));
        }
      }
    else if(moveDirection==-1)//closing
      {
      int height = (int)u + (int)gatePosition;
      setBlockRowToPlaceHolders(getBlockRowForHeight((int)gatePosition));
      }
    }
  }

@Override
public void x()
  {
  // On the p.I-false side the placeholders are removed after super.x(), so the block rows are not
  // left behind.
  super.x();
  if(!p.I)
    {
    removeAllProxyBlocks();
    }
  }

/**
 * Corners start at the origin and health at 10 until setGateBounds, NBT reading or spawn data
 * supply real values.
 */
public EntityGate(yc par1World)
  {
  super(par1World);
  topLeft = new BlockPosition(0,0,0);
  bottomRight = new BlockPosition(0,0,0);
  bottomLeft = new BlockPosition(0,0,0);
  topRight = new BlockPosition(0,0,0);
  gateHealth = 10;
  gateMaxHealth = 10;
  gatePosition = 0.f;
  a(2.f, 2.f);
  al = true;
  Z = 1.f;
  }

/**
 * The whole-number part of gatePosition from the previous j_, used to spot row crossings.
 */
public int prevGatePos = 0;

@Override
public void j_()
  {
  super.j_();
  updatePoweredStatus();

  // If bottomLeft and topRight fail arePositionsValidPair, x() is called on every tick.
  if(BlockPosition.arePositionsValidPair(bottomLeft, topRight))
    {      
    }
  else
    {
    x();
    }
  if(healthAnimationTicks>0){healthAnimationTicks--;}
  if(isMoving())
    {
    // Moves a sixteenth of a block per tick, so a gate 4 blocks high takes 64 ticks to travel
    // fully. The clamps below land exactly on 0 or on gateRaisedPosition.
    gatePosition += moveDirection * 0.0625f;
    if(gatePosition<=0)
      {
      gatePosition=0;
      moveDirection = 0;
      }
    else if(gatePosition>=gateRaisedPosition)
      {
      moveDirection = 0;
      gatePosition=gateRaisedPosition;
      }
    // Calling b again refits D to the new gatePosition.
    b(t,u,v);
    }
  //remove/replace blocks along way
  if((int)gatePosition != prevGatePos)
    {
    setOrRemoveGateBlocks();
    }
  prevGatePos = (int)gatePosition;
  // Every 20 ticks, when a soldier had opened the gate and no qualifying soldier is near any more,
  // soldierInteract flips the flag and closes the gate.
  if(isGateOpenOrOpening() && !p.I && canActivate() && ab%20==0 && soldierActivated && doesSoldierContactGate(this)==null)
    {
    this.soldierInteract();
    }
  // Every 20 ticks, a qualifying soldier in contact with a closed or closing gate opens it through
  // soldierInteract.
  if(ab%20==0 && !p.I && doesSoldierContactGate(this)!=null && !isGateOpenOrOpening() && canActivate())
    {
    this.soldierInteract();
    }
  // Every 100 ticks, the p.I-false side sends a full Packet55GateSynch to clients tracking the
  // gate.
  if(!p.I && ab % 100 ==0)
    {
    Packet55GateSynch pkt55 = new Packet55GateSynch();
    pkt55.setDataToWrite(this);
    CatapultMod.proxy.sendPacketToAllClientsTracking(this, pkt55);    
    }
  }

/**
 * Returns the closest soldier near the gate, on foot or riding a vehicle, that is allowed to open it
 */
public static SoldierBase doesSoldierContactGate(EntityGate gate)
  {
  // The search box is E() passed through b(1.1f,1.1f,1.1f).
  aoe box = gate.E();
  box = box.b(1.1f, 1.1f, 1.1f);
  SoldierBase foundSoldier = null;
  List soldiers = gate.p.a(SoldierBase.class, box);
  if(soldiers!=null)
    {
    Iterator it = soldiers.iterator();
    // The distance starts at 9000, so the first soldier that qualifies in the box is taken, and
    // after that only closer ones replace it.
    float closestDist = 9000;
    float curDist = 0;
    boolean gateIsOnTeam = gate.teamNum>=0 ? true : false;
    while(it.hasNext())
      {
      SoldierBase sold = (SoldierBase)it.next();
      if(gate.isHostile)
        {
        curDist = gate.d(sold);
        if(curDist < closestDist)
          {
          closestDist = curDist;
          foundSoldier = sold;
          }
        }
      else if(gateIsOnTeam)
        {
        // This reduces to a teamed soldier with the gate's team number on a gate with
        // teamAuthorized. A teamed gate without teamAuthorized matches no soldier here.
        if(sold.isTeamed() && (!sold.isTeamed() || gate.teamNum == sold.getTeamNum()) && (!sold.isTeamed() || sold.getTeamNum() != gate.teamNum || gate.teamAuthorized))
          {
          curDist = gate.d(sold);
          if(curDist < closestDist)
            {
            closestDist = curDist;
            foundSoldier = sold;
            }
          }
        }
      else if(!gate.isAuthorizationLocked)
        {
        curDist = gate.d(sold);
        if(curDist < closestDist)
          {
          closestDist = curDist;
          foundSoldier = sold;
          }        
        }
      }
    }
  // The vehicle pass runs only when no soldier on foot qualified, so soldiers on foot win even
  // when a ridden vehicle is closer.
  if(foundSoldier==null)
    {
    VehicleBase foundVehicle = null;
    List vehicles = gate.p.a(VehicleBase.class, box);
    if(vehicles!=null)
      {
      Iterator it = vehicles.iterator();
      float closestDist = 9000;
      float curDist = 0;
      boolean gateIsOnTeam = gate.teamNum>=0 ? true : false;
      while(it.hasNext())
        {
        VehicleBase veh = (VehicleBase)it.next();
        SoldierBase sold = null;
        // A vehicle counts only when its n is a SoldierBase. The distance and the checks then use
        // that soldier.
        if(veh.n instanceof SoldierBase)
          {
          sold = (SoldierBase)veh.n;
          }
        else
          {
          continue;
          }
        if(gate.isHostile)
          {
          curDist = gate.d(sold);
          if(curDist < closestDist)
            {
            closestDist = curDist;
            foundSoldier = sold;
            }
          }
        else if(gateIsOnTeam)
          {
          if(sold.isTeamed() && (!sold.isTeamed() || gate.teamNum == sold.getTeamNum()) && (!sold.isTeamed() || sold.getTeamNum() != gate.teamNum || gate.teamAuthorized))
            {
            curDist = gate.d(sold);
            if(curDist < closestDist)
              {
              closestDist = curDist;
              foundSoldier = sold;
              }
            }
          }
        else if(!gate.isAuthorizationLocked)
          {
          curDist = gate.d(sold);
          if(curDist < closestDist)
            {
            closestDist = curDist;
            foundSoldier = sold;
            }        
          }
        }
      }
    }
  return foundSoldier;  
  }

/**
 * Stores the position and fits D around it. The gate is 0.25 thick at its centre and as wide as
 * gateWidth along x or z. It runs from u+gatePosition up to u+gateHeight, so it shrinks from below
 * as it rises. For example, height 4 at position 1.5 spans u+1.5 to u+4.
 */
@Override
public void b(double x, double y, double z)
  {  
  t = x;
  u = y;
  v =  z;
  float halfSize = N/2.f;
  float size = O;

  if(gateRotationYaw==0)
    {
    D.b(
        t-(0.5f*gateWidth),
        u+gatePosition,
        v-0.125,
        t+(0.5f*gateWidth),        
        u+gateHeight,
        v+0.125);
    }
  else
    {
    D.b(
        t-0.125,
        u+gatePosition,
        v-(0.5f*gateWidth),
        t+0.125,        
        u+gateHeight,
        v+(0.5f*gateWidth));
    }
  }

@Override
public void a(double par1, double par3, double par5, float par7, float par8, int par9)
  {
  // par9 is not used.
  b(par1,par3,par5);
  b(par7,par8);
  }

/**
 * Matches D, except that a stopped, fully raised gate drops its bottom by 0.5. For example, a
 * raised gate 4 high gives u+3.5 to u+4, keeping a half-block box for doesSoldierContactGate to
 * grow and search.
 */
@Override
public aoe E()
  {
  aoe box;
  if(gateRotationYaw==0)
    {
    if(isMoving() || gatePosition!=gateRaisedPosition)
      {
      box = aoe.a(
        t-(0.5f*gateWidth),
        u+gatePosition,
        v-0.125,
        t+(0.5f*gateWidth),        
        u+gateHeight,
        v+0.125);
      }
    else
      {
      box = aoe.a(
          t-(0.5f*gateWidth),
          u+gatePosition-0.5,
          v-0.125,
          t+(0.5f*gateWidth),        
          u+gateHeight,
          v+0.125);      
      }
    }
  else
    {
    if(isMoving() || gatePosition!=gateRaisedPosition)
      {
      box = aoe.a(
        t-0.125,
        u+gatePosition,
        v-(0.5f*gateWidth),
        t+0.125,        
        u+gateHeight,
        v+(0.5f*gateWidth));
      }
    else
      {
      box = aoe.a(
          t-0.125,
          u+gatePosition-0.5,
          v-(0.5f*gateWidth),
          t+0.125,        
          u+gateHeight,
          v+(0.5f*gateWidth));
      }
    }

  return box;
  }

@Override
public boolean L()
  {
  return true;
  }

@Override
public boolean M()
  {
  return false;
  }

@Override
public aoe g(lq par1Entity)
  {
  // Returns the box that b(double,double,double) sets.
  return D;
  }

@Override
public void c_(qx par1EntityPlayer)
  {
  super.c_(par1EntityPlayer);
  }

@Override
protected void K()
  {
  
  }

@Override
protected void a()
  {
  }

public void repairGate(int amt)
  {  
  damageOrRepairGate(amt,true);
  }

@Override
public boolean a(lh par1DamageSource, int par2)
  {
  // Always returns false after starting a 40-tick health animation and applying par2 as damage.
  healthAnimationTicks = 40;
  
  damageOrRepairGate(par2,false);  
  
  return false;
  }

/**
 * Acts only when p.I is false, and always returns true. An owner for whom ah() is true gets GUI 15
 * with k as the first coordinate. Otherwise, an unlocked gate activates for anyone. A locked gate
 * activates for the owner, for listed names, or, with teamAuthorized, for a player whose server
 * team equals teamNum.
 */
public boolean a(qx par1EntityPlayer) 
  {
  if(!p.I)
    {
    if(par1EntityPlayer.ah() && this.ownersName.equals(par1EntityPlayer.an()))
      {
      FMLNetworkHandler.openGui(par1EntityPlayer, CatapultMod.instance, 15, p, k, 0, 0);
      }
    else if(!this.isAuthorizationLocked)
      {
      activateGateServer();
      }
    else if(par1EntityPlayer.an().equals(ownersName) || authorizedPlayers.contains(par1EntityPlayer.an()) || (teamAuthorized && CatapultMod.serverTeamTracker.getTeamNumForPlayer(par1EntityPlayer)==this.teamNum))
      {
      activateGateServer();
      }
    }
  return true;
  }

/**
 * Each call flips soldierActivated and then tries activateGateServer, which canActivate may still
 * block.
 */
public void soldierInteract()
  {
  if(!p.I)
    {
    if(!soldierActivated)
      {
      soldierActivated = true;
      }
    else
      {
      soldierActivated = false;
      }
    activateGateServer();
    }
  }

/**
 * Applies each key on its own and in a fixed order. "names" replaces the list after "add" and
 * "remove", so it decides the final list. "activate" is honoured only when p.I is false.
 */
public void handleUpdatePacket(bq data)
  {  
  if(data.b("repack"))
    {
    repackGate();
    }
  if(data.b("auth"))
    {
    this.isAuthorizationLocked = data.n("auth");
    }
  if(data.b("teamAuth"))
    {
    this.teamAuthorized = data.n("teamAuth");
    }
  if(data.b("remove"))
    {
    // Removes the first matching name, if there is one.
    authorizedPlayers.remove(data.i("remove"));
    }
  if(data.b("add"))
    {
    if(!authorizedPlayers.contains(data.i("add")))
      {
      authorizedPlayers.add(data.i("add"));
      }
    }  
  if(data.b("activate") && !p.I)
    {    
    activateGateServer();
    }  
  if(data.b("names"))
    {    
    authorizedPlayers.clear();
    by namesList = data.m("names");
    for(int i = 0; i < namesList.c(); i++)
      {
      bq nameTag = (bq)namesList.b(i);
      this.authorizedPlayers.add(nameTag.i("n"));
      }    
    }
  // On the p.I-false side, every packet handled is answered with both authorization flags and the
  // full name list to tracking clients, even when nothing changed.
  if(!p.I)
    {
    bq returnTag = new bq();
    returnTag.a("auth", this.isAuthorizationLocked);
    returnTag.a("teamAuth", this.teamAuthorized);    
    by namesList = new by();
    for(Object name : this.authorizedPlayers)
      {
      bq nameTag = new bq();
      nameTag.a("n", (String)name);
      namesList.a(nameTag);
      }
    returnTag.a("names", namesList);
    Packet53GateUpdate pkt = new Packet53GateUpdate();    
    pkt.setDataToWrite(this, returnTag);
    CatapultMod.proxy.sendPacketToAllClientsTracking(this, pkt);
    }
  }

protected void a(bq nbttagcompound)
  {
  // The list is cleared first so that loading again does not double the names.
  authorizedPlayers.clear();
  int x1 = nbttagcompound.e("TLX");
  int y1 = nbttagcompound.e("TLY");
  int z1 = nbttagcompound.e("TLZ");

  int x2 = nbttagcompound.e("BRX");
  int y2 = nbttagcompound.e("BRY");
  int z2 = nbttagcompound.e("BRZ");

  BlockPosition pos1 = new BlockPosition(x1,y1,z1);
  BlockPosition pos2 = new BlockPosition(x2,y2,z2);
  
  setGateBounds(pos1, pos2);//should take care of both rendering and collision size/position
  
  // Health and GatePos are read after setGateBounds because it resets gatePosition to 0 and health
  // to full. gateMaxHealth comes from the size rather than being stored.
  gateHealth = nbttagcompound.e("Health");
  
  gatePosition = nbttagcompound.g("GatePos");

  b(t,u,v);

  moveDirection = nbttagcompound.c("MoveDirection");  
  
  // Optional keys that are absent keep their current values.
  if(nbttagcompound.b("teamNum"))
    {
    teamNum = nbttagcompound.e("teamNum");
    }
  
  if(nbttagcompound.b("host"))
    {
    this.isHostile = nbttagcompound.n("host");    
    }
  if(nbttagcompound.b("auth"))
    {
    this.isAuthorizationLocked = nbttagcompound.n("auth");    
    }
  if(nbttagcompound.b("teamAuth"))
    {
    this.teamAuthorized = nbttagcompound.n("teamAuth");    
    }
  
  if(nbttagcompound.b("n"))
    {
    ownersName = nbttagcompound.i("n");
    }
  if(nbttagcompound.b("names"))
    {
    
    by namesList = nbttagcompound.m("names");
    for(int i = 0; i < namesList.c(); i++)
      {
      bq nameTag = (bq)namesList.b(i);
      authorizedPlayers.add(nameTag.i("n"));
      }    
    }
  // Restoring isPowered means a corner that was already powered at save time causes no rising-edge
  // activation after loading.
  if(nbttagcompound.b("powered"))
    {
    isPowered = nbttagcompound.n("powered");
    }
  }

protected void b(bq nbttagcompound)
  {  
  // Only the top-left and bottom-right corners are stored, because setGateBounds rebuilds the
  // other two and the size from them.
  nbttagcompound.a("TLX", topLeft.x);
  nbttagcompound.a("TLY", topLeft.y);
  nbttagcompound.a("TLZ", topLeft.z);

  nbttagcompound.a("BRX", bottomRight.x);
  nbttagcompound.a("BRY", bottomRight.y);
  nbttagcompound.a("BRZ", bottomRight.z);
  
  
  nbttagcompound.a("Health", gateHealth);
  
  nbttagcompound.a("GatePos", gatePosition);
  nbttagcompound.a("MoveDirection", moveDirection);
  nbttagcompound.a("teamNum", teamNum);
  nbttagcompound.a("host", isHostile);
  nbttagcompound.a("auth", isAuthorizationLocked);
  nbttagcompound.a("teamAuth", teamAuthorized);
  nbttagcompound.a("n", this.ownersName);
  by namesList = new by();
  for(Object name : this.authorizedPlayers)
    {
    bq nameTag = new bq();
    nameTag.a("n", (String)name);
    namesList.a(nameTag);
    }
  nbttagcompound.a("names", namesList);
  nbttagcompound.a("powered", isPowered);  
  }

/**
 * The write order must match readSpawnData exactly: health, position, direction, two corners,
 * team, three flags, then the owner compound and the names compound.
 */
public void writeSpawnData(ByteArrayDataOutput data)
  {
  data.writeInt(this.gateHealth);
  data.writeFloat(this.gatePosition);
  data.writeByte(this.moveDirection);
  data.writeInt(this.topLeft.x);
  data.writeInt(this.topLeft.y);
  data.writeInt(this.topLeft.z);
  data.writeInt(this.bottomRight.x);
  data.writeInt(this.bottomRight.y);
  data.writeInt(this.bottomRight.z);
  data.writeInt(this.teamNum);
  data.writeBoolean(this.isHostile);
  data.writeBoolean(this.isAuthorizationLocked);
  data.writeBoolean(this.teamAuthorized);
  bq name = new bq();
  name.a("n", ownersName);
  InventoryHelper.writeNBTTagCompound(name, data);
  bq users = new bq();
  by namesList = new by();
  for(Object name1 : this.authorizedPlayers)
    {
    bq nameTag = new bq();
    nameTag.a("n", (String)name1);
    namesList.a(nameTag);
    }
  users.a("names", namesList);
  InventoryHelper.writeNBTTagCompound(users, data);
  }

public void readSpawnData(ByteArrayDataInput data)
  {
  int health = data.readInt();
  float position = data.readFloat();
  byte direction = data.readByte();
  int x1 = data.readInt();
  int y1 = data.readInt();
  int z1 = data.readInt();
  int x2 = data.readInt();
  int y2 = data.readInt();
  int z2 = data.readInt();
  BlockPosition pos1 = new BlockPosition(x1,y1,z1);
  BlockPosition pos2 = new BlockPosition(x2,y2,z2);
  this.setGateBounds(pos1, pos2);//sets collision and render boxes
  // At this point gatePosition is still the 0 that setGateBounds set. The read position is
  // assigned just below.
  this.b(t,u,v);//update bounding box and location
  gateHealth = health;
  gatePosition = position;
  moveDirection = direction;
  teamNum = data.readInt();
  this.isHostile = data.readBoolean();
  this.isAuthorizationLocked = data.readBoolean();
  this.teamAuthorized = data.readBoolean();
  bq owner = InventoryHelper.readNBTTagCompound(data);
  ownersName = owner.i("n");
  authorizedPlayers.clear();
  bq users = InventoryHelper.readNBTTagCompound(data);
  by namesList = users.m("names");
  for(int i = 0; i < namesList.c(); i++)
    {
    bq nameTag = (bq)namesList.b(i);
    authorizedPlayers.add(nameTag.i("n"));
    }    
  }

/**
 * Sets both the collision BB for this gate, as well as render size
 */
public void setGateBounds(BlockPosition pos1, BlockPosition pos2)
  {
  // Invalid pairs call x() and return, leaving the corners untouched.
  this.gatePosition=0;
  this.gateMaxHealth=10;
  if(!BlockPosition.arePositionsValidHorizontalPair(pos1, pos2))
    {
    x();
    return;
    }
  this.topLeft = pos1;
  this.bottomRight = pos2;
  bottomLeft = new BlockPosition();
  bottomRight = new BlockPosition();
  topLeft = new BlockPosition();
  topRight = new BlockPosition();
  // Corners that share z give a gate running along x, which is yaw 0. Otherwise the gate gets yaw
  // 90.
  gateRotationYaw = 90;
  if(pos1.z==pos2.z)
    {
    gateRotationYaw = 0;
    }
  // Sorts the two corners so top has the larger y and left the smaller x and z. For example, pos1
  // (10,64,5) and pos2 (7,67,5) give bottomLeft (7,64,5) and topRight (10,67,5).
  if(pos1.y<pos2.y)
    {
    this.topLeft.y = pos2.y;
    this.topRight.y = pos2.y;
    this.bottomLeft.y = pos1.y;
    this.bottomRight.y = pos1.y;    
    }
  else
    {
    this.topLeft.y = pos1.y;
    this.topRight.y = pos1.y;
    this.bottomLeft.y = pos2.y;
    this.bottomRight.y = pos2.y;    
    }
  
  if(pos1.x<pos2.x)
    {
    this.topLeft.x = pos1.x;
    this.topRight.x = pos2.x;
    this.bottomLeft.x = pos1.x;
    this.bottomRight.x = pos2.x;
    }
  else
    {
    this.topLeft.x = pos2.x;
    this.topRight.x = pos1.x;
    this.bottomLeft.x = pos2.x;
    this.bottomRight.x = pos1.x;    
    }
  
  if(pos1.z<pos2.z)
    {
    this.topLeft.z = pos1.z;
    this.topRight.z = pos2.z;
    this.bottomLeft.z = pos1.z;
    this.bottomRight.z = pos2.z;
    }
  else
    {
    this.topLeft.z = pos2.z;
    this.topRight.z = pos1.z;
    this.bottomLeft.z = pos2.z;
    this.bottomRight.z = pos1.z;    
    }
  // In that example the height is 67-64+1 = 4 and the width along x is 10-7+1 = 4.
  gateHeight = topRight.y - bottomRight.y +1;
  gateRaisedPosition = gateHeight;  
  
  if(gateRotationYaw==0)
    {
    gateWidth = topRight.x - topLeft.x +1;
    }
  else
    {
    gateWidth = topRight.z - topLeft.z +1;
    }
  // u sits at the bottom row, and t and v are centred on the covered blocks. In the example, t =
  // 7+0.5*4 = 9 and v = 5.5.
  u = bottomRight.y;
  


  if(gateRotationYaw==0)
    {
    t = topLeft.x + 0.5f * gateWidth;
    v = topLeft.z + 0.5;
    }
  else
    {
    t = topLeft.x + 0.5;
    v = topLeft.z + 0.5f * gateWidth;
    }  
  b(t,u,v);

  // In the example the max health is 4*4*10 = 160, and health starts full.
  setMaxHealthFromSize(gateWidth,gateHeight);
  }

/**
 * Health changes only while it is above 0, so a gate at 0 or below is not repaired. It is clamped
 * at gateMaxHealth. The p.I-false side calls x() at 0 or below and always sends the amount and the
 * repair flag in Packet54GateHealthUpdate.
 */
public void damageOrRepairGate(int amt, boolean repair)
  {
  if(gateHealth>0)
    {
    if(!repair)
      {
      gateHealth-=amt;
      }
    else
      {
      gateHealth+=amt;
      }
    }
  if(gateHealth>gateMaxHealth)
    {
    gateHealth = gateMaxHealth;
    }
  if(gateHealth<=0)
    {
    if(!p.I)
      {
      x();
      }
    }
  if(!p.I)
    {
    Packet54GateHealthUpdate pkt = new Packet54GateHealthUpdate();
    pkt.setDataToWrite(this, amt, repair);
    pkt.sentFromServer = true;
    CatapultMod.proxy.sendPacketToAllClientsTracking(this, pkt);
    }  
  } 

public void setMaxHealthFromSize(int x, int y)
  {  
  // For example, a gate 3 wide and 5 high gets 150. Health is reset to that full value.
  gateMaxHealth = x * y * 10;
  gateHealth = gateMaxHealth;
  }

  
}
