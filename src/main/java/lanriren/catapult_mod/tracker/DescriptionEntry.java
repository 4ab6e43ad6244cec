/*
 * Holds one item's display name, description, stats and the items it is used in.
 */
package lanriren.catapult_mod.tracker;

import java.util.ArrayList;

public class DescriptionEntry
{
public int itemIndex;
public int itemDamage;
public String displayName;
public String description;

public ArrayList stats =  new ArrayList();
public ArrayList usedIn =  new ArrayList();
}
