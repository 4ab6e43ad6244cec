package lanriren.catapult_mod.items;

import cpw.mods.fml.common.network.FMLNetworkHandler;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.vehicle.VehicleBase;

import unnamed.bq;
import unnamed.lq;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

/**
 * Remote trigger. Used while riding a vehicle it binds to that vehicle (tag "remoteID" holding the
 * vehicle's entity id); used elsewhere it opens the remote control screen, GUI 17, of the bound
 * vehicle. The screen fires (Packet04 command 5) and unbinds (command 3, which empties the tag).
 */
public class ItemVehicleRemoteControl extends ItemCatBase
{

public ItemVehicleRemoteControl(int itemId)
	{
	super(itemId);
	this.d(1);
	}

@Override
public ur a(ur stack, yc world, qx player)
	{
	if(world.I)
		{
		return stack;
		}
	if(player.o instanceof VehicleBase)
		{
		bq tag = new bq();
		tag.a("vehicleID", player.o.k);
		stack.a("remoteID", tag);
		player.b("mod_CatTest.addBind");
		return stack;
		}
	int id = getBoundVehicleID(stack);
	if(id == -1)
		{
		player.b("mod_CatTest.noBind");
		return stack;
		}
	lq entity = world.a(id);
	if(entity instanceof VehicleBase && !entity.L)
		{
		FMLNetworkHandler.openGui(player, CatapultMod.instance, 17, world, id, 0, 0);
		}
	else
		{
		stack.a("remoteID", new bq());
		player.b("mod_CatTest.loseBind");
		}
	return stack;
	}

/**
 * The bound vehicle's entity id, or -1 when the stack is not bound.
 */
public static int getBoundVehicleID(ur stack)
	{
	bq tag = stack.p();
	if(tag != null && tag.b("remoteID"))
		{
		bq remote = tag.l("remoteID");
		if(remote.b("vehicleID"))
			{
			return remote.e("vehicleID");
			}
		}
	return -1;
	}

}
