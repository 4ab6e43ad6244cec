// Plain stand-in for FML (host), written from the mod's calls alone.
package cpw.mods.fml.common.launcher;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.IPlayerTracker;
import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.IWorldGenerator;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStoppingEvent;
import cpw.mods.fml.common.network.IConnectionHandler;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.common.registry.VillagerRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.event.world.WorldEvent;

import org.lwjgl.input.Keyboard;

import unnamed.ClientPlayer;
import unnamed.ModLoader;
import unnamed.acn;
import unnamed.aez;
import unnamed.afp;
import unnamed.amq;
import unnamed.any;
import unnamed.arv;
import unnamed.ayp;
import unnamed.bdz;
import unnamed.bq;
import unnamed.by;
import unnamed.ca;
import unnamed.ce;
import unnamed.dw;
import unnamed.eg;
import unnamed.ho;
import unnamed.in;
import unnamed.iq;
import unnamed.it;
import unnamed.lq;
import unnamed.qx;
import unnamed.up;
import unnamed.yc;
import unnamed.zw;

/**
 * The host's part of a game, for one side, in one JVM: loads the @Mod class as FML does (proxy,
 * instance, Init, PostInit), makes the server (a dedicated one, ho, for Side.SERVER) and its world,
 * and for Side.CLIENT an integrated one, bdz, and the client (Minecraft) with its own world and player. Then world load,
 * saved chunk tickets, flat ground and the world generators for the chunks around the player, and
 * the player's login. Each tick runs the tick handlers around each world's hostTick and mirrors
 * the server's mod entities and mod tile entities into the client world.
 * <p>
 * Command line: {@code java cpw.mods.fml.common.launcher.Launcher [server|client] [ticks=100] [gameDir=.] [modClass]}
 * <br>
 * In code: {@code Launcher l = Launcher.start(Side.CLIENT, dir); l.tick(20); l.save(); l.stop();}
 * <p>
 * The world is saved under gameDir/saves/worldName (gameDir/worldName on a dedicated server, as
 * for the mod's own stats file): the host's part (entities, tile entities, time, spawn, made
 * chunks) in launcher-world.dat, the chunk tickets in forcedchunks.dat.
 */
public class Launcher
{
	public static final String DEFAULT_MOD = "lanriren.catapult_mod.CatapultMod";

	public final Side side;
	public final File gameDir;
	public String worldName = "world";
	public String playerName = "Player";
	/** chunks made around the player: the square of this radius */
	public int chunkRadius = 2;
	/** the flat ground fills y 0 (bedrock, amq.C) to groundLevel-1 */
	public int groundLevel = 4;
	public long seed = 12345L;

	public Class modClass;
	public Object mod;
	public MinecraftServer server;
	public in serverWorld;
	public iq serverPlayer;
	public File saveDir;
	/** client side only; null on a server */
	public Minecraft client;
	public ayp clientWorld;
	public qx clientPlayer;
	public int ticks;

	private final zw chunkProvider = new zw();
	private final ce serverManager = new ce();
	private final ce clientManager = new ce();
	private final Set<Long> madeChunks = new HashSet<Long>();
	/** ids of the client copies made from server entities */
	private final Set<Integer> mirroredEntities = new HashSet<Integer>();
	/** positions of the client copies made from server tile entities */
	private final Set<List<Integer>> mirroredTiles = new HashSet<List<Integer>>();

	public Launcher(Side side, File gameDir)
	{
		this.side = side;
		this.gameDir = gameDir;
	}

	public static void main(String[] args) throws Exception
	{
		Side side = args.length > 0 && args[0].equalsIgnoreCase("server") ? Side.SERVER : Side.CLIENT;
		int n = args.length > 1 ? Integer.parseInt(args[1]) : 100;
		File dir = new File(args.length > 2 ? args[2] : ".");
		String modName = args.length > 3 ? args[3] : DEFAULT_MOD;
		Launcher l = start(side, dir, modName);
		System.out.println(l.describe());
		l.tick(n);
		l.save();
		l.stop();
		System.out.println("[launcher] " + side + ": ran " + l.ticks + " ticks, saved to " + l.saveDir + ", stopped");
	}

	public static Launcher start(Side side, File gameDir)
	{
		return start(side, gameDir, DEFAULT_MOD);
	}

