/*
 * Client-side proxy. It loads the ID and general configuration files, registers tick handlers, key
 * bindings, textures and renderers for vehicles, gates, soldiers, missiles, bridge tile entities
 * and hand weapons, and gives world and packet access on the client. During Init, CatapultMod
 * calls loadIDs first, then registerRenderInformation, then loadConfig, and saveConfig writes key
 * bindings back when the server stops. The state it sets lives in CatapultMod's static fields and
 * in fields inherited from CommonProxy.
 */
package lanriren.catapult_mod;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.Configuration;

import lanriren.catapult_mod.block.TEBridgePiece;
import lanriren.catapult_mod.gate.EntityGate;
import lanriren.catapult_mod.gate.EntityGateIron;
import lanriren.catapult_mod.items.CatModItemLoader;
import lanriren.catapult_mod.items.IDLoader;
import lanriren.catapult_mod.kingdom.soldier.SoldierBase;
import lanriren.catapult_mod.model.ModelManager;
import lanriren.catapult_mod.network.PacketCat;
import lanriren.catapult_mod.network.TickHandlerNetwork;
import lanriren.catapult_mod.render.BlockRenderHandler;
import lanriren.catapult_mod.render.RenderBallista;
import lanriren.catapult_mod.render.RenderBallistaTurret;
import lanriren.catapult_mod.render.RenderBatteringRam;
import lanriren.catapult_mod.render.RenderBridgeTE;
import lanriren.catapult_mod.render.RenderCannon;
import lanriren.catapult_mod.render.RenderCatapult;
import lanriren.catapult_mod.render.RenderChestCart;
import lanriren.catapult_mod.render.RenderGate;
import lanriren.catapult_mod.render.RenderHwacha;
import lanriren.catapult_mod.render.RenderLandMine;
import lanriren.catapult_mod.render.RenderMissile;
import lanriren.catapult_mod.render.RenderSoldier;
import lanriren.catapult_mod.render.RenderTrebuchet;
import lanriren.catapult_mod.render.RenderWeaponBase;
import lanriren.catapult_mod.vehicle.VehicleBallista;
import lanriren.catapult_mod.vehicle.VehicleBallistaTurret;
import lanriren.catapult_mod.vehicle.VehicleBatteringRam;
import lanriren.catapult_mod.vehicle.VehicleCannon;
import lanriren.catapult_mod.vehicle.VehicleCatapult;
import lanriren.catapult_mod.vehicle.VehicleChestCart;
import lanriren.catapult_mod.vehicle.VehicleHwacha;
import lanriren.catapult_mod.vehicle.VehicleLandMine;
import lanriren.catapult_mod.vehicle.VehicleTrebuchet;
import lanriren.catapult_mod.vehicle.missile.MissileHandCannon;

import unnamed.aww;
import unnamed.ayp;
import unnamed.bdz;
import unnamed.lq;
import unnamed.yc;

/**
 * This object is also the GUI handler registered in CatapultMod.load.
 */
public class ClientProxy extends CommonProxy implements IGuiHandler
{

	public ClientProxy()
	{
		// isServer is inherited from CommonProxy; false marks this proxy as the client one.
		isServer = false;
	}

	@Override
	public void loadIDs()
	{
		System.out.println("loading ID config");
		File configFile = new File(Minecraft.b(), "/config/CatapultModIDs.cfg");
		// Sets the static fields that every loader reads. The file must be loaded before IDLoader
		// is built on it.
		CatapultMod.IDs = new Configuration(configFile);
		CatapultMod.IDs.load();
		CatapultMod.IDLoader = new IDLoader(CatapultMod.IDs);
		System.out.println("ID config loaded");
	}

	@Override
	public void registerMissileRender(Class missileClass)
	{
		// Each call registers its own RenderMissile instance for the given class.
		RenderingRegistry.registerEntityRenderingHandler(missileClass, new RenderMissile());
	}

	@Override
	public void loadDebug()
	{
		// Reads the debug settings from config, so loadConfig must already have run; in
		// CatapultMod.load it comes first.
		debugHandler = new DebugHandler();
		debugHandler.setFromConfig(config);
	}

