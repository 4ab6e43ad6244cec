/*
 * Draws the catapult by overriding the RenderVehicleBase hooks for position, yaw, base tilt, body
 * with wheels, turret with crank and arm, flag, spikes and armor. The crank, the arm and each
 * wheel pair are turned about a fixed pivot with push, translate, rotate, translate back and pop,
 * so one part's angle never reaches its siblings. Moving angles are the vehicle's stored value
 * plus partialTickTime times a per-tick step, which smooths motion between ticks. The armorTex
 * field is scratch space that both renderTurretParts and renderArmor overwrite.
 */
package lanriren.catapult_mod.render;

import org.lwjgl.opengl.GL11;

import lanriren.catapult_mod.Pos3f;
import lanriren.catapult_mod.model.ModelCatapult;
import lanriren.catapult_mod.vehicle.VehicleBase;
import lanriren.catapult_mod.vehicle.VehicleCatapult;

import unnamed.ke;

public class RenderCatapult extends RenderVehicleBase
{

public ModelCatapult catapult = new ModelCatapult();
/**
 * Holds the path from the latest getTextureForArmorSlot call; an empty string means that slot has
 * nothing to draw.
 */
public String armorTex = "";

public RenderCatapult()
  {
  super();
  d = 0.5f;
  }

@Override
public void renderTurretParts(VehicleBase vehicle_in, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  // The cast requires a VehicleCatapult; any other VehicleBase throws ClassCastException here.
  VehicleCatapult vehicle = (VehicleCatapult)vehicle_in;
  GL11.glPushMatrix();

//main rotation
  GL11.glRotatef(rotationYaw-90, 0, 1, 0);
  // The two yaw rotations sum to aimYaw+90 whatever rotationYaw is, so the turret's facing follows
  // aimYaw alone, while the translate pair makes it pivot 0.15625 (2.5/16) back along z; e.g.
  // rotationYaw 30 and aimYaw 10 give -60 then 160, a net 100.
  GL11.glTranslatef(0, 0, -0.15625f);
  GL11.glRotatef(90+vehicle.aimYaw+(90-rotationYaw), 0, 1, 0);
  GL11.glTranslatef(0, 0, 0.15625f);
  catapult.renderTurret();

//crank rotation
  float crankAngleInc = vehicle.isFiringHalfDone ? 2*partialTickTime : 0;
  // While isFiringHalfDone the crank adds 2*partialTickTime to twice crankAngle, about the axle at
  // y 0.53125, z -0.15625; e.g. crankAngle 30 at partialTickTime 0.5 gives 61 degrees. The inner
  // push keeps this off the armor and arm.
  GL11.glPushMatrix();
  GL11.glTranslatef(0,0.53125f,-0.15625f);
  GL11.glRotatef(2*vehicle.crankAngle+crankAngleInc, 1, 0, 0);
  GL11.glTranslatef(0, -0.53125f, 0.15625f);
  catapult.renderCrank();
  GL11.glPopMatrix();

  // Slot 1 (middle) armor is drawn inside the turret transform so it turns with the turret; slots
  // 0 and 2 are drawn in renderArmor.
  armorTex = vehicle.getTextureForArmorSlot(1);
  if(!armorTex.equals(""))
    {
    a(armorTex);
    catapult.armor.renderMidArmor();
    }

  // Passes the catapult's own path again after a possible armor path, so the arm below is not
  // drawn with the armor's png.
  loadTexture(vehicle, posX, posY, posZ,rotationYaw,partialTickTime);

//arm rotation
  float armAngleInc = vehicle.isFiring ? ( vehicle.isFiringHalfDone ? -partialTickTime*vehicle.pullBackInc : partialTickTime*vehicle.releaseInc) : 0;
  // While firing the arm adds minus partialTickTime*pullBackInc once isFiringHalfDone, otherwise
  // plus partialTickTime*releaseInc; when not firing it adds nothing. E.g. releaseInc 10 at
  // partialTickTime 0.25 adds 2.5 degrees. It shares the crank's axle.
  GL11.glPushMatrix();
  GL11.glTranslatef(0,0.53125f,-0.15625f);
  GL11.glRotatef(vehicle.armPitch+armAngleInc, 1, 0, 0);
  GL11.glTranslatef(0, -0.53125f, 0.15625f);
  catapult.renderArm();
  GL11.glPopMatrix();

  GL11.glPopMatrix();
  }

@Override
public void renderFlag(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  GL11.glPushMatrix();
  // Bit 0 of metaData turns the flag on; with it clear only an empty push and pop run.
  boolean flagged = vehicle.metaData.getBit(0);
  if(flagged)
    {
    vehicle.metaData.getIntForRange(1, 4);
    a("/Catapult_Mod/model/extra/flag.png");
    catapult.renderFlagPole();
    Pos3f color = vehicle.getRenderColorForFlag();
    // glColor3ub reads each byte as unsigned, so a floored component of 200, cast to byte -56,
    // still tints at 200 of 255.
    GL11.glColor3ub((byte)color.floorX(), (byte)color.floorY(), (byte)color.floorZ());
    catapult.renderFlag();
    // Resets the colour to white so parts drawn later are not tinted.
    GL11.glColor3f(1, 1, 1);
    }
  GL11.glPopMatrix();
  }

@Override
public void renderSpikes(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  GL11.glPushMatrix();
  boolean upgraded = vehicle.metaData.getBit(5);
  if(upgraded)
    {
    // Bits 6 to 9 pick the spike material: 0 plain, 1 diamond; any other value draws no spikes
    // even with bit 5 set.
    int meta = vehicle.metaData.getIntForRange(6, 9);
    if(meta==0){a("/Catapult_Mod/model/extra/spikes.png"); catapult.renderSpikes();}
    if(meta==1){a("/Catapult_Mod/model/extra/spikes_diamond.png"); catapult.renderSpikes();}
    }
  GL11.glPopMatrix();
  }

@Override
public void renderArmor(VehicleBase vehicle_in, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  VehicleCatapult vehicle = (VehicleCatapult)vehicle_in;
  GL11.glPushMatrix();
  // Slots 0 (front) and 2 (rear) are drawn here; an empty path skips that slot.
  armorTex = vehicle.getTextureForArmorSlot(0);
  if(!armorTex.equals(""))
    {
    a(armorTex);
    catapult.armor.renderFrontArmor();
    }
  armorTex = vehicle.getTextureForArmorSlot(2);
  if(!armorTex.equals(""))
    {
    a(armorTex);
    catapult.armor.renderRearArmor();
    }
  GL11.glPopMatrix();
  }

@Override
public void setupBaseRenderingParams(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  // Both inputs are reduced by partialTickTime, hitStrength is clamped at 0, and the wobble stops
  // once hitTime reaches 0. E.g. time since hit 10, damage 20 and partialTickTime 0 give
  // ke.a(10)*10*8/10 degrees about x, signed by forward direction.
  float hitTime       = (float)vehicle.getTimeSinceHit() - partialTickTime;
  float hitStrength   = (vehicle.getDamageTaken() * 0.4f) - partialTickTime;
  if(hitStrength < 0.0f)hitStrength = 0.0f;
  if(hitTime > 0.0F)
    {
    GL11.glRotatef((ke.a(hitTime) * hitTime * hitStrength / 10.0F * (float)vehicle.getForwardDirection()), 1.0F, 0.0F, 0.0F);
    }
  }

@Override
public void renderVehicleBase(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  VehicleCatapult cat = (VehicleCatapult)vehicle;
  catapult.renderStructure();
  GL11.glPushMatrix();
  // Front wheels turn about an axle at y 1, z -1.09375 and rear wheels about z +1.09375, both by
  // wheelRotationAngle plus 8.5*forwardVelocity*partialTickTime.
  GL11.glTranslatef(0.0F, 1.0F, -0.5F-0.59375F);
  GL11.glRotatef((cat.wheelRotationAngle)+8.5f*vehicle.forwardVelocity*partialTickTime, 1.0F, 0.0F, 0.0F);
  GL11.glTranslatef(0.0F, -1.0F, 0.5F+0.59375F);
  catapult.renderFrontWheels();
  GL11.glPopMatrix();
  GL11.glPushMatrix();
  GL11.glTranslatef(0.0F, 1.0F, 0.5F+0.59375F);
  GL11.glRotatef((cat.wheelRotationAngle)+8.5f*vehicle.forwardVelocity*partialTickTime, 1.0F, 0.0F, 0.0F);
  GL11.glTranslatef(0.0F, -1.0F, -0.5F-0.59375F);
  catapult.renderRearWheels();
  GL11.glPopMatrix();
  }

@Override
public void loadTexture(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  a("/Catapult_Mod/model/vehicle/catapult_new.png");
  }

@Override
public void translateToPosition(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  // Together with the next line this lifts the model 1.25 above posY.
  GL11.glTranslatef((float)posX, (float)posY + 1, (float)posZ);
  GL11.glTranslatef(0, 0.25f, 0);
  }

@Override
public void rotateForYaw(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  GL11.glRotatef(rotationYaw-90, 0, 1, 0);
  }

}
