/*
 * Three-slot InventoryStorage; only the no-argument constructor is public.
 */
package lanriren.catapult_mod.crafting;

public class InventoryTools extends InventoryStorage
{

public InventoryTools()
  {
  this(3);
  }

private InventoryTools(int size)
  {
  super(size);
  }

}
