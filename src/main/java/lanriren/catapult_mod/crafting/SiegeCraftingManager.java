package lanriren.catapult_mod.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.amq;
import unnamed.up;
import unnamed.ur;
import unnamed.wn;
import unnamed.wp;
import unnamed.yc;

/**
 * Holds the siege crafting recipes and matches grids against them. The recipe list is static, so
 * every instance shares it, not only the one from getInstance.
 */
public class SiegeCraftingManager
{
/** The static instance of this class */
private static SiegeCraftingManager INSTANCE;

public boolean areNormalRecipesLoaded = false;
/**
 * A list of all the recipes added
 */
public static ArrayList recipeList = new ArrayList();

/**
 * Returns the static instance of this class, creating it on first use
 */
public static SiegeCraftingManager getInstance()
{
    // Created on the first call and reused by every later call.
    if(INSTANCE==null){INSTANCE = new SiegeCraftingManager();}
    return INSTANCE;
}

/**
 *  alteration of add-recipe that should allow for arbitrary(ish) sized recipe crafting.<br>
*	uses input from crafting.addShapedRecipe() method
 */
@SuppressWarnings("unchecked")
public void addRecipe(ur par1ItemStack, Object ... par2ArrayOfObj)
    {
    String pattern = "";//the input pattern (?) of the recipe, denoted by chars that correspond to the HashMap entries further in
    int index = 0;//the starting index for the loop through the parameter array
    int width = 0;//the width of the crafting grid
    int height = 0;//the height of the crafting grid
    if (par2ArrayOfObj[index] instanceof String[])//if pass0.[0] is a string array(legacy crap from original recipe implementation)
        {
        String[] rows = (String[])par2ArrayOfObj[index++];
        //pass1.[index++]='String[]{"xox","xxx","oxx"}'
        //for each row in the legacy array
        for (String row : rows)
	    	{
	    	height++;//row number
	    	width = row.length();//set string length
	    	// Rows are joined row-major with no separator, and width comes from the last row, so
	    	// all rows must have the same length. Pattern index i is column i % width of row i /
	    	// width. With rows "xox","xxx","oxx", width and height are 3 and index 4 is the centre
	    	// 'x'.
	    	pattern = pattern + row;//add pattern rows, expected to be of correct/matching lengths
	       	//pass1.pattern=pattern+row='xox'
	       	//pass2.pattern=pattern+row='xoxxxx'
	       	//pass3.pattern=pattern+row='xoxxxxoxx'
	    	}
	        //pass3.pattern='xoxxxxoxx'
	        //pass3.height=3
	        //pass3.width=3
        }
    else
    	{
    	// Each leading String argument is one row; for ("ab", "cd", ...) width and height are both
    	// 2.
    	while (par2ArrayOfObj[index] instanceof String)//for each of the string elements as passed to crafting.addShapedRecipe()...
			{
			String s2 = (String)par2ArrayOfObj[index++];//'xox'
			++height;
			width = s2.length();
			pattern = pattern + s2;
			}
		}
    HashMap ingredients = new HashMap();
    ur tempStack = null;
    Character tempChar;
    // After the pattern, the arguments must come as character/ingredient pairs. A lone trailing
    // character reads past the array end.
    while (index < par2ArrayOfObj.length)
    	{
    	tempChar = (Character)par2ArrayOfObj[index];
    	tempStack = null;
    	if (par2ArrayOfObj[index + 1] instanceof up)
        	{
        	tempStack = new ur((up)par2ArrayOfObj[index + 1]);//pass0.index=0 -> pass0.tempStack=new Item
        	}
        else if (par2ArrayOfObj[index + 1] instanceof amq)
        	{
        	tempStack = new ur((amq)par2ArrayOfObj[index + 1], 1, -1);//pass1.index=2 -> pass1.tempStack=new Block
        	}
        else if (par2ArrayOfObj[index + 1] instanceof ur)
        	{
        	tempStack = (ur)par2ArrayOfObj[index + 1];
        	}
    	// A later pair with the same character replaces the earlier one.
    	ingredients.put(tempChar, tempStack);
    	index += 2;
	  	}
    	
    	
    ur[] stackArray = new ur[width * height];
    char c0;
    for (int i = 0; i < width * height; ++i)
    	{
    	c0 = pattern.charAt(i);
		// A pattern character with no ingredient, such as a space, leaves its cell empty.
		if (ingredients.containsKey(Character.valueOf(c0)))
			{
		    stackArray[i] = ((ur)ingredients.get(Character.valueOf(c0))).l();//set input at {i} to a copy of the matching stack from the ingredients hashmap
			}
		else{stackArray[i] = null;}
		}
    // Recipes are appended, and findMatchingRecipe returns the first one that matches, so
    // registration order decides between overlapping recipes.
    recipeList.add(new SiegeRecipe(width, height, stackArray, par1ItemStack));
    }

/**
 * Returns an ItemStack for the output of a normal 3x3 recipe found in the siegeCraftingGrid, null if no single match
 * @param siegeCraftingGrid Inventory to match recipes to
 * @param par2World World used in determination of matchability of recipes
 * @return the crafting result, or null
 */
public ur findMatchingNormalRecipe(InventorySiegeCrafting siegeCraftingGrid, yc par2World)
    {
    // Tests the four 3x3 windows of the 4x4 grid against wn.a().a, at offsets (0,0), (1,0), (0,1)
    // and (1,1). Each window is placed in the top-left of a scratch inventory.
    InventorySiegeCrafting testInv = new InventorySiegeCrafting(siegeCraftingGrid.eventHandlerTile);
    for(int i = 0; i < 4; i++){for(int j = 0; j < 4; j++){testInv.setStackByXY(i, j, siegeCraftingGrid.getStackByXY(i, j));}}
    int foundMatches = 0;
    ur foundMatch = null;
    ur foundTest = null;
    //check upper left of 4x4 for 3x3 match
    testInv.setStackByXY(3, 0, null);
    testInv.setStackByXY(3, 1, null);
    testInv.setStackByXY(3, 2, null);
    testInv.setStackByXY(3, 3, null);
    testInv.setStackByXY(0, 3, null);
    testInv.setStackByXY(1, 3, null);
    testInv.setStackByXY(2, 3, null);
    foundTest = wn.a().a(testInv, par2World);
    if(foundTest!=null){foundMatches++;foundMatch = foundTest;}
    //end upper-left match
    //begin regular shift right and up
    foundTest = null;//reset found test
    // The scratch inventory is emptied before each shifted copy, so cells from the previous window
    // cannot remain.
    for(int i = 0; i < testInv.k_(); i++){testInv.inventoryStacks[i] = null;}//reset test inventory
    //shift right
    for(int x = 1; x < 4; x++)
        {
        for(int y = 0; y < 3; y++)
            {
            testInv.setStackByXY(x-1, y, siegeCraftingGrid.getStackByXY(x, y));
            }
        }
    foundTest = wn.a().a(testInv, par2World);
    if(foundTest!=null){foundMatches++;foundMatch = foundTest;}
    foundTest = null;//reset found test
    for(int i = 0; i < testInv.k_(); i++){testInv.inventoryStacks[i] = null;}//reset test inventory
    //shift up
    for(int x = 0; x < 3; x++)
        {
        for(int y = 1; y < 4; y++)
            {
            testInv.setStackByXY(x, y-1, siegeCraftingGrid.getStackByXY(x, y));
            }
        }
    foundTest = wn.a().a(testInv, par2World);
    if(foundTest!=null){foundMatches++;foundMatch = foundTest;}
    foundTest = null;//reset found test
    for(int i = 0; i < testInv.k_(); i++){testInv.inventoryStacks[i] = null;}//reset test inventory
    //shift right and up
    for(int x = 1; x < 4; x++)
        {
        for(int y = 1; y < 4; y++)
            {
            testInv.setStackByXY(x-1, y-1, siegeCraftingGrid.getStackByXY(x, y));
            }
        }
    foundTest = wn.a().a(testInv, par2World);
    if(foundTest!=null){foundMatches++;foundMatch = foundTest;}
    // A result is returned only when exactly one window matched. A recipe that fits several
    // windows counts once for each: a single item at (1,1) lies inside all four windows, so if it
    // matches in each, the count is 4 and the result is null.
    if(foundMatches<=1 && foundMatch!=null && foundMatches>0){return foundMatch;}
    return null;
    }

/**
 * Returns an ItemStack for the output of the siegeCraftingGrid, null if non match
 * @param siegeCraftingMatrix Inventory to match recipes to
 * @param par2World World used in determination of matchability of recipes
 * @return the crafting result, or null
 */
public ur findMatchingRecipe(InventorySiegeCrafting siegeCraftingMatrix, yc par2World)
    {
    wp irecipe;
    Iterator iterator = this.recipeList.iterator();
    do
        {
        if (!iterator.hasNext())
            {
            return null;
            }
        irecipe = (wp)iterator.next();
        } 
    while (!irecipe.a(siegeCraftingMatrix, par2World));
    return irecipe.a(siegeCraftingMatrix);//returns the result for the input from the objet
    }

/**
 * Returns the list of all recipes for the SiegeCraftingGrid
 * @return
 */
public List getRecipeList()
    {
    // Returns the live static list, so changes by callers affect all later matching.
    return this.recipeList;
    }
}