	/** Loads the mod, opens the world and logs the player in (see the class comment). */
	public static Launcher start(Side side, File gameDir, String modClassName)
	{
		Launcher l = new Launcher(side, gameDir);
		l.clearRegistries();
		l.server = side == Side.SERVER ? new ho(gameDir) : new bdz(gameDir);
		l.server.worldName = l.worldName;
		FMLCommonHandler.instance().server = l.server;
		if (side == Side.CLIENT)
		{
			l.client = new Minecraft(gameDir);
			keyboardWithoutDisplay();
		}
		FMLClientHandler.instance().client = l.client;
		l.loadMod(modClassName);
		l.openWorld();
		l.login();
		return l;
	}

	/** Empties the host registries, so a second start in one JVM begins clean. */
	private void clearRegistries()
	{
		EntityRegistry.modEntities.clear();
		EntityRegistry.globalEntities.clear();
		GameRegistry.tileEntities.clear();
		GameRegistry.blocks.clear();
		GameRegistry.worldGenerators.clear();
		GameRegistry.playerTrackers.clear();
		LanguageRegistry.names.clear();
		TickRegistry.serverHandlers.clear();
		TickRegistry.clientHandlers.clear();
		VillagerRegistry.instance().villageCreationHandlers.clear();
		NetworkRegistry.instance().guiHandlers.clear();
		NetworkRegistry.instance().channels.clear();
		NetworkRegistry.instance().connectionHandlers.clear();
		PacketDispatcher.playerPairs.clear();
		PacketDispatcher.delivered.clear();
		KeyBindingRegistry.keyHandlers.clear();
		RenderingRegistry.entityRenderers.clear();
		RenderingRegistry.blockHandlers.clear();
		ClientRegistry.tileEntityRenderers.clear();
		MinecraftForgeClient.itemRenderers.clear();
		MinecraftForgeClient.preloadedTextures.clear();
		MinecraftForge.EVENT_BUS.clear();
		ForgeChunkManager.callbacks.clear();
		ForgeChunkManager.tickets.clear();
		clearNei();
	}

	/** NEI's registries, when NEI is on the class path. */
	private static void clearNei()
	{
		try
		{
			Class api = Class.forName("codechicken.nei.api.API");
			((List) api.getField("craftingHandlers").get(null)).clear();
			((List) api.getField("usageHandlers").get(null)).clear();
		}
		catch (ClassNotFoundException e)
		{
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}

	// ---- the mod ----

	private void loadMod(String modClassName)
	{
		try
		{
			modClass = Class.forName(modClassName);
			if (modClass.getAnnotation(Mod.class) == null)
			{
				throw new IllegalArgumentException(modClassName + " has no @Mod");
			}
			for (Class type : classesWithProxies())
			{
				for (Field field : type.getDeclaredFields())
				{
					SidedProxy proxy = field.getAnnotation(SidedProxy.class);
					if (proxy != null)
					{
						field.setAccessible(true);
						field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
					}
				}
			}
			mod = modClass.newInstance();
			for (Field field : modClass.getDeclaredFields())
			{
				if (field.isAnnotationPresent(Mod.Instance.class))
				{
					field.setAccessible(true);
					field.set(Modifier.isStatic(field.getModifiers()) ? null : mod, mod);
				}
			}
			NetworkMod network = (NetworkMod) modClass.getAnnotation(NetworkMod.class);
			if (network != null)
			{
				if (network.packetHandler() != Object.class)
				{
					IPacketHandler handler = (IPacketHandler) network.packetHandler().newInstance();
					for (String channel : network.channels())
					{
						NetworkRegistry.instance().registerChannel(handler, channel);
					}
				}
				if (network.connectionHandler() != Object.class)
				{
					NetworkRegistry.instance().registerConnectionHandler((IConnectionHandler) network.connectionHandler().newInstance());
				}
			}
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException("cannot load mod " + modClassName, e);
		}
		catch (IOException e)
		{
			throw new RuntimeException("cannot read the classes of mod " + modClassName, e);
		}
		callMod(Mod.Init.class, new FMLInitializationEvent());
		callMod(Mod.PostInit.class, new FMLPostInitializationEvent());
	}

	/**
	 * The classes of the mod's package (and below) that hold a @SidedProxy field: the class files
	 * beside the mod class (a folder or a jar) that name the annotation.
	 */
	private List<Class> classesWithProxies() throws IOException, ClassNotFoundException
	{
		String packagePath = modClass.getPackage().getName().replace('.', '/') + "/";
		File location;
		try
		{
			location = new File(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		}
		catch (java.net.URISyntaxException e)
		{
			throw new IOException(e);
		}
		List<String> names = new ArrayList<String>();
		if (location.isDirectory())
		{
			findProxyClasses(new File(location, packagePath), packagePath, names);
		}
		else
		{
			java.util.jar.JarFile jar = new java.util.jar.JarFile(location);
			try
			{
				for (java.util.jar.JarEntry entry : java.util.Collections.list(jar.entries()))
				{
					if (entry.getName().startsWith(packagePath) && entry.getName().endsWith(".class") && namesProxy(ByteStreams.toByteArray(jar.getInputStream(entry))))
					{
						names.add(entry.getName());
					}
				}
			}
			finally
			{
				jar.close();
			}
		}
		List<Class> classes = new ArrayList<Class>();
		for (String name : names)
		{
			classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, modClass.getClassLoader()));
		}
		return classes;
	}

