/*
 * Plain InventoryStorage of a caller-chosen size that only changes the string b() returns.
 */
package lanriren.catapult_mod.crafting;

public class InventoryDraftingResult extends InventoryStorage
{

public InventoryDraftingResult(int size)
  {
  super(size);
  }

@Override
public String b()
  {
  return "mod_CatTest.draftResult";
  }

}
