/*
 * Draws the cannon through its own entry method. That method casts the entity to VehicleBase,
 * optionally draws a half-transparent preview of the vehicle's trajectory, then calls the render
 * hooks in a fixed order inside one pushed matrix. The whole model turns by aimYaw rather than the
 * passed yaw, and only the barrel tilts by aimPitch, about a pivot 12.5/16 up. Turret parts,
 * spikes and armor are left empty, and the flag uses flag2.png.
 */
package lanriren.catapult_mod.render;

import java.util.Iterator;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import lanriren.catapult_mod.Pos3f;
import lanriren.catapult_mod.model.ModelCannon;
import lanriren.catapult_mod.utility.Trajectory3D;
import lanriren.catapult_mod.vehicle.VehicleBase;
import lanriren.catapult_mod.vehicle.VehicleCannon;

import unnamed.ke;
import unnamed.lq;

public class RenderCannon extends RenderVehicleBase
{
public ModelCannon model;
public RenderCannon()
  {
  super();
  model = new ModelCannon();  
  }

@Override
public void a(lq entity, double xPos, double yPos, double zPos, float yaw, float partialTick)
  {  
  // The a("AWVEHICLE") call here and the b() call at the end are made on the same object and
  // bracket the whole render.
  entity.p.D.a("AWVEHICLE");
  GL11.glPushMatrix();
  VehicleBase vehicle = (VehicleBase)entity;
  // The trajectory is drawn only when getTrajectoryRenderStatus is true and the vehicle's n field
  // is the very object Minecraft.x().g returns; a null n skips it.
  if(vehicle.getTrajectoryRenderStatus())
    {
    if(vehicle.n!=null && vehicle.n==Minecraft.x().g)
      {     
      renderTrajectory(vehicle, xPos, yPos, zPos, yaw, partialTick);
      }
    }
  // Order matters here. setupBaseRenderingParams runs after rotateForYaw and before the base,
  // armor, flag and spikes, so its hit tilt applies to all four. renderTurretParts runs before
  // rotateForYaw, so it would not get the yaw rotation.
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
  entity.p.D.b();
  }

@Override
public void renderTrajectory(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  Trajectory3D traj = vehicle.trajectory;  
  GL11.glPushMatrix();
  // The 0.78125 offset is 12.5/16 above posY.
  GL11.glTranslatef((float) posX, (float) posY + 0.78125F, (float) posZ);  
  // The X and Y flip here is undone for the point offsets by the negated x and y in the loop, so a
  // positive y in movePositions places a shot above the start point.
  GL11.glScalef(-1, -1, 1);      
  GL11.glRotatef(-vehicle.getRotationOffsetForRender() - 270.0F, 0.0F, 1.0F, 0.0F);    
  this.a("/Catapult_Mod/model/missile/missile_stoneShot.png");  
  int tickCount = 0;  
  // Blending with alpha 0.5 draws each preview shot half transparent. After the loop, blending is
  // disabled and the colour reset to opaque white so later draws are unaffected.
  GL11.glEnable(GL11.GL_BLEND);
  GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
  GL11.glColor4f(1, 1, 1, 0.5f);
  for(Iterator it = traj.movePositions.iterator(); it.hasNext();)  
    {      
    // Each point gets its own push and pop so the translations do not add up from one point to the
    // next; an empty movePositions draws nothing.
    GL11.glPushMatrix(); 
    Pos3f pos = (Pos3f)it.next();    
    float x = pos.x;
    float y = pos.y;
    float z = pos.z;
    GL11.glTranslatef(-x, -y, z);    
    shot.renderShot();
    GL11.glPopMatrix();
    }
  GL11.glDisable(GL11.GL_BLEND);
  GL11.glColor4f(1,1,1,1);
  GL11.glPopMatrix();    
  }

@Override
public void renderTurretParts(VehicleBase baseVehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {  
  }

@Override
public void renderFlag(VehicleBase baseVehicle, double xPos, double yPos, double zPos, float yaw, float partialTick)
  {
  VehicleCannon vehicle = (VehicleCannon)baseVehicle;  
  GL11.glPushMatrix();
  // Bit 0 of metaData marks a flag. Its colour components are cast to bytes that glColor3ub reads
  // as unsigned, and the colour is reset to white afterwards.
  boolean flagged = vehicle.metaData.getBit(0);
  if(flagged)
    {
    vehicle.metaData.getIntForRange(1, 4);    
    a("/Catapult_Mod/model/extra/flag2.png");
    model.renderFlagPole();
    Pos3f color = vehicle.getRenderColorForFlag();
    GL11.glColor3ub((byte)color.floorX(), (byte)color.floorY(), (byte)color.floorZ());
    model.renderFlag();
    GL11.glColor3f(1, 1, 1);
    }
  GL11.glPopMatrix();
  }

@Override
public void renderSpikes(VehicleBase baseVehicle, double xPos, double yPos, double zPos, float yaw, float partialTick)
  {
  }

@Override
public void renderArmor(VehicleBase baseVehicle, double xPos, double yPos, double zPos, float yaw, float partialTick)
  {  
  }

@Override
public void setupBaseRenderingParams(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  float hitTime = vehicle.getTimeSinceHit() - partialTickTime;
  float damage = ((float)vehicle.getDamageTaken() * 0.4F - partialTickTime);
  if(damage<0){damage=0;}
  if(hitTime > 0.0F)
    {
    GL11.glRotatef(ke.a(hitTime)*hitTime*damage/10.0F*(float)vehicle.getForwardDirection(), 1.0F, 0.0F, 0.0F);
    }
  }

@Override
public void renderVehicleBase(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  GL11.glPushMatrix();
  model.renderBase();
  
  // The barrel turns by aimPitch about X around a pivot 12.5/16 = 0.78125 up, while the base drawn
  // before it stays level.
  GL11.glTranslatef(0, 12.5f*.0625f, 0);//translate to rotation point - center of cannon at bottom
  GL11.glRotatef(vehicle.aimPitch, 1, 0, 0);
  GL11.glTranslatef(0, -12.5f*.0625f, 0);//reverse translate to rotation point - center of cannon at bottom  
  model.renderCannon();
  GL11.glPopMatrix();
  }

@Override
public void loadTexture(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  a("/Catapult_Mod/model/vehicle/cannon.png");
  }

@Override
public void translateToPosition(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {  
  GL11.glTranslatef((float) posX, (float) posY + 1.0F + 0.25F, (float) posZ);
  }

@Override
public void rotateForYaw(VehicleBase vehicle, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  // Uses aimYaw, not rotationYaw, so the whole cannon faces its aim; an aimYaw of 90 gives no
  // rotation.
  GL11.glRotatef(vehicle.aimYaw - 90.0f, 0, 1, 0);
  }

}
