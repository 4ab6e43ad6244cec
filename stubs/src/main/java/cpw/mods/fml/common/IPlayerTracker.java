// Plain stand-in for FML (host), written from the mod's calls alone.
package cpw.mods.fml.common;

import unnamed.qx;

public interface IPlayerTracker
{
	void onPlayerLogin(qx player);

	void onPlayerLogout(qx player);

	void onPlayerChangedDimension(qx player);

	void onPlayerRespawn(qx player);
}