	private static void findProxyClasses(File dir, String path, List<String> names) throws IOException
	{
		File[] files = dir.listFiles();
		if (files == null)
		{
			return;
		}
		for (File file : files)
		{
			if (file.isDirectory())
			{
				findProxyClasses(file, path + file.getName() + "/", names);
			}
			else if (file.getName().endsWith(".class") && namesProxy(java.nio.file.Files.readAllBytes(file.toPath())))
			{
				names.add(path + file.getName());
			}
		}
	}

	private static boolean namesProxy(byte[] classFile) throws IOException
	{
		return new String(classFile, "ISO-8859-1").contains("Lcpw/mods/fml/common/SidedProxy;");
	}

	/** Calls the mod's methods with that annotation; those marked for the other side do not exist here. */
	private void callMod(Class<? extends Annotation> annotation, Object event)
	{
		for (Method method : modClass.getDeclaredMethods())
		{
			SideOnly only = method.getAnnotation(SideOnly.class);
			if (method.isAnnotationPresent(annotation) && (only == null || only.value() == side))
			{
				method.setAccessible(true);
				try
				{
					method.invoke(mod, event);
				}
				catch (IllegalAccessException e)
				{
					throw new RuntimeException(e);
				}
				catch (InvocationTargetException e)
				{
					throw rethrow(e.getCause());
				}
			}
		}
	}

	private static RuntimeException rethrow(Throwable t)
	{
		if (t instanceof RuntimeException)
		{
			return (RuntimeException) t;
		}
		if (t instanceof Error)
		{
			throw (Error) t;
		}
		return new RuntimeException(t);
	}

	// ---- the world ----

