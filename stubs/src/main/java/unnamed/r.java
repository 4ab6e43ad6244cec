// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/** Offsets per block side (0 down, 1 up, 2 z-1, 3 z+1, 4 x-1, 5 x+1). */
public class r
{
public static final int[] b = {0, 0, 0, 0, -1, 1};
public static final int[] c = {-1, 1, 0, 0, 0, 0};
public static final int[] d = {0, 0, -1, 1, 0, 0};
}
