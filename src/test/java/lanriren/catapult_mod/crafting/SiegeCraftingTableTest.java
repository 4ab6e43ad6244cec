package lanriren.catapult_mod.crafting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.launcher.Launcher;
import cpw.mods.fml.relauncher.Side;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.block.CatModBlockLoader;
import lanriren.catapult_mod.gui.GuiSiegeCrafting;
import lanriren.catapult_mod.items.CatModItemLoader;
import lanriren.catapult_mod.utility.BitField;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.agi;
import unnamed.amq;
import unnamed.qx;
import unnamed.up;
import unnamed.ur;
import unnamed.wn;

/**
 * The siege crafting table (GUI 5) crafts a catapult from its 4x4 siege recipe, using up the
 * grid; wool and a schematic in the tool slots set the catapult's meta bits; with the config's
 * addNormalRecipes on, a normal (3x3) recipe of the host works in the same grid.
 */
public class SiegeCraftingTableTest
{

@Rule
public TemporaryFolder dir = new TemporaryFolder();

ContainerSiegeCrafting container;
qx player;

/** the player puts one item of the stack into the container slot */
void put(int slot, ur stack)
  {
  player.bJ.heldStack = stack.l();
  container.slotClick(slot, 1, false, player);
  player.bJ.heldStack = null;
  }

@Test
public void craftsACatapultWithToolBitsAndANormalRecipe()
  {
  Launcher l = Launcher.start(Side.CLIENT, dir.getRoot());
  player = l.serverPlayer;
  int x = 4, y = l.groundLevel, z = 4;
  l.serverWorld.e(x, y, z, CatModBlockLoader.BlockSiegeCrafting.cm);
  // the host's wool block (id 35) and one normal recipe: a plank gives 4 sticks
  new amq(35, agi.stone);
  wn.a().addShapedRecipe(new ur(up.D, 4), "W", 'W', amq.A);
  CatapultMod.IDs.get("recipeselection", "addNormalRecipes", false).value = "true";
  l.tick(1);
  CatModBlockLoader.BlockSiegeCrafting.a(l.serverWorld, x, y, z, player, 1, 0.5f, 0.5f, 0.5f);
  container = (ContainerSiegeCrafting)player.openContainer;
  assertTrue(l.client.r instanceof GuiSiegeCrafting);
  TESiegeCrafting te = container.tileEntity;

  // normal recipe: one plank in the middle of the grid
  put(1 + 1 + 4, new ur(amq.A.cm, 64, 0));
  assertEquals(up.D.cj, te.craftResult.a(0).c);
  container.slotClick(0, 0, true, player);
  assertNull(te.craftInventory.a(5));
  assertEquals(4, player.bJ.a(9).a);

  // red wool (meta 14) and the damage schematic in the tool slots, then the catapult
  // "  SR", " SR ", "WBWW", "W  W", placed cell by cell from the bottom row up (on the way, the
  // first plank of row 2 alone shows the normal recipe's sticks)
  put(17, new ur(35, 1, 14));
  put(18, CatModItemLoader.stackSchematicDamage);
  String[] rows = {"  SR", " SR ", "WBWW", "W  W"};
  for(int row = 3; row >= 0; row--)
    {
    for(int col = 0; col < 4; col++)
      {
      char c = rows[row].charAt(col);
      ur stack = c=='S' ? new ur(up.D, 1) : c=='R' ? CatModItemLoader.stackComponentRopeSmall : c=='B' ? CatModItemLoader.stackComponentAmmoBay : c=='W' ? new ur(amq.A.cm, 1, 0) : null;
      if(stack!=null){put(1 + col + row * 4, stack);}
      }
    }
  ur result = te.craftResult.a(0);
  assertEquals(CatModItemLoader.ItemCatapult.cj, result.c);
  container.slotClick(0, 0, true, player);
  for(int i = 0; i < 16; i++){assertNull("grid cell " + i, te.craftInventory.a(i));}
  assertNull(te.toolSlots.a(0));
  assertNull(te.toolSlots.a(1));
  ur catapult = player.bJ.a(10);
  assertEquals(CatModItemLoader.ItemCatapult.cj, catapult.c);
  BitField bits = new BitField(catapult.j());
  assertTrue(bits.getBit(0) && bits.getBit(10));
  assertEquals(14, bits.getIntForRange(1, 4));
  assertEquals(0, bits.getIntForRange(11, 14));
  l.stop();
  }

}
