/*
 * Builds all of the mod's items and their data in one fixed pass. load first creates the items,
 * then the count-1 ur values keyed by damage, then the registry entries, the descriptions and the
 * recipes, and each step reads static fields that an earlier step set. The static item and stack
 * fields are shared with the rest of the mod, while the four registries live on the single object
 * that instance() hands out. The registries, descriptions and recipes all address the component
 * item by damage, so the numbers in loadStacks, loadRegistries, loadDescriptions and loadRecipes
 * must stay in step; moving one without the others pairs names, text and recipes with the wrong
 * damage.
 */
package lanriren.catapult_mod.items;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.crafting.SiegeCraftingManager;
import lanriren.catapult_mod.tracker.AmmoRegistry;
import lanriren.catapult_mod.tracker.ArmorRegistry;
import lanriren.catapult_mod.tracker.DescriptionRegistry;
import lanriren.catapult_mod.tracker.UpgradeRegistry;

import unnamed.amq;
import unnamed.up;
import unnamed.ur;

/**
 * Makes the mod's items and fills the ammo, upgrade, armour and description registries and the
 * siege crafting recipes. Most small things are damage values of the one component item:
 * 2-10 armour, 11-20 upgrades, 21 ammo bay, 48-59 ammo (48 + global ammo type), 64-66 bandages,
 * 67-69 repair bundles, 154-158 schematics, 173 rope, 174 armour plate. Structures are damage
 * 96-101 of the structure item, recruits 124-127 of the NPC spawner. IDs go through the ID
 * config, so load must run after the proxy has read it.
 */
