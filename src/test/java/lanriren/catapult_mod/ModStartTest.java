/*
 * Boots a server-side launcher in a temporary folder, runs 20 ticks, then checks the entity and
 * tile entity registries and the text of the ID config file that the start wrote. At the end the
 * launcher is saved and then stopped.
 */
package lanriren.catapult_mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.launcher.Launcher;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A server start registers the mod's entities, tile entities and handlers, and writes the
 * ID config with its generated sections.
 */
public class ModStartTest
{

@Rule
public TemporaryFolder dir = new TemporaryFolder();

@Test
public void serverStartRegistersTheModAndWritesTheIdConfig() throws Exception
  {
  Launcher launcher = Launcher.start(Side.SERVER, dir.getRoot());
  launcher.tick(20);
  Set<Class> mobs = new HashSet<Class>();
  for(EntityRegistry.EntityRegistration reg : EntityRegistry.modEntities)
    {
    // Only registrations with mod entity ids up to 14 are counted, and the set collapses
    // registrations that share a class, so the 14 below means 14 distinct classes.
    if(reg.modEntityId <= 14)
      {
      mobs.add(reg.entityClass);
      }
    }
  assertEquals(14, mobs.size());
  assertEquals(7, GameRegistry.tileEntities.size());
  // Reads the file as UTF-8 from config under the temporary root; if the start did not write it,
  // this throws and the test fails.
  String ids = new String(Files.readAllBytes(new File(dir.getRoot(), "config/CatapultModIDs.cfg").toPath()), "UTF-8");
  assertTrue(ids.contains("[item]") && ids.contains("Catapult="));
  assertTrue(ids.contains("[soldierHostileMobs]"));
  assertTrue(ids.contains("[structuregenbiomes]"));
  launcher.save();
  launcher.stop();
  }

}
