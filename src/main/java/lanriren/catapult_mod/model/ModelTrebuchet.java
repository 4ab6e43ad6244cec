/*
 * Builds a 23-piece model in the constructor and splits the pieces into four groups: 18 frame
 * pieces, the arm, the counterweight with its chain, and the sling. Each group is passed a
 * caller-given scale by its own method. renderEntireModel runs all four groups at a fixed 0.0625,
 * in the order arm, base, sling, weight. Spikes, armor and flag come from three part objects
 * created at the start of the constructor, and the remaining overrides only forward to them;
 * renderStorage does nothing.
 */
package lanriren.catapult_mod.model;

import lanriren.catapult_mod.model.Parts.ModelTrebuchetArmor;
import lanriren.catapult_mod.model.Parts.ModelTrebuchetFlag;
import lanriren.catapult_mod.model.Parts.ModelTrebuchetSpikes;

import unnamed.ayf;
import unnamed.lq;

/**
 * Each piece belongs to exactly one of renderBase, renderArm, renderWeight or renderSling. A new
 * piece must be added to one of those groups, or no scale is ever passed to it.
 */
public class ModelTrebuchet extends ModelVehicleBase
{
  /**
   * main arm hinging support vertical components<br>
   * two in front, two in rear, on proper angles
   */
  ayf frontLeftVert;
  ayf rearRightVert;
  ayf frontRightVert;
  ayf rearLeftVert;
  
  //top brace girder, right side
  ayf topRightBrace;  
  //top mounting girder
  ayf topAxle;
  //top brace girder, left side
  ayf topLeftBrace;
  //main arm, lever 
  ayf topMidArm;
  //top arm-lifting device -- counterweight
  ayf counterWeight;
  //chain holding counterweight to arm
  ayf counterChain;
 
  //inside left vertical support
  ayf midLeftInsideVert;
  //inside right vertical support
  ayf midRightInsideVert;
  //rear lower base support
  ayf bottomRearBrace;
  //front lower base support
  ayf bottomFrontBrace;
  //middle/cross lower base support
  ayf bottomMidBrace;
  //right outside angled brace
  ayf midRightOutsideBrace;
  //left outside angled brace
  ayf midLeftOutsideBrace;
  //right rear angle
  ayf rightRearAngle;
  //right bottom brace (lower horizontal)
  ayf bottomRightBrace;
  //left bottom brace (lower horizontal)
  ayf bottomLeftBrace;
  //left rear angle
  ayf leftRearAngle;
  
  //string holding bucket
  ayf slingString;
  ayf slingBucket;
  
  /**
   * Created once per model and reached only through the forwarding methods at the end of the
   * class.
   */
  ModelTrebuchetSpikes spikes;
  ModelTrebuchetArmor armor;
  ModelTrebuchetFlag flag;
  
