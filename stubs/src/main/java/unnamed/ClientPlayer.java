// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import net.minecraft.client.Minecraft;

/**
 * The player of the client: closing its GUI also closes the client's open screen.
 */
public class ClientPlayer extends qx
{
	public ClientPlayer(yc world, String name)
	{
		super(world, name);
	}

	@Override
	public void i()
	{
		super.i();
		Minecraft mc = Minecraft.x();
		if (mc != null && mc.g == this)
		{
			mc.a((aul) null);
		}
	}
}
