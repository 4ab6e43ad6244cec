/*
 * Abstract projectile base: subclasses set damage values and flags in their constructors and
 * supply a texture path and block-impact behaviour. Each tick j_ requests a chunk ticket if none
 * is held where p.I is false. Rockets and arrows then go through onUpdateArrow. Other missiles run
 * checkForCollision and call onImpactEntity, onImpactBlock and the impact callback once, guarded
 * by hasImpacted, and then call x(). Both paths move the missile with updateMotion, which applies
 * acceleration, drag and growing gravity to w, x, y. writeSpawnData and readSpawnData must keep
 * the same field order, and x() releases the chunk ticket.
 */
package lanriren.catapult_mod.vehicle.missile;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import java.util.LinkedList;
import java.util.List;

import net.minecraftforge.common.ForgeChunkManager;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.Pos3f;
import lanriren.catapult_mod.Trig;
import lanriren.catapult_mod.kingdom.soldier.SoldierBase;
import lanriren.catapult_mod.utility.MissileHitCallback;
import lanriren.catapult_mod.vehicle.VehicleBase;

import unnamed.amq;
import unnamed.aoe;
import unnamed.aoh;
import unnamed.aoj;
import unnamed.bq;
import unnamed.dm;
import unnamed.iq;
import unnamed.ke;
import unnamed.lh;
import unnamed.lq;
import unnamed.md;
import unnamed.qx;
import unnamed.xx;
import unnamed.yc;

/**
 * missile entity class
 * does basic missile tasks and values
 * extended for various projectiles
 */
