/*
 * Bootstraps the mod under Forge Mod Loader. The Init handler loads the ID configuration, runs the
 * item, block and vehicle loaders, wires the GUI, tick, event and chunk-loading hooks, and
 * registers entities, tile entities, world generation and localized strings. The PostInit handler
 * builds the list of soldier target classes from config and records biome entries. Static tracker
 * and registry fields hold state shared by the rest of the program. The sided proxy supplies the
 * client- or server-specific steps, and proxy.loadIDs must run before anything that reads
 * CatapultMod.IDs.
 */
package lanriren.catapult_mod;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStoppingEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraftforge.common.Configuration;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.MinecraftForge;

import lanriren.catapult_mod.block.CatModBlockLoader;
import lanriren.catapult_mod.block.TEBridgeExtender;
import lanriren.catapult_mod.block.TEBridgePiece;
import lanriren.catapult_mod.crafting.TEDraftingTable;
import lanriren.catapult_mod.crafting.TERecruiting;
import lanriren.catapult_mod.crafting.TESiegeCrafting;
import lanriren.catapult_mod.gate.EntityGate;
import lanriren.catapult_mod.gate.EntityGateIron;
import lanriren.catapult_mod.items.CatModItemLoader;
import lanriren.catapult_mod.items.IDLoader;
import lanriren.catapult_mod.kingdom.soldier.SoldierBase;
import lanriren.catapult_mod.kingdom.soldier.SoldierCommandable;
import lanriren.catapult_mod.kingdom.soldier.SoldierHostile;
import lanriren.catapult_mod.kingdom.teams.TETeamControl;
import lanriren.catapult_mod.kingdom.teams.TeamTracker;
import lanriren.catapult_mod.kingdom.world_gen.WorldGenHandler;
import lanriren.catapult_mod.kingdom.world_gen.village_gen.VillageGenHandler;
import lanriren.catapult_mod.nei.NEIPluginLoader;
import lanriren.catapult_mod.network.ConnectionHandler;
import lanriren.catapult_mod.network.PacketHandler;
import lanriren.catapult_mod.network.TickHandlerNetwork;
import lanriren.catapult_mod.structure_generation.build.TEResourcePile;
import lanriren.catapult_mod.structure_generation.processed_buildings.ProcessedBuildingRegistry;
import lanriren.catapult_mod.tracker.ChunkTicketTracker;
import lanriren.catapult_mod.tracker.ClientCooldownTracker;
import lanriren.catapult_mod.tracker.ClientStatsTracker;
import lanriren.catapult_mod.tracker.GameTracker;
import lanriren.catapult_mod.tracker.GateEntityTracker;
import lanriren.catapult_mod.tracker.PlayerTracker;
import lanriren.catapult_mod.tracker.ScannerTracker;
import lanriren.catapult_mod.tracker.ServerCooldownTracker;
import lanriren.catapult_mod.tracker.SoldierFollowingTracker;
import lanriren.catapult_mod.tracker.TowTracker;
import lanriren.catapult_mod.vehicle.VehicleBallista;
import lanriren.catapult_mod.vehicle.VehicleBallistaTurret;
import lanriren.catapult_mod.vehicle.VehicleBatteringRam;
import lanriren.catapult_mod.vehicle.VehicleCannon;
import lanriren.catapult_mod.vehicle.VehicleCatapult;
import lanriren.catapult_mod.vehicle.VehicleChestCart;
import lanriren.catapult_mod.vehicle.VehicleHwacha;
import lanriren.catapult_mod.vehicle.VehicleLandMine;
import lanriren.catapult_mod.vehicle.VehicleRegistry;
import lanriren.catapult_mod.vehicle.VehicleTrebuchet;
import lanriren.catapult_mod.vehicle.missile.MissileRegistry;

import unnamed.ModLoader;
import unnamed.lv;
import unnamed.yc;
import unnamed.yy;

@Mod(modid = "CatapultMod", name = "Catapult Mod", version = "0.8.6.133-alpha-MC146", certificateFingerprint = "")

@NetworkMod(clientSideRequired = true, serverSideRequired = false, packetHandler = PacketHandler.class, channels = { "cat_vehicle", "cat_tile" }, connectionHandler = ConnectionHandler.class, versionBounds = "[0.8.6,)")
public class CatapultMod implements ForgeChunkManager.LoadingCallback, ForgeChunkManager.OrderedLoadingCallback
{

