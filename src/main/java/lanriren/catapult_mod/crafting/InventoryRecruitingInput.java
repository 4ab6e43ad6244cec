/*
 * Sixteen-slot storage that calls its TERecruiting's d() before the inherited d(); b() returns the
 * drafting input's string.
 */
package lanriren.catapult_mod.crafting;

public class InventoryRecruitingInput extends InventoryStorage
{

public TERecruiting te;

public InventoryRecruitingInput(TERecruiting te)
  {
  super(16);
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
