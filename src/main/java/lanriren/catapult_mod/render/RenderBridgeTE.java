/*
 * Draws the bottom and top wall parts of a ModelGateWall at the given coordinates, tipped 90
 * degrees about X, after passing the gateparts image path to a.
 */
package lanriren.catapult_mod.render;

import org.lwjgl.opengl.GL11;

import lanriren.catapult_mod.model.ModelGateWall;

import unnamed.any;
import unnamed.bdx;

public class RenderBridgeTE extends bdx
{

private static final float pixelSize = 0.0625F;
public ModelGateWall model;
public RenderBridgeTE()
  {
  this.model = new ModelGateWall();
  }

public void a(any tileEntity, double x, double y, double z, float partialTickTime)
  {
  GL11.glPushMatrix();
  // Shifts half a block in X and 0.875 up, and leaves z unshifted.
  GL11.glTranslatef(0.5f+(float)x, 0.875f+(float)y, (float)z);
  GL11.glRotatef(90, 1, 0, 0);
  this.a("/Catapult_Mod/model/vehicle/gateparts.png");
  this.model.wallModelBottom.a(pixelSize);
  this.model.wallModelTop.a(pixelSize);
  GL11.glPopMatrix();
  }

}
