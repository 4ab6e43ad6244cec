/*
 * Renders the trebuchet through the stages RenderVehicleBase calls in order. It supplies a fixed
 * texture, lifts the model, turns it by yaw minus 90 and tilts it after a hit, then draws the
 * frame and the arm assembly turned by vehicle.armPitch. It adds armor per slot, a tinted flag and
 * spikes chosen from metadata bits. It draws no turret parts, so every part turns with the yaw.
 * armorTex is scratch state that each renderArmor call overwrites.
 */
package lanriren.catapult_mod.render;

import org.lwjgl.opengl.GL11;

import lanriren.catapult_mod.Pos3f;
import lanriren.catapult_mod.model.ModelTrebuchet;
import lanriren.catapult_mod.vehicle.VehicleBase;

import unnamed.ke;

/**
 * Draws a trebuchet: a fixed frame and an arm that swings about the top axle (y -6, z -9 pixels),
 * carrying the counterweight at its short end and the sling at its long end.
 */
public class RenderTrebuchet extends RenderVehicleBase
{

public ModelTrebuchet model = new ModelTrebuchet();
/**
 * Overwritten for each armor slot on every call; an empty string means that slot is skipped.
 */
public String armorTex = "";

public RenderTrebuchet()
  {
  super();
  d = 1.0f;
  }

@Override
public void loadTexture(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  a("/Catapult_Mod/model/vehicle/trebuchet.png");
  }

@Override
public void translateToPosition(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  // The frame stands on y 24, 1.5 below the model origin.
  GL11.glTranslatef((float)posX, (float)posY + 1.5f, (float)posZ);
  }

@Override
public void rotateForYaw(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  // The same yaw offset as the mobile ballista renderer.
  GL11.glRotatef(rotationYaw-90, 0, 1, 0);
  }

@Override
public void setupBaseRenderingParams(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  // Damage counts at 0.4 per point, less the partial tick, and is clamped at 0. For example, 10
  // damage at partial 0.5 gives 3.5. No tilt is applied once hitTime is 0 or less, and the forward
  // direction sets which way it tips.
  float hitTime = vehicle.getTimeSinceHit() - partialTickTime;
  float damage = vehicle.getDamageTaken() * 0.4F - partialTickTime;
  if(damage<0){damage=0;}
  if(hitTime > 0.0F)
    {
    GL11.glRotatef(ke.a(hitTime)*hitTime*damage/10.0F*vehicle.getForwardDirection(), 1.0F, 0.0F, 0.0F);
    }
  // The frame spans x -8..24 pixels; this centres it on x 8, where the arm hangs.
  GL11.glTranslatef(-0.5f, 0, 0);
  }

@Override
public void renderTurretParts(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  }

@Override
public void renderVehicleBase(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  float pixelSize = 0.0625f;
  model.renderBase(pixelSize);
  GL11.glPushMatrix();
  // Moving to the axle, rotating, then moving back turns the arm about the axle rather than the
  // model origin. The weight and sling are drawn inside the same push, so they swing with the arm,
  // and the pop leaves armor, flag and spikes unturned.
  GL11.glTranslatef(0, -6*pixelSize, -9*pixelSize);
  GL11.glRotatef(vehicle.armPitch, 1, 0, 0);
  GL11.glTranslatef(0, 6*pixelSize, 9*pixelSize);
  model.renderArm(pixelSize);
  model.renderWeight(pixelSize);
  model.renderSling(pixelSize);
  GL11.glPopMatrix();
  }

@Override
public void renderArmor(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  // Slots 0, 1 and 2 map to the front, mid and rear armor pieces, and each piece gets its own
  // texture.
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
public void renderFlag(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  boolean flagged = vehicle.metaData.getBit(0);
  if(flagged)
    {
    a("/Catapult_Mod/model/extra/flag.png");
    model.renderFlagPole();
    Pos3f color = vehicle.getRenderColorForFlag();
    // glColor3ub reads each byte as unsigned, so a channel of 200 still tints at 200 after the
    // signed cast. The colour is reset to white afterwards so that later draws are not tinted.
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
    // Bits 6 to 9 pick the spike kind: 0 draws iron spikes, 1 draws diamond spikes, and any other
    // value draws nothing even though bit 5 is set.
    int meta = vehicle.metaData.getIntForRange(6, 9);
    if(meta==0){a("/Catapult_Mod/model/extra/spikes.png"); model.renderSpikes();}
    if(meta==1){a("/Catapult_Mod/model/extra/spikes_diamond.png"); model.renderSpikes();}
    }
  }

}