	@Override
	public void registerRenderInformation()
	{
		// All three handlers run on the client side. The network handler mirrors the server one
		// registered in CatapultMod.load.
		TickRegistry.registerTickHandler(new TickHandlerRender(), Side.CLIENT);
		TickRegistry.registerTickHandler(new TickHandlerNetwork(), Side.CLIENT);
		TickRegistry.registerTickHandler(new TickHandlerClient(), Side.CLIENT);

		KeyBindingRegistry.registerKeyBinding(new KeyBindHelper());

		MinecraftForgeClient.preloadTexture("/Catapult_Mod/item/items.png");
		MinecraftForgeClient.preloadTexture("/Catapult_Mod/block/blocks.png");

		RenderingRegistry.registerEntityRenderingHandler(VehicleCatapult.class, new RenderCatapult());
		RenderingRegistry.registerEntityRenderingHandler(VehicleBallista.class, new RenderBallista());
		RenderingRegistry.registerEntityRenderingHandler(VehicleBallistaTurret.class, new RenderBallistaTurret());
		RenderingRegistry.registerEntityRenderingHandler(VehicleLandMine.class, new RenderLandMine());
		RenderingRegistry.registerEntityRenderingHandler(VehicleTrebuchet.class, new RenderTrebuchet());
		RenderingRegistry.registerEntityRenderingHandler(VehicleBatteringRam.class, new RenderBatteringRam());
		// Both gate types use the same renderer class, each with its own instance.
		RenderingRegistry.registerEntityRenderingHandler(EntityGate.class, new RenderGate());
		RenderingRegistry.registerEntityRenderingHandler(EntityGateIron.class, new RenderGate());
		RenderingRegistry.registerEntityRenderingHandler(VehicleHwacha.class, new RenderHwacha());
		RenderingRegistry.registerEntityRenderingHandler(VehicleCannon.class, new RenderCannon());
		RenderingRegistry.registerEntityRenderingHandler(MissileHandCannon.class, new RenderMissile());
		RenderingRegistry.registerEntityRenderingHandler(VehicleChestCart.class, new RenderChestCart());
		RenderingRegistry.registerEntityRenderingHandler(SoldierBase.class, new RenderSoldier(new aww(), 1.0F));
		ClientRegistry.bindTileEntitySpecialRenderer(TEBridgePiece.class, new RenderBridgeTE());
		// Render IDs are read from the RenderID category of the ID file, defaulting to 120 and
		// 121. They are read at this point, so changes must be in the file before start-up.
		RenderingRegistry.registerBlockHandler(new BlockRenderHandler(CatapultMod.IDs.get("RenderID", "BridgeRenderID", 120).getInt()));//bridge
		RenderingRegistry.registerBlockHandler(new BlockRenderHandler(CatapultMod.IDs.get("RenderID", "GatePlaceHolderBlock", 121).getInt()));//gate placeholder
		// Both hand weapons use RenderWeaponBase, keyed by each item's cj value.
		MinecraftForgeClient.registerItemRenderer(CatModItemLoader.ItemHandRocket.cj, new RenderWeaponBase());
		MinecraftForgeClient.registerItemRenderer(CatModItemLoader.ItemHandCannon.cj, new RenderWeaponBase());

		// Created last, after every renderer is registered.
		modelManager = new ModelManager();
		modelManager.loadModelInformation();

	}

	@Override
	public void loadConfig()
	{
		// Each call builds a new Configuration and stores it in the inherited config field, which
		// CatapultMod later passes back to saveConfig.
		File configFile = new File(Minecraft.b(), "/config/CatapultMod.cfg");
		config = new Configuration(configFile);
		loadConfig(config);
	}

	public static void loadConfig(Configuration config)
	{
		// Saving right after loading writes out any entries that setFromConfig created, so a fresh
		// file is filled on first start.
		config.load();
		KeyBindHelper.setFromConfig(config);
		config.save();
	}

	public void saveConfig(Configuration config)
	{
		// Debug key bindings are written only when enableDebug is set, matching when loadDebug
		// ran.
		KeyBindHelper.saveKeybindsToConfig(config);
		if (CatapultMod.proxy.enableDebug)
		{
			DebugHandler.saveKeybindsToConfig(config);
		}
		config.save();
	}

	@Override
	public lq getEntityByIdClient(yc world_in, int id)
	{
		// The cast runs before the null check. A null world passes the cast and returns null,
		// while a world of another type throws ClassCastException.
		ayp world = (ayp) world_in;
		if (world!=null)
		{
			return world.a(id);
		}
		return null;
	}

	@Override
	public yc getClientWorld()
	{
		return FMLClientHandler.instance().getClient().e;
	}

	@Override
	public Minecraft getClient()
	{
		return FMLClientHandler.instance().getClient();
	}

	@Override
	public void sendPacketToServer(PacketCat packet)
	{
		MinecraftServer server = CatapultMod.proxy.getServer();
		if ((Object) server instanceof bdz)
		{
			bdz localServer = (bdz) (Object) server;
		}
		// The PacketCat is converted by get250Packet and sent through FML's PacketDispatcher.
		PacketDispatcher.sendPacketToServer(packet.get250Packet());
	}

}
