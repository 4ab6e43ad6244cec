/*
 * Declares an empty class with no fields and no methods.
 */
package lanriren.catapult_mod.crafting;

public class ResearchManager
{



}
