// Plain stand-in for FML (host), written from the mod's calls alone.
package cpw.mods.fml.common.registry;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;

/**
 * Extra data written on the server when an entity's client copy is made, and read by that copy.
 */
public interface IEntityAdditionalSpawnData
{
	void writeSpawnData(ByteArrayDataOutput data);

	void readSpawnData(ByteArrayDataInput data);
}
