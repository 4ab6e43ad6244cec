/*
 * Defines a drivable, weaponless cart carrying four 54-slot InventoryStorage chests. The
 * constructor sets the movement factors and two upgrades. b(bq) writes each chest's filled slots
 * to a list stored under "ChestItems" plus the chest index, and a(bq) rebuilds each chest from the
 * same keys, so list order ties each chest to its key. onDestroyed drops every chest's contents
 * when world.I is false. a(qx) opens GUI 11 or 7 depending on player.ah(), and the firing
 * overrides return zero.
 */
package lanriren.catapult_mod.vehicle;

import cpw.mods.fml.common.network.FMLNetworkHandler;

import java.util.ArrayList;
import java.util.Iterator;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.Pos3f;
import lanriren.catapult_mod.crafting.InventoryStorage;
import lanriren.catapult_mod.items.CatModItemLoader;
import lanriren.catapult_mod.utility.InventoryTools;
import lanriren.catapult_mod.vehicle.inventory.ChestCartContainer;

import unnamed.bq;
import unnamed.by;
import unnamed.la;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

/**
 * Movable chest cart.
 */
public class VehicleChestCart extends VehicleBase
{

/**
 * The index of each chest in this list becomes the suffix of its "ChestItems" key.
 */
public ArrayList chests = new ArrayList();
public ChestCartContainer container = null;

public VehicleChestCart(yc par1World)
    {
    super(par1World);
    // 216 slots in total. Adding or removing an entry changes which keys are written and read.
    this.chests.add(new InventoryStorage(54));//four double-chest sized storage containers
    this.chests.add(new InventoryStorage(54));
    this.chests.add(new InventoryStorage(54));
    this.chests.add(new InventoryStorage(54));
    this.forwardMotionAccelFactor = 0.07f;
    this.strafeMotionAccelFactor = 0.07f;
    this.maxForwardVelocityBase = 0.8f;
    this.maxForwardVelocity = 0.8f;
    // Derived from the value set just above, so 0.8 × 0.8 gives 0.64. Keep it after that
    // assignment.
    this.maxBackwardVelocity = 0.8f * this.maxForwardVelocity;
        
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Receiver").copy());
    this.upgradeStatus.addOrSetUpgrade(CatModItemLoader.instance().upgradeRegistry.getUpgradeEntry("Speed").copy());
    
    this.stats = new VehicleStats(this);
    }

@Override
public void onDestroyed(yc world)
    {
    super.onDestroyed(world);
    // All chests drop at the same base position from t, u and v.
    if(!world.I)
        {
        Pos3f basePos = new Pos3f(this.t, this.u, this.v);
        Iterator it = this.chests.iterator();
        while(it.hasNext())
            {
            la inv = (la)it.next();
            InventoryTools.dropInventoryInWorld(this.p, inv, basePos);
            }
        }
    }

@Override
protected void b(bq nbttagcompound)
    {
    super.b(nbttagcompound);    
    int i;
    by nbttaglist;
    // A fresh list is built for each chest. Empty (null) slots are skipped, and every written slot
    // carries its index as a byte.
    for(int x = 0; x < this.chests.size(); x++)
        {
        nbttaglist = new by();
        for (i = 0; i < ((InventoryStorage)this.chests.get(x)).inventorySlots.length; i++)
            {
            if (((InventoryStorage)this.chests.get(x)).inventorySlots[i] != null)
                {
                bq nbttagcompound1 = new bq();
                nbttagcompound1.a("Slot", (byte)i);
                ((InventoryStorage)this.chests.get(x)).inventorySlots[i].b(nbttagcompound1);
                nbttaglist.a(nbttagcompound1);
                }
            }
        nbttagcompound.a("ChestItems"+x, nbttaglist);
        }    
    }

@Override
protected void a(bq nbttagcompound)
    {
    super.a(nbttagcompound);
    by nbttaglist;
    for(int x = 0; x < this.chests.size(); x++)
        {
        // The chest's slot array is replaced with a new one sized from c(), discarding any
        // previous contents before the stored slots are filled back in.
        nbttaglist = nbttagcompound.m("ChestItems"+x);
        ((InventoryStorage)this.chests.get(x)).inventorySlots = new ur[((InventoryStorage)this.chests.get(x)).c()];
        for (int i = 0; i < nbttaglist.c(); i++)
            {
            bq nbttagcompound1 = (bq)nbttaglist.b(i);
            // Masking with 0xff keeps j in 0–255. Any index at or beyond the array length is
            // skipped rather than causing an error.
            int j = nbttagcompound1.c("Slot") & 0xff;
            if (j >= 0 && j < ((InventoryStorage)this.chests.get(x)).inventorySlots.length)
                {
                ((InventoryStorage)this.chests.get(x)).inventorySlots[j] = ur.a(nbttagcompound1);
                }
            }
        }    
    }

@Override
public void j_()
    {
    super.j_();
    float wheelIncrease = 0.0f;
    // The same wheel-angle update and wrap as VehicleCatapult.
    if(this.forwardVelocity != 0){wheelIncrease = 8.5f * forwardVelocity;}
    this.wheelRotationAngle += wheelIncrease;
    if(this.wheelRotationAngle >= 360.0f){this.wheelRotationAngle -= 360.f;}else if(this.wheelRotationAngle < 0.0f){this.wheelRotationAngle += 360.0f;}
    }

@Override
public boolean getDrivableStatus()
    {
    return true;
    }

@Override
public String getTextureForArmorTypeAndSlot(int type, int slot)
    {
    String texture = "";
    // slot is ignored, and types outside 0–8 return the empty string.
    if(type==0 || type==1 || type==2){texture = "/Catapult_Mod/model/extra/cart-armor-iron.png";}
    else if(type==3 || type==4 || type==5){texture = "/Catapult_Mod/model/extra/cart-armor-stone.png";}
    else if(type==6 || type==7 || type==8){texture = "/Catapult_Mod/model/extra/cart-armor-obs.png";}
    return texture;
    }

@Override
public boolean a(qx player)
    {
    // Passes this.k in the first coordinate argument with zeros for the rest, and returns true on
    // both branches.
    if(player.ah())
        {
        FMLNetworkHandler.openGui(player, CatapultMod.instance, 11, player.p, this.k, 0, 0);        
        }
    else
        {
        FMLNetworkHandler.openGui(player, CatapultMod.instance, 7, player.p, this.k, 0, 0);
        }
    return true;
    }

@Override
public double X()
    {
    return 1.25d;
    }

@Override
public int getVehicleType(){return 6;}

/**
 * No ammo entries are registered for this cart, so power and offsets are all zero.
 */
@Override
public float getFirePower(int aimPower){return 0;}

@Override
public float getUpgradedFirePower(int aimPower){return 0;}

@Override
public float getHorizontalMissileOffset(float pitch){return 0;}

@Override
public float getVerticalMissileOffset(float pitch){return 0;}

@Override
public float getRotationOffsetForRender(){return -90;}

}
