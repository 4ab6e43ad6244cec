// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/** The world's profiler: a(name) opens a section, b() closes it; no timing is kept. */
public class Profiler
{
private int depth;

public void a(String section)
	{
	depth++;
	}

public void b()
	{
	depth--;
	}
}