	// Static trackers are built when the class loads, so they exist before load() runs and can be
	// reached without the instance.
	public static GateEntityTracker serverGateEntityTracker = new GateEntityTracker();
	public static SoldierFollowingTracker soldierFollowTracker = new SoldierFollowingTracker();

	// Set by proxy.loadIDs() at the start of load() and null until then. It is saved at the end of
	// both load() and checkEntities().
	public static Configuration IDs;
	public static IDLoader IDLoader;
	public static ServerCooldownTracker serverCooldownTracker = new ServerCooldownTracker();
	public static ClientCooldownTracker clientCooldownTracker = new ClientCooldownTracker();
	public static MissileRegistry missileRegistry = new MissileRegistry();
	public static ScannerTracker scanTracker = new ScannerTracker();
	// Assigned in load() after the config and missile registry are loaded, so it is null before
	// Init.
	public static ProcessedBuildingRegistry buildingRegistry;
	public static GameTracker gameStats = GameTracker.instance();
	public static TeamTracker serverTeamTracker = new TeamTracker();
	public static ClientStatsTracker clientStatsTracker = new ClientStatsTracker();
	public static PlayerTracker playerTracker = PlayerTracker.instance();
	// This per-instance tracker receives both ForgeChunkManager callbacks at the end of the class.
	public ChunkTicketTracker chunkLoader = new ChunkTicketTracker();
	// Client and server tow state are kept in separate tracker objects.
	public TowTracker clientTowTracker = new TowTracker();
	public TowTracker serverTowTracker = new TowTracker();
	// Created and registered as a world generator in load().
	public static WorldGenHandler worldGen;
	// Raw list of Class objects filled by loadSoldierHostileEntityIDs during PostInit, so it is
	// still empty during Init.
	public ArrayList soldierTargetClasses = new ArrayList();

	// FML fills this with a ClientProxy on the client and a CommonProxy on a dedicated server
	// before any Init event fires.
	@SidedProxy(clientSide = "lanriren.catapult_mod.ClientProxy", serverSide = "lanriren.catapult_mod.CommonProxy")
	public static CommonProxy proxy;
	@Mod.Instance("CatapultMod")
	public static CatapultMod instance;

