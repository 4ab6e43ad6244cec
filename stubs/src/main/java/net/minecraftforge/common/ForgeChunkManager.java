// Plain stand-in for Forge (host), written from the mod's calls alone.
package net.minecraftforge.common;

import cpw.mods.fml.common.Mod;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.bq;
import unnamed.by;
import unnamed.ca;
import unnamed.lq;
import unnamed.xv;
import unnamed.yc;

/**
 * Chunk tickets: a mod asks for a ticket in a world, forces chunks with it and releases it. The
 * tickets of a world are saved with it (forcedchunks.dat in the save folder) and handed back to
 * the owning mod's callbacks when the world loads again: an ordered callback picks the tickets to
 * keep, the plain one then gets the kept ones.
 */
public class ForgeChunkManager
{
	public enum Type
	{
		NORMAL, ENTITY;
	}

	public interface LoadingCallback
	{
		void ticketsLoaded(List tickets, yc world);
	}

	public interface OrderedLoadingCallback extends LoadingCallback
	{
		/** Returns the tickets to keep; the others are dropped. */
		List ticketsLoaded(List tickets, yc world, int maxTicketCount);
	}

	public static class Ticket
	{
		public final String modId;
		public final Type type;
		public final yc world;
		private bq modData;
		private lq entity;
		/** chunk x, chunk z of each forced chunk */
		public final Set<List<Integer>> forcedChunks = new LinkedHashSet<List<Integer>>();

		Ticket(String modId, Type type, yc world)
		{
			this.modId = modId;
			this.type = type;
			this.world = world;
		}

		public bq getModData()
		{
			if (modData == null)
			{
				modData = new bq();
			}
			return modData;
		}

		public void bindEntity(lq entity)
		{
			this.entity = entity;
		}

		public lq getEntity()
		{
			return entity;
		}
	}

	/** modid → callback */
	public static final Map<String, LoadingCallback> callbacks = new LinkedHashMap<String, LoadingCallback>();
	/** world → its live tickets */
	public static final Map<yc, List<Ticket>> tickets = new HashMap<yc, List<Ticket>>();

	public static void setForcedChunkLoadingCallback(Object mod, LoadingCallback callback)
	{
		callbacks.put(modId(mod), callback);
	}

	public static Ticket requestTicket(Object mod, yc world, Type type)
	{
		Ticket ticket = new Ticket(modId(mod), type, world);
		ticketsOf(world).add(ticket);
		return ticket;
	}

	public static void releaseTicket(Ticket ticket)
	{
		if (ticket != null)
		{
			ticketsOf(ticket.world).remove(ticket);
			ticket.forcedChunks.clear();
		}
	}

	public static void forceChunk(Ticket ticket, xv chunk)
	{
		ticket.forcedChunks.add(chunkKey(chunk));
	}

	public static void unforceChunk(Ticket ticket, xv chunk)
	{
		ticket.forcedChunks.remove(chunkKey(chunk));
	}

	/** Writes the world's tickets into saveDir/forcedchunks.dat. */
	public static void saveWorld(yc world, File saveDir) throws IOException
	{
		by list = new by();
		for (Ticket ticket : ticketsOf(world))
		{
			bq tag = new bq();
			tag.a("mod", ticket.modId);
			tag.a("type", ticket.type.name());
			tag.a("modData", ticket.getModData());
			by chunks = new by();
			for (List<Integer> chunk : ticket.forcedChunks)
			{
				bq chunkTag = new bq();
				chunkTag.a("x", chunk.get(0));
				chunkTag.a("z", chunk.get(1));
				chunks.a(chunkTag);
			}
			tag.a("chunks", chunks);
			if (ticket.entity != null)
			{
				// The entity is found again after loading by its class and position.
				tag.a("entityClass", ticket.entity.getClass().getName());
				tag.a("entityX", ticket.entity.t);
				tag.a("entityY", ticket.entity.u);
				tag.a("entityZ", ticket.entity.v);
			}
			list.a(tag);
		}
		bq root = new bq();
		root.a("tickets", list);
		saveDir.mkdirs();
		ca.b(root, new File(saveDir, "forcedchunks.dat"));
	}

	/**
	 * Reads the tickets saved for the world and hands them to their mods' callbacks. Run after
	 * the world's entities and tile entities are loaded.
	 */
	public static void loadWorld(yc world, File saveDir) throws IOException
	{
		File file = new File(saveDir, "forcedchunks.dat");
		if (!file.exists())
		{
			return;
		}
		bq root = ca.a(file);
		by list = root.m("tickets");
		Map<String, List<Ticket>> byMod = new LinkedHashMap<String, List<Ticket>>();
		for (int i = 0; i < list.c(); i++)
		{
			bq tag = (bq) list.b(i);
			Ticket ticket = new Ticket(tag.i("mod"), Type.valueOf(tag.i("type")), world);
			ticket.modData = tag.l("modData");
			by chunks = tag.m("chunks");
			for (int j = 0; j < chunks.c(); j++)
			{
				bq chunkTag = (bq) chunks.b(j);
				ticket.forcedChunks.add(java.util.Arrays.asList(chunkTag.e("x"), chunkTag.e("z")));
			}
			if (tag.b("entityClass"))
			{
				ticket.entity = findEntity(world, tag.i("entityClass"), tag.h("entityX"), tag.h("entityY"), tag.h("entityZ"));
			}
			List<Ticket> modTickets = byMod.get(ticket.modId);
			if (modTickets == null)
			{
				modTickets = new ArrayList<Ticket>();
				byMod.put(ticket.modId, modTickets);
			}
			modTickets.add(ticket);
		}
		for (Map.Entry<String, List<Ticket>> entry : byMod.entrySet())
		{
			LoadingCallback callback = callbacks.get(entry.getKey());
			if (callback == null)
			{
				continue;
			}
			List kept = entry.getValue();
			if (callback instanceof OrderedLoadingCallback)
			{
				kept = ((OrderedLoadingCallback) callback).ticketsLoaded(new ArrayList(kept), world, kept.size());
			}
			ticketsOf(world).addAll(kept);
			callback.ticketsLoaded(new ArrayList(kept), world);
		}
	}

	/** Drops the world's tickets (the world is unloaded). */
	public static void unloadWorld(yc world)
	{
		tickets.remove(world);
	}

	private static lq findEntity(yc world, String className, double x, double y, double z)
	{
		for (Object o : world.entities)
		{
			lq entity = (lq) o;
			if (entity.getClass().getName().equals(className) && Math.abs(entity.t - x) < 0.01 && Math.abs(entity.u - y) < 0.01 && Math.abs(entity.v - z) < 0.01)
			{
				return entity;
			}
		}
		return null;
	}

	private static List<Ticket> ticketsOf(yc world)
	{
		List<Ticket> list = tickets.get(world);
		if (list == null)
		{
			list = new ArrayList<Ticket>();
			tickets.put(world, list);
		}
		return list;
	}

	private static List<Integer> chunkKey(xv chunk)
	{
		return java.util.Arrays.asList(chunk.a, chunk.b);
	}

	private static String modId(Object mod)
	{
		Mod info = mod.getClass().getAnnotation(Mod.class);
		return info == null ? mod.getClass().getName() : info.modid();
	}
}
