/*
 * Builds the chest cart from ten boxes, each set up inline the same way: texture offset, box
 * offset and size, point, 256 by 256, i set and zero angles. Drawing is split into the bed with
 * its sides, each wheel pair, the hitch and three armor sections, so each can be drawn alone.
 * renderEntireModel draws everything except the armor, spikes, flag and storage. Armor, spikes and
 * flag are delegated to the cart part models held in fields.
 */
package lanriren.catapult_mod.model;

import lanriren.catapult_mod.model.Parts.ModelCartArmor;
import lanriren.catapult_mod.model.Parts.ModelCartFlag;
import lanriren.catapult_mod.model.Parts.ModelCartSpikes;

import unnamed.ayf;

/**
 * Chest cart: a box bed on two wheel pairs and a hitch bar. The wheel pairs turn about y 16 at
 * z 17.5 (renderWheels) and z -17.5 (renderRearWheels), the hitch about y 14.5, z -30, the pivots
 * RenderChestCart uses.
 */
public class ModelChestCart extends ModelVehicleBase
{
ayf bed;
ayf leftSide;
ayf rightSide;
ayf frontSide;
ayf rearSide;
ayf wheelLeft;
ayf wheelRight;
ayf rearWheelLeft;
ayf rearWheelRight;
ayf hitch;

ModelCartFlag flag = new ModelCartFlag();
ModelCartSpikes spikes = new ModelCartSpikes();
ModelCartArmor armor = new ModelCartArmor();

public ModelChestCart()
  {
  t = 256;
  u = 256;
  bed = new ayf(this, 0, 0);
  // The bed spans x -8..8, y 12..14 and z -16..16; the four sides stand 6 tall above it, at y
  // 6..12.
  bed.a(0F, 0F, 0F, 16, 2, 32);
  bed.a(-8F, 12F, -16F);
  bed.b(256, 256);
  bed.i = true;
  setRotation(bed, 0F, 0F, 0F);
  leftSide = new ayf(this, 0, 40);
  leftSide.a(0F, 0F, 0F, 1, 6, 32);
  // The long sides sit just outside the bed, at x -9..-8 and 8..9.
  leftSide.a(-9F, 6F, -16F);
  leftSide.b(256, 256);
  leftSide.i = true;
  setRotation(leftSide, 0F, 0F, 0F);
  rightSide = new ayf(this, 0, 40);
  rightSide.a(0F, 0F, 0F, 1, 6, 32);
  rightSide.a(8F, 6F, -16F);
  rightSide.b(256, 256);
  rightSide.i = true;
  setRotation(rightSide, 0F, 0F, 0F);
  frontSide = new ayf(this, 0, 80);
  frontSide.a(0F, 0F, 0F, 16, 6, 1);
  // The front and rear boards close the ends at z -17..-16 and 16..17, between the long sides.
  frontSide.a(-8F, 6F, -17F);
  frontSide.b(256, 256);
  frontSide.i = true;
  setRotation(frontSide, 0F, 0F, 0F);
  rearSide = new ayf(this, 0, 80);
  rearSide.a(0F, 0F, 0F, 16, 6, 1);
  rearSide.a(-8F, 6F, 16F);
  rearSide.b(256, 256);
  rearSide.i = true;
  setRotation(rearSide, 0F, 0F, 0F);
  wheelLeft = new ayf(this, 0, 100);
  // The -4 offsets on y and z centre the 8 by 8 wheel on its point, so the wheel spans y 12..20
  // and turns about its middle.
  wheelLeft.a(0F, -4F, -4F, 1, 8, 8);
  // Left wheels sit at x -10..-9, just outside the left side; right wheels sit at 9..10.
  wheelLeft.a(-10F, 16F, 17.5F);
  wheelLeft.b(256, 256);
  wheelLeft.i = true;
  setRotation(wheelLeft, 0F, 0F, 0F);
  wheelRight = new ayf(this, 0, 100);
  wheelRight.a(0F, -4F, -4F, 1, 8, 8);
  wheelRight.a(9F, 16F, 17.5F);
  wheelRight.b(256, 256);
  wheelRight.i = true;
  setRotation(wheelRight, 0F, 0F, 0F);
  rearWheelLeft = new ayf(this, 0, 100);
  rearWheelLeft.a(0F, -4F, -4F, 1, 8, 8);
  rearWheelLeft.a(-10F, 16F, -17.5F);
  rearWheelLeft.b(256, 256);
  rearWheelLeft.i = true;
  setRotation(rearWheelLeft, 0F, 0F, 0F);
  rearWheelRight = new ayf(this, 0, 100);
  rearWheelRight.a(0F, -4F, -4F, 1, 8, 8);
  rearWheelRight.a(9F, 16F, -17.5F);
  rearWheelRight.b(256, 256);
  rearWheelRight.i = true;
  setRotation(rearWheelRight, 0F, 0F, 0F);
  // The bar runs from its pivot at z -30 back to the bed's front at z -17.
  hitch = new ayf(this, 0, 120);
  hitch.a(-0.5F, -0.5F, 0F, 1, 1, 13);
  hitch.a(0F, 14.5F, -30F);
  hitch.b(256, 256);
  hitch.i = true;
  setRotation(hitch, 0F, 0F, 0F);
  }

public void renderCart()
  {
  // This is the same 0.0625 that the wheel and hitch calls pass as a literal.
  float pixelSize = 0.0625F;
  bed.a(pixelSize);
  leftSide.a(pixelSize);
  rightSide.a(pixelSize);
  frontSide.a(pixelSize);
  rearSide.a(pixelSize);
  }

/**
 * Each wheel pair has its own call because the two pairs turn about different points.
 */
public void renderWheels()
  {
  wheelLeft.a(0.0625F);
  wheelRight.a(0.0625F);
  }

public void renderRearWheels()
  {
  rearWheelLeft.a(0.0625F);
  rearWheelRight.a(0.0625F);
  }

public void renderHitch()
  {
  hitch.a(0.0625F);
  }

/**
 * The three armor sections are not part of renderEntireModel and must be asked for one by one.
 */
public void renderFrontArmor()
  {
  armor.renderFrontArmor();
  }

public void renderMidArmor()
  {
  armor.renderMidArmor();
  }

public void renderRearArmor()
  {
  armor.renderRearArmor();
  }

@Override
public void renderEntireModel()
  {
  renderCart();
  renderWheels();
  renderRearWheels();
  renderHitch();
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
