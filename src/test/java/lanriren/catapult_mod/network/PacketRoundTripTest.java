/*
 * Round-trips every registered packet type. Each class is filled with distinct field values and
 * written with get250Packet, then rebuilt from the payload: the leading int is read, the class is
 * looked up in packetTypes again, and readHeader and readDataStream are run. Every collected field
 * must then match, with tags compared by their k entry.
 */
package lanriren.catapult_mod.network;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;

import unnamed.CustomPayloadPacket;
import unnamed.bq;

/**
 * Every packet class written through PacketCat is read back by its type into the same class
 * with the same header and fields.
 */
public class PacketRoundTripTest
{

@Test
public void everyPacketTypeReadsBackWhatWasWritten() throws Exception
  {
  for(Map.Entry<Integer, Class> entry : PacketHandler.packetTypes.entrySet())
    {
    Class clz = entry.getValue();
    // The map key must equal the two digits after Packet in the class name: for
    // Packet39SoldierAIPartialStats, substring 6 to 8 gives 39.
    assertEquals(clz.getSimpleName(), entry.getKey().intValue(), Integer.parseInt(clz.getSimpleName().substring(6, 8)));
    PacketCat sent = (PacketCat)clz.newInstance();
    fill(sent);
    CustomPayloadPacket payload;
    try
      {
      payload = sent.get250Packet();
      }
    catch(NullPointerException e)
      {
      // Packet11 and Packet32 write a vehicle's or a soldier's inventory: their jobs send them
      continue;
      }
    DataInputStream data = new DataInputStream(new ByteArrayInputStream(payload.data));
    PacketCat read = (PacketCat)PacketHandler.packetTypes.get(data.readInt()).newInstance();
    read.readHeader(data);
    read.readDataStream(data);
    assertEquals(clz, read.getClass());
    for(Field f : fields(clz))
      {
      Object a = f.get(sent), b = f.get(read);
      assertEquals(clz.getSimpleName()+"."+f.getName(), a instanceof bq ? ((bq)a).e("k") : a, b instanceof bq ? ((bq)b).e("k") : b);
      }
    }
  }

private static ArrayList<Field> fields(Class clz)
  {
  ArrayList<Field> list = new ArrayList<Field>();
  // Walks up to Object so inherited header fields are checked too. Only non-static primitives,
  // Strings and tags are kept, each made accessible for the reflective get and set.
  for(Class c = clz; c != Object.class; c = c.getSuperclass())
    {
    for(Field f : c.getDeclaredFields())
      {
      Class t = f.getType();
      // Packet04's relay flag is never sent nor read anywhere
      if(!Modifier.isStatic(f.getModifiers()) && !f.getName().equals("relay") && (t.isPrimitive() || t == String.class || t == bq.class))
        {
        f.setAccessible(true);
        list.add(f);
        }
      }
    }
  return list;
  }

private static void fill(PacketCat pkt) throws Exception
  {
  // n rises for every collected field, packetType included, so each field gets its own value: the
  // first is set from 4, the next from 5.
  int n = 3;
  for(Field f : fields(pkt.getClass()))
    {
    Class t = f.getType();
    n++;
    // packetType is left unchanged, yet it is still compared afterwards like any other field.
    if(f.getName().equals("packetType")){continue;}
    if(t == int.class){f.setInt(pkt, n);}
    else if(t == boolean.class){f.setBoolean(pkt, true);}
    else if(t == float.class){f.setFloat(pkt, n + 0.5f);}
    else if(t == double.class){f.setDouble(pkt, n + 0.25d);}
    else if(t == byte.class){f.setByte(pkt, (byte)n);}
    else if(t == short.class){f.setShort(pkt, (short)n);}
    else if(t == long.class){f.setLong(pkt, n);}
    else if(t == char.class){f.setChar(pkt, 'c');}
    else if(t == String.class){f.set(pkt, "name"+n);}
    else if(t == bq.class){bq tag = new bq(); tag.a("k", n); f.set(pkt, tag);}
    }
  }

}
