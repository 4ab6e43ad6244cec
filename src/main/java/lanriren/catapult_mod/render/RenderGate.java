/*
 * Draws a gate as a grid of gateWidth by gateHeight cells centred on the entity position. Each
 * cell gets a sliding panel, offset by gatePosition and smoothed by moveDirection, plus a fixed
 * frame piece chosen by where the cell sits in the grid. Panels turn red while
 * healthAnimationTicks counts down, and iron gates draw bars instead of the two wall halves.
 */
package lanriren.catapult_mod.render;

import org.lwjgl.opengl.GL11;

import lanriren.catapult_mod.gate.EntityGate;
import lanriren.catapult_mod.gate.EntityGateIron;
import lanriren.catapult_mod.model.ModelGateWall;

import unnamed.bbv;
import unnamed.lq;

public class RenderGate extends bbv
{

public ModelGateWall model = new ModelGateWall();

public void a(lq entity, double posX, double posY, double posZ, float rotationYaw, float partialTickTime)
  {
  // The cast requires an EntityGate; any other entity type throws ClassCastException.
  EntityGate gate = (EntityGate)entity;
  if(gate==null){return;}
  int width = gate.gateWidth;
  int height = gate.gateHeight;
  float pos = gate.gatePosition;
  float pixelSize = 0.0625f;
  
  GL11.glPushMatrix();
  a("/Catapult_Mod/model/vehicle/gateparts.png");
  GL11.glTranslatef((float)posX, (float)posY, (float)posZ);
  for(int horizontalBlockPos = 0; horizontalBlockPos<width; horizontalBlockPos++)
    {
    for(int verticlBlockPos = 0; verticlBlockPos<height; verticlBlockPos++)
      {
      GL11.glPushMatrix();
      // Columns are centred: offset = column - width/2 + 0.5, so width 3 gives -1, 0 and 1. Yaw 0
      // lays them along x; any other yaw lays them along z.
      if(gate.gateRotationYaw==0) {GL11.glTranslatef((float)horizontalBlockPos - ((float)0.5*(float)width) +(float)0.5, (float)verticlBlockPos, (float)0);}
      else {GL11.glTranslatef((float)0, (float)verticlBlockPos, (float)horizontalBlockPos - ((float)0.5*(float)width)+(float)0.5);}      
      GL11.glRotatef(gate.gateRotationYaw, 0, 1, 0);
      GL11.glPushMatrix();
      // A panel is hidden once its row plus gatePosition reaches the height, so the top rows
      // vanish first; e.g. height 3 and position 1.5 hide row 2 (3.5) but draw rows 0 and 1.
      if(verticlBlockPos+pos<height)
        {
        // Adds one pixel per tick, scaled by partialTickTime, in moveDirection so the slide is
        // smooth between ticks; any other direction adds nothing.
        if(gate.moveDirection==-1){GL11.glTranslatef(0, -1*pixelSize*partialTickTime, 0);}
        else if(gate.moveDirection==1) {GL11.glTranslatef(0, pixelSize * partialTickTime, 0);}
        GL11.glTranslatef(0, pos, 0);
        // Green and blue drop to 1 - ticks/40, so 20 ticks give (1, 0.5, 0.5).
        if(gate.healthAnimationTicks > 0){GL11.glColor3f(1, 1 - ((float)(gate.healthAnimationTicks)/40f), 1-((float)(gate.healthAnimationTicks)/40f));}
        if(gate instanceof EntityGateIron) {GL11.glTranslatef(0, -0.5f, 0);model.renderBars();}
        else{model.wallModelBottom.a(pixelSize);model.wallModelTop.a(pixelSize);}
        GL11.glColor3f(1, 1, 1);
        }
      GL11.glPopMatrix();
      // The frame is turned 90 degrees, raised 1.5 and flipped in x and y. Top end cells get a
      // corner, other end cells a side, other top-row cells a top, and interior cells nothing. The
      // first column turns 180 when yaw is 0, the last column when it is not.
      GL11.glRotatef(90, 0, 1, 0);
      GL11.glTranslatef(0, 1.375f+0.125f, 0);
      GL11.glScalef(-1, -1, 1);
        if(horizontalBlockPos==0 && verticlBlockPos==height-1){ if(gate.gateRotationYaw==0){GL11.glRotatef(180, 0, 1, 0);}model.renderCorner();}
        else if(horizontalBlockPos==width-1 && verticlBlockPos==height-1){ if(gate.gateRotationYaw!=0){GL11.glRotatef(180, 0, 1, 0);}model.renderCorner();}
        else if(horizontalBlockPos==0){if(gate.gateRotationYaw==0){GL11.glRotatef(180, 0, 1, 0);}model.renderSide();}
        else if(horizontalBlockPos==width-1){if(gate.gateRotationYaw!=0){GL11.glRotatef(180, 0, 1, 0);}model.renderSide();}
        else if(verticlBlockPos==height-1){model.renderTop();}
      GL11.glPopMatrix();
      }
    }
  GL11.glPopMatrix();
  }

}
