// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Tag list: an ordered list of tags.
 */
public class by extends cd
{
final List<cd> tags = new ArrayList<cd>();

/** Appends a tag. */
public void a(cd tag)
  {
  this.tags.add(tag);
  }

/** The tag at the index. */
public cd b(int index)
  {
  return this.tags.get(index);
  }

/** Number of tags. */
public int c()
  {
  return this.tags.size();
  }
}