public abstract class EntityMissile extends lq implements IEntityAdditionalSpawnData
{

/**
 * Coordinates of the last struck block, stored from mop.b, mop.c, mop.d; they stay -1 until a
 * block is hit.
 */
private int xTile;
private int yTile;
private int zTile;
/**
 * Values p.a and p.h gave for the struck block at impact; when the block there later reads
 * differently, the missile leaves inGround.
 */
private int inTile;
private int inData;
private int ticksAlive;
private int ticksInAir;
/**
 * Gets OnMissileImpact after a non-arrow hit and OnMissileKill from damageEntity; may be null, and
 * every call on it checks for null first.
 */
public MissileHitCallback callbackEntity;
/**
 * Also skipped by checkForCollision, and sent to clients as its k value in the spawn data.
 */
public lq shootingEntity;//used to compute accuracy

/**
 * Recomputed in updateMotion from the motion before that tick's acceleration and drag.
 */
public float velocity;//used to compute damage and particle effects relative to momentum
/**
 * Multiplies w, x, y in every updateMotion; rockets switch it between 1.02 and 1 by fuse, and j_
 * drops it to 0.80 when H() holds.
 */
public float accelPerTick = 1.0F;
/**
 * Applied after acceleration, so a coasting missile keeps 0.996 of its motion per tick: 1.0 falls
 * to about 0.98 after 5 ticks.
 */
public final float dragPerTick = 0.996F;
public final float gravityPerTick = 0.0065F;
/**
 * Grows by gravityPerTick on each unpowered tick and the whole sum is taken from x, so the drops
 * accelerate: 0.0065, 0.013, 0.0195 over three ticks.
 */
public float gravityCurrent= 0;
/**
 * updateMotion counts it down once per call for rockets; while positive they accelerate, skip
 * gravity and emit smoke.
 */
public int fuseTime;//how long the rocket will fly
public int entityDamage;//damage done to entities (will be reduced by set amount when hits armor/shields)
/**
 * damageEntity uses this instead of entityDamage for every VehicleBase target.
 */
public int vehicleDamage;//damage done to vehicles (only applied when hits vehicle directly)
/**
 * Set when the arrow path hits a block or finds its position inside the recorded block's box; j_'s
 * plain path skips updateMotion while it is set.
 */
public boolean inGround;
public boolean isBurning;

public boolean needsBurningCheck;//used to delay burning checks until after the first server update on the client side.
//reset whenever an airborne missile changes position...

public boolean isFireDamage;
/**
 * Selects lh.k in damageEntity, but only when isFireDamage is false.
 */
public boolean isExplosiveDamage;

/**
 * Keeps j_'s impact handling to a single run and stops onUpdateArrow from re-aiming the missile.
 */
public boolean hasImpacted;//flagged true when missile has impacted once

/**
 * Rockets share the arrow update with isArrow; this flag adds fuse thrust, smoke and the gravity
 * pause.
 */
public boolean isRocket;
public boolean isArrow;//TODO merge this with isRocket???
/**
 * Sent in the spawn data; readSpawnData passes it as both arguments of a(...).
 */
public float renderSize = 1.0F;
public ForgeChunkManager.Ticket missileTicket;//used for persistent chunk loading on server

/**
 * Used when only a world is given; tile coordinates of -1 mark that no block has been struck yet.
 */
public EntityMissile(yc world)
{
  super(world);
  xTile = -1;
  yTile = -1;
  zTile = -1;
  inTile = 0;
  inData = 0;
  ticksInAir = 0;
  gravityCurrent = 0;
  inGround = false;
  isBurning = false;
  fuseTime = 0;
  this.Z = 1.0f;
}

/**
 * initial spawn constructor
 * @param world
 * @param pos
 * @param motion
 * @param power
 */
public EntityMissile(yc world, Pos3f pos, Pos3f motion, Float power, Integer fuse)
{
  this(world);
  this.t = pos.x;
  this.u = pos.y;
  this.v = pos.z;
  // Motion is scaled by power times 3: motion (0,1,0) at power 0.5 gives x = 1.5.
  this.w = motion.x * power * 3.0F;
  this.x = motion.y * power * 3.0F;
  this.y = motion.z * power * 3.0F;
  this.fuseTime = fuse;
  
  // Aims along the motion: z and B from atan2(w, y), A and C from the climb over horizontal speed;
  // w=0, y=1, x=1 gives 0 and 45 degrees.
  float horizontalSpeed = ke.a(this.w * this.w + this.y * this.y);
  this.B = (this.z = (float)(Math.atan2(this.w, this.y) * 180.0D / 3.141592653589793D));
  this.C = (this.A = (float)(Math.atan2(this.x, horizontalSpeed) * 180.0D / 3.141592653589793D));
}

//TODO set this for correct rider when shooting from an entity
public void setCallBackEntity(MissileHitCallback entity)
{
  this.callbackEntity = entity;
}

public void forceTicket(ForgeChunkManager.Ticket t)
{
  // Keeps the first ticket; any later one is ignored while missileTicket is non-null.
  if(this.missileTicket==null)
    {
    this.missileTicket = t;
    }
}

/**
 * 
 * @param accuracy value passed in from TileEntity/Entity shooting this missile
 */
public void offsetMotionForAccuracy(float accuracy, MissileHitCallback callbackEntity)
  {
  // The callback's entity is cast to SoldierBase and, when non-null, its class-and-rank accuracy
  // multiplies the given value.
  if(callbackEntity!=null)
    {
    lq e = callbackEntity.getCallbackEntity();
    SoldierBase b = (SoldierBase)e;
    if(b!=null)
      {
      float f2 = b.getAccuracyForClassAndRank();
      accuracy=accuracy*f2;
      }
    }  
  // Clamped to 1 and turned into a spread: accuracy 0.8 gives (1 - 0.8) * 0.5 = 0.1, and 1 or more
  // gives 0, leaving the motion unchanged.
  if(accuracy>1)
    {
    accuracy=1;
    }
  accuracy = 1 - accuracy;
  accuracy *= 0.5f;//acc only contributes up to half of max range of final deviance
  
  // Each axis gets its own Gaussian offset scaled by that spread.
  this.w+=this.aa.nextGaussian() * accuracy;
  this.x+=this.aa.nextGaussian() * accuracy;
  this.y+=this.aa.nextGaussian() * accuracy;
  }

/**
 * used for client render
 * @return
 */
public abstract String getTextureName();

public boolean L(){return false;}
public boolean M(){return false;}

protected boolean f_(){return false;}

/**
 * render distance check, 250 blocks
 * @param distance squared distance
 * @return 
 */
public boolean a(double distance)
{
  // The argument is squared, so it is compared with 250 squared (62500) and no square root is
  // needed.
  return distance <= 250.0D * 250.0D;
}

protected void a(){}

/**
 * sets position and rotation directly
 */
public void a(double posX, double posY, double posZ, float yaw, float pitch, int steps)
{
  // Position and angles are applied at once; steps is not used.
  b(posX, posY, posZ);
  b(yaw, pitch);
}
  
public void f(lq entity){}//entity collision...right here...but we don't use that
  
//no NBT data is read or written
protected void a(bq tag){}
protected void b(bq tag){}

