/*
 * Maps item type numbers to missile classes, registers each class with FML as a mod entity with a
 * renderer, and records whether each class is a rocket or an arrow. load fills all tables through
 * registerMissile, and the static lookups and getMissileForType rely on those entries.
 */
package lanriren.catapult_mod.vehicle.missile;

import cpw.mods.fml.common.registry.EntityRegistry;

import java.util.HashMap;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.Pos3f;

import unnamed.yc;

public class MissileRegistry
{

public static HashMap missileTypeMap = new HashMap();
/**
 * Incremented before each registration, so the twelve missiles in load get entity ids 21 to 32.
 */
public static int missileID = 20;
public static HashMap rocketMap = new HashMap();
public static HashMap arrowMap = new HashMap();

public MissileRegistry(){}

public void load()
  {
  registerMissile(0, MissileStoneShot.class, "Stone Shot", false, false);
  registerMissile(1, MissileFireShot.class, "Fire Shot", false, false);
  registerMissile(2, MissileExplosiveShot.class, "Explosive Shot", false, false);
  registerMissile(3, MissileHEShot.class, "HE Shot", false, false);
  registerMissile(4, MissileNapalmShot.class, "Napalm Shot", false, false);
  registerMissile(5, MissileBoltLarge.class, "Ballista Bolt", false, false);
  registerMissile(6, MissileMediumBolt.class, "Medium Bolt", false, true);
  registerMissile(7, MissileBoltLargeFlame.class, "Flaming Ballista Bolt", false, true);
  registerMissile(8, MissileMediumBoltFlame.class, "Medium Flaming Bolt", false, true);
  registerMissile(9, MissileHandCannon.class, "Hand Cannon Shot", false, false);
  registerMissile(10, MissileHwachaRocket.class, "Hwacha Rocket", true, false);
  registerMissile(11, MissileHwachaRocketFlame.class, "Hwacha Flame Rocket", true, false);
  }

public void registerMissile(int missileItemType, Class missileClass, String name, boolean rocketType, boolean arrowType)
  {
  missileID++;
  missileTypeMap.put(missileItemType, missileClass);
  // The values 250, 10 and true are the tracking range, update frequency and velocity-update flag
  // that FML takes for this entity.
  cpw.mods.fml.common.registry.EntityRegistry.registerModEntity(missileClass, name, missileID, CatapultMod.instance, 250, 10, true);
  CatapultMod.proxy.registerMissileRender(missileClass);
  rocketMap.put(missileClass, rocketType);
  arrowMap.put(missileClass, arrowType);
  }

public static boolean isRocket(Class missileClass)
  {
  // A class never registered gives null, and unboxing that null throws NullPointerException.
  return (Boolean)rocketMap.get(missileClass);
  }

public static boolean isArrow(Class missileClass)
  {
  return (Boolean)arrowMap.get(missileClass);
  }

public static boolean isTypeArrow(int type)
  {
  Class clz = ((Class)missileTypeMap.get(type));
  // Unknown type numbers return false instead of throwing.
  if(clz!=null)
    {
    return (Boolean)arrowMap.get(clz);
    }
  return false;
  }

public static boolean isTypeRocket(int type)
  {
  Class clz = ((Class)missileTypeMap.get(type));
  if(clz!=null)
    {
    return (Boolean)rocketMap.get(clz);
    }
  return false;
  }

public static EntityMissile getMissileForType(yc world, int type, Pos3f pos, Pos3f vec, float pwr, int time)
  {
  EntityMissile missile = null;
  try
    {
    // An unknown type makes the lookup return null, so this call throws; each class needs a
    // constructor with exactly these five parameter types, and pwr and time are boxed to Float and
    // Integer to match.
    missile = (EntityMissile)((Class)missileTypeMap.get(type)).getDeclaredConstructor(new Class [] {yc.class, Pos3f.class, Pos3f.class,Float.class,Integer.class}).newInstance(world,pos,vec, pwr, time);
    } 
  catch (Exception e)
    {
    e.printStackTrace();
    }
  // Any reflective failure leaves missile null, and after a message null is returned, so callers
  // must check for it.
  if(missile==null)
    {
    System.out.println("Null missile detected.  SEVERE ERROR!!");
    return null;
    }
  return missile;
  }

}
