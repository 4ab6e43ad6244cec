/*
 * Storage whose d() first calls d() on its owning TEDraftingTable and then the inherited d(), with
 * its own b() name.
 */
package lanriren.catapult_mod.crafting;

public class InventoryDraftingInput extends InventoryStorage
{

private TEDraftingTable te;

public InventoryDraftingInput(int size, TEDraftingTable te)
  {
  super(size);
  this.te = te;
  }

@Override
public void d()
  {
  this.te.d();
  super.d();
  }

@Override
public String b()
  {
  return "mod_CatTest.draftingInput";
  }

}
