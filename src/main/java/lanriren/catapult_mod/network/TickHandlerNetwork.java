package lanriren.catapult_mod.network;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;

import lanriren.catapult_mod.CatapultMod;

import unnamed.yc;

/**
 * Each server world tick the cooldowns of that world's players count down and the scan builders
 * advance; a client world has nothing to do here.
 */
public class TickHandlerNetwork implements ITickHandler
{

@Override
public void tickStart(EnumSet<TickType> type, Object... tickData)
  {
  }

@Override
public void tickEnd(EnumSet<TickType> type, Object... tickData)
  {
  yc world = (yc)tickData[0];
  if(!world.I)
    {
    CatapultMod.serverCooldownTracker.onTick(world);
    CatapultMod.scanTracker.onTick();
    }
  }

@Override
public EnumSet<TickType> ticks()
  {
  return EnumSet.of(TickType.WORLD);
  }

@Override
public String getLabel()
  {
  return "CatapultMod network ticks";
  }

}