	private void openWorld()
	{
		saveDir = server instanceof ho ? new File(gameDir, worldName) : new File(new File(gameDir, "saves"), worldName);
		saveDir.mkdirs();
		bq saved = null;
		File data = new File(saveDir, "launcher-world.dat");
		if (data.exists())
		{
			try
			{
				saved = ca.a(data);
				seed = saved.f("seed");
			}
			catch (IOException e)
			{
				throw new RuntimeException("cannot read " + data, e);
			}
		}
		serverWorld = new in(worldName, 0, seed, saveDir);
		server.worlds.add(serverWorld);
		if (client != null)
		{
			clientWorld = new ayp(worldName, 0, seed);
			client.e = clientWorld;
		}
		if (saved != null)
		{
			readWorld(saved);
		}
		else
		{
			serverWorld.setSpawn(8, groundLevel, 8);
		}
		if (clientWorld != null)
		{
			clientWorld.setSpawn(serverWorld.H().a, serverWorld.H().b, serverWorld.H().c);
		}
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(serverWorld));
		if (clientWorld != null)
		{
			MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(clientWorld));
		}
		try
		{
			ForgeChunkManager.loadWorld(serverWorld, saveDir);
		}
		catch (IOException e)
		{
			throw new RuntimeException("cannot read chunk tickets", e);
		}
		makeChunksAround(serverWorld.H().a >> 4, serverWorld.H().c >> 4);
	}

	/** Makes the chunks within chunkRadius of a chunk that are not made yet. */
	private void makeChunksAround(int chunkX, int chunkZ)
	{
		for (int cx = chunkX - chunkRadius; cx <= chunkX + chunkRadius; cx++)
		{
			for (int cz = chunkZ - chunkRadius; cz <= chunkZ + chunkRadius; cz++)
			{
				makeChunk(cx, cz);
			}
		}
	}

	/** Lays the flat ground of a new chunk (also in the client world) and runs the world generators on it. */
	private void makeChunk(int chunkX, int chunkZ)
	{
		if (!madeChunks.add(chunkKey(chunkX, chunkZ)))
		{
			return;
		}
		layGround(serverWorld, chunkX, chunkZ);
		if (clientWorld != null)
		{
			layGround(clientWorld, chunkX, chunkZ);
		}
		for (IWorldGenerator generator : new ArrayList<IWorldGenerator>(GameRegistry.worldGenerators))
		{
			generator.generate(chunkRandom(chunkX, chunkZ), chunkX, chunkZ, serverWorld, chunkProvider, chunkProvider);
		}
	}

	/** Dirt (amq.y) below, grass (amq.x) on top. */
	private void layGround(yc world, int chunkX, int chunkZ)
	{
		for (int x = chunkX * 16; x < chunkX * 16 + 16; x++)
		{
			for (int z = chunkZ * 16; z < chunkZ * 16 + 16; z++)
			{
				for (int y = 0; y < groundLevel; y++)
				{
					world.b(x, y, z, y == groundLevel - 1 ? amq.x.cm : y == 0 ? amq.C.cm : amq.y.cm);
				}
			}
		}
	}

	private Random chunkRandom(int chunkX, int chunkZ)
	{
		Random r = new Random(seed);
		long a = r.nextLong() | 1L;
		long b = r.nextLong() | 1L;
		return new Random(chunkX * a + chunkZ * b ^ seed);
	}

	private static long chunkKey(int chunkX, int chunkZ)
	{
		return ((long) chunkX << 32) | (chunkZ & 0xFFFFFFFFL);
	}

	// ---- the player ----

	private void login()
	{
		double x = serverWorld.H().a + 0.5D;
		double y = serverWorld.H().b;
		double z = serverWorld.H().c + 0.5D;
		serverPlayer = new iq(serverWorld, playerName);
		serverPlayer.b(x, y, z, 0.0F, 0.0F);
		serverWorld.d(serverPlayer);
		server.ad().b.add(serverPlayer);
		if (client != null)
		{
			clientPlayer = new ClientPlayer(clientWorld, playerName);
			clientPlayer.k = serverPlayer.k;
			clientPlayer.b(x, y, z, 0.0F, 0.0F);
			clientWorld.d(clientPlayer);
			client.g = clientPlayer;
			PacketDispatcher.pairPlayers(serverPlayer, clientPlayer);
		}
		for (IConnectionHandler handler : NetworkRegistry.instance().connectionHandlers)
		{
			handler.connectionReceived(new it(), serverManager);
			if (client != null)
			{
				handler.connectionOpened(new eg(clientPlayer), server, clientManager);
			}
			handler.playerLoggedIn(serverPlayer, new eg(serverPlayer), serverManager);
		}
		for (IPlayerTracker tracker : GameRegistry.playerTrackers)
		{
			tracker.onPlayerLogin(serverPlayer);
		}
		if (client != null)
		{
			for (IConnectionHandler handler : NetworkRegistry.instance().connectionHandlers)
			{
				handler.clientLoggedIn(new eg(clientPlayer), clientManager, new dw());
			}
		}
	}

	// ---- ticks ----

	public void tick(int n)
	{
		for (int i = 0; i < n; i++)
		{
			tick();
		}
	}

	/**
	 * One tick: the server tick handlers (SERVER, WORLD with the server world, PLAYER with the server
	 * player) start, the server world ticks, they end; then on a client the mirror step and the same
	 * for the client handlers (CLIENT, WORLD, PLAYER) around the client world. RENDER handlers are
	 * not ticked: nothing is drawn here.
	 */
	public void tick()
	{
		ticks++;
		makeChunksAround((int) Math.floor(serverPlayer.t) >> 4, (int) Math.floor(serverPlayer.v) >> 4);
		runHandlers(TickRegistry.serverHandlers, TickType.SERVER, true, serverWorld, serverPlayer);
		serverWorld.hostTick();
		runHandlers(TickRegistry.serverHandlers, TickType.SERVER, false, serverWorld, serverPlayer);
		if (clientWorld != null)
		{
			mirror();
			runHandlers(TickRegistry.clientHandlers, TickType.CLIENT, true, clientWorld, clientPlayer);
			clientWorld.hostTick();
			runHandlers(TickRegistry.clientHandlers, TickType.CLIENT, false, clientWorld, clientPlayer);
		}
	}

	private void runHandlers(List<ITickHandler> handlers, TickType sideType, boolean start, yc world, qx player)
	{
		for (ITickHandler handler : new ArrayList<ITickHandler>(handlers))
		{
			EnumSet<TickType> wanted = handler.ticks();
			if (wanted == null)
			{
				continue;
			}
			for (TickType type : new TickType[] { sideType, TickType.WORLD, TickType.PLAYER })
			{
				if (!wanted.contains(type))
				{
					continue;
				}
				Object[] data = type == TickType.WORLD ? new Object[] { world } : type == TickType.PLAYER ? new Object[] { player } : new Object[0];
				if (start)
				{
					handler.tickStart(EnumSet.of(type), data);
				}
				else
				{
					handler.tickEnd(EnumSet.of(type), data);
				}
			}
		}
	}

	/**
	 * The server's side of the client world: copies of new mod entities (same id, position,
	 * rotation, synced values and spawn data), position and rotation every updateFrequency ticks
	 * (motion too where velocity updates are sent), riding, removal of copies whose entity is gone;
	 * the player's position; copies of new mod tile entities (block and saved data).
	 */
	private void mirror()
	{
		Set<Integer> alive = new HashSet<Integer>();
		for (lq entity : new ArrayList<lq>(serverWorld.entities))
		{
			EntityRegistry.EntityRegistration reg = EntityRegistry.lookup(entity.getClass());
			if (reg == null || entity.L)
			{
				continue;
			}
			alive.add(entity.k);
			lq copy = clientWorld.a(entity.k);
			if (copy == null)
			{
				copy = makeClientCopy(entity);
				clientWorld.d(copy);
				mirroredEntities.add(entity.k);
			}
			else if (ticks % Math.max(1, reg.updateFrequency) == 0 && copy.o == null)
			{
				copy.a(entity.t, entity.u, entity.v, entity.z, entity.A, 3);
				if (reg.sendsVelocityUpdates)
				{
					copy.w = entity.w;
					copy.x = entity.x;
					copy.y = entity.y;
				}
				copy.ag.values.putAll(entity.ag.values);
			}
		}
		for (Integer id : new ArrayList<Integer>(mirroredEntities))
		{
			if (!alive.contains(id))
			{
				lq copy = clientWorld.a(id);
				if (copy != null)
				{
					clientWorld.removeEntity(copy);
				}
				mirroredEntities.remove(id);
			}
		}
		if (clientPlayer.o == null)
		{
			clientPlayer.a(serverPlayer.t, serverPlayer.u, serverPlayer.v, serverPlayer.z, serverPlayer.A);
		}
		for (lq entity : new ArrayList<lq>(serverWorld.entities))
		{
			lq copy = clientWorld.a(entity.k);
			if (copy == null)
			{
				continue;
			}
			lq ridden = entity.o == null ? null : clientWorld.a(entity.o.k);
			if (copy.o != ridden)
			{
				copy.a(ridden == null ? copy.o : ridden);
			}
		}
		Set<List<Integer>> tiles = new HashSet<List<Integer>>();
		for (any tile : serverWorld.getTileEntities())
		{
			if (!GameRegistry.tileEntities.containsValue(tile.getClass()))
			{
				continue;
			}
			List<Integer> pos = java.util.Arrays.asList(tile.l, tile.m, tile.n);
			tiles.add(pos);
			any copy = clientWorld.q(tile.l, tile.m, tile.n);
			if (copy == null || copy.getClass() != tile.getClass())
			{
				bq tag = new bq();
				tile.b(tag);
				clientWorld.d(tile.l, tile.m, tile.n, serverWorld.a(tile.l, tile.m, tile.n), serverWorld.h(tile.l, tile.m, tile.n));
				copy = any.createFromTag(tag);
				clientWorld.setTileEntity(tile.l, tile.m, tile.n, copy);
				mirroredTiles.add(pos);
			}
		}
		for (List<Integer> pos : new ArrayList<List<Integer>>(mirroredTiles))
		{
			if (!tiles.contains(pos))
			{
				clientWorld.removeTileEntity(pos.get(0), pos.get(1), pos.get(2));
				mirroredTiles.remove(pos);
			}
		}
	}

	/** A new instance of the entity's class in the client world, as the server entity stands. */
	private lq makeClientCopy(lq entity)
	{
		lq copy = newEntity(entity.getClass(), clientWorld);
		copy.k = entity.k;
		copy.b(entity.t, entity.u, entity.v, entity.z, entity.A);
		copy.w = entity.w;
		copy.x = entity.x;
		copy.y = entity.y;
		copy.ag.values.putAll(entity.ag.values);
		if (entity instanceof IEntityAdditionalSpawnData)
		{
			ByteArrayDataOutput out = ByteStreams.newDataOutput();
			((IEntityAdditionalSpawnData) entity).writeSpawnData(out);
			((IEntityAdditionalSpawnData) copy).readSpawnData(ByteStreams.newDataInput(out.toByteArray()));
		}
		return copy;
	}

	/** Makes an entity through its constructor taking the world. */
	private static lq newEntity(Class type, yc world)
	{
		for (Constructor constructor : type.getConstructors())
		{
			Class[] params = constructor.getParameterTypes();
			if (params.length == 1 && params[0].isInstance(world))
			{
				try
				{
					return (lq) constructor.newInstance(world);
				}
				catch (InvocationTargetException e)
				{
					throw rethrow(e.getCause());
				}
				catch (ReflectiveOperationException e)
				{
					throw new RuntimeException(e);
				}
			}
		}
		throw new IllegalStateException(type + " has no constructor taking the world");
	}

	// ---- player actions ----

	/**
	 * The player right-clicks an entity of the server world: first on the client (its copy, the
	 * client player), then on the server. Each side posts Forge's EntityInteractEvent and, unless a
	 * handler cancels it, lets the entity handle the click (a(qx)). Returns the server's answer.
	 */
	public boolean interact(lq target)
	{
		if (clientWorld != null)
		{
			lq copy = clientWorld.a(target.k);
			if (copy != null && !MinecraftForge.EVENT_BUS.post(new EntityInteractEvent(clientPlayer, copy)))
			{
				copy.a(clientPlayer);
			}
		}
		if (MinecraftForge.EVENT_BUS.post(new EntityInteractEvent(serverPlayer, target)))
		{
			return true;
		}
		return target.a(serverPlayer);
	}

	// ---- villages ----

	/**
	 * A village whose street runs from (x, z) along +x: each registered village creation handler
	 * gives its piece weight and builds its piece (facing as BlockPosition turns) at the next spot
	 * of the street, spacing blocks on; a piece made (not null) joins the village's pieces. Then
	 * the chunks under each piece are made and the piece builds itself in the server world.
	 */
	public List<aez> makeVillage(int x, int z, int facing, int spacing)
	{
		Random random = chunkRandom(x >> 4, z >> 4);
		afp start = new afp();
		List<aez> pieces = new ArrayList<aez>();
		for (VillagerRegistry.IVillageCreationHandler handler : VillagerRegistry.instance().villageCreationHandlers)
		{
			Object piece = handler.buildComponent(handler.getVillagePieceWeight(random, 0), start, pieces, random, x, groundLevel, z, facing, 0);
			if (piece != null)
			{
				pieces.add((aez) piece);
			}
			x += spacing;
		}
		for (aez piece : pieces)
		{
			acn box = piece.e;
			for (int cx = box.a >> 4; cx <= box.d >> 4; cx++)
			{
				for (int cz = box.c >> 4; cz <= box.f >> 4; cz++)
				{
					makeChunk(cx, cz);
				}
			}
			piece.a(serverWorld, random, box);
		}
		return pieces;
	}

	// ---- keys ----

	/**
	 * The keyboard with no display: LWJGL's Keyboard is marked created, so isKeyDown answers from
	 * its key state, which pressKey and releaseKey set. Reaches into Keyboard's private fields.
	 */
	private static void keyboardWithoutDisplay()
	{
		try
		{
			Field created = Keyboard.class.getDeclaredField("created");
			created.setAccessible(true);
			created.setBoolean(null, true);
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException("cannot set up the keyboard", e);
		}
	}

	private static void setKeyState(int keyCode, boolean down)
	{
		try
		{
			Field state = Keyboard.class.getDeclaredField("keyDownBuffer");
			state.setAccessible(true);
			((java.nio.ByteBuffer) state.get(null)).put(keyCode, (byte) (down ? 1 : 0));
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException("cannot set the key state", e);
		}
	}

	/**
	 * A key goes down and stays held (Keyboard.isKeyDown answers true) until releaseKey; each
	 * binding with this key code gets a press and its handler keyDown. Client side only.
	 */
	public void pressKey(int keyCode)
	{
		setKeyState(keyCode, true);
		for (KeyBindingRegistry.KeyHandler handler : KeyBindingRegistry.keyHandlers)
		{
			for (arv binding : handler.keyBindings)
			{
				if (binding.d == keyCode)
				{
					binding.pressTime++;
					handler.keyDown(handler.ticks(), binding, true, false);
				}
			}
		}
	}

	/** A key comes up: keyUp for each binding with this key code. */
	public void releaseKey(int keyCode)
	{
		setKeyState(keyCode, false);
		for (KeyBindingRegistry.KeyHandler handler : KeyBindingRegistry.keyHandlers)
		{
			for (arv binding : handler.keyBindings)
			{
				if (binding.d == keyCode)
				{
					handler.keyUp(handler.ticks(), binding, true);
				}
			}
		}
	}

	// ---- save and stop ----

	/** The world's save: the Forge save event, the chunk tickets, then the host's part. */
	public void save()
	{
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Save(serverWorld));
		try
		{
			ForgeChunkManager.saveWorld(serverWorld, saveDir);
			saveDir.mkdirs();
			ca.b(writeWorld(), new File(saveDir, "launcher-world.dat"));
		}
		catch (IOException e)
		{
			throw new RuntimeException("cannot save the world to " + saveDir, e);
		}
	}

	/**
	 * Stops the game: @Mod.ServerStopping, the player's logout, connectionClosed, the unload events
	 * (client world first). Nothing is saved here; call save() first.
	 */
	public void stop()
	{
		callMod(Mod.ServerStopping.class, new FMLServerStoppingEvent());
		for (IPlayerTracker tracker : GameRegistry.playerTrackers)
		{
			tracker.onPlayerLogout(serverPlayer);
		}
		for (IConnectionHandler handler : NetworkRegistry.instance().connectionHandlers)
		{
			handler.connectionClosed(serverManager);
			if (client != null)
			{
				handler.connectionClosed(clientManager);
			}
		}
		PacketDispatcher.unpairPlayer(serverPlayer);
		server.ad().b.remove(serverPlayer);
		serverWorld.removeEntity(serverPlayer);
		if (clientWorld != null)
		{
			MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(clientWorld));
		}
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(serverWorld));
		ForgeChunkManager.unloadWorld(serverWorld);
		server.worlds.remove(serverWorld);
	}

	/** Entities (but players), tile entities, time, spawn and made chunks. */
	private bq writeWorld()
	{
		bq root = new bq();
		root.a("seed", seed);
		root.a("time", serverWorld.K().worldTime);
		root.a("spawnX", serverWorld.H().a);
		root.a("spawnY", serverWorld.H().b);
		root.a("spawnZ", serverWorld.H().c);
		by entities = new by();
		for (lq entity : serverWorld.entities)
		{
			if (entity instanceof qx || entity.L)
			{
				continue;
			}
			bq tag = new bq();
			tag.a("class", entity.getClass().getName());
			entity.saveToTag(tag);
			entities.a(tag);
		}
		root.a("entities", entities);
		by tiles = new by();
		for (any tile : serverWorld.getTileEntities())
		{
			bq tag = new bq();
			tile.b(tag);
			tag.a("blockId", serverWorld.a(tile.l, tile.m, tile.n));
			tag.a("blockMeta", serverWorld.h(tile.l, tile.m, tile.n));
			tiles.a(tag);
		}
		root.a("tileEntities", tiles);
		by chunks = new by();
		for (long key : madeChunks)
		{
			bq tag = new bq();
			tag.a("key", key);
			chunks.a(tag);
		}
		root.a("chunks", chunks);
		return root;
	}

	private void readWorld(bq root)
	{
		serverWorld.K().worldTime = root.f("time");
		serverWorld.setSpawn(root.e("spawnX"), root.e("spawnY"), root.e("spawnZ"));
		by chunks = root.m("chunks");
		for (int i = 0; i < chunks.c(); i++)
		{
			long key = ((bq) chunks.b(i)).f("key");
			madeChunks.add(key);
			layGround(serverWorld, (int) (key >> 32), (int) key);
			if (clientWorld != null)
			{
				layGround(clientWorld, (int) (key >> 32), (int) key);
			}
		}
		by tiles = root.m("tileEntities");
		for (int i = 0; i < tiles.c(); i++)
		{
			bq tag = (bq) tiles.b(i);
			int x = tag.e("x");
			int y = tag.e("y");
			int z = tag.e("z");
			serverWorld.d(x, y, z, tag.e("blockId"), tag.e("blockMeta"));
			any tile = any.createFromTag(tag);
			if (tile != null)
			{
				serverWorld.setTileEntity(x, y, z, tile);
			}
		}
		by entities = root.m("entities");
		for (int i = 0; i < entities.c(); i++)
		{
			bq tag = (bq) entities.b(i);
			try
			{
				lq entity = newEntity(Class.forName(tag.i("class")), serverWorld);
				entity.loadFromTag(tag);
				serverWorld.d(entity);
			}
			catch (ClassNotFoundException e)
			{
				System.out.println("[launcher] saved entity of unknown class " + tag.i("class") + " left out");
			}
		}
	}

	// ---- report ----

	/** What the mod registered, one group a line. */
	public String describe()
	{
		StringBuilder out = new StringBuilder();
		Mod info = (Mod) modClass.getAnnotation(Mod.class);
		out.append("[launcher] ").append(side).append(": mod ").append(info.modid()).append(' ').append(info.version()).append('\n');
		List<String> modItems = new ArrayList<String>();
		for (up item : up.e)
		{
			if (item != null && item.getClass().getName().startsWith(modClass.getPackage().getName()))
			{
				modItems.add(item.getClass().getSimpleName() + "#" + item.cj);
			}
		}
		List<String> modBlocks = new ArrayList<String>();
		for (amq block : GameRegistry.blocks)
		{
			modBlocks.add(block.getClass().getSimpleName() + "#" + block.cm);
		}
		line(out, "items", modItems);
		line(out, "blocks", modBlocks);
		List<String> entities = new ArrayList<String>();
		for (EntityRegistry.EntityRegistration reg : EntityRegistry.modEntities)
		{
			entities.add(reg.modEntityId + ":" + reg.entityName);
		}
		line(out, "entities", entities);
		line(out, "global entity ids", new ArrayList(EntityRegistry.globalEntities.keySet()));
		line(out, "tile entities", new ArrayList(GameRegistry.tileEntities.keySet()));
		line(out, "gui handlers", names(NetworkRegistry.instance().guiHandlers.values()));
		line(out, "channels", new ArrayList(NetworkRegistry.instance().channels.keySet()));
		line(out, "connection handlers", names(NetworkRegistry.instance().connectionHandlers));
		line(out, "server tick handlers", names(TickRegistry.serverHandlers));
		line(out, "client tick handlers", names(TickRegistry.clientHandlers));
		line(out, "key handlers", names(KeyBindingRegistry.keyHandlers));
		line(out, "event handlers", names(MinecraftForge.EVENT_BUS.handlers));
		line(out, "world generators", names(GameRegistry.worldGenerators));
		line(out, "village handlers", names(VillagerRegistry.instance().villageCreationHandlers));
		line(out, "player trackers", names(GameRegistry.playerTrackers));
		line(out, "entity renderers", names(RenderingRegistry.entityRenderers.values()));
		line(out, "block render ids", new ArrayList(RenderingRegistry.blockHandlers.keySet()));
		line(out, "item renderers", new ArrayList(MinecraftForgeClient.itemRenderers.keySet()));
		line(out, "tile entity renderers", names(ClientRegistry.tileEntityRenderers.values()));
		line(out, "names", new ArrayList(LanguageRegistry.names.values()));
		line(out, "localisations", new ArrayList(ModLoader.localizations.keySet()));
		return out.toString();
	}

	private static List<String> names(Iterable objects)
	{
		List<String> list = new ArrayList<String>();
		for (Object o : objects)
		{
			list.add(o.getClass().getSimpleName());
		}
		return list;
	}

	private static void line(StringBuilder out, String what, List list)
	{
		out.append("[launcher]   ").append(list.size()).append(' ').append(what).append(": ").append(list).append('\n');
	}
}
