/*
 * Key handler that DebugHandler builds from its debug bindings and registers with
 * KeyBindingRegistry. It reports a fixed label, and its key-down and key-up callbacks do nothing.
 */
package lanriren.catapult_mod;

import cpw.mods.fml.client.registry.KeyBindingRegistry;

import java.util.EnumSet;

import unnamed.arv;

public class DebugKeyHandler extends KeyBindingRegistry.KeyHandler
{

public DebugKeyHandler(arv[] keyBindings)
  {
  super(keyBindings);
  }

@Override
public String getLabel()
  {
  return "CatapultMod debug keyBindHelper";
  }

@Override
public void keyDown(EnumSet types, arv kb, boolean tickEnd, boolean isRepeat)
  {

  }

@Override
public void keyUp(EnumSet types, arv kb, boolean tickEnd)
  {
  
  }

@Override
public EnumSet ticks()
  {
  return null;
  }

}
