// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import java.io.File;

/** The server world; its save folder is under the server's game directory. */
public class in extends yc
{
private final EntityTracker tracker = new EntityTracker();
public final File saveDir;

public in(String worldName, int dimension, long seed, File saveDir)
	{
	super(worldName, dimension, seed, false);
	this.saveDir = saveDir;
	}

/** entity tracker */
public EntityTracker p()
	{
	return tracker;
	}

/** an entity's status: here and on the copy in each client's world (as a status packet would) */
public void a(lq entity, byte status)
	{
	super.a(entity, status);
	for (qx client : cpw.mods.fml.common.network.PacketDispatcher.playerPairs.values())
		{
		lq copy = client.p == null ? null : client.p.a(entity.k);
		if (copy != null)
			{
			copy.a(status);
			}
		}
	}
}