  public ModelTrebuchet()
  {
    spikes = new ModelTrebuchetSpikes();
    armor = new ModelTrebuchetArmor();
    flag = new ModelTrebuchetFlag();
    // t and u are 256, matching the 256, 256 pair every piece passes to b.
    t = 256;
    u = 256;
  
      frontLeftVert = new ayf(this, 0, 100);
      frontLeftVert.a(-2F, -32F, 0F, 2, 32, 2);
      frontLeftVert.a(24F, 23F, -24F);
      frontLeftVert.b(256, 256);
      frontLeftVert.i = true;
      // 0.2617994 is about π/12. Front posts take a negative first angle and rear posts a positive
      // one, while left posts take a negative third angle and right posts a positive one, so the
      // four form mirrored pairs.
      setRotation(frontLeftVert, -0.2617994F, 0F, -0.2617994F);
      rearRightVert = new ayf(this, 18, 100);
      // The rear posts use 31 instead of 32, start at -1 on the third value and sit at 24 rather
      // than 23 on the second, so they are not exact copies of the front pair.
      rearRightVert.a(0F, -32F, -1F, 2, 31, 2);
      rearRightVert.a(-8F, 24F, 7F);
      rearRightVert.b(256, 256);
      rearRightVert.i = true;
      setRotation(rearRightVert, 0.2617994F, 0F, 0.2617994F);
      frontRightVert = new ayf(this, 9, 100);
      frontRightVert.a(0F, -32F, 0F, 2, 32, 2);
      frontRightVert.a(-8F, 23F, -24F);
      frontRightVert.b(256, 256);
      frontRightVert.i = true;
      setRotation(frontRightVert, -0.2617994F, 0F, 0.2617994F);
      rearLeftVert = new ayf(this, 27, 100);
      rearLeftVert.a(-2F, -32F, -1F, 2, 31, 2);
      rearLeftVert.a(24F, 24F, 7F);
      rearLeftVert.b(256, 256);
      rearLeftVert.i = true;
      setRotation(rearLeftVert, 0.2617994F, 0F, -0.2617994F);
      /*top supports*/
      topRightBrace = new ayf(this, 0, 135);
      topRightBrace.a(0F, 0F, 0F, 3, 2, 18);
      topRightBrace.a(-1F, -7F, -17F);
      topRightBrace.b(256, 256);
      topRightBrace.i = true;
      setRotation(topRightBrace, 0F, 0F, 0F);
      topAxle = new ayf(this, 36, 132);
      topAxle.a(0F, 0F, 0F, 12, 1, 1);
      // topAxle starts at 2, which is the right brace's -1 plus its size 3. 2 + 12 = 14 is where
      // topLeftBrace starts, so the axle spans exactly the gap between the two top braces.
      topAxle.a(2F, -6.5F, -9F);
      topAxle.b(256, 256);
      topAxle.i = true;
      setRotation(topAxle, 0F, 0F, 0F);
      
      topLeftBrace = new ayf(this, 43, 135);
      topLeftBrace.a(0F, 0F, 0F, 3, 2, 18);
      topLeftBrace.a(14F, -7F, -17F);
      topLeftBrace.b(256, 256);
      topLeftBrace.i = true;
      setRotation(topLeftBrace, 0F, 0F, 0F);
  
      topMidArm = new ayf(this, 0, 194);
      // The arm starts at -10 on the third value with length 60; added to its third position -9,
      // this spans -19 to 41. The -19 end matches counterChain's third value, and the 41 end lies
      // just past slingString's 40.
      topMidArm.a(-1F, -2F, -10F, 2, 2, 60);
      topMidArm.a(8F, -5F, -9F);
      topMidArm.b(256, 256);
      topMidArm.i = true;
      setRotation(topMidArm, 0F, 0F, 0F);
  
      counterWeight = new ayf(this, 0, 85);
      // counterWeight, counterChain, slingString and slingBucket all centre on the arm's first
      // value 8. For example, -3 + 6/2 = 0 around 8, 7.5 + 1/2 = 8, and 6 + 4/2 = 8.
      counterWeight.a(-3F, 0F, -3F, 6, 8, 6);
      counterWeight.a(8F, 0F, -18.5F);
      counterWeight.b(256, 256);
      counterWeight.i = true;
      setRotation(counterWeight, 0F, 0F, 0F);
      
      counterChain = new ayf(this, 25, 93);
      counterChain.a(-0.5F, 0F, 0F, 1, 5, 1);
      counterChain.a(8F, -5F, -19F);
      counterChain.b(256, 256);
      counterChain.i = true;
      setRotation(counterChain, 0F, 0F, 0F);
  
      midLeftInsideVert = new ayf(this, 45, 100);
      midLeftInsideVert.a(-1F, 0F, 0F, 2, 28, 2);
      midLeftInsideVert.a(15F, -5F, -9.5F);
      midLeftInsideVert.b(256, 256);
      midLeftInsideVert.i = true;
      setRotation(midLeftInsideVert, 0F, 0F, 0F);  
      midRightInsideVert = new ayf(this, 54, 100);
      midRightInsideVert.a(-1F, 0F, 0F, 2, 28, 2);
      midRightInsideVert.a(1F, -5F, -9.5F);
      midRightInsideVert.b(256, 256);
      midRightInsideVert.i = true;
      setRotation(midRightInsideVert, 0F, 0F, 0F);  
      bottomRearBrace = new ayf(this, 125, 239);
      // The three bottom braces share size 33 from -8.5, so each runs to 24.5 and covers the posts
      // placed at -8 and 24. Only their third value differs: 5, -24 and -10.
      bottomRearBrace.a(0F, 0F, 0F, 33, 2, 3);
      bottomRearBrace.a(-8.5F, 22F, 5F);
      bottomRearBrace.b(256, 256);
      bottomRearBrace.i = true;
      setRotation(bottomRearBrace, 0F, 0F, 0F);
  
      bottomFrontBrace = new ayf(this, 125, 251);
      bottomFrontBrace.a(0F, 0F, 0F, 33, 2, 3);
      bottomFrontBrace.a(-8.5F, 22F, -24F);
      bottomFrontBrace.b(256, 256);
      bottomFrontBrace.i = true;
      setRotation(bottomFrontBrace, 0F, 0F, 0F);
 
      bottomMidBrace = new ayf(this, 125, 245);
      bottomMidBrace.a(0F, 0F, 0F, 33, 2, 3);
      bottomMidBrace.a(-8.5F, 22F, -10F);
      bottomMidBrace.b(256, 256);
      bottomMidBrace.i = true;
      setRotation(bottomMidBrace, 0F, 0F, 0F);
      midRightOutsideBrace = new ayf(this, 63, 100);
      midRightOutsideBrace.a(0F, 0F, -1F, 2, 29, 2);
      midRightOutsideBrace.a(0F, -6F, -8.5F);
      midRightOutsideBrace.b(256, 256);
      midRightOutsideBrace.i = true;
      // The two outside braces change only the third angle, by the same ±0.2617994 used on the
      // posts, positive on the right and negative on the left.
      setRotation(midRightOutsideBrace, 0F, 0F, 0.2617994F);
      midLeftOutsideBrace = new ayf(this, 36, 100);
      midLeftOutsideBrace.a(-2F, 0F, -1F, 2, 29, 2);
      midLeftOutsideBrace.a(16F, -6F, -8.5F);
      midLeftOutsideBrace.b(256, 256);
      midLeftOutsideBrace.i = true;
      setRotation(midLeftOutsideBrace, 0F, 0F, -0.2617994F);
      rightRearAngle = new ayf(this, 161, 119);
      rightRearAngle.a(0F, 0F, 0F, 3, 2, 34);
      rightRearAngle.a(-1F, 22F, 6F);
      rightRearAngle.b(256, 256);
      rightRearAngle.i = true;
      // 0.2268928 is about 13π/180. leftRearAngle uses the negated second angle and a -3 start on
      // its first value, so it mirrors this piece.
      setRotation(rightRearAngle, 0F, 0.2268928F, 0F);
      bottomRightBrace = new ayf(this, 0, 159);
      // The bottom side braces run 32 from -24 to 8 on the third value, which overlaps the angled
      // rear pieces that begin at 6.
      bottomRightBrace.a(0F, 0F, 0F, 3, 2, 32);
      bottomRightBrace.a(-1F, 22F, -24F);
      bottomRightBrace.b(256, 256);
      bottomRightBrace.i = true;
      setRotation(bottomRightBrace, 0F, 0F, 0F);
      bottomLeftBrace = new ayf(this, 71, 159);
      bottomLeftBrace.a(0F, 0F, 0F, 3, 2, 32);
      bottomLeftBrace.a(14F, 22F, -24F);
      bottomLeftBrace.b(256, 256);
      bottomLeftBrace.i = true;
      setRotation(bottomLeftBrace, 0F, 0F, 0F);
      leftRearAngle = new ayf(this, 86, 119);
      leftRearAngle.a(-3F, 0F, 0F, 3, 2, 34);
      leftRearAngle.a(17F, 22F, 6F);
      leftRearAngle.b(256, 256);
      leftRearAngle.i = true;
      setRotation(leftRearAngle, 0F, -0.2268928F, 0F);
      
      slingString = new ayf(this, 72, 100);
      slingString.a(0F, 0F, 0F, 1, 13, 1);
      slingString.a(7.5F, -5F, 40F);
      slingString.b(256, 256);
      slingString.i = true;
      setRotation(slingString, 0F, 0F, 0F);
      slingBucket = new ayf(this, 30, 91);
      slingBucket.a(0F, 0F, 0F, 4, 4, 4);
      slingBucket.a(6F, 8F, 38F);
      slingBucket.b(256, 256);
      slingBucket.i = true;
      setRotation(slingBucket, 0F, 0F, 0F);
  }
  
