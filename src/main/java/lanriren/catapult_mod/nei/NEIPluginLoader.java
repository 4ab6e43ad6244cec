/*
 * Builds and registers the NEI plugin only after Class.forName finds NEI's API class. Any
 * Throwable, such as NEI being absent, is caught and printed with its class.
 */
package lanriren.catapult_mod.nei;

public class NEIPluginLoader
{
public static NEICatapultModPlugin plugin;
    
public static void loadPlugin()
{
    System.out.println("loading NEI plugin");
    try
    {
        Class clz = Class.forName("codechicken.nei.api.API");
        if(clz != null)
        {
             plugin = new NEICatapultModPlugin();
            plugin.load();
        }
    } catch(Throwable e)
    {
        System.out.println("ERROR LOADING NEI PLUGIN FOR CATAPULT_MOD(Ancient Warfare)");
        System.out.println("ERROR TYPE: " + e.getClass());
        return;
    }
}

}
