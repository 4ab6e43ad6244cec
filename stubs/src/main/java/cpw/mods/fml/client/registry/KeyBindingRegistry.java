// Plain stand-in for FML (host), written from the mod's calls alone.
package cpw.mods.fml.client.registry;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import unnamed.arv;

/**
 * Key handlers with their key bindings. With no keyboard here, the launcher's pressKey/releaseKey
 * call keyDown/keyUp of the handlers holding a binding with that key code.
 */
public class KeyBindingRegistry
{
	public static abstract class KeyHandler
	{
		public arv[] keyBindings;

		public KeyHandler(arv[] keyBindings)
		{
			this.keyBindings = keyBindings;
		}

		public abstract String getLabel();

		public abstract void keyDown(EnumSet types, arv kb, boolean tickEnd, boolean isRepeat);

		public abstract void keyUp(EnumSet types, arv kb, boolean tickEnd);

		public abstract EnumSet ticks();
	}

	public static final List<KeyHandler> keyHandlers = new ArrayList<KeyHandler>();

	public static void registerKeyBinding(KeyHandler handler)
	{
		keyHandlers.add(handler);
	}
}
