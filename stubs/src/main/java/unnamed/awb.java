// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * A small arrow button pointing forward (next) or back (previous).
 */
public class awb extends atb
{
	public boolean forward;

	public awb(int id, int x, int y, boolean forward)
	{
		super(id, x, y, 12, 19, "");
		this.forward = forward;
	}
}
