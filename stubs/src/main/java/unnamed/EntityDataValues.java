// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * An entity's synced values by id (type of lq.ag): a() registers, b() changes, c() reads an int.
 */
public class EntityDataValues
{

public Map values = new HashMap();

public void a(int id, Object value)
  {
  this.values.put(Integer.valueOf(id), value);
  }

public void b(int id, Object value)
  {
  this.values.put(Integer.valueOf(id), value);
  }

public int c(int id)
  {
  Object value = this.values.get(Integer.valueOf(id));
  return value == null ? 0 : ((Number)value).intValue();
  }

}
