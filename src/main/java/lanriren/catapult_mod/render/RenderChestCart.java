/*
 * Draws the chest cart through the RenderVehicleBase hooks: cart body, two wheel sets, a hitch,
 * flag, spikes and up to three armor pieces. It has no turret and no hit wobble, so those two
 * hooks are left empty. Wheels and hitch are turned about fixed pivots with push, translate,
 * rotate, translate back and pop, and both wheel sets add 8.5*forwardVelocity*partialTickTime to
 * wheelRotationAngle. The armorTex field is reused as scratch for each armor slot.
 */
package lanriren.catapult_mod.render;

import org.lwjgl.opengl.GL11;

import lanriren.catapult_mod.Pos3f;
import lanriren.catapult_mod.model.ModelChestCart;
import lanriren.catapult_mod.vehicle.VehicleBase;
import lanriren.catapult_mod.vehicle.VehicleChestCart;

public class RenderChestCart extends RenderVehicleBase
{
public ModelChestCart cart = new ModelChestCart();
public String armorTex = "";

@Override
public void loadTexture(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  a("/Catapult_Mod/model/vehicle/chest_cart.png");
  }

@Override
public void translateToPosition(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  // Lifts the model 1.25 above posY in one step, the same total the catapult applies in two.
  GL11.glTranslatef((float)posX, (float)posY+1+0.25f, (float)posZ);

  }

/**
 * Empty: the cart has no turret parts.
 */
@Override
public void renderTurretParts(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {

  }

@Override
public void rotateForYaw(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  GL11.glRotatef(rotationYaw-90, 0, 1, 0);
  }

/**
 * Empty, so unlike the catapult and hwacha the cart shows no tilt after being hit.
 */
@Override
public void setupBaseRenderingParams(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {

  }

@Override
public void renderVehicleBase(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  cart.renderCart();
  // The cast requires a VehicleChestCart; any other vehicle throws ClassCastException.
  VehicleChestCart vehicleCart = (VehicleChestCart)vehicle;
  GL11.glPushMatrix();
  // The first wheel set turns about z +1.09375 and the second about z -1.09375; both take the same
  // angle, so they stay in step.
  GL11.glTranslatef(0.0F, 1.0F, 0.5F+0.59375F);
  GL11.glRotatef((vehicleCart.wheelRotationAngle)+8.5f*vehicle.forwardVelocity*partialTickTime, 1.0F, 0.0F, 0.0F);
  GL11.glTranslatef(0.0F, -1.0F, -0.5F-0.59375F);
  cart.renderWheels();
  GL11.glPopMatrix();
  GL11.glPushMatrix();
  GL11.glTranslatef(0.0F, 1.0F, -0.5F-0.59375F);
  GL11.glRotatef((vehicleCart.wheelRotationAngle)+8.5f*vehicle.forwardVelocity*partialTickTime, 1.0F, 0.0F, 0.0F);
  GL11.glTranslatef(0.0F, -1.0F, 0.5F+0.59375F);
  cart.renderRearWheels();
  GL11.glPopMatrix();
  GL11.glPushMatrix();

  // The hitch swings 33 degrees about x around y 0.90625, z -1.875 only when forwardVelocity is
  // exactly 0; any nonzero velocity, however small, leaves it straight.
  if(vehicle.forwardVelocity==0){GL11.glTranslatef(0, 0.90625f, -1.875f); GL11.glRotatef(33, 1, 0, 0); GL11.glTranslatef(0, -0.90625f, 1.875f);}
  cart.renderHitch();
  GL11.glPopMatrix();

  }

@Override
public void renderFlag(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw,float partialTickTime)
  {
  // Bit 0 enables the flag; the flag colour goes through glColor3ub and is reset to white
  // afterwards so later parts are not tinted.
  boolean flagged = vehicle.metaData.getBit(0);
  if(flagged)
    {
    vehicle.metaData.getIntForRange(1, 4);
    a("/Catapult_Mod/model/extra/flag2.png");
    cart.renderFlagPole();
    Pos3f color = vehicle.getRenderColorForFlag();
    GL11.glColor3ub((byte)color.floorX(), (byte)color.floorY(), (byte)color.floorZ());
    cart.renderFlag();
    GL11.glColor3f(1, 1, 1);
    }
  }

@Override
public void renderSpikes(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw,float partialTickTime)
  {
  boolean upgraded = vehicle.metaData.getBit(5);
  if(upgraded)
    {
    // Bits 6 to 9 choose plain spikes for 0 and diamond for 1; other values draw nothing.
    int meta = vehicle.metaData.getIntForRange(6, 9);
    if(meta==0){a("/Catapult_Mod/model/extra/spikes.png"); cart.renderSpikes();}
    if(meta==1){a("/Catapult_Mod/model/extra/spikes_diamond.png"); cart.renderSpikes();}
    }
  }

@Override
public void renderArmor(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw,float partialTickTime)
  {
  // All three slots are drawn here, 0 front, 1 middle and 2 rear, and an empty path skips a slot.
  armorTex = vehicle.getTextureForArmorSlot(0);
  if(!armorTex.equals(""))
    {
    a(armorTex);
    cart.renderFrontArmor();
    }
  armorTex = vehicle.getTextureForArmorSlot(1);
  if(!armorTex.equals(""))
    {
    a(armorTex);
    cart.renderMidArmor();
    }
  armorTex = vehicle.getTextureForArmorSlot(2);
  if(!armorTex.equals(""))
    {
    a(armorTex);
    cart.renderRearArmor();
    }
  }

}