  /**
   * Traces one step of w, x, y from the current position, first against blocks through p.a, then
   * against entities from p.b in the box swept by the motion and grown by 1; the nearest entity
   * hit replaces the block result.
   */
  public aoh checkForCollision()
    {
    aoj vec3 = aoj.a(t, u, v);
    aoj vec31 = aoj.a(t + this.w, u + this.x, v + this.y);
    aoh mop = this.p.a(vec3, vec31, false, true);
    vec3 = aoj.a(t, u, v);
    vec31 = aoj.a(t + this.w, u + this.x, v + this.y);
    if (mop != null)
      {
      // A block hit shortens the segment, so entities behind the block cannot be chosen.
      vec31 = aoj.a(mop.f.c, mop.f.d, mop.f.e);
      }
    lq entity = null;
    List list = this.p.b(this, this.D.a(this.w, this.x, this.y).b(1.0D, 1.0D, 1.0D));
    // Stays 0 until the first entity hit is stored, which is why 0 also counts as "closer".
    double d = 0;
    for (int i = 0; i < list.size(); i++)
      {
      lq entity1 = (lq) list.get(i);
      if (shootingEntity != null && entity1 == shootingEntity)
        {
        continue;
        }
      if(!entity1.L())
        {
        continue;
        }
      // Entities are tested only once ab reaches 2, and other missiles are never hit.
      if (this.ab >= 2 && !(entity1 instanceof EntityMissile))
        {
        float f = 0.3F;
        aoe axisalignedbb = entity1.D.b((double) f, (double) f, (double) f);
        aoh mop1 = axisalignedbb.a(vec3, vec31);
        if (mop1 != null)
          {
          double d1 = vec3.d(mop1.f);
          if (d1 < d || d == 0)
            {
            entity = entity1;
            d = d1;
            }
          }
        }
      }

    if (entity != null)
      {
      mop = new aoh(entity);
      }
    return mop;
    }

