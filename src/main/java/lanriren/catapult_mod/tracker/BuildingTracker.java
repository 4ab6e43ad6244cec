/*
 * Empty class with no fields or methods, so it holds no state and does nothing.
 */
package lanriren.catapult_mod.tracker;

public class BuildingTracker
{

}
