/*
 * Builds the hwacha from eight boxes, set up inline in the same way as ModelChestCart's.
 * renderCart draws every fixed box, including the axle, and each wheel has its own call.
 * renderEntireModel makes just those three calls. Armor, spikes and flag are delegated to the
 * hwacha part models held in fields.
 */
package lanriren.catapult_mod.model;

import lanriren.catapult_mod.model.Parts.ModelHwachaArmor;
import lanriren.catapult_mod.model.Parts.ModelHwachaFlag;
import lanriren.catapult_mod.model.Parts.ModelHwachaSpikes;

import unnamed.ayf;

/**
 * Hwacha: a two-wheeled cart with a rack frame on top. Both wheels turn on one axle at y 16,
 * z -9 (the pivot RenderHwacha rotates them about); the arrows are drawn by the renderer.
 */
public class ModelHwacha extends ModelVehicleBase
{
ayf cartBed;
ayf leftRail;
ayf rightRail;
ayf rackFrame;
ayf handles;
ayf axle;
ayf leftWheel;
ayf rightWheel;

ModelHwachaFlag flag = new ModelHwachaFlag();
ModelHwachaSpikes spikes = new ModelHwachaSpikes();
ModelHwachaArmor armor = new ModelHwachaArmor();

public ModelHwacha()
  {
  t = 256;
  u = 256;
  cartBed = new ayf(this, 0, 0);
  // The bed spans x -10..10, y 11..13 and z -12..12. The rails stand on either side of it at x
  // -11..-10 and 10..11, y 8..11.
  cartBed.a(0F, 0F, 0F, 20, 2, 24);
  cartBed.a(-10F, 11F, -12F);
  cartBed.b(256, 256);
  cartBed.i = true;
  setRotation(cartBed, 0F, 0F, 0F);
  leftRail = new ayf(this, 0, 30);
  leftRail.a(0F, 0F, 0F, 1, 3, 24);
  leftRail.a(-11F, 8F, -12F);
  leftRail.b(256, 256);
  leftRail.i = true;
  setRotation(leftRail, 0F, 0F, 0F);
  rightRail = new ayf(this, 0, 30);
  rightRail.a(0F, 0F, 0F, 1, 3, 24);
  rightRail.a(10F, 8F, -12F);
  rightRail.b(256, 256);
  rightRail.i = true;
  setRotation(rightRail, 0F, 0F, 0F);
  rackFrame = new ayf(this, 0, 60);
  // The frame is 22 wide and runs x -11..11 across both rails at the front end, at y 6..8 and z
  // -12..-10.
  rackFrame.a(0F, 0F, 0F, 22, 2, 2);
  rackFrame.a(-11F, 6F, -12F);
  rackFrame.b(256, 256);
  rackFrame.i = true;
  setRotation(rackFrame, 0F, 0F, 0F);
  // The handles reach back from the rear of the bed, where the cart rests on the ground.
  handles = new ayf(this, 0, 70);
  // The handles span x -10..10, y 12..13 and z 12..26.
  handles.a(0F, 0F, 0F, 20, 1, 14);
  handles.a(-10F, 12F, 12F);
  handles.b(256, 256);
  handles.i = true;
  setRotation(handles, 0F, 0F, 0F);
  axle = new ayf(this, 0, 90);
  // The -13 offset and width of 26 centre the axle on x 0, so it spans x -13..13 through the point
  // that both wheels share.
  axle.a(-13F, -0.5F, -0.5F, 26, 1, 1);
  axle.a(0F, 16F, -9F);
  axle.b(256, 256);
  axle.i = true;
  setRotation(axle, 0F, 0F, 0F);
  leftWheel = new ayf(this, 0, 100);
  // The -3 offsets centre the 6 by 6 wheel on its point. The left wheel at x -13..-12 and the
  // right at 12..13 both sit on the axle's ends.
  leftWheel.a(0F, -3F, -3F, 1, 6, 6);
  leftWheel.a(-13F, 16F, -9F);
  leftWheel.b(256, 256);
  leftWheel.i = true;
  setRotation(leftWheel, 0F, 0F, 0F);
  rightWheel = new ayf(this, 0, 100);
  rightWheel.a(0F, -3F, -3F, 1, 6, 6);
  rightWheel.a(12F, 16F, -9F);
  rightWheel.b(256, 256);
  rightWheel.i = true;
  setRotation(rightWheel, 0F, 0F, 0F);
  }

public void renderCart()
  {
  float pixelSize = 0.0625F;
  cartBed.a(pixelSize);
  leftRail.a(pixelSize);
  rightRail.a(pixelSize);
  rackFrame.a(pixelSize);
  handles.a(pixelSize);
  // The axle is drawn with the fixed parts, not with either wheel.
  axle.a(pixelSize);
  }

public void renderLeftWheel()
  {
  leftWheel.a(0.0625F);
  }

public void renderRightWheel()
  {
  rightWheel.a(0.0625F);
  }

/**
 * The armor sections are not part of renderEntireModel and must be asked for one by one.
 */
public void renderFrontArmor()
  {
  armor.renderFront();
  }

public void renderMidArmor()
  {
  armor.renderMid();
  }

public void renderRearArmor()
  {
  armor.renderRear();
  }

@Override
public void renderEntireModel()
  {
  renderCart();
  renderLeftWheel();
  renderRightWheel();
  }

@Override
public void renderSpikes()
  {
  spikes.renderSpikes();
  }

@Override
public void renderFlag()
  {
  flag.renderFlag();
  }

@Override
public void renderFlagPole()
  {
  flag.renderPole();
  }

@Override
public void renderStorage()
  {
  }

}
