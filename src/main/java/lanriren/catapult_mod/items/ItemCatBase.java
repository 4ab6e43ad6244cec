/*
 * Base for the mod's items. It hands CreativeTabAW.instance() to this.a and returns one fixed
 * texture sheet path.
 */
package lanriren.catapult_mod.items;

import unnamed.up;

public class ItemCatBase extends up
{

public ItemCatBase(int par1)
  {
  super(par1);  
  this.a(CreativeTabAW.instance());
  }

public String getTextureFile()
  {
  return "/Catapult_Mod/item/items.png";
  }
}
