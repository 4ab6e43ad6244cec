/*
 * Advances the shared client cooldown tracker once per client tick. tickStart is empty, so every
 * step happens at tick end.
 */
package lanriren.catapult_mod;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;

/**
 * client tick: the client cooldown tracker ticks once per client tick
 */
public class TickHandlerClient implements ITickHandler
{

@Override
public void tickStart(EnumSet<TickType> type, Object... tickData)
  {
  }

@Override
public void tickEnd(EnumSet<TickType> type, Object... tickData)
  {
  // Each call is one tick of cooldown progress, so skipping this call would freeze client
  // cooldowns.
  CatapultMod.clientCooldownTracker.onTick();
  }

@Override
public EnumSet<TickType> ticks()
  {
  return EnumSet.of(TickType.CLIENT);
  }

@Override
public String getLabel()
  {
  return "CatapultMod client ticks";
  }

}
