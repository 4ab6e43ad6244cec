// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/**
 * A potion acting on a living entity (what md.b(ll) returns): kind, ticks left, level (c()).
 */
public class PotionEffectEntry
{

public ll potion;
public int duration;
public int amplifier;

public PotionEffectEntry(ll potion, int duration, int amplifier)
  {
  this.potion = potion;
  this.duration = duration;
  this.amplifier = amplifier;
  }

/** level, 0 for the first */
public int c()
  {
  return this.amplifier;
  }

}
