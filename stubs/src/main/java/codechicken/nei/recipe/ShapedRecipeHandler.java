// Plain stand-in for NEI (host), written from the mod's calls alone.
package codechicken.nei.recipe;

/**
 * The handler of shaped crafting recipes; plug-ins extend it. It lists no recipes of its own here.
 */
public abstract class ShapedRecipeHandler extends TemplateRecipeHandler
{
}
