package lanriren.catapult_mod.tracker;

import cpw.mods.fml.common.registry.LanguageRegistry;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.up;
import unnamed.ur;

public class DescriptionRegistry
{

/**
 * registers name for item with LanguageRegistry
 * registers description for item with local description list
 * caches the last lookup so repeated lookups of the same item skip the list search
 */
public DescriptionRegistry()
  {
  this.descriptionList = new ArrayList();
  this.descriptionList.clear();
  }
  
public void registerDescriptionForItem(up item, String name, String description)
  {
  // Items registered this way use damage 0 and the item's cj as index.
  this.registerDescriptionForItem(item.cj, 0, name, description, new ArrayList(), new ArrayList());
  }

public void registerDescriptionForItem(int index, int damage, String name, String description)
  {
  this.registerDescriptionForItem(index, damage, name, description, new ArrayList(), new ArrayList());  
  }

public void registerDescriptionForItem(ur item, String name, String description)
  {  
  this.registerDescriptionForItem(item, name, description, new ArrayList(), new ArrayList());
  }

public void registerDescriptionForItem(ur item, String name, String description, ArrayList usedIn)
  {
  this.registerDescriptionForItem(item, name, description, usedIn, new ArrayList());
  }

public void registerDescriptionForItem(int index, int damage, String name, String description, ArrayList usedIn, ArrayList stats)
  {
  // Wraps index and damage in a stack of size one so the stack overload can do the work.
  ur item = new ur(index, 1, damage);
  this.registerDescriptionForItem(item, name, description, usedIn, stats);  
  }

public void registerDescriptionForItem(ur item, String name, String description, ArrayList usedIn, ArrayList stats)
  {
  // The name goes to LanguageRegistry even when the description entry below is refused as a
  // duplicate.
  this.registerNameFor(item, name);
  DescriptionEntry entry = new DescriptionEntry();
  entry.itemDamage = item.j();
  entry.itemIndex = item.c;
  entry.displayName = name;
  entry.description = description;
  entry.usedIn = usedIn;
  entry.stats = stats;  
  this.registerDescription(entry);
  }

/**
 * adds an entry to the description list, only if no entry with the same display name is already in the list
 */
private void registerDescription(DescriptionEntry entry)
  {
  boolean valid = true;
  if(!this.descriptionList.isEmpty())
    {
    Iterator i = this.descriptionList.iterator();
    DescriptionEntry test;
    while(i.hasNext())
      {      
      test = (DescriptionEntry) i.next();
      // Duplicates are judged by display name only, so two items sharing a name keep only the
      // first description.
      if(test.displayName.equals(entry.displayName))
        {
        valid = false;
        System.out.println("attempted duplication of description entry: "+entry.displayName);
        break;
        }
      }    
    }
  else
    {
    valid = true;
    }
  if(valid)
    {
    this.descriptionList.add(entry);
    }
  }
/**
 * register a name for an item (using language registry)
 */
public static void registerNameFor(ur item, String name)
  {
  LanguageRegistry.addName(item, name);
  }

public String getNameFor(int index, int damage)
  {
  // Cache hit: returns the last looked-up name without searching the list.
  if(index==this.index && damage==this.damage)
    {
    return this.name;
    }
  DescriptionEntry entry;
  Iterator i = this.descriptionList.iterator();
  while(i.hasNext())
    {
    entry = (DescriptionEntry) i.next();
    if(entry.itemIndex==index && entry.itemDamage==damage)
      {
      this.index = index;
      this.damage = damage;
      this.name = entry.displayName;
      this.description = entry.description;
      return this.name;
      }
    }
  // Misses are cached too, as empty strings, so a repeat lookup of an unknown item skips the
  // search.
  this.index = index;
  this.damage = damage;
  this.name = "";
  this.description = "";

  return this.name;
  }

public String getDescriptionFor(int index, int damage)
  {
  // Shares the same single-item cache as getNameFor.
  if(index==this.index && damage==this.damage)
    {
    return this.description;
    }
  DescriptionEntry entry;
  Iterator i = this.descriptionList.iterator();
  while(i.hasNext())
    {
    entry = (DescriptionEntry) i.next();
    if(entry.itemIndex==index && entry.itemDamage==damage)
      {
      this.index = index;
      this.damage = damage;
      this.name = entry.displayName;
      this.description = entry.description;
      return this.description;
      }
    }
  this.index = index;
  this.damage = damage;
  this.name = "";
  this.description = "";
  return this.description;
  }

/**
 * splits the string into lines of the given column length, each line preceded by a newline
 */
public static String splitToLength(String in, int columns)
  {
  String toReturn = new String("");
  
  // Example with "abcdefghij" and 4 columns: modLen is 2, the loop emits "abcd" and "efgh", and
  // the tail adds "ij", giving "\nabcd\nefgh\nij". Columns of zero throws ArithmeticException.
  int modLen = in.length()%columns;
  int currentStart = 0;
  int currentEnd = columns;
  
  while(currentEnd <= in.length())
    {
    toReturn+= "\n" + in.substring(currentStart, currentEnd);
    currentStart += columns;
    currentEnd += columns;
    }
  
  // When the length is an exact multiple of columns, modLen is 0 and this appends a lone newline.
  toReturn+="\n"+in.substring(in.length()-modLen, in.length());
  
  return toReturn;
  }

/**
 * will return a split description for the item
 */
public String getSplitDescription(int index, int damage, int columns)
  {
  return splitToLength(this.getDescriptionFor(index, damage), columns);  
  }

/**
 * Entries are kept in registration order; lookups return the first index and damage match.
 */
public ArrayList descriptionList;

public int index = -1;
public int damage = -1;//dummy values so the first lookup always searches the list

public String description = "";
public String name = "";

}
