/*
 * Holds nine vehicle key bindings as static objects, each mirrored by a config Property. The
 * constructor hands all nine to the FML key handler. setFromConfig must run before
 * saveKeybindsToConfig, because only setFromConfig assigns the Property fields that
 * saveKeybindsToConfig writes into. keyDown and keyUp are empty, so this handler reacts to no key
 * press itself.
 */
package lanriren.catapult_mod;

import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;

import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.Property;

import org.lwjgl.input.Keyboard;

import unnamed.arv;

/**
 * The vehicle key binds. The key objects exist from class load with their default codes, so the
 * handler can be registered before the config is read; setFromConfig then sets their codes from
 * the "Keybinds" category and saveKeybindsToConfig writes the current codes back.
 */
public class KeyBindHelper extends KeyBindingRegistry.KeyHandler
{
/**
 * One config entry per key object below. Each stays null until setFromConfig assigns it.
 */
public static Property pitchUp, pitchDown, yawLeft, yawRight, powerUp, powerDown, ammoType, fireMissile, dismount;

public static arv keyPitchUp = new arv("Pitch Up", Keyboard.KEY_R);
public static arv keyPitchDown = new arv("Pitch Down", Keyboard.KEY_F);
public static arv keyYawLeft = new arv("Yaw Left", Keyboard.KEY_Z);
public static arv keyYawRight = new arv("Yaw Right", Keyboard.KEY_X);
public static arv keyPowerUp = new arv("Power Up", Keyboard.KEY_T);
public static arv keyPowerDown = new arv("Power Down", Keyboard.KEY_G);
public static arv keyAmmoType = new arv("Ammo Type", Keyboard.KEY_C);
public static arv keyFireMissile = new arv("Fire Missile", Keyboard.KEY_V);
public static arv keyDismount = new arv("Dismount", Keyboard.KEY_B);

public KeyBindHelper()
  {
  // Registers all nine keys with the FML handler; a key left out of this array is not handled
  // here.
  super(new arv[]{keyPitchUp, keyPitchDown, keyYawLeft, keyYawRight, keyPowerUp, keyPowerDown, keyAmmoType, keyFireMissile, keyDismount});
  }

public static void setFromConfig(Configuration config)
  {
  // Each get passes the key's current d as a string default, so an entry missing from the config
  // is created with the code the key holds now. For example, keyPitchUp starts at Keyboard.KEY_R.
  pitchUp = config.get("Keybinds", "keybind.pitchUp", String.valueOf(keyPitchUp.d));
  pitchDown = config.get("Keybinds", "keybind.pitchDown", String.valueOf(keyPitchDown.d));
  yawLeft = config.get("Keybinds", "keybind.yawLeft", String.valueOf(keyYawLeft.d));
  yawRight = config.get("Keybinds", "keybind.yawRight", String.valueOf(keyYawRight.d));
  powerUp = config.get("Keybinds", "keybind.powerUp", String.valueOf(keyPowerUp.d));
  powerDown = config.get("Keybinds", "keybind.powerDown", String.valueOf(keyPowerDown.d));
  ammoType = config.get("Keybinds", "keybind.ammoType", String.valueOf(keyAmmoType.d));
  // The fire key is stored under keybind.fire, not keybind.fireMissile. Changing that name would
  // stop saved values from being found.
  fireMissile = config.get("Keybinds", "keybind.fire", String.valueOf(keyFireMissile.d));
  dismount = config.get("Keybinds", "keybind.dismount", String.valueOf(keyDismount.d));
  // Reading each entry back with getInt applies whatever the config holds, whether it was just
  // created from the default or already saved.
  keyPitchUp.d = pitchUp.getInt();
  keyPitchDown.d = pitchDown.getInt();
  keyYawLeft.d = yawLeft.getInt();
  keyYawRight.d = yawRight.getInt();
  keyPowerUp.d = powerUp.getInt();
  keyPowerDown.d = powerDown.getInt();
  keyAmmoType.d = ammoType.getInt();
  keyFireMissile.d = fireMissile.getInt();
  keyDismount.d = dismount.getInt();
  }

public static void saveKeybindsToConfig(Configuration config)
  {
  // This only updates the Property values in memory; the caller must save the Configuration
  // itself. It throws NullPointerException if setFromConfig has not run yet.
  pitchUp.value = String.valueOf(keyPitchUp.d);
  pitchDown.value = String.valueOf(keyPitchDown.d);
  yawLeft.value = String.valueOf(keyYawLeft.d);
  yawRight.value = String.valueOf(keyYawRight.d);
  powerUp.value = String.valueOf(keyPowerUp.d);
  powerDown.value = String.valueOf(keyPowerDown.d);
  ammoType.value = String.valueOf(keyAmmoType.d);
  fireMissile.value = String.valueOf(keyFireMissile.d);
  dismount.value = String.valueOf(keyDismount.d);
  }

@Override
public String getLabel()
  {
  return "CatapultMod keyBindHelper";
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
  // The handler is ticked on client ticks only.
  return EnumSet.of(TickType.CLIENT);
  }

}
