package lanriren.catapult_mod.crafting;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.amq;
import unnamed.bq;
import unnamed.up;
import unnamed.ur;

/** 
 * Class holder for schematic recipe data.<br><br>
 *    
 * This is a 'helper' class only, NOT a recipe class.<br>
 * DO NOT add this to any sort of recipe stack/list.<br>
 * This merely holds the data necessary for figuring out if a recipe can be built.<br>
 * This is used for keeping track of the required quantities when working on a build.<br> 
 *   
 */
public class SchematicRecipe 
{
/**   
 * An ArrayList that contains BlockCount instances.  Each BlockCount instance is a required quantity
 * of a block for the recipe.<br>
 * Each BlockCount instance has:<br>
 * blockID, metaData, requiredQuantity, currentNeedQuantity<br>
 * The current need value shold be a running tally that gets decremented as items are added to the crafting 
 * grid.<br>
 * The current need value should never drop below zero.
 */
private ArrayList resourceList = new ArrayList();
/**
 *  The actual unique name of this recipe.<br>
 *  Should be non-null (not yet intelligently enfoced)
 */
public String name = "";//the unique name for the recipe
/**  
 * The image name of this recipe.<br>
 * Should be non-null.
 */
public String imageName = "";
/**
 * The class of the entity that is produced by this recipe (if any).<br>
 * If the recipe produces an entity instead of an item.
 */
private Class entityClass;
/**
 * The item to be displayed when viewing the recipe.  This ID is also used for lookup when,
 * seperately figuring out if an item in the build master can be produced.
 */
public int itemID = 0;
/**
 * The meta for the produced item
 */
public int itemDamage = 0;
/**
 * The quantity of items this recipe produces.  Defaults to one if not set.
 * This value can be set in order to make one 'attempt' 
 * when crafting be able to produce multiple items.
 */
private int itemCreatedQuanity = 1;

public SchematicRecipe(){}

/**
 * Copies the name, image name, output id/meta and every resource entry with both its total and
 * current need. The entries are new BlockCount objects, so changing the copy's counts leaves this
 * recipe as it was.
 */
public SchematicRecipe copy()
{
	SchematicRecipe temp = new SchematicRecipe();
	temp.name = String.valueOf(this.name);
	temp.imageName = String.valueOf(this.imageName);
	temp.itemDamage = this.itemDamage;
	temp.itemID = this.itemID;
	BlockCount tempCount;
	for(Object o : this.resourceList)
		{
		tempCount = (BlockCount) o;    		
		temp.addResource(tempCount.blockId, tempCount.meta, tempCount.totalNeed);
		// With no id/meta match, addResource appends the new entry at the end, so the last index
		// is the entry just made. The source's current need then replaces whatever the constructor
		// set.
		temp.getCountEntryForArrayIndex(temp.getResourceListSize() - 1).currentNeed = tempCount.currentNeed;
		}
	return temp;
}

/**
 * The amount of items produced for a single 'crafting attempt'.  Defaults to 1.  Only set if > 1 item should
 * be produced for each time that the player attempts to craft the item.
 * @param qty
 */
public SchematicRecipe setProducedQuanity(int qty)
	{
	this.itemCreatedQuanity = qty;
	return this;
	}
   
/**
 * Updates resourceList entry for matching item<br>
 * pre-requisite is that the itemID is already in the resourceList
 * @param id
 * @param meta
 * @param count
 */
public void updateNeededCount(int id, int meta, int count)
	{
	// Sets every entry with this id and meta. If none exists, nothing changes and no entry is
	// added.
	for(Object o : this.resourceList)
		{
		if( ((BlockCount)o).blockId==id && ((BlockCount)o).meta==meta )
			{
			((BlockCount)o).currentNeed = count;
			}
		}
	}

/**
 * determines if this recipe list contains an entry for the given id and meta
 * @return
 */
public boolean containsResource(int id, int meta)
	{
	for(Object o : this.resourceList)
		{
		if(((BlockCount)o).blockId==id && ((BlockCount)o).meta==meta){return true;}
		}
	return false;
	}

public boolean isEmpty()
	{
	return this.resourceList.isEmpty();
	}

/**
 * return true if all still-needed items are zero
 * @return
 */
public boolean isFinished()
	{
	// Sums current needs over all entries; an empty list sums to 0 and counts as finished.
	int count = 0;
	for(Object o : this.resourceList)
		{
		count += ((BlockCount)o).currentNeed;
		}
	if(count <= 0){return true;}   //this recipe is done
	return false;//there was something still needed
	}

/**
 * Removes only the first entry matching id and meta; the break also stops the index loop after the
 * removal.
 */
public void removeResource(int itemID, int meta)
    {
    BlockCount count;
    for(int i = 0; i < this.resourceList.size(); i++)
        {
        count = (BlockCount) this.resourceList.get(i);
        if(count.blockId==itemID && count.meta==meta)
            {
            this.resourceList.remove(count);break;
            }
        }
    }

public int getResourceListSize()
	{
	return this.resourceList.size();
	}

/**
 * An entry whose current need is at or below amt is removed outright, not set to zero. Need 3 with
 * amt 5 drops the entry; need 5 with amt 3 leaves 2. Pairs not in the list are ignored.
 */
public void decrementBlockCount(int id, int meta, int amt)
    {
    Iterator it = this.resourceList.iterator();
    BlockCount entry;
    while(it.hasNext())
        {
        entry = (BlockCount) it.next();//if entry is a match
        if(entry.blockId==id && entry.meta==meta)
            {//if the quantity to reduce is above or equal current need, remove it
            if(amt >= entry.currentNeed)
                {
                it.remove();
                }
            else
                {//reduce the needed by amt
                entry.currentNeed -= amt;
                }
            }
        }
    }

/**
 * Throws IndexOutOfBoundsException for an index outside the list, unlike
 * getRemainingCountForArrayIndex, which returns 0.
 */
public BlockCount getCountEntryForArrayIndex(int index)
    {
    return (BlockCount)this.resourceList.get(index);
    }

/**
 * Version for adding items as well as blocks
 * @param stack
 * @param amt
 * @return
 */
public SchematicRecipe addResource(ur stack, int amt)
	{
	return this.addResource(stack.c, stack.j(), amt);
	}

/**
 * Version for adding specifically using Item objects
 * @param item
 * @param meta
 * @param amt
 * @return
 */
public SchematicRecipe addResource(up item, int meta, int amt)
	{
	return this.addResource(item.cj, meta, amt);
	}

public SchematicRecipe addResource(up item, int amt)
	{
	return this.addResource(item.cj, 0, amt);
	}

public SchematicRecipe addResource(amq block, int amt)
	{
	return this.addResource(block.cm, 0, amt);
	}

/**
 * version for adding specifically with Block objects
 * @param block
 * @param meta
 * @param amt
 * @return
 */
public SchematicRecipe addResource(amq block, int meta, int amt)
	{
	return this.addResource(block.cm, meta, amt);
	}
   
/**
 * version for adding using raw int IDs
 * @param id
 * @param meta
 * @param amt
 * @return
 */
public SchematicRecipe addResource(int id, int meta, int amt)
	{
	// For a repeated id/meta pair, amt is added to the existing total need only. Its current need
	// is not touched and no second entry is made, so each pair appears at most once when added
	// through this method.
	for(Object o : this.resourceList)
		{if(((BlockCount)o).blockId==id && ((BlockCount)o).meta==meta)
			{
			((BlockCount)o).totalNeed += amt;
			return this;
			}
		}
	BlockCount entry = new BlockCount(id, meta, amt);
	this.resourceList.add(entry);
	return this;
	}

public int getRemainingCountForArrayIndex(int index)
    {
    if(index < this.resourceList.size() && index >= 0)
        {
        return ((BlockCount)this.resourceList.get(index)).currentNeed;
        }
    return 0;
    }

/**
 * Returns 0 both for a missing pair and for one whose current need is 0.
 */
public int getRemainingCountForItemID(int id, int meta)
	{
	for(Object o : this.resourceList)
		{if(((BlockCount)o).blockId==id && ((BlockCount)o).meta==meta){return ((BlockCount)o).currentNeed;}
		}
	return 0;
	}

public int getResourceCountFor(int id, int meta)
	{
	for(Object o : this.resourceList)
		{
		if(((BlockCount)o).blockId==id && ((BlockCount)o).meta==meta){return ((BlockCount)o).totalNeed;}
		}
	return 0;
	}

/**
 * Sets the item using the itemstack
 * @param stack
 * @return
 */
public SchematicRecipe setItemIdByStack(ur stack)
	{
	this.itemID = stack.c;
	this.itemDamage = stack.j();
	return this;
	}

public SchematicRecipe setItemId(int id, int meta)
	{
	this.itemID = id;
	this.itemDamage = meta;
	return this;
	}

public BlockCount getCountEntryForItemID(int id, int meta)
	{
	for(Object o : this.resourceList)
		{
		if(((BlockCount)o).blockId==id && ((BlockCount)o).meta==meta){return (BlockCount) o;}
		}
	return null;
	}

/**
 * using an arraylist, sets the resource/count list from an outside source
 * @param list
 */
public SchematicRecipe setResourceListFrom(ArrayList list)
	{
	// The list takes the same BlockCount objects held by the given list, so count changes made
	// through either one show in both.
	this.resourceList.clear();
	for(Object o : list)
		{
		this.resourceList.add(o);
		}
	return this;
	}

/**
 * returns the resource blockcount object contained within the requested array slot of this recipe
 * @param slotNum
 * @return
 */
public BlockCount getResourceInSlot(int slotNum)
	{
	return (BlockCount) this.resourceList.get(slotNum);
	}

/**
 * Set the image name
 * @param name
 * @return
 */
public SchematicRecipe setImageName(String name)
	{
	this.imageName = name;
	return this;
	}

/**
 * Sets the name/key of the recipe, should always be set.
 * @param name
 * @return
 */
public SchematicRecipe setName(String name)
	{
	this.name = name;
	return this;
	}

/**
 * Returns the live list, not a copy; the caller's edits change this recipe.
 */
public ArrayList getResourceList()
	{
	return resourceList;
	}

/**
 * loads from tag, using same technique used for inventory load/save from tags
 * @param tag
 */
public void loadFromNBT(bq tag)
	{
    // Loading only narrows the existing list. Needs are first zeroed, then set for pairs found in
    // the tag, and entries left at zero are removed. Tag pairs with no matching entry are ignored,
    // so the list must already hold the full resource set before loading.
    int id;
    int dmg;
    int need;
    int size;
    int[] ids;
    int[] dmgs;
    int[] needs;
    //set all resources remaining needed to zero
    for(Object o : this.resourceList)
        {
        ((BlockCount)o).currentNeed = 0;
        }
    ids = tag.k("ids");
    dmgs = tag.k("dmgs");
    needs = tag.k("need");
    // The three arrays are read in parallel by index, so dmgs and need must be at least as long as
    // ids.
    size = ids.length;
    for(int i = 0; i < size; i++)
        {
        id = ids[i];
        dmg = dmgs[i];
        need = needs[i];
        this.updateNeededCount(id, dmg, need);
        }
    BlockCount tempCount;
    Iterator it = this.resourceList.iterator();
    while (it.hasNext()) {
        tempCount = (BlockCount) it.next();
        if(tempCount.currentNeed==0){it.remove();}
        }
	}

/**
 * Writes only current need, not total need, as parallel int arrays under the keys loadFromNBT
 * reads.
 */
public bq getCurrentTag()
	{
    int[] ids;
    int[] dmgs;
    int[] needs;
    BlockCount tempCount;
    int size = resourceList.size();
    ids = new int[size];
    dmgs = new int[size];
    needs = new int[size];
    for(int i = 0; i < size; i++)
        {
        tempCount = (BlockCount)resourceList.get(i);
        ids[i] = tempCount.blockId;
        dmgs[i] = tempCount.meta;
        needs[i] = tempCount.currentNeed;
        }
    bq tag = new bq();
    tag.a("ids", ids);
    tag.a("dmgs", dmgs);
    tag.a("need", needs);
    return tag;
	}

/**
 * An itemID of 0 means no item output and gives null. The stack always has count 1, whatever the
 * produced quantity.
 */
public ur getItemForRecipe()
	{
	if(this.itemID==0){return null;}
	return new ur(this.itemID, 1, this.itemDamage);
	}

}
