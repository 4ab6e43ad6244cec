// Plain stand-in for Forge (host), written from the mod's calls alone.
package net.minecraftforge.event;

/**
 * Base of the events posted on the bus; a handler may cancel one, which the poster can check.
 */
public class Event
{
	private boolean canceled;

	public void setCanceled(boolean cancel)
	{
		canceled = cancel;
	}

	public boolean isCanceled()
	{
		return canceled;
	}
}
