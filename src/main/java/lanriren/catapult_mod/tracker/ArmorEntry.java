package lanriren.catapult_mod.tracker;

/**
 * Armor type data: item identity, three resistances and weight, plus texture names.
 */
public class ArmorEntry
{
public int globalArmorType=0;//global armor type id

public int itemIndex = 0;//the item index for the armor
public int itemDamage = 0;//the item damage for the armor
public String armorName = "";//a simple name thing
public int kineticResist = 0;
public int fireResist = 0;
public int blastResist = 0;
public int weight = 0;

public String frontTex = "";
public String rearTex = "";
public String midTex = "";

/**
 * gen is stored as kineticResist. The texture names are not set here and stay empty.
 */
public ArmorEntry(String name, int index, int damage, int gen, int fire, int blast, int weight, int globalType)
  {
  this.armorName = name;
  this.itemIndex = index;
  this.itemDamage = damage;
  this.kineticResist = gen;
  this.fireResist = fire;
  this.blastResist = blast;
  this.weight = weight;
  this.globalArmorType = globalType;
  }

/**
 * Carries every constructor field; the copy's texture names start empty.
 */
public ArmorEntry copy()
  {
  return new ArmorEntry(this.armorName, this.itemIndex, this.itemDamage, this.kineticResist, this.fireResist, this.blastResist, this.weight, this.globalArmorType);
  }

}
