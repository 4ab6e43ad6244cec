/*
 * Copies a gate's health, position and movement direction into a packet. When world.I holds, it
 * writes them into the gate found by entity id through getEntityByIdClient. On the wire it is an
 * int id, an int health, a float position and one byte, 13 bytes in all, and readDataStream reads
 * them back in the same order.
 */
package lanriren.catapult_mod.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.gate.EntityGate;

public class Packet55GateSynch extends PacketTile
{
  public int gateInstanceNumber;
  public int gateHealth;
  public float gatePosition;
  /**
   * Stays 0 until setDataToWrite or readDataStream sets it.
   */
  public byte moveDirection = 0;

  public Packet55GateSynch()
    {
    packetType = 55;
    }

  /* (non-Javadoc)
   * @see lanriren.catapult_mod.network.PacketTile#setDataToWrite(java.lang.Object[])
   */
  @Override
  public void setDataToWrite(Object... datas)
    {
    EntityGate gate = (EntityGate) datas[0];
    gateInstanceNumber = gate.k;
    gateHealth = gate.gateHealth;
    gatePosition = gate.gatePosition;
    // All four values are snapshots taken here; writing the packet later does not re-read the
    // gate.
    moveDirection = gate.moveDirection;
    }

  /* (non-Javadoc)
   * @see lanriren.catapult_mod.network.PacketTile#writeDataToStream(java.io.DataOutputStream)
   */
  @Override
  public void writeDataToStream(DataOutputStream data)
    {
    try
      {
      data.writeInt(gateInstanceNumber);
      data.writeInt(gateHealth);
      data.writeFloat(gatePosition);
      data.writeByte(moveDirection);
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
      gateInstanceNumber = data.readInt();
      gateHealth = data.readInt();
      gatePosition = data.readFloat();
      moveDirection = data.readByte();
      } catch (IOException e)
      {
      e.printStackTrace();
      }
    }

  @Override
	public void execute() {
		// With world.I false the packet is ignored, and a gate that cannot be found is skipped as
		// well.
		if (world.I) {
			EntityGate gate = (EntityGate) CatapultMod.proxy.getEntityByIdClient(world, gateInstanceNumber);
			if (gate != null) {
				gate.gateHealth = this.gateHealth;
				gate.gatePosition = this.gatePosition;
				gate.moveDirection = this.moveDirection;
			}
		}
	}
}
