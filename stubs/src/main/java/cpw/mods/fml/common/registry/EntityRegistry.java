// Plain stand-in for FML (host), written from the mod's calls alone.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Mod;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.lv;

/**
 * Keeps the mod's entity registrations; the launcher lists them and mirrors server entities of
 * these classes into the client world. Names go into the entity list lv.b as "modid.name" (mod
 * entities) or as given (global IDs).
 */
public class EntityRegistry
{
	public static class EntityRegistration
	{
		public final Class entityClass;
		public final String entityName;
		public final int modEntityId;
		public final Object mod;
		public final int trackingRange;
		public final int updateFrequency;
		public final boolean sendsVelocityUpdates;

		public EntityRegistration(Class entityClass, String entityName, int modEntityId, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
		{
			this.entityClass = entityClass;
			this.entityName = entityName;
			this.modEntityId = modEntityId;
			this.mod = mod;
			this.trackingRange = trackingRange;
			this.updateFrequency = updateFrequency;
			this.sendsVelocityUpdates = sendsVelocityUpdates;
		}
	}

	public static final List<EntityRegistration> modEntities = new ArrayList<EntityRegistration>();
	/** global ID → class, for the IDs given out here */
	public static final Map<Integer, Class> globalEntities = new LinkedHashMap<Integer, Class>();

	public static void registerModEntity(Class entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
	{
		modEntities.add(new EntityRegistration(entityClass, entityName, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates));
		Mod info = mod.getClass().getAnnotation(Mod.class);
		String prefix = info == null ? "" : info.modid() + ".";
		lv.b.put(prefix + entityName, entityClass);
	}

	/** The two colours are the spawn egg's; nothing here draws eggs, so they are not kept. */
	public static void registerGlobalEntityID(Class entityClass, String entityName, int id, int backgroundEggColour, int foregroundEggColour)
	{
		globalEntities.put(id, entityClass);
		lv.b.put(entityName, entityClass);
	}

	/** The first ID from 1 that no global registration here holds. */
	public static int findGlobalUniqueEntityId()
	{
		int id = 1;
		while (globalEntities.containsKey(id))
		{
			id++;
		}
		return id;
	}

	/** The registration of exactly this class, or null. */
	public static EntityRegistration lookup(Class entityClass)
	{
		for (EntityRegistration reg : modEntities)
		{
			if (reg.entityClass == entityClass)
			{
				return reg;
			}
		}
		return null;
	}
}
