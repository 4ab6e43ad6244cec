// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Tag compound: named values. Values are Byte (booleans too), Integer, Long, Float, Double, String,
 * int[], or a tag (bq / by). Reading a missing key gives 0, false, "", an empty int[], or a new
 * empty compound / list.
 */
public class bq extends cd
{
final Map<String, Object> map = new LinkedHashMap<String, Object>();

public void a(String key, String value) { this.map.put(key, value); }
public void a(String key, boolean value) { this.map.put(key, Byte.valueOf((byte)(value ? 1 : 0))); }
public void a(String key, cd value) { this.map.put(key, value); }
public void a(String key, byte value) { this.map.put(key, Byte.valueOf(value)); }
public void a(String key, int value) { this.map.put(key, Integer.valueOf(value)); }
public void a(String key, long value) { this.map.put(key, Long.valueOf(value)); }
public void a(String key, float value) { this.map.put(key, Float.valueOf(value)); }
public void a(String key, double value) { this.map.put(key, Double.valueOf(value)); }
public void a(String key, int[] value) { this.map.put(key, value); }

/** Whether the key is present. */
public boolean b(String key)
  {
  return this.map.containsKey(key);
  }

private Number number(String key)
  {
  Object value = this.map.get(key);
  return value instanceof Number ? (Number)value : Integer.valueOf(0);
  }

public byte c(String key) { return number(key).byteValue(); }
public int e(String key) { return number(key).intValue(); }
public long f(String key) { return number(key).longValue(); }
public float g(String key) { return number(key).floatValue(); }
public double h(String key) { return number(key).doubleValue(); }
public boolean n(String key) { return c(key) != 0; }

public String i(String key)
  {
  Object value = this.map.get(key);
  return value instanceof String ? (String)value : "";
  }

public int[] k(String key)
  {
  Object value = this.map.get(key);
  return value instanceof int[] ? (int[])value : new int[0];
  }

public bq l(String key)
  {
  Object value = this.map.get(key);
  return value instanceof bq ? (bq)value : new bq();
  }

public by m(String key)
  {
  Object value = this.map.get(key);
  return value instanceof by ? (by)value : new by();
  }
}
