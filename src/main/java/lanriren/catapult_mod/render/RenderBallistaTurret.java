/*
 * Draws the ballista by overriding the RenderVehicleBase hooks. The frame, trigger, crank, front
 * armor, flag, loaded bolt, bow arms and strings are all drawn inside one matrix that turns by
 * aimYaw and tilts by aimPitch. The base structure gets no yaw rotation here, since rotateForYaw
 * is empty. Animation comes from the VehicleBallista fields isFiring, isFiringHalfDone, crankAngle
 * and bowPullAngle, and from the per-tick release and pull-back rates scaled by partialTickTime.
 * Most moving parts turn about a pivot through a translate, rotate, reverse-translate triple, with
 * offsets counted in sixteenths (0.0625). The armorTex field is shared scratch between
 * renderTurretParts and renderArmor.
 */
package lanriren.catapult_mod.render;

import org.lwjgl.opengl.GL11;

import lanriren.catapult_mod.Pos3f;
import lanriren.catapult_mod.model.ModelBallistaTurret;
import lanriren.catapult_mod.vehicle.VehicleBallista;
import lanriren.catapult_mod.vehicle.VehicleBase;

import unnamed.ke;

public class RenderBallistaTurret extends RenderVehicleBase
{
public ModelBallistaTurret model;
public RenderBallistaTurret()
  {
  super();
  model = new ModelBallistaTurret();  
  }

@Override
public void loadTexture(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  this.a("/Catapult_Mod/model/vehicle/ballista_turret.png");
  }

@Override
public void translateToPosition(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  // Raises the model 1.25 above posY in total: 1.0 here plus 0.25 from the next translate.
  GL11.glTranslatef((float) posX, (float) posY + 1.0F, (float) posZ);
  GL11.glTranslatef(0.0F, 0.25F, 0.0F);
  }

/**
 * Left empty because the turret's heading is applied inside renderTurretParts instead.
 */
@Override
public void rotateForYaw(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {  
  }

@Override
public void setupBaseRenderingParams(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  // Tilts about X after a hit. Damage is damageTaken * 0.4 minus partialTickTime, clamped to 0,
  // and no tilt is applied once hitTime is 0 or less. For damageTaken 10 and partialTickTime 0,
  // damage is 4 and the angle is ke.a(hitTime) * hitTime * 0.4, with its sign set by
  // getForwardDirection.
  float hitTime = vehicle.getTimeSinceHit() - partialTickTime;
  float damage = vehicle.getDamageTaken() * 0.4F - partialTickTime;
  if(damage<0){damage=0;}
  if(hitTime > 0.0F)
    {
    GL11.glRotatef(ke.a(hitTime)*hitTime*damage/10.0F*vehicle.getForwardDirection(), 1.0F, 0.0F, 0.0F);
    }
  }

@Override
public void renderTurretParts(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {  
  GL11.glPushMatrix();
  VehicleBallista ball = (VehicleBallista)vehicle;
  // This is the release offset used while firing before the half-way point. Later lines replace it
  // when not firing or when firing is half done, and the same value drives both the bolt and the
  // bow arms.
  float partialIncrement = ball.firingReleasePerTick*partialTickTime;

        
  // The rotationYaw terms here and in the firing-angle rotation cancel, so the net yaw is aimYaw +
  // 90 degrees whatever the player angle is. With aimYaw 10 and rotationYaw 30 this gives -60 +
  // 160 = 100. Only the pivot offset between the two rotations follows rotationYaw.
  GL11.glRotatef(rotationYaw - 90, 0.0F, 1.0F, 0.0F);//player angle
  GL11.glTranslatef(0, 8.5f*.0625f, 1*.0625f);//translate temporary rotation point
  GL11.glRotatef(90 + vehicle.aimYaw + (90-rotationYaw), 0.0F, 1.0F, 0.0F);//firing angle
  GL11.glRotatef(-vehicle.aimPitch, 1.0F, 0.0F, 0.0F);
  GL11.glTranslatef(0, -8.5f*.0625f, -1*.0625f);//reverse temporary rotation point translate
  
  model.renderTurretStructure();

  //render the trigger string and trigger holder
  GL11.glPushMatrix();
  // While firing, the trigger swings 70 degrees about X around a pivot 18/16 forward; otherwise it
  // is drawn at rest.
  if(ball.isFiring)
    {
    GL11.glTranslatef(0, 8.5f*.0625f, 18*.0625f);//translate temporary rotation point
    GL11.glRotatef(70, 1, 0, 0);
    GL11.glTranslatef(0, -8.5f*.0625f, -18*.0625f);//reverse temporary rotation point translate
    }
  model.renderTrigger();
  GL11.glPopMatrix();

  //render the crank string
  GL11.glPushMatrix();
  GL11.glTranslatef(0, 7*.0625f, 21.5f*.0625f);//translate temporary rotation point
  float crankAngle = 37.5f;
  // The crank turns by twice the vehicle's crankAngle in the negative direction, plus a further -2
  // * partialTickTime while firing. A crankAngle of 10 with partialTickTime 0.5 gives -21 degrees.
  crankAngle = -ball.crankAngle*2;
  if(ball.isFiring){crankAngle-=partialTickTime*2;}
  GL11.glRotatef(crankAngle, 1, 0, 0);
  GL11.glTranslatef(0, -7*.0625f, -21.5f*.0625f);//reverse temporary rotation point translate
  model.renderCrank();
  GL11.glPopMatrix();

  
  // Front armor is drawn here, not in renderArmor, so it turns and tilts with the turret; a slot
  // that returns an empty string is skipped.
  armorTex = vehicle.getTextureForArmorSlot(0);
  if(!armorTex.equals(""))
    {    
    this.a(armorTex);
    model.armor.renderFrontArmor();
    }

  GL11.glPushMatrix();
  
  boolean flagged = vehicle.metaData.getBit(0);
  // Bit 0 of metaData marks a flag, drawn inside the turret matrix so it follows the aim.
  if(flagged)
    {
    GL11.glTranslatef(9f*.0625f, -16*.0625f, -6*.0625f);
    vehicle.metaData.getIntForRange(1, 4);        
    a("/Catapult_Mod/model/extra/flag.png");
    model.renderFlagPole();
    Pos3f color = vehicle.getRenderColorForFlag();
    // Each floored colour component is cast to byte for glColor3ub, which reads it as unsigned, so
    // 200 becomes -56 in Java but still means 200. The colour is set back to white afterwards so
    // later parts are not tinted.
    GL11.glColor3ub((byte)color.floorX(), (byte)color.floorY(), (byte)color.floorZ());
    model.renderFlag();
    GL11.glColor3f(1, 1, 1);
    }

  GL11.glPopMatrix();

  //render bolt only if not firing, or if firing but not fully extended
  //the bolt should appear to move forward, and disappear on return of the stock
  if(!ball.isFiring){partialIncrement = 0;}
  if(ball.isFiringHalfDone){partialIncrement = -ball.pullBackPerTick*partialTickTime;}
  // The bolt is skipped only when isFiring and isFiringHalfDone are both set.
  if(!ball.isFiring || (ball.isFiring && !ball.isFiringHalfDone))
    {
    a("/Catapult_Mod/model/missile/bolt.png");
    GL11.glPushMatrix();
    GL11.glRotatef(90, 1, 0, 0);        
    GL11.glTranslatef(-0.5f*.0625f, -6*.0625f, -5*.0625f);
    // The bolt's shift along Y, after the 90-degree X rotation, is (bowPullAngle - 37.5 -
    // partialIncrement) / 16 * 0.7. A bowPullAngle of 37.5 with no increment gives 0, and 27.5
    // gives -10 * 0.0625 * 0.7 = -0.4375.
    float boltMove = -partialIncrement*.0625f;
    boltMove += (-37.5f + ball.bowPullAngle) * .0625f;
    boltMove *= .7f;
    GL11.glTranslatef(0, boltMove, 0);
    model.renderBolt();
    GL11.glPopMatrix();
    }
  
  // Passes the turret image path again, as loadTexture does, since the flag and bolt paths were
  // passed to a after it.
  a("/Catapult_Mod/model/vehicle/ballista_turret.png");

  GL11.glPushMatrix();

  float pointY = 8.5f*.0625f;

  // The left arm pivots at (6, 8.5, -6)/16 by -bowPullAngle + partialIncrement. Its string then
  // pivots at (16.5, 8.5, 1)/16 within the arm's frame by 2.5 times the opposite angle, so
  // bowPullAngle 20 with no increment gives an arm angle of -20 and a string angle of +50 degrees.
  GL11.glTranslatef(6*.0625f, pointY, -6*.0625f);
  GL11.glRotatef(-ball.bowPullAngle + partialIncrement, 0, 1, 0);
  GL11.glTranslatef(-6*.0625f, -pointY, 6*.0625f);//reverse temporary rotation point translate
  model.renderLeftArm();
  GL11.glTranslatef(16.5f*.0625f, pointY, 1*.0625f);
  GL11.glRotatef((ball.bowPullAngle-partialIncrement)*2.5f, 0, 1, 0);
  GL11.glTranslatef(-16.5f*.0625f, -pointY, -1*.0625f);
  model.renderLeftString();
  GL11.glPopMatrix();
  // The matrix is reset between the arms so the right arm does not inherit the left arm's
  // rotations.
  GL11.glPushMatrix();
  
  // The right arm mirrors the left, with the pivot x and both angles negated, so bowPullAngle 20
  // gives an arm angle of +20 and a string angle of -50 degrees.
  GL11.glTranslatef(-6*.0625f, pointY, -6*.0625f);
  GL11.glRotatef(ball.bowPullAngle - partialIncrement, 0, 1, 0);
  GL11.glTranslatef(6*.0625f, -pointY, 6*.0625f);//reverse temporary rotation point translate
  model.renderRightArm();
  GL11.glTranslatef(-16.5f*.0625f, pointY, 1*.0625f);
  GL11.glRotatef((-ball.bowPullAngle+partialIncrement)*2.5f, 0, 1, 0);
  GL11.glTranslatef(16.5f*.0625f, -pointY, -1*.0625f);
  model.renderRightString();
  GL11.glPopMatrix();

  // Closes the turret matrix pushed at the start of this method.
  GL11.glPopMatrix();
  
  }

@Override
public void renderVehicleBase(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  model.renderStructure();
  }

@Override
public void renderFlag(VehicleBase vehicle, double xPos, double yPos, double zPos, float yaw, float partialTick)
  {
  //now handled by the renderTurretParts() method, so that turret can rotate
  }

@Override
public void renderSpikes(VehicleBase vehicle, double xPos, double yPos, double zPos, float yaw, float partialTick)
  {
  
  // Bit 5 marks spikes. The value from getIntForRange(6, 9) picks plain (0) or diamond (1) spikes,
  // and any other value draws none.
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
  
  }

/**
 * Holds the last armor texture path read, from slot 0 in renderTurretParts or from slots 1 and 2
 * in renderArmor; it is overwritten before each use.
 */
String armorTex = "";

@Override
public void renderArmor(VehicleBase vehicle, double xPos, double yPos, double zPos, float yaw, float partialTick)
  {  
  GL11.glPushMatrix();
  GL11.glPushMatrix();
  
  // Mid and rear armor come from slots 1 and 2 and are drawn here, not in renderTurretParts, so
  // they do not take the turret's aim rotation.
  armorTex = vehicle.getTextureForArmorSlot(1);
  if(!armorTex.equals(""))
    {
    this.a(armorTex);
    model.armor.renderMidArmor();
    }
  armorTex = vehicle.getTextureForArmorSlot(2);
  if(!armorTex.equals(""))
    {
    this.a(armorTex);
    model.armor.renderRearArmor();
    }

  GL11.glPopMatrix();
  GL11.glPopMatrix();
  }

}
