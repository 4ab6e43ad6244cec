package lanriren.catapult_mod.render;

import org.lwjgl.opengl.GL11;

import lanriren.catapult_mod.model.ModelMissileShot;
import lanriren.catapult_mod.vehicle.VehicleLandMine;

import unnamed.bbv;
import unnamed.lq;

/**
 * Draws a land mine as a flattened shot lying on the ground, textured by mine type.
 */
public class RenderLandMine extends bbv
{

public ModelMissileShot model = new ModelMissileShot();

/**
 * Indexed by landMineType.
 */
public static final String[] textures = new String[]{
  "/Catapult_Mod/model/missile/missile_fireShot.png",
  "/Catapult_Mod/model/missile/missile_stoneShot.png",
  "/Catapult_Mod/model/missile/missile_stoneShot.png",
  "/Catapult_Mod/model/missile/missile_explosiveShot.png",
  "/Catapult_Mod/model/missile/missile_HEShot.png"};

public RenderLandMine()
  {
  d = 0.25f;
  }

@Override
public void a(lq entity, double posX, double posY, double posZ, float yaw, float partialTickTime)
  {
  VehicleLandMine mine = (VehicleLandMine)entity;
  int type = mine.landMineType;
  if(type<0 || type>=textures.length){type = 0;}
  GL11.glPushMatrix();
  a(textures[type]);
  GL11.glTranslatef((float)posX, (float)posY + 0.075f, (float)posZ);
  GL11.glScalef(0.5f, 0.15f, 0.5f);
  // The shot is centred 16 pixels down in its model, which is drawn flipped.
  GL11.glScalef(-1, -1, 1);
  GL11.glTranslatef(0, -1.0f, 0);
  model.renderShot();
  GL11.glPopMatrix();
  }

}
