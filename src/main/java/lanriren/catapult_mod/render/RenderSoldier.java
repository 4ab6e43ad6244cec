package lanriren.catapult_mod.render;

import org.lwjgl.opengl.GL11;

import lanriren.catapult_mod.kingdom.soldier.SoldierBase;

import unnamed.aww;
import unnamed.bbv;
import unnamed.lq;

/**
 * Draws a soldier with a standing human model and the texture the soldier names for its class
 * and rank.
 */
public class RenderSoldier extends bbv
{

public aww model;

public RenderSoldier(aww model, float shadowSize)
  {
  this.model = model;
  d = shadowSize;
  }

@Override
public void a(lq entity, double posX, double posY, double posZ, float yaw, float partialTickTime)
  {
  SoldierBase soldier = (SoldierBase)entity;
  GL11.glPushMatrix();
  a(soldier.O());
  GL11.glTranslatef((float)posX, (float)posY, (float)posZ);
  GL11.glRotatef(180.0f - yaw, 0, 1, 0);
  // The model stands with its feet 24 pixels down and is drawn flipped.
  GL11.glScalef(-1, -1, 1);
  GL11.glTranslatef(0, -1.5f, 0);
  model.a(entity, 0, 0, 0, 0, 0, 0.0625f);
  GL11.glPopMatrix();
  }

}
