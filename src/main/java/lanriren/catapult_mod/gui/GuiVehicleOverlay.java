/*
 * Draws a text overlay of a vehicle's shot range, pitch, yaw, power, ammo type, ammo count and
 * health, with a health bar, plus helpers that draw proxy debug values and the outline of a box.
 * renderOverlay is static and takes the overlay instance, whose healthBar it feeds the health
 * percentage and then renders through that overlay. renderDebug and renderStructureBoundingBox
 * draw with the fields the constructor captures.
 */
package lanriren.catapult_mod.gui;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.model.ModelMissileShot;
import lanriren.catapult_mod.vehicle.VehicleBase;

import unnamed.aoe;
import unnamed.atq;
import unnamed.ats;
import unnamed.aum;
import unnamed.baz;
import unnamed.ke;

public class GuiVehicleOverlay extends ats
{

private Minecraft mc;
protected atq fontRenderer;
private int width;
private int height;

/**
 * One bar per overlay; renderOverlay updates it before each draw.
 */
private GuiHealthBar healthBar = new GuiHealthBar(0, 160, 104, 14, 2);
private static ModelMissileShot shot = new ModelMissileShot();
public GuiVehicleOverlay()
  {
  super();
  this.mc = Minecraft.x();
  this.j = -70.0F;//z level used when drawing the overlay
  this.fontRenderer = mc.p;
  // width and height are copied once here and not read again later.
  this.width = mc.c;
  this.height = mc.d;
  }

public static boolean renderOverlay(Minecraft mc, GuiVehicleOverlay overlay, VehicleBase veh)
  {  
  // Returns false before any drawing when mc or its font renderer is null.
  if (mc==null){System.out.println("no mc");return false;}
  if (mc.p==null){System.out.println("no font renderer");return false;}
  aum resolution = new aum(mc.y, mc.c, mc.d);
  String ammo = veh.getStringNameForAmmoType(veh.fireType);
  
  // Health as a percentage: 30 of 40 gives 0.75 × 100 = 75.0 before ke.d.
  int health = ke.d((veh.getVehicleHealth() / veh.maxHealth)*100.0F);
  overlay.healthBar.updateHealth(health);
  
  resolution.a();
  resolution.b();  
  
  /**
   * ORIGIN IS IN TOP LEFT
   */

  int col0 = 0;
  int col1 = 75;
  int col2 = 150;
  // Rows are 10 pixels apart: row0 is 80 and row7 is 150.
  int row0 = 80;
  int row1 = row0+10;
  int row2 = row1+10;
  int row3 = row2+10;
  int row4 = row3+10;
  int row5 = row4+10;
  int row6 = row5+10;
  int row7 = row6+10;
  
  //ORDER FROM TOP TO BOTTOM
  overlay.b(mc.p, "Rangetest:"  ,col0, row1-10, 0xffffff);  
  overlay.b(mc.p, "Pitch", col0, row1, 0xffffff);
  overlay.b(mc.p, "Yaw", col0, row2, 0xffffff);
  overlay.b(mc.p, "Power", col0, row3, 0xffffff);
  overlay.b(mc.p, "Ammo Type:", col0, row4, 0xffffff);
  overlay.b(mc.p, "Ammo Count:", col0, row5, 0xffffff);
  overlay.b(mc.p, "Health:", col0, row7, 0xffffff);
  
  overlay.b(mc.p, String.valueOf(veh.shotDistance), col1, row1-10, 0xffffff);
  overlay.b(mc.p, String.valueOf(veh.aimPitch), col1, row1, 0xffffff);
  overlay.b(mc.p, String.valueOf(veh.aimYaw), col1, row2, 0xffffff);
  overlay.b(mc.p, String.valueOf(veh.getAimPower()), col1, row3, 0xffffff);
  overlay.b(mc.p, ammo, col1, row4, 0xffffff);
  overlay.b(mc.p, String.valueOf(veh.getAmmoCount(veh.fireType)), col1, row5, 0xffffff);
  
  // Drawn last, after updateHealth has set this frame's value.
  overlay.healthBar.renderHealthBar(overlay);
  
  return true;
  }

public void renderDebug()
  {
  // Six debug values, one line each from y 0 to 50.
  this.b(fontRenderer, "TransX: "+String.valueOf(CatapultMod.proxy.debugTransX), 0, 0, 0xffffff);
  this.b(fontRenderer, "TransY: "+String.valueOf(CatapultMod.proxy.debugTransY), 0, 10, 0xffffff);
  this.b(fontRenderer, "TransZ: "+String.valueOf(CatapultMod.proxy.debugTransZ), 0, 20, 0xffffff);
  this.b(fontRenderer, "RotX  : "+String.valueOf(CatapultMod.proxy.debugRotX), 0, 30, 0xffffff);
  this.b(fontRenderer, "RotY  : "+String.valueOf(CatapultMod.proxy.debugRotY), 0, 40, 0xffffff);
  this.b(fontRenderer, "RotZ  : "+String.valueOf(CatapultMod.proxy.debugRotZ), 0, 50, 0xffffff);
  }

public void renderStructureBoundingBox(aoe box)
  {
  GL11.glEnable(GL11.GL_BLEND);
  GL11.glBlendFunc(770, 771);
  GL11.glColor4f(0f, 0f, 0f, 0.4f);
  GL11.glLineWidth(2.0F);  
  GL11.glDisable(GL11.GL_TEXTURE_2D);
  GL11.glDepthMask(false);
  
  int i = mc.o.b("/Catapult_Mod/model/extra/foo.png");
  mc.o.b(i);
  
  baz tessellator = baz.a;
  
  tessellator.b(3);// draw a line strip

  // 1st Y level
  tessellator.a(box.a,box.b,box.c);
  tessellator.a(box.d,box.b,box.c);
  tessellator.a(box.d,box.b,box.f);
  tessellator.a(box.a,box.b,box.f);
  tessellator.a(box.a,box.b,box.c);
  tessellator.a();
  

  // 2nd Y level
  tessellator.b(3);  
  // Same loop at height e.
  tessellator.a(box.a,box.e,box.c);
  tessellator.a(box.d,box.e,box.c);
  tessellator.a(box.d,box.e,box.f);
  tessellator.a(box.a,box.e,box.f);
  tessellator.a(box.a,box.e,box.c);
  tessellator.a();    
  
  // vertical edges
  tessellator.b(1);// draw lines
  // Eight vertices make four segments joining heights b and e at each corner.
  tessellator.a(box.a,box.b,box.c);
  tessellator.a(box.a,box.e,box.c);
  tessellator.a(box.d,box.b,box.c);
  tessellator.a(box.d,box.e,box.c);
  tessellator.a(box.d,box.b,box.f);
  tessellator.a(box.d,box.e,box.f);
  tessellator.a(box.a,box.b,box.f);
  tessellator.a(box.a,box.e,box.f);  
  tessellator.a();
  
  // Restores depth writing and texturing turned off at the start.
  GL11.glDepthMask(true);
  GL11.glEnable(GL11.GL_TEXTURE_2D);
  GL11.glDisable(3042);
  }
}
