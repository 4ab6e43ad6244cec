package lanriren.catapult_mod.render;

import org.lwjgl.opengl.GL11;

import lanriren.catapult_mod.vehicle.VehicleBase;

/**
 * The mobile ballista: the ballista turret's model, texture and turret stages, on a base that
 * turns with the vehicle and rolls on two wheel pairs.
 */
public class RenderBallista extends RenderBallistaTurret
{

public RenderBallista()
  {
  super();
  d = 0.5f;
  }

@Override
public void rotateForYaw(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  GL11.glRotatef(rotationYaw-90, 0, 1, 0);
  }

@Override
public void renderVehicleBase(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  model.renderStructure();
  // Each wheel pair turns about its own hub at y 1 and z -/+1.09375, as on the catapult.
  float wheelAngle = vehicle.wheelRotationAngle + 8.5f*vehicle.forwardVelocity*partialTickTime;
  GL11.glPushMatrix();
  GL11.glTranslatef(0.0F, 1.0F, -0.5F-0.59375F);
  GL11.glRotatef(wheelAngle, 1.0F, 0.0F, 0.0F);
  GL11.glTranslatef(0.0F, -1.0F, 0.5F+0.59375F);
  model.renderFrontWheels();
  GL11.glPopMatrix();
  GL11.glPushMatrix();
  GL11.glTranslatef(0.0F, 1.0F, 0.5F+0.59375F);
  GL11.glRotatef(wheelAngle, 1.0F, 0.0F, 0.0F);
  GL11.glTranslatef(0.0F, -1.0F, -0.5F-0.59375F);
  model.renderRearWheels();
  GL11.glPopMatrix();
  }

}
