package lanriren.catapult_mod.vehicle;

import java.util.HashMap;

import lanriren.catapult_mod.items.CatModItemLoader;

import unnamed.yc;

/**
 * Vehicle types by number: 0 catapult, 1 ballista, 2 cannon, 3 trebuchet, 4 battering ram,
 * 5 hwacha, 6 chest cart, 7 ballista turret (the numbers getVehicleType gives and the ID config
 * names). Holds each type's class, display name and item.
 */
public class VehicleRegistry
{
private static VehicleRegistry INSTANCE;

/**
 * type -> vehicle class
 */
public HashMap vehicleMap = new HashMap();
/**
 * type -> display name
 */
public HashMap vehicleNames = new HashMap();
/**
 * type -> item (up) that places it and that it packs back into
 */
public HashMap vehicleItems = new HashMap();

public static VehicleRegistry instance()
	{
	if(INSTANCE == null)
		{
		INSTANCE = new VehicleRegistry();
		}
	return INSTANCE;
	}

private VehicleRegistry()
	{
	}

/**
 * Needs the items, so it runs after CatModItemLoader.load.
 */
public void load()
	{
	register(0, VehicleCatapult.class, "Catapult", CatModItemLoader.ItemCatapult);
	register(1, VehicleBallista.class, "Ballista", CatModItemLoader.ItemBallista);
	register(2, VehicleCannon.class, "Cannon", CatModItemLoader.ItemCannon);
	register(3, VehicleTrebuchet.class, "Trebuchet", CatModItemLoader.ItemTrebuchet);
	register(4, VehicleBatteringRam.class, "Battering Ram", CatModItemLoader.ItemBatteringRam);
	register(5, VehicleHwacha.class, "Hwacha", CatModItemLoader.ItemHwacha);
	register(6, VehicleChestCart.class, "Chest Cart", CatModItemLoader.ItemChestCart);
	register(7, VehicleBallistaTurret.class, "Ballista Turret", CatModItemLoader.ItemBallistaTurret);
	}

private void register(int type, Class clz, String name, Object item)
	{
	this.vehicleMap.put(type, clz);
	this.vehicleNames.put(type, name);
	this.vehicleItems.put(type, item);
	}

/**
 * A new vehicle of the type; any other number gives a catapult.
 */
public VehicleBase getVehicleForType(int type, yc world)
	{
	switch(type)
		{
		case 1: return new VehicleBallista(world);
		case 2: return new VehicleCannon(world);
		case 3: return new VehicleTrebuchet(world);
		case 4: return new VehicleBatteringRam(world);
		case 5: return new VehicleHwacha(world);
		case 6: return new VehicleChestCart(world);
		case 7: return new VehicleBallistaTurret(world);
		default: return new VehicleCatapult(world);
		}
	}

}
