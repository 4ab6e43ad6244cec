package lanriren.catapult_mod.render;

import java.util.Iterator;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import lanriren.catapult_mod.Pos3f;
import lanriren.catapult_mod.model.ModelMissileShot;
import lanriren.catapult_mod.vehicle.VehicleBase;

import unnamed.bbv;
import unnamed.lq;

/**
 * Draws a vehicle in stages: trajectory (for its own rider), texture, position, scale, turret
 * parts, yaw, base parameters (hit shake), base, armor, flag and spikes. Each vehicle renderer
 * fills in the stages; turret parts come before the yaw so they can aim on their own.
 */
public abstract class RenderVehicleBase extends bbv
{

/**
 * Drawn at each point of the trajectory.
 */
public ModelMissileShot shot = new ModelMissileShot();

@Override
public void a(lq entity, double xPos, double yPos, double zPos, float yaw, float partialTick)
  {
  GL11.glPushMatrix();
  VehicleBase vehicle = (VehicleBase)entity;
  if(vehicle.getTrajectoryRenderStatus())
    {
    // Only the rider sees the trajectory.
    if(vehicle.n!=null && vehicle.n==Minecraft.x().g)
      {
      renderTrajectory(vehicle, xPos, yPos, zPos, yaw, partialTick);
      }
    }
  loadTexture          (vehicle, xPos, yPos, zPos, yaw, partialTick);
  translateToPosition  (vehicle, xPos, yPos, zPos, yaw, partialTick);
  scale                ();
  renderTurretParts    (vehicle, xPos, yPos, zPos, yaw, partialTick);
  rotateForYaw         (vehicle, xPos, yPos, zPos, yaw, partialTick);
  setupBaseRenderingParams   (vehicle, xPos, yPos, zPos, yaw, partialTick);
  renderVehicleBase    (vehicle, xPos, yPos, zPos, yaw, partialTick);
  renderArmor          (vehicle, xPos, yPos, zPos, yaw, partialTick);
  renderFlag           (vehicle, xPos, yPos, zPos, yaw, partialTick);
  renderSpikes         (vehicle, xPos, yPos, zPos, yaw, partialTick);
  GL11.glPopMatrix();
  }

/**
 * Models are built with y growing downwards, so they are drawn flipped on x and y.
 */
public void scale()
  {
  GL11.glScalef(-1.0F, -1.0F, 1.0F);
  }

/**
 * Draws a translucent shot at each point of the vehicle's current trajectory.
 */
public void renderTrajectory(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  GL11.glPushMatrix();
  GL11.glTranslatef((float) posX, (float) posY, (float) posZ);
  GL11.glScalef(-1, -1, 1);
  GL11.glRotatef(-vehicle.getRotationOffsetForRender() - 270.0F, 0.0F, 1.0F, 0.0F);
  this.a("/Catapult_Mod/model/missile/missile_stoneShot.png");
  GL11.glEnable(GL11.GL_BLEND);
  GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
  GL11.glColor4f(1, 1, 1, 0.5f);
  for(Iterator it = vehicle.trajectory.movePositions.iterator(); it.hasNext();)
    {
    GL11.glPushMatrix();
    Pos3f pos = (Pos3f)it.next();
    GL11.glTranslatef(-pos.x, -pos.y, pos.z);
    shot.renderShot();
    GL11.glPopMatrix();
    }
  GL11.glDisable(GL11.GL_BLEND);
  GL11.glColor4f(1, 1, 1, 1);
  GL11.glPopMatrix();
  }

public abstract void loadTexture(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime);

public abstract void translateToPosition(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime);

public abstract void rotateForYaw(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime);

/**
 * Anything applied to the whole base after the yaw, e.g. the shake after a hit.
 */
public abstract void setupBaseRenderingParams(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime);

public abstract void renderTurretParts(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime);

public abstract void renderVehicleBase(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime);

public abstract void renderArmor(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime);

public abstract void renderFlag(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime);

public abstract void renderSpikes(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime);

}
