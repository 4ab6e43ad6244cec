package lanriren.catapult_mod.kingdom.soldier.ai.ai_functions;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.kingdom.soldier.SoldierBase;
import lanriren.catapult_mod.network.Packet38SoldierHungerUpdate;

import unnamed.bq;
import unnamed.uk;
import unnamed.ur;

/**
 * Food of a soldier, 0 to 200. Swinging and being hit add exhaustion; each full point of
 * exhaustion costs one food. While food is at 100 or more a hurt soldier heals 1 every 80 updates.
 * Server side only; changes reach clients through Packet38.
 */
public class SoldierFoodStats
{

public static final int maxFood = 200;

SoldierBase soldier;
int foodLevel = maxFood;
float exhaustion = 0f;
int healTimer = 0;
int prevFoodLevel = maxFood;

public SoldierFoodStats(SoldierBase soldier)
  {
  this.soldier = soldier;
  }

public int getFoodLevel()
  {
  return foodLevel;
  }

public void setFoodLevel(int level)
  {
  this.foodLevel = level < 0 ? 0 : level > maxFood ? maxFood : level;
  }

public void addExhaustion(float amount)
  {
  this.exhaustion += amount;
  }

/**
 * Eating: the food value times 10 is added, as SoldierBase's eating check expects. The stack is
 * returned unchanged; the caller takes the eaten item out of the inventory.
 */
public ur addStats(ur stack)
  {
  if(stack!=null && stack.b() instanceof uk)
    {
    this.setFoodLevel(foodLevel + ((uk)stack.b()).g() * 10);
    }
  return stack;
  }

public void onUpdate(SoldierBase soldier)
  {
  while(exhaustion >= 1.f)
    {
    exhaustion -= 1.f;
    this.setFoodLevel(foodLevel - 1);
    }
  healTimer++;
  if(healTimer >= 80)
    {
    healTimer = 0;
    if(foodLevel >= maxFood/2 && soldier.aU() > 0 && soldier.aU() < soldier.aT())
      {
      soldier.i(1);
      exhaustion += 1.f;
      }
    }
  if(foodLevel != prevFoodLevel)
    {
    prevFoodLevel = foodLevel;
    Packet38SoldierHungerUpdate pkt = new Packet38SoldierHungerUpdate();
    pkt.setDataToWrite(soldier);
    pkt.sentFromServer = true;
    CatapultMod.proxy.sendPacketToAllClientsTracking(soldier, pkt);
    }
  }

public void writeNBT(bq tag)
  {
  tag.a("food", foodLevel);
  tag.a("foodEx", exhaustion);
  }

public void readNBT(bq tag)
  {
  if(tag.b("food"))
    {
    this.setFoodLevel(tag.e("food"));
    this.prevFoodLevel = foodLevel;
    }
  this.exhaustion = tag.g("foodEx");
  }

}
