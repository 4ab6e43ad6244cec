/*
 * Iron gate entity: health scales with gate size, and the gate's item form is one iron gate item.
 */
package lanriren.catapult_mod.gate;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import lanriren.catapult_mod.items.CatModItemLoader;

import unnamed.ur;
import unnamed.yc;

public class EntityGateIron extends EntityGate implements IEntityAdditionalSpawnData
{

public EntityGateIron(yc par1World)
  {
  super(par1World);
  this.af = true;  
  }

@Override
public void setMaxHealthFromSize(int par1, int par2)
  {
  // Health is 17 per unit of width times height; a 3 by 4 gate gets 3*4*17 = 204 and starts at
  // full health.
  this.gateMaxHealth = par1*par2*17;
  this.gateHealth = this.gateMaxHealth;
  }
  
@Override
public ur getItemForGate()
  {
  return new ur(CatModItemLoader.ItemGateIron, 1);
  }


}