  /**
   * Per-tick update for arrows and rockets: re-aim while flying, check that a struck block still
   * holds, and either stay stuck or trace one step ahead, react to the hit and move.
   */
  public void onUpdateArrow()
    {
    if (!this.hasImpacted && !this.inGround)
      {
      onUpdateArrowRotation();
      }
    
    if (this.isFireDamage && !isBurning)
      {
      this.c(1);
      }

    // Both previous angles still zero means no orientation was set, so they are derived from
    // motion as in the spawn constructor.
    if (this.C == 0.0F && this.B == 0.0F)
      {
      float f = ke.a(this.w * this.w + this.y * this.y);
      this.B = (this.z = (float) (Math.atan2(this.w, this.y) * 180.0D / 3.141592653589793D));
      this.C = (this.A = (float) (Math.atan2(this.x, f) * 180.0D / 3.141592653589793D));
      }

    // A non-zero stored block whose box from e(...) holds the current position marks the missile
    // as embedded again.
    int i = this.p.a(this.xTile, this.yTile, this.zTile);
    if (i > 0)
      {
      amq.p[i].a(this.p, this.xTile, this.yTile, this.zTile);
      aoe modelAABB = amq.p[i].e(p, xTile, yTile, zTile);
      if (modelAABB != null && modelAABB.a(aoj.a(t, u, v)))
        {
        this.inGround = true;
        }
      }

    if (this.inGround)
      //arrow stuck on a block
      {
      i = this.p.a(this.xTile, this.yTile, this.zTile);
      int j = this.p.h(this.xTile, this.yTile, this.zTile);
      // Fire places amq.au.cm once, at the first spot where p.a gives 0: the struck block, one
      // above, then one to three below.
      if (this.needsBurningCheck && !p.I)
        {
        if (p.a(xTile, yTile, zTile) == 0)
          {
          p.e(xTile, yTile, zTile, amq.au.cm);
          }
        else if (p.a(xTile, yTile + 1, zTile) == 0)
          {
          p.e(xTile, yTile + 1, zTile, amq.au.cm);
          }
        else if (p.a(xTile, yTile - 1, zTile) == 0)
          {
          p.e(xTile, yTile - 1, zTile, amq.au.cm);
          }
        else if (p.a(xTile, yTile - 2, zTile) == 0)
          {
          p.e(xTile, yTile - 2, zTile, amq.au.cm);
          }
        else if (p.a(xTile, yTile - 3, zTile) == 0)
          {
          p.e(xTile, yTile - 3, zTile, amq.au.cm);
          }
        needsBurningCheck = false;
        }
      // The same id and data keep the missile stuck; any change frees it and keeps a random 0 to
      // 20 percent of each motion component.
      if (i == this.inTile && j == this.inData)
        {
        //bounce?
        }
      else
        {
        this.inGround = false;
        this.w *= (double) (this.aa.nextFloat() * 0.2F);
        this.x *= (double) (this.aa.nextFloat() * 0.2F);
        this.y *= (double) (this.aa.nextFloat() * 0.2F);
        this.ticksInAir = 0;
        // When af() holds, the burning check is armed again for the next landing.
        if(this.af())
          {
          needsBurningCheck = true;
          }
        }
      }
    else
      //arrow in the air
      {
      this.ticksInAir++;
      aoh mop = this.checkForCollision();
      if (mop != null)
        {        
        if (mop.g != null)
          //arrow hit entity block
          {
          i = (int) ke.a(this.w * this.w + this.x * this.x + this.y * this.y);
          if(this.af())
            {
            mop.g.c(10);
            }
          // An entity hit always ends the missile through x() after damage and sound.
          this.damageEntity(mop.g);
          this.p.a(this, "random.bowhit", 1.0F, 1.2F / (this.aa.nextFloat() * 0.2F + 0.9F));
          this.x();
          if(!this.p.I)
            {
            CatapultMod.instance.chunkLoader.releaseTicket(missileTicket);
            }
          }
        else
          //arrow hit a block
          {
          this.xTile = mop.b;
          this.yTile = mop.c;
          this.zTile = mop.d;
          this.inTile = this.p.a(this.xTile, this.yTile, this.zTile);
          this.inData = this.p.h(this.xTile, this.yTile, this.zTile);
          // Motion becomes the exact offset to the hit point and the position backs off 0.05 along
          // it; updateMotion then adds that offset, leaving the missile 0.05 short of the hit
          // point.
          this.w = (float) (mop.f.c - this.t);
          this.x = (float) (mop.f.d - this.u);
          this.y = (float) (mop.f.e - this.v);
          float f2 = ke.a(this.w * this.w + this.x * this.x + this.y * this.y);
          this.t -= this.w / (double) f2 * 0.05000000074505806D;
          this.u -= this.x / (double) f2 * 0.05000000074505806D;
          this.v -= this.y / (double) f2 * 0.05000000074505806D;
          this.p.a(this, "random.bowhit", 1.0F, 1.2F / (this.aa.nextFloat() * 0.2F + 0.9F));
          this.inGround = true;
          // Same placement order as the stuck branch; clearing needsBurningCheck stops the stuck
          // branch from placing a second block.
          if(this.isFireDamage && !p.I)
            {
            if (p.a(xTile, yTile, zTile) == 0)
              {
              p.e(xTile, yTile, zTile, amq.au.cm);
              }
            else if (p.a(xTile, yTile + 1, zTile) == 0)
              {
              p.e(xTile, yTile + 1, zTile, amq.au.cm);
              }
            else if (p.a(xTile, yTile - 1, zTile) == 0)
              {
              p.e(xTile, yTile - 1, zTile, amq.au.cm);
              }
            else if (p.a(xTile, yTile - 2, zTile) == 0)
              {
              p.e(xTile, yTile - 2, zTile, amq.au.cm);
              }
            else if (p.a(xTile, yTile - 3, zTile) == 0)
              {
              p.e(xTile, yTile - 3, zTile, amq.au.cm);
              }
            needsBurningCheck = false;
            }
          }
        }

      this.updateMotion();

      // Checked after updateMotion's decrement, so a rocket's last fuse tick emits no smoke; each
      // puff sits a quarter step behind, moving at a quarter of the motion.
      if(this.isRocket && this.fuseTime>0)
        {
        for (int j1 = 0; j1 < 4; ++j1)
          {
          float xyzScl = 1f/4f;
          this.p.a("largesmoke", this.t - this.w * (double)xyzScl, this.u - this.x * (double)xyzScl, this.v - this.y * (double)xyzScl, 0.25D * this.w, 0.25D * this.x, 0.25D * this.y);
          }
        }
      if (this.H())
        {
        for (int j1 = 0; j1 < 4; ++j1)
          {
          this.p.a("bubble", this.t - this.w * 0.25D, this.u - this.x * 0.25D, this.v - this.y * 0.25D, this.w, this.x, this.y);
          }
        }
      }
    }

/**
 * Default entity reaction for j_'s plain path: damage, then c(10) on fire missiles when F() is
 * false.
 */
public void onImpactEntity(aoh mop)
  {
  if (mop.g != null)
    {
    this.damageEntity(mop.g);
    if (!mop.g.F() && this.isFireDamage)
      {
      mop.g.c(10);
      }
    }
  }
  
/**
 * j_ calls this right after onImpactEntity with the same hit, entity hits included.
 */
public abstract void onImpactBlock(aoh mop);

public void damageEntities(LinkedList list)
  {
  for (Object aList : list)
    {
    // Every element is cast to lq, so the list may hold only lq instances.
    lq entity = (lq) aList;
    this.damageEntity(entity);
    }
  }

public void damageEntity(lq par1Entity)
  {
  //TODO replace with proper DMGE source
  boolean killed = false;
  lh dmg = null;
  // Fire takes precedence when both flags are set; plain hits use lh.j.
  if(isFireDamage)
    {
    dmg = lh.a;
    }
  else if(isExplosiveDamage)
    {
    dmg = lh.k;
    }
  else
    {
    dmg = lh.j;
    }
  
  boolean sendCallback = false;
  
  if(par1Entity instanceof VehicleBase)
    {
    VehicleBase entity = (VehicleBase)par1Entity;
    // Vehicles take vehicleDamage; every other target takes entityDamage.
    killed = par1Entity.a(dmg, this.vehicleDamage);
    float health =  entity.getVehicleHealth();
    // The kill callback fires only for VehicleBase or md targets left at or below zero health
    // (md targets only when this hit took them there). Other entities never trigger it.
    if(health<=0)
      {
      sendCallback = true;
      }
    }
  else if(par1Entity instanceof md)
    {
    md entity = (md)par1Entity;
    int prevHealth = entity.aU();
    killed = par1Entity.a(dmg, this.entityDamage);
    int health = entity.aU();
    if(health<=0 && prevHealth>0)
      {
      sendCallback = true;
      }
    }
  else
    {
    killed = par1Entity.a(dmg, this.entityDamage);
    }
  
  if(sendCallback)
    {
    if(this.callbackEntity!=null)
      {
      this.callbackEntity.OnMissileKill(par1Entity);
      }
    }
  }

