// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Compressed tag I/O: a compound is written as a gzip of its own simple form (a type byte before
 * each value; compounds end with type 0; lists carry their length). Files and byte arrays use it.
 */
public class ca
{
/**
 * Reads and writes tag compounds as gzip streams, for both files and byte arrays, recursing
 * through nested compounds and lists. Unlike the game's own format, the top compound gets no
 * leading type byte or name, so the bytes differ from the game's.
 */
private static final int BYTE = 1, INT = 3, LONG = 4, FLOAT = 5, DOUBLE = 6, STRING = 8, LIST = 9, COMPOUND = 10, INT_ARRAY = 11;

/** Reads a compound from a file. */
public static bq a(File file) throws IOException
  {
  InputStream in = new FileInputStream(file);
  try
    {
    return read(in);
    }
  finally
    {
    in.close();
    }
  }

/** Writes a compound to a file. */
public static void b(bq tag, File file) throws IOException
  {
  OutputStream out = new FileOutputStream(file);
  try
    {
    write(tag, out);
    }
  finally
    {
    out.close();
    }
  }

/** A compound as compressed bytes. */
public static byte[] a(bq tag) throws IOException
  {
  ByteArrayOutputStream bytes = new ByteArrayOutputStream();
  write(tag, bytes);
  return bytes.toByteArray();
  }

/** A compound from compressed bytes. */
public static bq a(byte[] bytes) throws IOException
  {
  return read(new ByteArrayInputStream(bytes));
  }

private static void write(bq tag, OutputStream out) throws IOException
  {
  DataOutputStream data = new DataOutputStream(new GZIPOutputStream(out));
  writeCompound(tag, data);
  data.close();
  }

private static bq read(InputStream in) throws IOException
  {
  DataInputStream data = new DataInputStream(new GZIPInputStream(in));
  return readCompound(data);
  }

private static int typeOf(Object value)
  {
  if(value instanceof Byte){return BYTE;}
  if(value instanceof Integer){return INT;}
  if(value instanceof Long){return LONG;}
  if(value instanceof Float){return FLOAT;}
  if(value instanceof Double){return DOUBLE;}
  if(value instanceof String){return STRING;}
  if(value instanceof by){return LIST;}
  if(value instanceof bq){return COMPOUND;}
  if(value instanceof int[]){return INT_ARRAY;}
  throw new IllegalArgumentException("not a tag value: " + value);
  }

private static void writeCompound(bq tag, DataOutputStream out) throws IOException
  {
  for(Map.Entry<String, Object> entry : tag.map.entrySet())
    {
    if(entry.getValue() == null){continue;}
    out.writeByte(typeOf(entry.getValue()));
    out.writeUTF(entry.getKey());
    writeValue(entry.getValue(), out);
    }
  out.writeByte(0);
  }

private static void writeValue(Object value, DataOutputStream out) throws IOException
  {
  switch(typeOf(value))
    {
    case BYTE: out.writeByte(((Byte)value).byteValue()); break;
    case INT: out.writeInt(((Integer)value).intValue()); break;
    case LONG: out.writeLong(((Long)value).longValue()); break;
    case FLOAT: out.writeFloat(((Float)value).floatValue()); break;
    case DOUBLE: out.writeDouble(((Double)value).doubleValue()); break;
    case STRING: out.writeUTF((String)value); break;
    case COMPOUND: writeCompound((bq)value, out); break;
    case INT_ARRAY:
      int[] ints = (int[])value;
      out.writeInt(ints.length);
      for(int i : ints){out.writeInt(i);}
      break;
    case LIST:
      by list = (by)value;
      out.writeInt(list.c());
      // In the game's format a list has one element type byte, written before its length. This
      // stub instead writes a type byte before each element.
      for(cd element : list.tags)
        {
        out.writeByte(typeOf(element));
        writeValue(element, out);
        }
      break;
    }
  }

private static bq readCompound(DataInputStream in) throws IOException
  {
  bq tag = new bq();
  int type;
  while((type = in.readByte()) != 0)
    {
    String key = in.readUTF();
    tag.map.put(key, readValue(type, in));
    }
  return tag;
  }

private static Object readValue(int type, DataInputStream in) throws IOException
  {
  switch(type)
    {
    case BYTE: return Byte.valueOf(in.readByte());
    case INT: return Integer.valueOf(in.readInt());
    case LONG: return Long.valueOf(in.readLong());
    case FLOAT: return Float.valueOf(in.readFloat());
    case DOUBLE: return Double.valueOf(in.readDouble());
    case STRING: return in.readUTF();
    case COMPOUND: return readCompound(in);
    case INT_ARRAY:
      int[] ints = new int[in.readInt()];
      for(int i = 0; i < ints.length; i++){ints[i] = in.readInt();}
      return ints;
    case LIST:
      by list = new by();
      int size = in.readInt();
      for(int i = 0; i < size; i++)
        {
        list.a((cd)readValue(in.readByte(), in));
        }
      return list;
    default:
      throw new IOException("unknown tag type " + type);
    }
  }
}
