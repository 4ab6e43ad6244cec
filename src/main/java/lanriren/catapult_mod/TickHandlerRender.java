package lanriren.catapult_mod;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;

import lanriren.catapult_mod.vehicle.VehicleBase;
import lanriren.catapult_mod.vehicle.VehicleHelper;

import net.minecraft.client.Minecraft;

/**
 * after each rendered frame, draws the vehicle overlay while the player rides a vehicle and no
 * screen is open
 */
public class TickHandlerRender implements ITickHandler
{

@Override
public void tickStart(EnumSet<TickType> type, Object... tickData)
  {
  }

@Override
public void tickEnd(EnumSet<TickType> type, Object... tickData)
  {
  Minecraft mc = Minecraft.x();
  if(mc != null && mc.g != null && mc.r == null && mc.g.o instanceof VehicleBase)
    {
    VehicleHelper.proxy.renderOverlay((VehicleBase)mc.g.o);
    }
  }

@Override
public EnumSet<TickType> ticks()
  {
  return EnumSet.of(TickType.RENDER);
  }

@Override
public String getLabel()
  {
  return "CatapultMod render ticks";
  }

}
