/*
 * Reports a gate's damage or repair along with its resulting health, so the side that receives it
 * runs the same damageOrRepairGate step on the gate found by entity id. sentFromServer selects
 * which side's lookup is used. When the packet came from the server, the local result is then
 * replaced with the health the server sent.
 */
package lanriren.catapult_mod.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.gate.EntityGate;

public class Packet54GateHealthUpdate extends PacketTile
{
  public int gateInstance;
  public int newGateHealth;
  public int damage;
  public boolean isRepair;

  public Packet54GateHealthUpdate()
    {
    packetType = 54;
    }

  /* (non-Javadoc)
   * @see lanriren.catapult_mod.network.PacketTile#setDataToWrite(java.lang.Object[])
   */
  @Override
  public void setDataToWrite(Object... datas)
    {
    EntityGate gate = (EntityGate) datas[0];
    gateInstance = gate.k;
    newGateHealth = gate.gateHealth;
    // datas[1] must be an Integer and datas[2] a Boolean. Other types fail the cast, and a null
    // fails on unboxing.
    damage = (Integer) datas[1];
    isRepair = (Boolean) datas[2];
    }

  /* (non-Javadoc)
   * @see lanriren.catapult_mod.network.PacketTile#writeDataToStream(java.io.DataOutputStream)
   */
  @Override
  public void writeDataToStream(DataOutputStream data)
    {
    try
      {
      data.writeInt(gateInstance);
      // Health and damage travel as 16-bit shorts, so only values from -32768 to 32767 arrive
      // unchanged.
      data.writeShort((short)newGateHealth);
      data.writeShort((short)damage);
      data.writeBoolean(isRepair);
      } catch (IOException e)
      {
      e.printStackTrace();
      }
    }

  /* (non-Javadoc)
   * @see lanriren.catapult_mod.network.PacketTile#readDataStream(java.io.DataInputStream)
   */
  @Override
  public void readDataStream(DataInputStream data)
    {
    try
      {
      gateInstance = data.readInt();
      newGateHealth = data.readShort();
      damage = data.readShort();
      isRepair = data.readBoolean();
      } catch (IOException e)
      {
      e.printStackTrace();
      }
    }
 
	/*
	 * (non-Javadoc)
	 * 
	 * @see lanriren.catapult_mod.network.PacketTile#execute()
	 */
  @Override
	public void execute() {
		EntityGate gate = null;
		if (this.sentFromServer) {
			gate = (EntityGate) CatapultMod.proxy.getEntityByIdClient(world,
					gateInstance);
		} else {
			gate = (EntityGate) CatapultMod.proxy.getEntityByIdServer(world,
					gateInstance);
		}// end getting instance
		if (gate == null) { return; }
		// healthAnimationTicks is set to 40 before the change is applied, on both sides.
		gate.healthAnimationTicks = 40;
		gate.damageOrRepairGate(damage, isRepair);
		if (this.sentFromServer) {
			// Overwriting after damageOrRepairGate leaves the client at the server's figure,
			// whatever its own step produced. On the server the computed health stands.
			gate.gateHealth = newGateHealth;
		}
	}
}
