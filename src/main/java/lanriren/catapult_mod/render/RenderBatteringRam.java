/*
 * Draws the battering ram as a fixed base, four strings and the ram beam. While isFiring is set,
 * the front and rear string pairs swing and the beam slides along X. Both animations follow one
 * interpolated value, armPos - armPosInc * partialTickTime, which tilts the strings by 2.4 degrees
 * per unit and shifts the beam by minus one sixteenth per unit. The flag, spikes and armor are
 * drawn from the vehicle's metaData bits and armorStatus textures, and turret parts are empty.
 */
package lanriren.catapult_mod.render;

import org.lwjgl.opengl.GL11;

import lanriren.catapult_mod.Pos3f;
import lanriren.catapult_mod.model.ModelArmor;
import lanriren.catapult_mod.model.ModelBatteringRam;
import lanriren.catapult_mod.vehicle.VehicleBase;
import lanriren.catapult_mod.vehicle.VehicleBatteringRam;

import unnamed.ke;

public class RenderBatteringRam extends RenderVehicleBase
{
private ModelBatteringRam model = new ModelBatteringRam();
public ModelArmor modelArmor = new ModelArmor();

@Override
public void renderTurretParts(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime){}

@Override
public void renderFlag(VehicleBase vehicle, double xPos, double yPos, double zPos, float yaw, float partialTick)
  {
  GL11.glPushMatrix();
  // Bit 0 of metaData marks a flag. The colour from getRenderColorForFlag is cast to bytes, which
  // glColor3ub reads as unsigned, and is reset to white afterwards so later parts are untinted.
  boolean flagged = vehicle.metaData.getBit(0);
  if(flagged)
    {
    vehicle.metaData.getIntForRange(1, 4);        
    a("/Catapult_Mod/model/extra/flag.png");
    model.renderFlagPole();
    Pos3f color = vehicle.getRenderColorForFlag();
    GL11.glColor3ub((byte)color.floorX(), (byte)color.floorY(), (byte)color.floorZ());
    model.renderFlag();
    GL11.glColor3f(1, 1, 1);
    }
  GL11.glPopMatrix();
  }

@Override
public void renderSpikes(VehicleBase vehicle, double xPos, double yPos, double zPos, float yaw, float partialTick)
  {
  GL11.glPushMatrix();
  // Bit 5 marks spikes. The value of metaData range 6 to 9 picks plain (0) or diamond (1) spikes,
  // and other values draw none.
  boolean upgraded = vehicle.metaData.getBit(5);
  if(upgraded)
    {
    int meta = vehicle.metaData.getIntForRange(6, 9);
    if(meta==0)
      {
      this.a("/Catapult_Mod/model/extra/spikes.png");
      model.renderSpikes();
      }
    if(meta==1)
      {
      this.a("/Catapult_Mod/model/extra/spikes_diamond.png");
      model.renderSpikes();
      }
    }
  GL11.glPopMatrix();
  }

@Override
public void renderArmor(VehicleBase vehicle, double xPos, double yPos, double zPos, float yaw, float partialTick)
  {
  GL11.glPushMatrix();
  // Each armor piece is drawn only when its texture in armorStatus is non-null, at the 0.0625
  // scale the other model parts use.
  if(vehicle.armorStatus.frontTex!=null){this.a(vehicle.armorStatus.frontTex);modelArmor.renderFront(0.0625F);}
  if(vehicle.armorStatus.midTex!=null)  {this.a(vehicle.armorStatus.midTex);modelArmor.renderMid(0.0625F);}
  if(vehicle.armorStatus.rearTex!=null) {this.a(vehicle.armorStatus.rearTex);modelArmor.renderRear(0.0625F);}
  GL11.glPopMatrix();
  }

@Override
public void setupBaseRenderingParams(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  // Applies the same hit tilt as the other vehicles. Damage is damageTaken * 0.4 minus
  // partialTickTime, clamped at 0, and no tilt is applied once hitTime is 0 or less.
  float hitTime = vehicle.getTimeSinceHit() - partialTickTime;
  float damage = ((float)vehicle.getDamageTaken() * 0.4F - partialTickTime);
  if(damage<0){damage=0;}
  if(hitTime > 0.0F)
    {
    GL11.glRotatef(ke.a(hitTime)*hitTime*damage/10.0F*(float)vehicle.getForwardDirection(), 1.0F, 0.0F, 0.0F);
    }
  }

@Override
public void renderVehicleBase(VehicleBase baseVehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  model.renderBase(0.0625f);
  VehicleBatteringRam vehicle = (VehicleBatteringRam)baseVehicle;


  GL11.glPushMatrix();  
  // The front strings are stretched 1.2 in Y and lifted 2.5/16. While firing, they swing about Z
  // around (-18, -18)/16 by 2.4 * (armPos - armPosInc * partialTickTime), so armPos 10, armPosInc
  // 1 and partialTickTime 0.5 give 22.8 degrees.
  GL11.glScalef(1.0f, 1.2f, 1);
  GL11.glTranslatef(0, 2.5f*.0625f, 0);
  if(vehicle.isFiring)
    {
    GL11.glTranslatef(-18f*.0625f, -18*.0625f, 0);
    float arm = 2.4F*vehicle.armPos - 2.4F*(vehicle.armPosInc*partialTickTime);
    GL11.glRotatef(arm, 0, 0, 1);
    GL11.glTranslatef(18f*.0625f, 18*.0625f, 0);
    }
  model.renderFLString(0.0625f);
  model.renderFRString(0.0625f);
  GL11.glPopMatrix();

  
  GL11.glPushMatrix();  
  // The rear strings use a 1.35 stretch, a 5/16 lift and a pivot at (18, -18)/16, with the same
  // angle as the front pair.
  GL11.glScalef(1.0f, 1.35f, 1.0f);
  GL11.glTranslatef(0,5*.0625f,0);
  if(vehicle.isFiring)
    {
    GL11.glTranslatef(18f*.0625f, -18*.0625f, 0);
    float arm2 = 2.4F*vehicle.armPos - 2.4F*(vehicle.armPosInc*partialTickTime);
    GL11.glRotatef(arm2, 0, 0, 1);
    GL11.glTranslatef(-18f*.0625f, 18*.0625f, 0*.0625f);
    }
  model.renderRLString(0.0625f);
  model.renderRRString(0.0625f);
  GL11.glPopMatrix();
  

  GL11.glPushMatrix();  
  // The beam's X offset is -(armPos - armPosInc * partialTickTime) / 16, so armPos 10, armPosInc 1
  // and partialTickTime 0.5 move it by -0.59375.
  if(vehicle.isFiring)
    {
    float amount = 0;
    amount = -vehicle.armPos*.0625f;
    amount += partialTickTime*(vehicle.armPosInc*.0625f);    
    GL11.glTranslatef(amount, 0, 0);
    }
  model.renderRam(0.0625f);
  GL11.glPopMatrix();
  }

@Override
public void loadTexture(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  this.a("/Catapult_Mod/model/vehicle/BatteringRam-1.png");
  }

@Override
public void translateToPosition(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  
  // Lifts the model 1.25 above posY.
  GL11.glTranslatef((float) posX, (float) posY + 1.0F + 0.25F, (float) posZ);
  }

@Override
public void rotateForYaw(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {   
  // A rotationYaw of 90 gives -90 degrees about Y.
  GL11.glRotatef(rotationYaw - 180.0F, 0.0F, 1.0F, 0.0F);
  }

}
