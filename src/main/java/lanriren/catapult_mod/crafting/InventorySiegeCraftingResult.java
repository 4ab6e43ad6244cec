/*
 * One-slot InventoryStorage; the sized constructor is private, so the public no-argument one fixes
 * the size.
 */
package lanriren.catapult_mod.crafting;

public class InventorySiegeCraftingResult extends InventoryStorage
{

public InventorySiegeCraftingResult()
  {
  this(1);
  }

private InventorySiegeCraftingResult(int size)
  {
  super(size);
  }

}