	// Steps follow their dependencies: IDs and content loaders first, then the ID file is saved,
	// then hooks, configuration, missiles, chunk loading, entities, tile entities, world gen and
	// strings.
	@Mod.Init
	public void load(FMLInitializationEvent evt)
	{
		proxy.loadIDs();//id's are the first thing that need to happen, items reference ids, vehicles reference items, vehicle registry references vehicles...
		CatModItemLoader.instance().load();
		CatModBlockLoader.instance().load();
		VehicleRegistry.instance().load();
		// Saved after the loaders have run, so entries created with default values while they ran
		// are written to the ID file.
		IDs.save();

		// The proxy itself is the GUI handler; ClientProxy implements IGuiHandler.
		NetworkRegistry.instance().registerGuiHandler(this, proxy);
		proxy.registerRenderInformation();
		// This is the server-side network tick handler; the client copy is registered in
		// ClientProxy.registerRenderInformation.
		TickRegistry.registerTickHandler(new TickHandlerNetwork(), Side.SERVER);
		MinecraftForge.EVENT_BUS.register(new EventHandler());
		proxy.loadConfig();
		missileRegistry.load();

		proxy.enableDebug = false;
		if (proxy.enableDebug)
		{
			proxy.loadDebug();
		}
		buildingRegistry = new ProcessedBuildingRegistry();
		// Forge needs a mod's loading callback set before that mod can request chunk tickets. This
		// object serves as both the mod and the callback.
		ForgeChunkManager.setForcedChunkLoadingCallback(this, this);
		GameRegistry.registerPlayerTracker(PlayerTracker.instance());

		//Entities
		EntityRegistry.registerModEntity(VehicleCatapult.class, "Catapult", 1, this, 250, 5, false);
		// The arguments after the mod object are a tracking range of 250 and an update frequency
		// in ticks. The last flag sends velocity updates and is set only for the land mine and the
		// soldiers. The mod-local IDs 1 to 14 must stay unique within the mod.
		EntityRegistry.registerModEntity(VehicleBallista.class, "Ballista", 2, this, 250, 5, false);
		EntityRegistry.registerModEntity(VehicleLandMine.class, "Land Mine", 3, this, 250, 10, true);
		EntityRegistry.registerModEntity(VehicleChestCart.class, "ChestCart", 4, this, 250, 5, false);
		EntityRegistry.registerModEntity(SoldierBase.class, "Solder Base", 5, this, 250, 5, true);
		EntityRegistry.registerModEntity(VehicleTrebuchet.class, "Trebuchet", 6, this, 250, 5, false);
		EntityRegistry.registerModEntity(VehicleBatteringRam.class, "Battering Ram", 7, this, 250, 5, false);
		// Gates use an update frequency of 20, the slowest here, while the soldiers use 3.
		EntityRegistry.registerModEntity(EntityGate.class, "Vertical Gate", 8, this, 250, 20, false);
		EntityRegistry.registerModEntity(EntityGateIron.class, "Iron Vertical Gate", 9, this, 250, 20, false);
		EntityRegistry.registerModEntity(VehicleHwacha.class, "Hwacha", 10, this, 250, 5, false);
		EntityRegistry.registerModEntity(VehicleCannon.class, "Cannon", 11, this, 250, 5, false);
		// This also gives SoldierCommandable a free global ID, looked up fresh at each start. The
		// two RGB colours are used for its spawn egg.
		EntityRegistry.registerGlobalEntityID(SoldierCommandable.class, "CommSoldier", EntityRegistry.findGlobalUniqueEntityId(), 0x0800FF, 0x00FF80);
		EntityRegistry.registerModEntity(SoldierCommandable.class, "CommSoldier", 12, this, 250, 3, true);
		EntityRegistry.registerGlobalEntityID(SoldierHostile.class, "HostSoldier", EntityRegistry.findGlobalUniqueEntityId(), 0xFF0000, 0x00FF80);
		EntityRegistry.registerModEntity(SoldierHostile.class, "HostSoldier", 13, this, 250, 3, true);
		EntityRegistry.registerModEntity(VehicleBallistaTurret.class, "BallistaTurret", 14, this, 250, 5, false);

		//TileEntities
		GameRegistry.registerTileEntity(TEBridgeExtender.class, "Bridge Extender");
		// These names are the keys stored with saved tile entities, so renaming one leaves
		// existing blocks without their tile entity.
		GameRegistry.registerTileEntity(TEBridgePiece.class, "Bridge Piece");
		GameRegistry.registerTileEntity(TESiegeCrafting.class, "SiegeCrafting");
		GameRegistry.registerTileEntity(TEDraftingTable.class, "DraftingTableTE");
		GameRegistry.registerTileEntity(TEResourcePile.class, "ResourcePile");
		GameRegistry.registerTileEntity(TERecruiting.class, "RecrutingTE");
		GameRegistry.registerTileEntity(TETeamControl.class, "TeamControl");

		//Generation
		worldGen = new WorldGenHandler();
		// Registering the same object keeps the static worldGen field and the registered generator
		// identical.
		GameRegistry.registerWorldGenerator(worldGen);
		VillageGenHandler.instance().load();

		//Localizations
		ModLoader.addLocalization("mod_CatTest.addBind", "Vehicle bound to item");
		// Keys map to English text, and the last two keys equal the soldier entity names
		// registered above.
		ModLoader.addLocalization("mod_CatTest.loseBind", "Vehicle bind has been lost");
		ModLoader.addLocalization("mod_CatTest.remoteFire", "Vehicle has been fired remotely");
		ModLoader.addLocalization("mod_CatTest.noBind", "No Vehicle is bound to this trigger");
		ModLoader.addLocalization("mod_CatTest.catInventory", "Vehicle Inventory");
		ModLoader.addLocalization("mod_CatTest.debug", "Debug Message(onEntityInteract) triggered");
		ModLoader.addLocalization("mod_CatTest.towStart", "Vehicle is now following you!");
		ModLoader.addLocalization("mod_CatTest.towLink", "Vehicle is now following another entity.");
		ModLoader.addLocalization("mod_CatTest.towClear", "Vehicle is no longer being towed.");
		ModLoader.addLocalization("CommSoldier", "Soldier Recruit");
		ModLoader.addLocalization("HostSoldier", "Hostile Soldier");

	}

	// Writes the client configuration, including key bindings, through the proxy when the server
	// stops.
	@SideOnly(Side.CLIENT)
	@Mod.ServerStopping
	public void saveConfig(FMLServerStoppingEvent evt)
	{
		CatapultMod.proxy.saveConfig(CatapultMod.proxy.config);
	}

