/*
 * Sets up debug key bindings and debug items. setFromConfig reads twelve keybind properties from
 * the Keybinds category and builds an arv binding from each property's integer value. It then
 * registers a DebugKeyHandler built from keyTXUp, keyTXDn, keyTYUp and keyTYDn, and calls
 * registerDebugItems. The static item fields are created when the class initialises, using
 * CatapultMod.IDLoader, so ids must already be loaded. saveKeybindsToConfig writes back only those
 * four bindings and needs setFromConfig to have run first, since the properties are null until
 * then.
 */
package lanriren.catapult_mod;

import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.Property;

import lanriren.catapult_mod.items.IDLoader;
import lanriren.catapult_mod.items.ItemBlockScanner;
import lanriren.catapult_mod.items.ItemProcessedBuilder;
import lanriren.catapult_mod.items.ItemScanBuilder;
import lanriren.catapult_mod.items.ItemScanner;

import unnamed.arv;
import unnamed.up;

public class DebugHandler
{

/**
 * Config properties that hold each binding's numeric value as a string; setFromConfig fills them.
 */
public static Property transXUp, transXDn, transYUp, transYDn, transZUp, transZDn;
public static Property rotXUp, rotXDn, rotYUp, rotYDn, rotZUp, rotZDn;

/**
 * These fields are marked client-only, so setFromConfig, which assigns them, can only run on the
 * client.
 */
@SideOnly(Side.CLIENT)
public static arv keyTXUp, keyTXDn, keyTYUp, keyTYDn, keyTZUp, keyTZDn;
@SideOnly(Side.CLIENT)
public static arv keyRXUp, keyRXDn, keyRYUp, keyRYDn, keyRZUp, keyRZDn;

public static DebugKeyHandler keyHandler;

public DebugHandler(){}

public static void setFromConfig(Configuration config)
  {
  // config.get returns the stored property under Keybinds, or creates it with the given default
  // string; getInt below parses that value.
  transXUp = config.get("Keybinds", "keybind.debug1Up",  "20");
  transXDn = config.get("Keybinds", "keybind.debug1Down", "19");
  transYUp = config.get("Keybinds", "keybind.debug2Up",  "34");
  transYDn = config.get("Keybinds", "keybind.debug2Down", "33");
  transZUp = config.get("Keybinds", "keybind.debug3Up",  "48");
  transZDn = config.get("Keybinds", "keybind.debug3Down", "47");
  rotXUp = config.get("Keybinds", "keybind.debug4Up",  "72");
  rotXDn = config.get("Keybinds", "keybind.debug4Down", "71");
  rotYUp = config.get("Keybinds", "keybind.debug5Up",  "76");
  rotYDn = config.get("Keybinds", "keybind.debug5Down", "75");
  rotZUp = config.get("Keybinds", "keybind.debug6Up",  "80");
  rotZDn = config.get("Keybinds", "keybind.debug6Down", "79");
  keyTXUp = new arv("Debug1Up", transXUp.getInt());
  keyTXDn = new arv("Debug1Down", transXDn.getInt());
  keyTYUp = new arv("Debug2Up", transYUp.getInt());
  keyTYDn = new arv("Debug2Down", transYDn.getInt());
  keyTZUp = new arv("Debug3Up", transZUp.getInt());
  keyTZDn = new arv("Debug3Down", transZDn.getInt());
  keyRXUp = new arv("Debug4Up", rotXUp.getInt());
  keyRXDn = new arv("Debug4Down", rotXDn.getInt());
  keyRYUp = new arv("Debug5Up", rotYUp.getInt());
  keyRYDn = new arv("Debug5Down", rotYDn.getInt());
  keyRZUp = new arv("Debug6Up", rotZUp.getInt());
  keyRZDn = new arv("Debug6Down", rotZDn.getInt());
  // Only these four bindings go to the handler; the other eight are created but not passed to it.
  keyHandler = new DebugKeyHandler(new arv[]{keyTXUp, keyTXDn, keyTYUp, keyTYDn});
  
  KeyBindingRegistry.registerKeyBinding(keyHandler);
  
  registerDebugItems();
  }




/**
 * Copied once when the class initialises; if CatapultMod.IDLoader is still null at that moment,
 * the getIDFor calls below throw.
 */
public static final IDLoader IDLoader = CatapultMod.IDLoader;
/**
 * Each item asks getIDFor for an id under its own name, with 9053 to 9056 passed in, and b is
 * called with that same name.
 */
public static final up ItemScanner =  new ItemScanner(IDLoader.getIDFor("Scanner", 9053)).b("Scanner");
public static final up ItemScanBuilder =  new ItemScanBuilder(IDLoader.getIDFor("ScanBuilder", 9054)).b("ScanBuilder");
public static final up ItemBlockScanner =  new ItemBlockScanner(IDLoader.getIDFor("BlockScanner", 9055)).b("BlockScanner");
public static final up ItemProcessedBuilder =  new ItemProcessedBuilder(IDLoader.getIDFor("ProcessedBuilder", 9056)).b("ProcessedBuilder");

public static void registerDebugItems()
  {  
  // Passes the fixed numbers 138 to 141 to each item's c, then registers each item's display name
  // with LanguageRegistry.
  ItemScanner.c(138);
  ItemScanBuilder.c(139);
  ItemBlockScanner.c(140);
  ItemProcessedBuilder.c(141);
  LanguageRegistry.addName(ItemScanner, "Scanner");
  LanguageRegistry.addName(ItemScanBuilder, "ScanBuilder");
  LanguageRegistry.addName(ItemBlockScanner, "BlockScanner");
  LanguageRegistry.addName(ItemProcessedBuilder, "ProcessedBuilder");
  }

public static void saveKeybindsToConfig(Configuration config)
  {
  // Writes the d field of each of the four handled bindings back into its property's value as a
  // string.
  transXUp.value = String.valueOf(keyTXUp.d);  
transXDn.value = String.valueOf(keyTXDn.d);
transYUp.value = String.valueOf(keyTYUp.d);
transYDn.value = String.valueOf(keyTYDn.d);
  }

}