  @Override
  public void a(lq entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // Forwards to the inherited entity overload but, unlike ModelMissileShot, passes the scale to
    // no piece here; pieces get a scale only through the render methods.
    this.a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
  }
  
  /**
   * Covers all 18 frame pieces. The arm, counterweight and sling are kept out, so a caller can
   * pass them a scale apart from the frame.
   */
  public void renderBase(float scale)
  {
    frontLeftVert.a(scale);
    rearRightVert.a(scale);
    frontRightVert.a(scale);
    rearLeftVert.a(scale);
    topRightBrace.a(scale);
    topAxle.a(scale);
    topLeftBrace.a(scale);
    midLeftInsideVert.a(scale);
    midRightInsideVert.a(scale);
    bottomRearBrace.a(scale);
    bottomFrontBrace.a(scale);
    bottomMidBrace.a(scale);
    
    midRightOutsideBrace.a(scale);
    midLeftOutsideBrace.a(scale);
    rightRearAngle.a(scale);
    bottomRightBrace.a(scale);
    bottomLeftBrace.a(scale);
    leftRearAngle.a(scale);
  }
  
  /**
   * Only the arm. The counterweight and sling are not included and need their own calls.
   */
  public void renderArm(float scale)
  {
    topMidArm.a(scale);
  }
  
  public void renderWeight(float scale)
  {
    counterWeight.a(scale);
    counterChain.a(scale);
  }
  
  public void renderSling(float scale)
  {
    slingString.a(scale);
    slingBucket.a(scale);
  }
  
  @Override
  public void renderEntireModel()
  {
    // 0.0625 is 1/16 and replaces any caller scale; no super.a or entity overload runs on this
    // path.
    float scale = 0.0625F;
    renderArm(scale);
    renderBase(scale);
    renderSling(scale);
    renderWeight(scale);
  }

  /**
   * The body is empty, so a call passes a scale to no piece.
   */
  @Override
  public void renderStorage()
  {
  }

  public void renderFrontArmor()
  {
    armor.renderFront();
  }

  public void renderRearArmor()
  {
    armor.renderRear();
  }

  public void renderMidArmor()
  {
    armor.renderMid();  
  }

  /**
   * Like the two flag overrides below, this forwards to a part object with no arguments, unlike
   * the base groups, which take a scale.
   */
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

}
