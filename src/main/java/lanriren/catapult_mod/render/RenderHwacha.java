/*
 * Draws the hwacha through the RenderVehicleBase hooks: cart body with both wheels on one axle, a
 * rack of bolts that empties as missiles are fired, flag, spikes and three armor slots. The base
 * setup tilts the cart while it moves and adds the same hit wobble as the catapult. There is no
 * turret, so renderTurretParts is empty, and rotateForYaw adds a fixed 3.5 degree pitch after the
 * yaw.
 */
package lanriren.catapult_mod.render;

import org.lwjgl.opengl.GL11;

import lanriren.catapult_mod.Pos3f;
import lanriren.catapult_mod.model.ModelArrow;
import lanriren.catapult_mod.model.ModelHwacha;
import lanriren.catapult_mod.vehicle.VehicleBase;
import lanriren.catapult_mod.vehicle.VehicleHwacha;

import unnamed.ke;

public class RenderHwacha extends RenderVehicleBase
{

ModelHwacha model = new ModelHwacha();
ModelArrow arrow = new ModelArrow();

public String armorTex = "";

@Override
public void setupBaseRenderingParams(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  // Any nonzero forwardVelocity tilts the cart 18 degrees about x around y -0.125, z -0.25; at
  // rest it stays level.
  if(vehicle.forwardVelocity!=0)
    {
    GL11.glTranslatef(0,-0.125f, -0.25f);
    GL11.glRotatef(15f+3f, 1, 0, 0);
    GL11.glTranslatef(0,0.125f,0.25f);
    }
  // Same wobble as the catapult: both inputs are reduced by partialTickTime, strength is clamped
  // at 0, and nothing is applied once hitTime reaches 0.
  float hitTime       = (float)vehicle.getTimeSinceHit() - partialTickTime;
  float hitStrength   = (vehicle.getDamageTaken() * 0.4f) - partialTickTime;
  if(hitStrength < 0.0f)hitStrength = 0.0f;
  if(hitTime > 0.0F)
    {
    GL11.glRotatef((ke.a(hitTime) * hitTime * hitStrength / 10.0F * (float)vehicle.getForwardDirection()), 1.0F, 0.0F, 0.0F);
    }
  }

@Override
public void renderTurretParts(VehicleBase vehicle_in, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  }

@Override
public void renderFlag(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  boolean flagged = vehicle.metaData.getBit(0);
  if(flagged)
    {
    // Bit 0 enables the flag; its colour is reset to white after drawing so later parts are not
    // tinted.
    vehicle.metaData.getIntForRange(1, 4);
    a("/Catapult_Mod/model/extra/flag2.png");
    model.renderFlagPole();
    Pos3f color = vehicle.getRenderColorForFlag();
    GL11.glColor3ub((byte)color.floorX(), (byte)color.floorY(), (byte)color.floorZ());
    model.renderFlag();
    GL11.glColor3f(1, 1, 1);
    }
  }

@Override
public void renderSpikes(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  boolean upgraded = vehicle.metaData.getBit(5);
  if(upgraded)
    {
    // Bits 6 to 9 choose plain spikes for 0 and diamond for 1; other values draw nothing.
    int meta = vehicle.metaData.getIntForRange(6, 9);
    if(meta==0){a("/Catapult_Mod/model/extra/spikes.png"); model.renderSpikes();}
    if(meta==1){a("/Catapult_Mod/model/extra/spikes_diamond.png"); model.renderSpikes();}
    }
  }

@Override
public void renderArmor(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  // Slots 0, 1 and 2 map to front, middle and rear armor; an empty path skips a slot.
  armorTex = vehicle.getTextureForArmorSlot(0);
  if(!armorTex.equals(""))
    {
    a(armorTex);
    model.renderFrontArmor();
    }
  armorTex = vehicle.getTextureForArmorSlot(1);
  if(!armorTex.equals(""))
    {
    a(armorTex);
    model.renderMidArmor();
    }
  armorTex = vehicle.getTextureForArmorSlot(2);
  if(!armorTex.equals(""))
    {
    a(armorTex);
    model.renderRearArmor();
    }
  }

@Override
public void renderVehicleBase(VehicleBase vehicle_in, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  // The cast requires a VehicleHwacha; any other vehicle throws ClassCastException.
  VehicleHwacha vehicle = (VehicleHwacha)vehicle_in;
  model.renderCart();
  GL11.glPushMatrix();
  // Both wheels share one axle at y 1, z -0.5625 and one angle, wheelRotationAngle plus
  // 8.5*forwardVelocity*partialTickTime.
  GL11.glTranslatef(0.0F, 1.0F, -0.5F-0.0625f);
  GL11.glRotatef((vehicle.wheelRotationAngle)+8.5f*vehicle.forwardVelocity*partialTickTime, 1.0F, 0.0F, 0.0F);
  GL11.glTranslatef(0.0F, -1.0F, 0.5F+0.0625f);
  model.renderLeftWheel();
  model.renderRightWheel();
  GL11.glPopMatrix();  
  GL11.glPushMatrix();
  a("/Catapult_Mod/model/missile/bolt.png");
  // The whole rack is tilted 65.568 degrees about x and shifted to its first slot before any bolt
  // is placed.
  GL11.glRotatef(65.568f, 1, 0, 0);
  GL11.glTranslatef(-0.625f, 0, -0.15625f);
  // Bolt i sits in row i/6 at x = (i%6)*0.25 and z = row*0.25; e.g. i 13 lands at x 0.25, z 0.5.
  // Firing drops the highest indices, so the last row empties first; over 24 fired draws none, and
  // indices from 24 up match no branch.
  int arrows = 24 - vehicle.firedMissiles;
  for(int i=0;i<arrows;i++)
    {
    if(i<6)
      {
      GL11.glPushMatrix();
      GL11.glTranslatef(i%6 * 4 * 0.0625f, 0, 0);
      arrow.renderArrow();
      GL11.glPopMatrix();
      }
    else if(i<12)
      {
      GL11.glPushMatrix();
      GL11.glTranslatef(i%6 * 4 * 0.0625f, 0, 2 * 0.125f);
      arrow.renderArrow();
      GL11.glPopMatrix();
      }
    else if(i<18)
      {
      GL11.glPushMatrix();
      GL11.glTranslatef(i%6 * 4 * 0.0625f, 0, 4 * 0.125f);
      arrow.renderArrow();
      GL11.glPopMatrix();
      }
    else if(i<24)
      {
      GL11.glPushMatrix();
      GL11.glTranslatef(i%6 * 4 * 0.0625f, 0, 6 * 0.125f);
      arrow.renderArrow();
      GL11.glPopMatrix();
      }
    }
  GL11.glPopMatrix();
  }

@Override
public void loadTexture(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  a("/Catapult_Mod/model/vehicle/hwacha.png");
  }

@Override
public void translateToPosition(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  // Lifts the model 1.1875 above posY.
  GL11.glTranslatef((float)posX, (float)posY+1+0.1875f, (float)posZ);
  }

@Override
public void rotateForYaw(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  GL11.glRotatef(rotationYaw-90, 0, 1, 0);
  // The fixed 3.5 degree pitch is applied after the yaw, so it tips the cart about its own x axis.
  GL11.glRotatef(3.5f, 1, 0, 0);
  }

}