	public static String[] exludeEntities = new String[] { "Arrow", "CatapultMod.Ballista Bolt", "CatapultMod.Explosive Shot", "CatapultMod.Fire Shot", "CatapultMod.Flaming Ballista Bolt", "CatapultMod.HE Shot", "CatapultMod.Hand Cannon Shot", "CatapultMod.Hwacha Flame Rocket", "CatapultMod.Hwacha Rocket", "CatapultMod.Land Mine", "CatapultMod.Medium Bolt", "CatapultMod.Medium Flaming Bolt", "CatapultMod.Napalm Shot", "CatapultMod.Solder Base", "CatapultMod.Stone Shot", "CommSoldier", "EnderCrystal", "EyeOfEnderSignal", "FallingSand", "Fireball", "HostSoldier", "Item", "ItemFrame", "Mob", "Painting", "PrimedTnt", "Monster", "SmallFireball", "Snowball", "ThrownEnderpearl", "ThrownExpBottle", "ThrownPotion", "XPOrb" };//entity names that are never offered as soldier targets
	// These names default to true in soldierHostileMobs. They matter only when an entry is first
	// created, since a value already in the file wins.
	public static String[] defaultHostileEntities = new String[] { "Zombie", "Spider", "Creeper", "CaveSpider", "Blaze", "Enderman", "Ghast", "Giant", "LavaSlime", "PigZombie", "Silverfish", "Skeleton", "Slime" };

	// Runs after every mod's Init, so entity classes registered by other mods are in the name map
	// when soldier targets are read. The ID file is saved after both loaders so the entries they
	// created are kept.
	@Mod.PostInit
	public void checkEntities(FMLPostInitializationEvent evt)
	{
		loadSoldierHostileEntityIDs();
		loadBiomeGenIDs();
		IDs.save();
		NEIPluginLoader.loadPlugin();
	}

	// Walks every name in lv.b. Excluded names are skipped and get no config entry. Every other
	// name gets a boolean under soldierHostileMobs, true by default only for names in
	// defaultHostileEntities, and its class is added when the stored value is true. For example,
	// "Zombie" starts true and is added, "Pig" starts false and is added only once the file says
	// true, and "Arrow" never appears. Calling this twice adds each class again.
	public void loadSoldierHostileEntityIDs()
	{
		ArrayList exclude = new ArrayList(Arrays.asList(exludeEntities));
		ArrayList include = new ArrayList(Arrays.asList(defaultHostileEntities));
		Map testMap = lv.b;//this includes all entities, living/etc
		Iterator it = testMap.keySet().iterator();
		String name;
		boolean defaultValue;
		Class clz;
		while (it.hasNext())
		{
			name = (String) it.next();
			if (exclude.contains(name))
			{
				continue;
			}
			defaultValue = false;
			if (include.contains(name))
			{
				defaultValue = true;
			}
			// getBoolean(false) yields false when the stored text isn't a boolean, so a garbled
			// entry drops that target.
			if (IDs.get("soldierHostileMobs", name, defaultValue).getBoolean(false))
			{
				clz = (Class) lv.b.get(name);
				this.soldierTargetClasses.add(clz);
			}
		}
	}

	// Ensures a structuregenbiomes entry, defaulting to true, exists for each element of yy.a,
	// keyed by its y field. The returned property is discarded, so the only effect is on the
	// config that checkEntities saves afterwards.
	public void loadBiomeGenIDs()
	{
		yy bio;
		for (int i = 0; i < yy.a.length; i++)
		{
			bio = yy.a[i];
			// Null slots in the array are skipped.
			if (bio != null)
			{
				IDs.get("structuregenbiomes", bio.y, true);
			}
		}
	}

	/** called to inform validity of forced chunk tickets
	 */
	@Override
	public void ticketsLoaded(List tickets, yc world)
	{
		// Forge calls this after the three-argument overload, passing only the tickets that
		// overload returned.
		chunkLoader.onLoad(tickets, world);
	}

	/** called to choose which of the loaded tickets are kept
	 */
	@Override
	public List ticketsLoaded(List tickets, yc world, int maxTicketCount)
	{
		// Forge releases any ticket left out of the returned list. maxTicketCount is not passed to
		// onCull.
		return chunkLoader.onCull(tickets, world);
	}

}