public class CatModItemLoader
{
/**
 * Created on the first call to instance() and then kept; the constructor is private, so no other
 * object of this class can be made.
 */
private static CatModItemLoader INSTANCE;

/**
 * The ammo, upgrade and armour registries are filled by loadRegistries and the description
 * registry by loadDescriptions; other code reaches all four through instance().
 */
public AmmoRegistry ammoTypes = new AmmoRegistry();
public UpgradeRegistry upgradeRegistry = new UpgradeRegistry();
public ArmorRegistry armorRegistry = new ArmorRegistry();
public DescriptionRegistry descriptionRegistry = new DescriptionRegistry();

/**
 * Each item field stays null until loadItems assigns it, so every later step in load must run
 * after loadItems.
 */
public static up ItemComponentBase;
public static up ItemCatapult;
public static up ItemBallista;
public static up ItemCannon;
public static up ItemTrebuchet;
public static up ItemBatteringRam;
public static up ItemHwacha;
public static up ItemChestCart;
public static up ItemBallistaTurret;
public static up ItemGate;
public static up ItemGateIron;
public static up ItemLandMine;
public static up ItemLandMineAP;
public static up ItemLandMineFire;
public static up ItemLandMineExplosive;
public static up ItemLandMineAV;
public static up ItemNPCSpawner;
public static up ItemStructureGenerator;
public static up ItemHandCannon;
public static up ItemHandRocket;
public static up ItemRemoteControl;
public static up ItemBaton;

/**
 * Each stack field is assigned once in loadStacks with a count of 1 and a fixed damage.
 * loadDescriptions and loadRecipes read these fields, and the recipe key holds the rope, ammo bay
 * and armour plate fields by reference.
 */
public static ur stackArmorIron1, stackArmorIron2, stackArmorIron3;
public static ur stackArmorStone1, stackArmorStone2, stackArmorStone3;
public static ur stackArmorObsidian1, stackArmorObsidian2, stackArmorObsidian3;
public static ur stackUpgradeReceiver, stackUpgradeYawLock, stackUpgradeExplosive, stackUpgradeNapalm, stackUpgradePulley;
public static ur stackUpgradeSpeed, stackUpgradePower, stackUpgradeAim, stackUpgradeTrajectory, stackUpgradeWheels;
public static ur stackComponentAmmoBay, stackComponentRopeSmall, stackComponentArmorPlate;
public static ur stackAmmoStoneShot, stackAmmoFireShot, stackAmmoExplosiveShot, stackAmmoHEShot, stackAmmoNapalmShot;
public static ur stackAmmoBoltLarge, stackAmmoBoltMedium, stackAmmoBoltLargeFlame, stackAmmoBoltMediumFlame;
public static ur stackAmmoHandCannonShot, stackAmmoRocket, stackAmmoRocketFlame;
public static ur stackBandageLQ, stackBandageMQ, stackBandageHQ;
public static ur stackRepairBundleLQ, stackRepairBundleMQ, stackRepairBundleHQ;
public static ur stackSchematicSpikes, stackSchematicAdvancedSpikes, stackSchematicDamage, stackSchematicHealth, stackSchematicSpeed;
public static ur stackStructFortressSmall, stackStructWatchTower, stackStructEngineeringBay, stackStructUGBunkerSmall, stackStructOLBunkerSmall, stackStructBarracks;
public static ur stackSpawnSoldier, stackSpawnEngineer, stackSpawnMedic, stackSpawnVillager;

/**
 * The first call creates the loader and every later call returns that same object, so the
 * registries filled by load are the ones every caller sees.
 */
public static CatModItemLoader instance()
	{
	if(INSTANCE == null)
		{
		INSTANCE = new CatModItemLoader();
		}
	return INSTANCE;
	}

private CatModItemLoader()
	{
	}

/**
 * The order is required: loadStacks builds its values from ItemComponentBase,
 * ItemStructureGenerator and ItemNPCSpawner, so run before loadItems it would read null fields.
 * loadRegistries reads ItemComponentBase.cj, and loadDescriptions and loadRecipes read the stack
 * fields set by loadStacks.
 */
public void load()
	{
	this.loadItems();
	this.loadStacks();
	this.loadRegistries();
	this.loadDescriptions();
	this.loadRecipes();
	}

/**
 * Calls b with the key and c with the icon index on the same object and returns it, so an item can
 * be made, set up and stored in one line.
 */
private static up item(up item, String key, int icon)
	{
	item.b(key);
	item.c(icon);
	return item;
	}

/**
 * The default is used as given when the ID config holds nothing for the key; the defaults run 9000
 * to 9021 in the order of loadItems.
 */
private static int id(String key, int defaultID)
	{
	return CatapultMod.IDLoader.getIDFor(key, defaultID);
	}

/**
 * The icon indexes are 0 and 1, then 22 to 37 in order. The items made without item() never get a
 * c call; they only get b with their key.
 */
public void loadItems()
	{
	// The component item goes through b alone, with no icon index, unlike the vehicles below.
	ItemComponentBase = new ItemComponentBase(id("Components", 9000)).b("Components");
	ItemCatapult = item(new ItemCatapult(id("Catapult", 9001)), "Catapult", 0);
	ItemBallista = item(new ItemBallista(id("Ballista", 9002)), "Ballista", 1);
	ItemCannon = item(new ItemCannon(id("Cannon", 9003)), "Cannon", 22);
	ItemTrebuchet = item(new ItemTrebuchet(id("Trebuchet", 9004)), "Trebuchet", 23);
	ItemBatteringRam = item(new ItemBatteringRam(id("BatteringRam", 9005)), "BatteringRam", 24);
	ItemHwacha = item(new ItemHwacha(id("Hwacha", 9006)), "Hwacha", 25);
	ItemChestCart = item(new ItemChestCart(id("ChestCart", 9007)), "ChestCart", 26);
	ItemBallistaTurret = item(new ItemBallistaTurret(id("BallistaTurret", 9008)), "BallistaTurret", 27);
	ItemGate = item(new ItemGate(id("Gate", 9009)), "Gate", 28);
	ItemGateIron = item(new ItemGateIron(id("GateIron", 9010)), "GateIron", 29);
	ItemLandMine = item(new ItemLandMine(id("LandMine", 9011)), "LandMine", 30);
	ItemLandMineAP = item(new ItemLandMineAP(id("LandMineAP", 9012)), "LandMineAP", 31);
	ItemLandMineFire = item(new ItemLandMineFire(id("LandMineFire", 9013)), "LandMineFire", 32);
	ItemLandMineExplosive = item(new ItemLandMineExplosive(id("LandMineExplosive", 9014)), "LandMineExplosive", 33);
	ItemLandMineAV = item(new ItemLandMineAV(id("LandMineAV", 9015)), "LandMineAV", 34);
	// The NPC spawner and the structure generator are each chained with b alone; their
	// constructors set up the rest.
	ItemNPCSpawner = new ItemNPCSpawner(id("NPCSpawner", 9016)).b("NPCSpawner");
	ItemStructureGenerator = new ItemStructureGenerator(id("StructureGenerator", 9017)).b("StructureGenerator");
	// Both hand weapons are plain ItemCatBase objects and differ only by key and icon; d(1) is
	// called on each after item() returns it.
	ItemHandCannon = item(new ItemCatBase(id("HandCannon", 9018)), "HandCannon", 35);
	ItemHandCannon.d(1);
	ItemHandRocket = item(new ItemCatBase(id("HandRocket", 9019)), "HandRocket", 36);
	ItemHandRocket.d(1);
	ItemRemoteControl = item(new ItemVehicleRemoteControl(id("RemoteControl", 9020)), "RemoteControl", 37);
	ItemBaton = new ItemBaton(id("Baton", 9021)).b("Baton");
	}

/**
 * Every value it returns has a count of 1; only the damage differs.
 */
private static ur component(int damage)
	{
	return new ur(ItemComponentBase, 1, damage);
	}

/**
 * The damages assigned here fall in 2 to 21, 48 to 59, 64 to 69, 154 to 158, and 173 and 174; the
 * numbers in between are not assigned in this method.
 */
public void loadStacks()
	{
	stackArmorIron1 = component(2);
	stackArmorIron2 = component(3);
	stackArmorIron3 = component(4);
	stackArmorStone1 = component(5);
	stackArmorStone2 = component(6);
	stackArmorStone3 = component(7);
	stackArmorObsidian1 = component(8);
	stackArmorObsidian2 = component(9);
	stackArmorObsidian3 = component(10);
	stackUpgradeReceiver = component(11);
	stackUpgradeYawLock = component(12);
	stackUpgradeExplosive = component(13);
	stackUpgradeNapalm = component(14);
	stackUpgradePulley = component(15);//the RapidFire upgrade
	stackUpgradeSpeed = component(16);
	stackUpgradePower = component(17);
	stackUpgradeAim = component(18);
	stackUpgradeTrajectory = component(19);
	stackUpgradeWheels = component(20);
	stackComponentAmmoBay = component(21);
	stackAmmoStoneShot = component(48);
	stackAmmoFireShot = component(49);
	stackAmmoExplosiveShot = component(50);
	stackAmmoHEShot = component(51);
	stackAmmoNapalmShot = component(52);
	stackAmmoBoltLarge = component(53);
	stackAmmoBoltMedium = component(54);
	stackAmmoBoltLargeFlame = component(55);
	stackAmmoBoltMediumFlame = component(56);
	stackAmmoHandCannonShot = component(57);
	stackAmmoRocket = component(58);
	stackAmmoRocketFlame = component(59);
	stackBandageLQ = component(64);
	stackBandageMQ = component(65);
	stackBandageHQ = component(66);
	stackRepairBundleLQ = component(67);
	stackRepairBundleMQ = component(68);
	stackRepairBundleHQ = component(69);
	stackSchematicSpikes = component(154);
	stackSchematicAdvancedSpikes = component(155);
	stackSchematicDamage = component(156);
	stackSchematicHealth = component(157);
	stackSchematicSpeed = component(158);
	stackComponentRopeSmall = component(173);
	stackComponentArmorPlate = component(174);
	// damage 96 to 101 is building 0 to 5 (ProcessedBuildingRegistry.getStructureForDamage)
	stackStructFortressSmall = new ur(ItemStructureGenerator, 1, 96);
	stackStructWatchTower = new ur(ItemStructureGenerator, 1, 97);
	stackStructEngineeringBay = new ur(ItemStructureGenerator, 1, 98);
	stackStructUGBunkerSmall = new ur(ItemStructureGenerator, 1, 99);
	stackStructOLBunkerSmall = new ur(ItemStructureGenerator, 1, 100);
	stackStructBarracks = new ur(ItemStructureGenerator, 1, 101);
	// damage 124 to 126 is soldier class 0 to 2, 127 a villager (ItemNPCSpawner.getNPCForItem)
	stackSpawnSoldier = new ur(ItemNPCSpawner, 1, 124);
	stackSpawnEngineer = new ur(ItemNPCSpawner, 1, 125);
	stackSpawnMedic = new ur(ItemNPCSpawner, 1, 126);
	stackSpawnVillager = new ur(ItemNPCSpawner, 1, 127);
	}

/**
 * Ammo names and global types are the missile registry's; upgrade names are the ones the vehicles
 * look up; armour global types 0-2, 3-5, 6-8 are the iron, stone and obsidian textures.
 */
public void loadRegistries()
	{
	String[] ammoNames = new String[]{"Stone Shot", "Fire Shot", "Explosive Shot", "HE Shot", "Napalm Shot", "Ballista Bolt", "Medium Bolt", "Flaming Ballista Bolt", "Medium Flaming Bolt", "Hand Cannon Shot", "Hwacha Rocket", "Hwacha Flame Rocket"};
	// The global ammo type is the array index and the damage is 48 plus that index; for example,
	// index 3, "HE Shot", is registered with damage 51, the same damage as stackAmmoHEShot.
	for(int type = 0; type < ammoNames.length; type++)
		{
		// The arguments are name, type, cj, then damage; registerUpgrade below takes damage before
		// type.
		this.ammoTypes.registerAmmo(ammoNames[type], type, ItemComponentBase.cj, 48 + type);
		}
	String[] upgradeNames = new String[]{"Receiver", "YawLock", "Explosive", "Napalm", "RapidFire", "Speed", "Power", "Aim", "Trajectory", "Wheels"};
	for(int type = 0; type < upgradeNames.length; type++)
		{
		// The damage is 11 plus the index and the type is the index itself; for example, index 4,
		// "RapidFire", is damage 15, which is stackUpgradePulley.
		this.upgradeRegistry.registerUpgrade(upgradeNames[type], ItemComponentBase.cj, 11 + type, type);
		}
	// name, damage, kinetic, fire, blast (percent each piece), weight, global type
	this.armorRegistry.registerArmor("Iron Armor I", ItemComponentBase.cj, 2, 8, 4, 4, 6, 0);
	this.armorRegistry.registerArmor("Iron Armor II", ItemComponentBase.cj, 3, 12, 6, 6, 8, 1);
	this.armorRegistry.registerArmor("Iron Armor III", ItemComponentBase.cj, 4, 16, 8, 8, 10, 2);
	this.armorRegistry.registerArmor("Stone Armor I", ItemComponentBase.cj, 5, 10, 10, 8, 10, 3);
	this.armorRegistry.registerArmor("Stone Armor II", ItemComponentBase.cj, 6, 14, 12, 10, 12, 4);
	this.armorRegistry.registerArmor("Stone Armor III", ItemComponentBase.cj, 7, 18, 14, 12, 14, 5);
	this.armorRegistry.registerArmor("Obsidian Armor I", ItemComponentBase.cj, 8, 12, 15, 15, 12, 6);
	this.armorRegistry.registerArmor("Obsidian Armor II", ItemComponentBase.cj, 9, 17, 18, 18, 14, 7);
	this.armorRegistry.registerArmor("Obsidian Armor III", ItemComponentBase.cj, 10, 22, 22, 22, 16, 8);
	}

public void loadDescriptions()
	{
	// Names and text are registered both for whole items and for single ur values built from a
	// damage, so each component damage gets its own entry.
	DescriptionRegistry d = this.descriptionRegistry;
	d.registerDescriptionForItem(ItemCatapult, "Catapult", "A mobile catapult that throws shot.");
	d.registerDescriptionForItem(ItemBallista, "Ballista", "A mobile ballista that fires bolts.");
	d.registerDescriptionForItem(ItemCannon, "Cannon", "A heavy cannon that cannot be driven.");
	d.registerDescriptionForItem(ItemTrebuchet, "Trebuchet", "A large counterweight engine with long range; needs wheels to move.");
	d.registerDescriptionForItem(ItemBatteringRam, "Battering Ram", "Breaks blocks and hits what is in front of it.");
	d.registerDescriptionForItem(ItemHwacha, "Hwacha", "Fires volleys of rockets.");
	d.registerDescriptionForItem(ItemChestCart, "Chest Cart", "A cart that carries four chests.");
	d.registerDescriptionForItem(ItemBallistaTurret, "Ballista Turret", "A fixed ballista.");
	d.registerDescriptionForItem(ItemGate, "Wooden Gate", "Use on two corners to build a gate.");
	d.registerDescriptionForItem(ItemGateIron, "Iron Gate", "Use on two corners to build an iron gate.");
	d.registerDescriptionForItem(ItemLandMine, "Land Mine", "Explodes when stepped on.");
	d.registerDescriptionForItem(ItemLandMineAP, "Anti-Personnel Mine", "Hurts those who step on it.");
	d.registerDescriptionForItem(ItemLandMineFire, "Fire Mine", "Sets fire around itself when stepped on.");
	d.registerDescriptionForItem(ItemLandMineExplosive, "Explosive Mine", "A large explosion when stepped on.");
	d.registerDescriptionForItem(ItemLandMineAV, "Anti-Vehicle Mine", "Goes off under vehicles.");
	d.registerDescriptionForItem(ItemHandCannon, "Hand Cannon", "A soldier's ranged weapon; fires hand cannon shot.");
	d.registerDescriptionForItem(ItemHandRocket, "Hand Rocket", "A soldier's ranged weapon; fires rockets.");
	d.registerDescriptionForItem(ItemRemoteControl, "Remote Trigger", "Use while riding a vehicle to bind it, then use anywhere to control it.");
	d.registerDescriptionForItem(ItemBaton, "Baton", "Sneak-use on a team control block to leave your team.");
	// Index i is damage 2 plus i, so this list must keep the order of the armour damages in
	// loadStacks.
	String[] armor = new String[]{"Iron Armor I", "Iron Armor II", "Iron Armor III", "Stone Armor I", "Stone Armor II", "Stone Armor III", "Obsidian Armor I", "Obsidian Armor II", "Obsidian Armor III"};
	for(int i = 0; i < armor.length; i++)
		{
		d.registerDescriptionForItem(component(2 + i), armor[i], "Vehicle armour for the armour bays.");
		}
	// upgrades and upgradeText are parallel and indexed together at damage 11 plus i. The loop
	// bound comes from upgrades, so upgradeText needs at least as many entries. These display
	// names are separate from the names passed to registerUpgrade, so index 4 is shown as "Pulley
	// Upgrade" while it is registered as "RapidFire".
	String[] upgrades = new String[]{"Receiver Upgrade", "Yaw Lock Upgrade", "Explosive Upgrade", "Napalm Upgrade", "Pulley Upgrade", "Speed Upgrade", "Power Upgrade", "Aim Upgrade", "Trajectory Upgrade", "Wheels Upgrade"};
	String[] upgradeText = new String[]{"Lets the vehicle be fired by remote.", "Keeps the aim yaw when the vehicle turns.", "Allows HE shot.", "Allows napalm shot.", "Faster reloading.", "Higher top speed.", "More firing power.", "Better accuracy.", "Shows the trajectory.", "Lets a trebuchet move."};
	for(int i = 0; i < upgrades.length; i++)
		{
		d.registerDescriptionForItem(component(11 + i), upgrades[i], upgradeText[i]);
		}
	// Index i is damage 48 plus i, the same pairing that ammoNames uses in loadRegistries, so the
	// two lists must keep the same order.
	String[] ammo = new String[]{"Stone Shot", "Fire Shot", "Explosive Shot", "HE Shot", "Napalm Shot", "Ballista Bolt", "Medium Bolt", "Flaming Ballista Bolt", "Medium Flaming Bolt", "Hand Cannon Shot", "Hwacha Rocket", "Hwacha Flame Rocket"};
	for(int i = 0; i < ammo.length; i++)
		{
		d.registerDescriptionForItem(component(48 + i), ammo[i], "Vehicle ammunition.");
		}
	// These entries use the stack fields directly, so they require loadStacks to have run first.
	d.registerDescriptionForItem(stackComponentAmmoBay, "Ammo Bay", "Part of a vehicle's ammunition store.");
	d.registerDescriptionForItem(stackComponentRopeSmall, "Rope", "A crafting part.");
	d.registerDescriptionForItem(stackComponentArmorPlate, "Armor Plate", "A crafting part for armour.");
	d.registerDescriptionForItem(stackBandageLQ, "Bandage", "Heals a little; medics use it.");
	d.registerDescriptionForItem(stackBandageMQ, "Good Bandage", "Heals more; medics use it.");
	d.registerDescriptionForItem(stackBandageHQ, "Fine Bandage", "Heals most; medics use it.");
	d.registerDescriptionForItem(stackRepairBundleLQ, "Repair Bundle", "Repairs vehicles a little; engineers use it.");
	d.registerDescriptionForItem(stackRepairBundleMQ, "Good Repair Bundle", "Repairs vehicles more; engineers use it.");
	d.registerDescriptionForItem(stackRepairBundleHQ, "Fine Repair Bundle", "Repairs vehicles most; engineers use it.");
	// Schematic damages 154 to 158 are described here but get no recipe in loadRecipes.
	d.registerDescriptionForItem(stackSchematicSpikes, "Iron Spikes", "Siege table tool: adds spikes to a crafted vehicle.");
	d.registerDescriptionForItem(stackSchematicAdvancedSpikes, "Diamond Spikes", "Siege table tool: adds better spikes to a crafted vehicle.");
	d.registerDescriptionForItem(stackSchematicDamage, "Damage Schematic", "Siege table tool: a crafted vehicle does more damage.");
	d.registerDescriptionForItem(stackSchematicHealth, "Health Schematic", "Siege table tool: a crafted vehicle has more health.");
	d.registerDescriptionForItem(stackSchematicSpeed, "Speed Schematic", "Siege table tool: a crafted vehicle is faster.");
	// Structure damages 96 to 101 on ItemStructureGenerator line up with buildings 0 to 5.
	d.registerDescriptionForItem(stackStructFortressSmall, "Small Fortress", "Places a resource pile that builds a small fortress.");
	d.registerDescriptionForItem(stackStructWatchTower, "Watch Tower", "Places a resource pile that builds a watch tower.");
	d.registerDescriptionForItem(stackStructEngineeringBay, "Engineering Bay", "Places a resource pile that builds an engineering bay.");
	d.registerDescriptionForItem(stackStructUGBunkerSmall, "Underground Bunker", "Places a resource pile that builds an underground bunker.");
	d.registerDescriptionForItem(stackStructOLBunkerSmall, "Overland Bunker", "Places a resource pile that builds an overland bunker.");
	d.registerDescriptionForItem(stackStructBarracks, "Barracks", "Places a resource pile that builds a barracks.");
	d.registerDescriptionForItem(stackSpawnSoldier, "Soldier", "Places a soldier.");
	d.registerDescriptionForItem(stackSpawnEngineer, "Engineer", "Places an engineer, who repairs and restocks vehicles.");
	d.registerDescriptionForItem(stackSpawnMedic, "Medic", "Places a medic, who heals.");
	d.registerDescriptionForItem(stackSpawnVillager, "Villager", "Places a villager.");
	}

/**
 * Siege table recipes (up to 4 by 4). W amq.A, S up.D, I up.o, D up.n, A up.l, P up.aK,
 * R rope, B ammo bay, L armour plate, F fire shot.
 */
public void loadRecipes()
	{
	// Every recipe below shares this key, and add appends the 'F' pair to each one.
	SiegeCraftingManager m = SiegeCraftingManager.getInstance();
	// The key alternates characters and ingredients in nine pairs, 18 entries in all. It is built
	// before any recipe, so the rope, ammo bay and armour plate must already exist from loadStacks
	// even though recipes for them follow.
	Object[] key = new Object[]{'W', amq.A, 'S', up.D, 'I', up.o, 'D', up.n, 'A', up.l, 'P', up.aK, 'R', stackComponentRopeSmall, 'B', stackComponentAmmoBay, 'L', stackComponentArmorPlate};
	//parts
	add(m, new ur(stackComponentRopeSmall.b(), 4, 173), key, "SS", "SS");
	add(m, new ur(stackComponentAmmoBay.b(), 1, 21), key, "W W", "WWW");
	add(m, new ur(stackComponentArmorPlate.b(), 2, 174), key, "II", "WW");
	//vehicles
	add(m, new ur(ItemCatapult), key, "  SR", " SR ", "WBWW", "W  W");
	add(m, new ur(ItemBallista), key, "RIR ", " S  ", "WBW ", "W W ");
	add(m, new ur(ItemCannon), key, "III ", "IBI ", "WWW ", "W W ");
	add(m, new ur(ItemTrebuchet), key, " SRS", "SIS ", "WBWW", "WWWW");
	add(m, new ur(ItemBatteringRam), key, "IWWW", "RSS ", "WWW ", "W W ");
	add(m, new ur(ItemHwacha), key, "AAA ", "ABA ", "WWW ", "W W ");
	add(m, new ur(ItemChestCart), key, "WBW ", "WWW ", "W W ");
	add(m, new ur(ItemBallistaTurret), key, "RIR ", " S  ", "WBW ", "WWW ");
	//gates, mines, weapons, remote
	add(m, new ur(ItemGate), key, "WSW", "WSW", "WSW");
	add(m, new ur(ItemGateIron), key, "ISI", "ISI", "ISI");
	// Each mine recipe gives 4 and shares the bottom row "IBI"; the 'F' in the fire mine's pattern
	// works only because add appends that pair.
	add(m, new ur(ItemLandMine, 4), key, " I ", "IBI");
	add(m, new ur(ItemLandMineAP, 4), key, "AIA", "IBI");
	add(m, new ur(ItemLandMineFire, 4), key, "FIF", "IBI");
	add(m, new ur(ItemLandMineExplosive, 4), key, "III", "IBI");
	add(m, new ur(ItemLandMineAV, 4), key, "LIL", "IBI");
	add(m, new ur(ItemHandCannon), key, "III", "  W");
	add(m, new ur(ItemHandRocket), key, "IAI", "  W");
	add(m, new ur(ItemRemoteControl), key, "I", "R", "P");
	add(m, new ur(ItemBaton), key, "I", "S", "S");
	//ammo
	add(m, new ur(ItemComponentBase, 8, 48), key, "WW", "WW");
	add(m, new ur(ItemComponentBase, 8, 49), key, "WWW", "WSW", "WWW");
	add(m, new ur(ItemComponentBase, 8, 50), key, "WWW", "WIW", "WWW");
	add(m, new ur(ItemComponentBase, 8, 51), key, "III", "IBI", "III");
	add(m, new ur(ItemComponentBase, 8, 52), key, "FFF", "FBF", "FFF");
	add(m, new ur(ItemComponentBase, 8, 53), key, "  I", " S ", "S  ");
	add(m, new ur(ItemComponentBase, 8, 54), key, " I", "S ");
	add(m, new ur(ItemComponentBase, 8, 55), key, "  F", " S ", "S  ");
	add(m, new ur(ItemComponentBase, 8, 56), key, " F", "S ");
	add(m, new ur(ItemComponentBase, 8, 57), key, "I", "I");
	add(m, new ur(ItemComponentBase, 8, 58), key, "A", "P", "S");
	add(m, new ur(ItemComponentBase, 8, 59), key, "F", "P", "S");
	//upgrades
	String[][] upgrade = new String[][]{{"IPI", " R "}, {"I I", " I "}, {"IBI", "III"}, {"FBF", "III"}, {"RIR", "WIW"}, {"W W", "IRI"}, {"SRS", "III"}, {" D ", "IPI"}, {"PPP", "IDI"}, {"W W", "SIS", "W W"}};
	for(int i = 0; i < upgrade.length; i++)
		{
		// upgrade[i] is a String[], so it fills the varargs rows directly and keeps however many
		// rows it has.
		add(m, new ur(ItemComponentBase, 1, 11 + i), key, upgrade[i]);
		}
	//armour: three tiers of plates over iron, planks over stone blocks, diamond over plates
	add(m, new ur(ItemComponentBase, 1, 2), key, "LIL");
	add(m, new ur(ItemComponentBase, 1, 3), key, "LIL", "LIL");
	add(m, new ur(ItemComponentBase, 1, 4), key, "LIL", "LIL", "LIL");
	add(m, new ur(ItemComponentBase, 1, 5), key, "LWL");
	add(m, new ur(ItemComponentBase, 1, 6), key, "LWL", "LWL");
	add(m, new ur(ItemComponentBase, 1, 7), key, "LWL", "LWL", "LWL");
	add(m, new ur(ItemComponentBase, 1, 8), key, "LDL");
	add(m, new ur(ItemComponentBase, 1, 9), key, "LDL", "LDL");
	add(m, new ur(ItemComponentBase, 1, 10), key, "LDL", "LDL", "LDL");
	//bandages and repair bundles
	add(m, new ur(ItemComponentBase, 2, 64), key, "PP");
	add(m, new ur(ItemComponentBase, 2, 65), key, "PPP");
	add(m, new ur(ItemComponentBase, 2, 66), key, "PPP", "PPP");
	add(m, new ur(ItemComponentBase, 2, 67), key, "WS");
	add(m, new ur(ItemComponentBase, 2, 68), key, "WSI");
	add(m, new ur(ItemComponentBase, 2, 69), key, "WSI", "WSI");
	}

/**
 * Adds one recipe: the pattern rows, then the key pairs (F, fire shot, is added here since it is
 * made above).
 */
private static void add(SiegeCraftingManager m, ur result, Object[] key, String ... rows)
	{
	// The array holds the rows, then the shared key, then two slots for the 'F' pair; a two-row
	// pattern gives 2 + 18 + 2 = 22 entries.
	Object[] args = new Object[rows.length + key.length + 2];
	int i = 0;
	for(String row : rows)
		{
		args[i++] = row;
		}
	for(Object o : key)
		{
		args[i++] = o;
		}
	// A new fire-shot ur of count 1 and damage 49 is made for every recipe, so no two recipes
	// share that object.
	args[i++] = 'F';
	args[i++] = new ur(ItemComponentBase, 1, 49);
	// The result and the flat argument list go straight to addRecipe, with the pattern rows first
	// and the character and ingredient pairs after them.
	m.addRecipe(result, args);
	}

}
