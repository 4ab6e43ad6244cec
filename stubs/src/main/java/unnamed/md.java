// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Living entity: health, equipment, potions, AI task list, mover and line of sight; falls and
 * walks through the world each tick.
 */
public abstract class md extends lq
{

/** health */
public int aR;
/** texture path */
public String aG;
/** a movement value the soldier sets; kept only */
public float aO;
/** swing progress 0..1 */
public float aQ;
/** move speed */
public float bH = 0.7F;
/** walking speed the soldier sets with e(float); kept only */
public float aiMoveSpeed;
/** AI tasks */
public AITaskList bn = new AITaskList();
/** held item (0) and armour (1-4) */
public ur[] equipment = new ur[5];
/** active potions */
public Map potions = new HashMap();

private LivingNavigator navigator = new LivingNavigator(this);
private LivingSenses senses = new LivingSenses(this);
private LivingLookHelper lookHelper = new LivingLookHelper(this);

public md(yc world)
  {
  super(world);
  this.aR = this.aT();
  }

/** maximum health */
public int aT()
  {
  return 20;
  }

/** health */
public int aU()
  {
  return this.aR;
  }

/** heals, up to the maximum */
public void i(int amount)
  {
  if(this.aR > 0)
    {
    this.aR = Math.min(this.aR + amount, this.aT());
    }
  }

/** takes damage on the server; dies at zero health */
public boolean a(lh source, int amount)
  {
  if(this.p.I || this.L || this.aR <= 0)
    {
    return false;
    }
  this.aR -= amount;
  if(this.aR <= 0)
    {
    this.x();
    }
  return true;
  }

/** runs the AI task list and the mover */
protected boolean bj()
  {
  return true;
  }

public void e(float speed)
  {
  this.aiMoveSpeed = speed;
  }

public LivingNavigator az()
  {
  return this.navigator;
  }

public LivingSenses aA()
  {
  return this.senses;
  }

public LivingLookHelper aw()
  {
  return this.lookHelper;
  }

/** most degrees of pitch turned per look */
public int bp()
  {
  return 40;
  }

public ur p(int slot)
  {
  return this.equipment[slot];
  }

public void b(int slot, ur stack)
  {
  this.equipment[slot] = stack;
  }

/** has the potion */
public boolean a(ll potion)
  {
  return this.potions.containsKey(potion);
  }

public PotionEffectEntry b(ll potion)
  {
  return (PotionEffectEntry)this.potions.get(potion);
  }

/** applies a potion, replacing one of the same kind */
public void addPotion(PotionEffectEntry effect)
  {
  this.potions.put(effect.potion, effect);
  }

/** picked up an item entity (only an animation) */
public void a(lq item, int count)
  {
  }

/** can be hit */
public boolean L()
  {
  return !this.L;
  }

/** can be pushed */
public boolean M()
  {
  return !this.L;
  }

protected void a()
  {
  }

protected void a(bq tag)
  {
  this.aR = tag.e("Health");
  }

protected void b(bq tag)
  {
  tag.a("Health", this.aR);
  }

public void j_()
  {
  super.j_();
  if(!this.L)
    {
    this.y();
    }
  }

/**
 * Living update: AI (when bj() is true), potions counted down, then the move by motion with
 * gravity and friction.
 */
public void y()
  {
  if(this.bj() && !this.p.I)
    {
    this.bn.onUpdate();
    this.navigator.onUpdate();
    }
  Iterator it = this.potions.values().iterator();
  while(it.hasNext())
    {
    PotionEffectEntry effect = (PotionEffectEntry)it.next();
    effect.duration--;
    if(effect.duration <= 0)
      {
      it.remove();
      }
    }
  if(this.o != null)
    {
    return;
    }
  this.x -= 0.08D;
  this.d(this.w, this.x, this.y);
  this.x *= 0.98D;
  this.w *= 0.6D;
  this.y *= 0.6D;
  }

}
