package lanriren.catapult_mod.kingdom.soldier.ai.ai_functions;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;

import unnamed.bq;

/**
 * The adjustable AI settings of one soldier. Ranges are in blocks. The tree built by
 * SoldierBase.resetAI copies them, so it must be rebuilt after a change.
 * classNum: 0 soldier, 1 engineer, 2 medic.
 * hostileStatus: 0 passive (picks no targets), 1 aggressive (default), 2 hold (no attacks, no
 * healing searches).
 * mount and storage are levels; 0 turns mounting / item pickup off, and each level is 5 blocks of
 * search range.
 * rangedWeap: 0 melee only, 1 may use a ranged weapon.
 * healThresh: a friendly below this percent of its health counts as injured.
 * The NBT keys double as the keys of a partial update (Packet39): only the keys present are set.
 */
public class SoldierAIStats
{

int classNum = 0;
int homeRange = 40;
int comRange = 20;
int playerRange = 10;
int meleeTRange = 20;
int mountTRange = 80;
int healRange = 15;
int healThresh = 75;
int dismountRange = 25;
int rangedWeap = 0;
int dodgeChance = 10;
int mount = 4;
int storage = 4;
int hostileStatus = 1;

/**
 * closest distance at which a ranged weapon is still used instead of melee
 */
float rangedWeaponRange = 8f;

public int getClassNum(){return classNum;}
public void setClassNum(int num){this.classNum = num;}
public int getHomeRange(){return homeRange;}
public void setHomeRange(int range){this.homeRange = range;}
public int getComRange(){return comRange;}
public void setComRange(int range){this.comRange = range;}
public int getPlayerRange(){return playerRange;}
public void setPlayerRange(int range){this.playerRange = range;}
public int getMeleeTRange(){return meleeTRange;}
public void setMeleeTRange(int range){this.meleeTRange = range;}
public int getMountTRange(){return mountTRange;}
public void setMountTRange(int range){this.mountTRange = range;}
public int getHealRange(){return healRange;}
public void setHealRange(int range){this.healRange = range;}
public int getDismountRange(){return dismountRange;}
public void setDismountRange(int range){this.dismountRange = range;}
public int getRangedWeap(){return rangedWeap;}
public void setRangedWeap(int val){this.rangedWeap = val;}
public int getDodgeChance(){return dodgeChance;}
public void setDodgeChance(int chance){this.dodgeChance = chance;}
public int getMount(){return mount;}
public void setMount(int val){this.mount = val;}
public int getStorage(){return storage;}
public void setStorage(int val){this.storage = val;}
public int getHostileStatus(){return hostileStatus;}
public float getRangedWeaponRange(){return rangedWeaponRange;}

public void setHealThresh(int percent){this.healThresh = percent;}

/**
 * the heal threshold as a fraction; 75 gives 0.75
 */
public float getHealThreshPercent()
  {
  return (float)healThresh * 0.01f;
  }

/**
 * search range for vehicles to mount; 5 blocks per mount level
 */
public int getRangeFromMount()
  {
  return mount * 5;
  }

/**
 * search range for a chest cart to restock from; 5 blocks per storage level
 */
public int getRangeFromStorage()
  {
  return storage * 5;
  }

public bq getNBTTag()
  {
  bq tag = new bq();
  tag.a("class", classNum);
  tag.a("home", homeRange);
  tag.a("com", comRange);
  tag.a("player", playerRange);
  tag.a("melee", meleeTRange);
  tag.a("mountT", mountTRange);
  tag.a("heal", healRange);
  tag.a("healT", healThresh);
  tag.a("dismount", dismountRange);
  tag.a("ranged", rangedWeap);
  tag.a("dodge", dodgeChance);
  tag.a("mount", mount);
  tag.a("storage", storage);
  tag.a("hostile", hostileStatus);
  return tag;
  }

public void readFromNBT(bq tag)
  {
  this.handlePartialUpdatePacket(tag);
  }

/**
 * Sets each stat whose key is in the tag and leaves the others.
 */
public void handlePartialUpdatePacket(bq tag)
  {
  if(tag.b("class")){classNum = tag.e("class");}
  if(tag.b("home")){homeRange = tag.e("home");}
  if(tag.b("com")){comRange = tag.e("com");}
  if(tag.b("player")){playerRange = tag.e("player");}
  if(tag.b("melee")){meleeTRange = tag.e("melee");}
  if(tag.b("mountT")){mountTRange = tag.e("mountT");}
  if(tag.b("heal")){healRange = tag.e("heal");}
  if(tag.b("healT")){healThresh = tag.e("healT");}
  if(tag.b("dismount")){dismountRange = tag.e("dismount");}
  if(tag.b("ranged")){rangedWeap = tag.e("ranged");}
  if(tag.b("dodge")){dodgeChance = tag.e("dodge");}
  if(tag.b("mount")){mount = tag.e("mount");}
  if(tag.b("storage")){storage = tag.e("storage");}
  if(tag.b("hostile")){hostileStatus = tag.e("hostile");}
  }

/**
 * Order must match readFromStream.
 */
public void writeToStream(ByteArrayDataOutput data)
  {
  data.writeInt(classNum);
  data.writeInt(homeRange);
  data.writeInt(comRange);
  data.writeInt(playerRange);
  data.writeInt(meleeTRange);
  data.writeInt(mountTRange);
  data.writeInt(healRange);
  data.writeInt(healThresh);
  data.writeInt(dismountRange);
  data.writeInt(rangedWeap);
  data.writeInt(dodgeChance);
  data.writeInt(mount);
  data.writeInt(storage);
  data.writeInt(hostileStatus);
  }

public void readFromStream(ByteArrayDataInput data)
  {
  classNum = data.readInt();
  homeRange = data.readInt();
  comRange = data.readInt();
  playerRange = data.readInt();
  meleeTRange = data.readInt();
  mountTRange = data.readInt();
  healRange = data.readInt();
  healThresh = data.readInt();
  dismountRange = data.readInt();
  rangedWeap = data.readInt();
  dodgeChance = data.readInt();
  mount = data.readInt();
  storage = data.readInt();
  hostileStatus = data.readInt();
  }

}
