package lanriren.catapult_mod.render;

import org.lwjgl.opengl.GL11;

import lanriren.catapult_mod.CommonProxy;
import lanriren.catapult_mod.model.ModelManager;
import lanriren.catapult_mod.vehicle.missile.EntityMissile;

import unnamed.bbv;
import unnamed.lq;

/**
 * Draws a flying missile at its renderSize with its own texture: arrows and rockets as an arrow
 * pointing along the flight, everything else as a round shot. The models come from the
 * ModelManager.
 */
public class RenderMissile extends bbv
{

@Override
public void a(lq entity, double posX, double posY, double posZ, float yaw, float partialTickTime)
  {
  EntityMissile missile = (EntityMissile)entity;
  ModelManager models = CommonProxy.modelManager;
  GL11.glPushMatrix();
  a(missile.getTextureName());
  GL11.glTranslatef((float)posX, (float)posY, (float)posZ);
  GL11.glScalef(missile.renderSize, missile.renderSize, missile.renderSize);
  if(missile.isArrow || missile.isRocket)
    {
    // The arrow lies along -y (head first); turn it to +z, then up by the pitch and round by the
    // yaw the missile keeps from its motion.
    float rotYaw = missile.B + (missile.z - missile.B) * partialTickTime;
    float rotPitch = missile.C + (missile.A - missile.C) * partialTickTime;
    GL11.glRotatef(rotYaw, 0, 1, 0);
    GL11.glRotatef(-rotPitch, 1, 0, 0);
    GL11.glRotatef(-90, 1, 0, 0);
    models.arrow.renderArrow();
    }
  else
    {
    // The shot is centred 16 pixels down in its model, which is drawn flipped.
    GL11.glScalef(-1, -1, 1);
    GL11.glTranslatef(0, -1.0f, 0);
    models.shot.renderShot();
    }
  GL11.glPopMatrix();
  }

}