   /**
    * Stuck-state half of onUpdateArrow with no flight; mop is not read, and fire placement tries
    * only the struck block and the one above, tested with p.c.
    */
   public void onUpdatePersistentMissile(aoh mop)
    {
    int i = this.p.a(this.xTile, this.yTile, this.zTile);
    if (i > 0)
      {
      amq.p[i].a(this.p, this.xTile, this.yTile, this.zTile);
      aoe modelAABB = amq.p[i].e(this.p, this.xTile, this.yTile, this.zTile);
      if (modelAABB != null && modelAABB.a(aoj.a(this.t, this.u, this.v)))
        {
        this.inGround = true;
        }
      }

    if (this.inGround)
      //arrow stuck on a block
      {
      i = this.p.a(this.xTile, this.yTile, this.zTile);
      int j = this.p.h(this.xTile, this.yTile, this.zTile);
      if (this.needsBurningCheck && !p.I)
        {
        if(p.c(xTile, yTile, zTile))
          {
          p.e(xTile, yTile, zTile, amq.au.cm);
          }
        else if(p.c(xTile, yTile+1, zTile))
          {
          p.e(xTile, yTile+1, zTile, amq.au.cm);
          }
        needsBurningCheck = false;
        }
      if (i == this.inTile && j == this.inData)
        {
        //bounce?
        }
      else
        {
        this.inGround = false;
        this.w *= (double) (this.aa.nextFloat() * 0.2F);
        this.x *= (double) (this.aa.nextFloat() * 0.2F);
        this.y *= (double) (this.aa.nextFloat() * 0.2F);
        this.ticksInAir = 0;
        if(this.af())
          {
          needsBurningCheck = true;
          }
        }
      }
    }
  
