/*
 * Sends a vehicle's whole inventory as a sparse list. After the vehicle ID, total slot count and
 * filled-slot count, each non-null slot is written as item index, quantity, slot and damage. The
 * sender also keeps the original stacks in inventory. The reader rebuilds stacks into
 * receivedItems, keyed by slot. execute uses inventory when it is set and receivedItems otherwise,
 * writes every slot up to the smaller of the packet length and the vehicle's inventory size, and
 * then calls updateStatusFromInventory.
 */
package lanriren.catapult_mod.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import lanriren.catapult_mod.vehicle.VehicleBase;

import unnamed.la;
import unnamed.ur;

public class Packet11VehicleInventory extends PacketCat
{

private int vehicleInstanceID;
private ur[] inventory;
/**
 * These are parallel arrays sized to length, and only their first validSlots entries are filled.
 */
private int[] indexes;
private int[] quantities;
private int[] damages;
private int[] slots;
private int length;
private int validSlots;
private Map<Integer, ur> receivedItems = new HashMap<Integer, ur>();

public Packet11VehicleInventory()
    {
    this.packetType=11;
    }

@Override
public void setDataToWrite(Object... datas)
    {
	VehicleBase veh = (VehicleBase) datas[0];    
    this.vehicleInstanceID=veh.k;
    la inv = veh.getCatInventory();
    this.inventory = new ur[inv.k_()];
    this.length = inv.k_();    
    this.indexes = new int[this.length];
    this.quantities = new int[this.length];
    this.damages = new int[this.length];
    this.slots = new int[this.length];
    this.validSlots = 0;
    for(int i = 0; i < inv.k_(); i++)
        {
        if(inv.a(i)!=null)
            {
            // Take 4 slots with items in slots 1 and 3: validSlots ends at 2, and slots holds {1,
            // 3, 0, 0}.
            this.indexes[this.validSlots] = inv.a(i).b().cj;
            this.quantities[this.validSlots] = inv.a(i).a;
            this.damages[this.validSlots] = inv.a(i).j();
            this.slots[this.validSlots] = i;
            this.validSlots++;
            }
        // Every slot is stored here, null ones included, so inventory mirrors the source exactly.
        this.inventory[i] = inv.a(i);
        }
    }

@Override
public void writeDataToStream(DataOutputStream data)
    {    
    try
        {
        data.writeInt(this.vehicleInstanceID);
        data.writeInt(this.length);
        data.writeInt(this.validSlots);        
        // Each entry takes 16 bytes after a 12-byte header, so two filled slots make 44 bytes.
        for(int i = 0; i<this.validSlots; i++)
            {
            data.writeInt(this.indexes[i]);
            data.writeInt(this.quantities[i]);
            data.writeInt(this.slots[i]);
            data.writeInt(this.damages[i]);
            }
        } 
    catch (IOException e)
        {
        e.printStackTrace();
        }
    
    }

@Override
public void readDataStream(DataInputStream data)
    {    
    try
        {
        this.vehicleInstanceID = data.readInt();
        this.length = data.readInt();
        this.validSlots = data.readInt();
        // Negative counts, or more filled slots than total slots, reset both values to 0, so
        // execute then writes nothing.
        if(this.length < 0 || this.validSlots < 0 || this.validSlots > this.length)
            {
            this.length = 0;
            this.validSlots = 0;
            return;
            }
        for(int i = 0; i <this.validSlots; i ++)
            {
            // The read order is index, quantity, slot, damage, as written, while the ur
            // constructor takes index, quantity, damage.
            int index = data.readInt();
            int qty = data.readInt();
            int slot = data.readInt();
            int dmg = data.readInt();
            // An entry with an out-of-range slot is still read in full, which keeps the stream
            // aligned, but it is discarded.
            if(slot >= 0 && slot < this.length)
                {
                this.receivedItems.put(slot, new ur(index, qty, dmg));
                }
            }        
        } 
    catch (IOException e)
        {
        e.printStackTrace();
        }    
    }

@Override
public void execute()
    {
	VehicleBase veh = (VehicleBase) this.world.a(this.vehicleInstanceID);
    if(veh!=null)
        {
        // inventory is non-null only on an instance filled by setDataToWrite; a packet built from
        // the stream uses length.
        int size = this.inventory != null ? this.inventory.length : this.length;
        size = Math.min(size, veh.getCatInventory().k_());
        for(int i = 0; i < size; i++)
            {
            // Slots missing from the map give null and are set to null. With length 4 and entries
            // for slots 1 and 3, slots 0 and 2 become null.
            ur stack = this.inventory != null ? this.inventory[i] : this.receivedItems.get(i);
            veh.inventory.a(i, stack);
            }
        // This runs once, after all slots have been written.
        veh.updateStatusFromInventory();
        }
    }

}
