/*
 * Base for component items. The icon index equals the stack's value: b returns its argument, and
 * getIconIndex returns par1ItemStack.j(), or 0 for a null stack. The unlocalized name is
 * "Component" followed by that value, and the creative list offers 61 fixed values. ItemBaton
 * extends this class and replaces the name and the creative list but keeps the icon mapping.
 */
package lanriren.catapult_mod.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import unnamed.qx;
import unnamed.tj;
import unnamed.ur;

public class ItemComponentBase extends ItemCatBase
{

public ItemComponentBase(int index)
  {
  super(index);  
  this.a(true);
  this.e(0);
  this.isDefaultTexture = false;
  d(64);
  }

/**
* Gets an icon index based on an item's damage value
*/
@SideOnly(Side.CLIENT)
public int b(int par1)
  {
  // Identity mapping: value 48 gives icon index 48, so each value picks the icon at the same index
  // in the sheet named by ItemCatBase.getTextureFile.
  return par1;
  }

/**
* Returns the icon index of the stack given as argument.
*/
public int getIconIndex(ur par1ItemStack, int par2, qx par3EntityPlayer, ur par4ItemStack, int par5)
  {
  // A null stack yields icon 0 instead of throwing.
  return par1ItemStack != null ? par1ItemStack.j() : 0;
  } 

/**
* Returns the unlocalized name of this item.
*/
public String d(ur par1ItemStack)
  {
  // For example, value 48 gives "Component48", so each value gets its own name key.
  String s = "Component"+String.valueOf(par1ItemStack.j());
  return s;
  } 

@SideOnly(Side.CLIENT)
public void a(int par1, tj par2CreativeTabs, List list)
  {  
  // The values come in runs with gaps: 2-21, 48-59, 64-69, 154-159, 173-175, 190-191 and 212-223.
  // Values outside these runs are not offered here, but they still get a name and an icon from the
  // methods above.
  list.add(new ur(par1, 1, 2));
  list.add(new ur(par1, 1, 3));
  list.add(new ur(par1, 1, 4));
  list.add(new ur(par1, 1, 5));
  list.add(new ur(par1, 1, 6));
  list.add(new ur(par1, 1, 7));
  list.add(new ur(par1, 1, 8));
  list.add(new ur(par1, 1, 9));
  list.add(new ur(par1, 1, 10));
  list.add(new ur(par1, 1, 11));
  list.add(new ur(par1, 1, 12));
  list.add(new ur(par1, 1, 13));
  list.add(new ur(par1, 1, 14));
  list.add(new ur(par1, 1, 15));
  list.add(new ur(par1, 1, 16));
  list.add(new ur(par1, 1, 17));
  list.add(new ur(par1, 1, 18));
  list.add(new ur(par1, 1, 19));
  list.add(new ur(par1, 1, 20));
  list.add(new ur(par1, 1, 21));
  list.add(new ur(par1, 1, 48));
  list.add(new ur(par1, 1, 49));
  list.add(new ur(par1, 1, 50));
  list.add(new ur(par1, 1, 51));
  list.add(new ur(par1, 1, 52));
  list.add(new ur(par1, 1, 53));
  list.add(new ur(par1, 1, 54));
  list.add(new ur(par1, 1, 55));
  list.add(new ur(par1, 1, 56));
  list.add(new ur(par1, 1, 57));
  list.add(new ur(par1, 1, 58));
  list.add(new ur(par1, 1, 59));
  
  list.add(new ur(par1, 1, 64));
  list.add(new ur(par1, 1, 65));
  list.add(new ur(par1, 1, 66));
  list.add(new ur(par1, 1, 67));
  list.add(new ur(par1, 1, 68));
  list.add(new ur(par1, 1, 69));
  list.add(new ur(par1, 1, 154));
  list.add(new ur(par1, 1, 155));
  list.add(new ur(par1, 1, 156));
  list.add(new ur(par1, 1, 157));
  list.add(new ur(par1, 1, 158));
  list.add(new ur(par1, 1, 159));
  list.add(new ur(par1, 1, 173));
  list.add(new ur(par1, 1, 174));
  list.add(new ur(par1, 1, 175));
  list.add(new ur(par1, 1, 190));
  list.add(new ur(par1, 1, 191));


  list.add(new ur(par1, 1, 212));
  list.add(new ur(par1, 1, 213));
  list.add(new ur(par1, 1, 214));
  list.add(new ur(par1, 1, 215));
  list.add(new ur(par1, 1, 216));
  list.add(new ur(par1, 1, 217));
  list.add(new ur(par1, 1, 218));
  list.add(new ur(par1, 1, 219));
  list.add(new ur(par1, 1, 220));
  list.add(new ur(par1, 1, 221));
  list.add(new ur(par1, 1, 222));
  list.add(new ur(par1, 1, 223));

  }




}