   /**
    * Called every tick, updates the missile
    */
  public void j_()
    {
    // The superclass update runs first on every tick.
    super.j_();
    
    // On each tick where p.I is false and no ticket is held, request one bound to this entity so
    // its chunks stay loaded; none may be granted. It is released in x().
    if(!p.I && this.missileTicket==null)
      {
      missileTicket = ForgeChunkManager.requestTicket(CatapultMod.instance, p, ForgeChunkManager.Type.ENTITY);
      if(missileTicket!=null)
        {
        missileTicket.bindEntity(this);
        this.forceTicket(missileTicket);
        }
      }
    
    // x() is called once ab passes 200, but the rest of this tick still runs.
    if(this.ab>200)
      {
      this.x();
      }
    if(this.isFireDamage)
      {
      this.c(1);
      }
    // Arrows and rockets skip everything below.
    if (isRocket || this.isArrow)
      {
      this.onUpdateArrow();
      return;
      }    
    
    aoh mop = this.checkForCollision();
    // hasImpacted is set wherever the hit is seen, but impact effects, the callback and x() run
    // only where p.I is false.
    if (mop != null && !this.hasImpacted)
      {
      this.hasImpacted = true;
      if (!this.p.I)
        {
        this.onImpactEntity(mop);
        this.onImpactBlock(mop);
        if(this.callbackEntity!=null)
          {          
          this.callbackEntity.OnMissileImpact(this.p, mop.b, mop.c, mop.d);
          }
        if(!this.isArrow && !this.isRocket)
          {
          this.x();
          }
        }
      }    
    
    if (this.H())
      {
      for (int j1 = 0; j1 < 4; ++j1)
            {
            this.p.a("bubble", this.t - this.w * 0.25D, this.u - this.x * 0.25D, this.v - this.y * 0.25D, this.w, this.x, this.y);
            }
      // Plain missiles never reset accelPerTick, so from here on each tick keeps 0.8 x 0.996 =
      // 0.797 of the motion before gravity.
      this.accelPerTick = 0.80F;
      }
    if (!inGround)
      {
      this.updateMotion();
      }
    }
  
  /**
   * Block-sticking steps from onUpdateArrow's block branch: store the block, aim the motion at the
   * hit point, back off 0.05; no fire placement.
   */
  public void onImpactPersistentMissile(aoh mop)
    {
    this.xTile = mop.b;
    this.yTile = mop.c;
    this.zTile = mop.d;
    this.inTile = this.p.a(this.xTile, this.yTile, this.zTile);
    this.inData = this.p.h(this.xTile, this.yTile, this.zTile);
    this.w = (float) (mop.f.c - this.t);
    this.x = (float) (mop.f.d - this.u);
    this.y = (float) (mop.f.e - this.v);
    double f = ke.a(this.w * this.w + this.x * this.x + this.y * this.y);
    this.t -= this.w / f * 0.05000000074505806D;
    this.u -= this.x / f * 0.05000000074505806D;
    this.v -= this.y / f * 0.05000000074505806D;
    this.p.a(this, "random.bowhit", 1.0F, 1.2F / (this.aa.nextFloat() * 0.2F + 0.9F));
    this.inGround = true;
    }
  
  public void x()
    {    
    // Releasing here means every path that calls x() frees the forced chunks where p.I is false.
    if(!this.p.I)
      {
      CatapultMod.instance.chunkLoader.releaseTicket(missileTicket);
      }
    super.x();
    }
  
