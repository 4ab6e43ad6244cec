/*
 * Defines packet type 1, which carries no data: reading, writing, executing and setting data all
 * do nothing, so only its type number matters.
 */
package lanriren.catapult_mod.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class Packet01ModInit extends PacketCat
{
public Packet01ModInit()
    {
    this.packetType=1;
    }

@Override
public void readDataStream(DataInputStream dataStream)
    {
    }

@Override
public void writeDataToStream(DataOutputStream dataStream)
    {    
    }

@Override
public void execute()
    {
    }

@Override
public void setDataToWrite(Object... datas)
    {    
    }

}