  /**
   * used in onImpact loop to compute variables used in movement or position for tracers/render 
   */
  public void updateMotion()
    {
    if(isRocket)
      {
      if(this.fuseTime>0)
        {
        // With fuse 2, the first call boosts without gravity and the second boosts but, having
        // reached 0, already gets gravity.
        fuseTime--;
        accelPerTick = 1.02f;
        }
      else
        {
        accelPerTick = 1;        
        }
      }
    this.t += w;
    this.u += x;
    this.v += y;
    this.velocity = Trig.getVelocity(this.w, this.x, this.y);
    this.w *= accelPerTick;
    this.x *= accelPerTick;
    this.y *= accelPerTick;    
    this.w *= dragPerTick;
    this.x *= dragPerTick;
    this.y *= dragPerTick;
    
    if(!isRocket || (isRocket && this.fuseTime<=0))
      {
      // gravityCurrent is never reset here, so the drop per tick keeps growing for the missile's
      // whole flight.
      this.gravityCurrent+=this.gravityPerTick;
      this.x-=gravityCurrent;
      }
    this.b(this.t, this.u, this.v);
    }

  public void onUpdateArrowRotation()
    {
    // Same angle formulas as the constructor, but B and C are left as they are.
    float f = ke.a(w * w + y * y);
    this.z = (float) (Math.atan2(w, y) * 180.0D / 3.141592653589793D);
    this.A = (float) (Math.atan2(x, (double) f) * 180.0D / 3.141592653589793D);
    }

  public void writeSpawnData(ByteArrayDataOutput data)
    {
    // The order must match readSpawnData: four flags, renderSize, a shooter flag with k and a qx
    // flag, then fuseTime.
    data.writeBoolean(this.isArrow);
    data.writeBoolean(this.isRocket);
    data.writeBoolean(this.isFireDamage);
    data.writeBoolean(this.isExplosiveDamage);
    data.writeFloat(this.renderSize);
    data.writeBoolean(this.shootingEntity!=null);
    if(this.shootingEntity!=null)
      {      
      data.writeInt(this.shootingEntity.k);
      data.writeBoolean(this.shootingEntity instanceof qx);
      }
    data.writeInt(this.fuseTime);
    }
  
  public void readSpawnData(ByteArrayDataInput data)
    {
    this.isArrow = data.readBoolean();
    this.isRocket = data.readBoolean();
    this.isFireDamage = data.readBoolean();
    this.isExplosiveDamage = data.readBoolean();
    this.renderSize = data.readFloat();
    this.a(this.renderSize, this.renderSize);
    boolean shoot = data.readBoolean();
    if(shoot)
      {
      int id = data.readInt();
      boolean play = data.readBoolean();
      // A shooter is looked up only when it was a qx, by matching k against p.h; a non-qx shooter
      // leaves shootingEntity null.
      if(play)
        {
        for (Object playerObj : p.h)
          {
          qx player = (qx) playerObj;
          if (playerObj != null && id == player.k)
            {
            this.shootingEntity = player;
            }
          }        
        }
      else
        {
        shootingEntity = null;
        }
      }
    this.fuseTime = data.readInt();
    // Arms needsBurningCheck for the stuck branch of onUpdateArrow on fire missiles.
    if(isFireDamage)
      {
      this.needsBurningCheck = true;
      }
    }

/**
 * Required for explosions to work on client too!!!!!
 */
public void doExplosion(boolean flaming, boolean smoking, float explosionStrength)
  {
  // Runs the xx explosion with the given flags, then sends a dm packet to each entry of p.h whose
  // e(...) distance is under 250 squared, carrying expl.h and that player's entry from b().
  xx expl = new xx(p, this, 
      t, u, v,
      explosionStrength);
  
  expl.a = flaming;
  expl.b = smoking;
  expl.a();
  expl.a(false);
  for(Object playerObj : this.p.h)
    {
    qx player = (qx)playerObj;
    if(player.e(t, u, v)<250*250)
      {
      dm explosionPacket = new dm(t, u, v, 1, expl.h, (aoj)expl.b().get(player));
      ((iq)player).a.b(explosionPacket);
      }
    }
  }

}
