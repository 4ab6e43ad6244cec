/*
 * Builds a fixed set of ayf parts for a catapult-shaped vehicle model in the constructor, then
 * hands them to a(0.0625F) in groups when a render hook is called. The size and position numbers
 * and the setRotation angle of every part are set once, during construction, and no method in this
 * class sets them again. renderEntireModel runs six group methods that together cover every part
 * field exactly once. The spike, flag, pole and storage hooks are passed on to separate attachment
 * model objects created with this one. Adding a part therefore takes three steps: a field, a
 * constructor block, and a line in one render group.
 */
package lanriren.catapult_mod.model;

import lanriren.catapult_mod.model.Parts.ModelCatapultArmor;
import lanriren.catapult_mod.model.Parts.ModelCatapultFlag2;
import lanriren.catapult_mod.model.Parts.ModelCatapultSpike2;
import lanriren.catapult_mod.model.Parts.ModelCatapultStorage;

import unnamed.ayf;

/**
 * Overrides five hooks of ModelVehicleBase; setRotation and the fields t and u are not declared
 * here, so they come from that base class or one above it.
 */
public class ModelCatapult extends ModelVehicleBase
{
  
//vehicle model parts  
ayf frontAxle;
ayf rearAxle;

/**
 * Forty-eight wheel parts follow, twelve per group: one 1x14x1 bar, three 1x1x14 pieces and eight
 * pieces alternating between the 2x1x6 and 2x1x7 shapes. Case and prefixes vary (RRs1, FS3, FLr5,
 * frw1), so use the lists in renderFrontWheels and renderRearWheels, not the names, to tell which
 * group a field is in.
 */
ayf RRs1;
ayf FRS1;
ayf RRS2;
ayf FRS3;
ayf FRS4;
ayf RRw5;
ayf RRw7;
ayf RRw8;
ayf RRw2;
ayf RRw3;
ayf RRw4;
ayf RRw1;
ayf RRw6;
ayf FRS2;
ayf RRS3;
ayf RRS4;
ayf frw1;
ayf Frw4;
ayf FLr5;
ayf Frw6;
ayf Frw2;
ayf Frw3;
ayf Frw8;
ayf Frw7;
ayf RLS1;
ayf RLS3;
ayf RLS4;
ayf RLS2;
ayf RLw1;
ayf RLw4;
ayf RLw2;
ayf RLw3;
ayf RLw5;
ayf RLw6;
ayf RLw7;
ayf RLw8;
ayf FLS1;
ayf FS3;
ayf FS4;
ayf FLS2;
ayf flw1;
ayf FLw4;
ayf FLw5;
ayf FLw6;
ayf FLw7;
ayf FLw8;
ayf FLw3;
ayf FLw2;

/**
 * Frame members; renderStructure passes these together with the two axles and the three chair
 * parts.
 */
ayf leftBeam;
ayf rightBeam;
ayf frontCrossBeam;
ayf pivot;

/**
 * Ten turret members; renderTurret passes them in this declaration order.
 */
ayf turretHorizontalBrace4;
ayf turretHorizontal3;
ayf turretHorizontal2;
ayf turretHorizontalBraceRear;
ayf upright2;
ayf turretHorizontalBrace;
ayf upright1;
ayf turretTopHorizontal;
ayf turretRightAngled;
ayf turretLeftAngled;

/**
 * pulleyAxle goes to renderCrank with the two pulley arms, while armMain goes to renderArm with
 * the five bucket pieces.
 */
ayf pulleyAxle;
ayf armMain;

ayf pivotCrossBeam;
ayf rearCrossBeam;
ayf pulleyArm1;
ayf pulleyArm2;

/**
 * Five bucket pieces; going by the ints of their six-argument calls, two are 8x4x1, two are 1x4x8
 * and one is 8x1x8.
 */
ayf bucket4;
ayf bucket6;
ayf bucket2;
ayf bucket3;
ayf bucket1;

ayf chairBrace;
ayf chairBack;
ayf chairBottom;

//attachment models for spikes, flag, armor and storage
ModelCatapultSpike2 spikes = new ModelCatapultSpike2();
/**
 * The flag object serves both renderFlag and renderFlagPole.
 */
ModelCatapultFlag2 flag = new ModelCatapultFlag2();
public ModelCatapultArmor armor = new ModelCatapultArmor();
ModelCatapultStorage storage = new ModelCatapultStorage();
  
/**
 * Each part is built the same way: it is constructed with this model and an int pair, then come
 * the six-argument a call, the three-float a call, b(256, 256), i = true and finally setRotation.
 * Parts of equal shape reuse one int pair. For example, every 1x1x14 piece uses (0, 108), every
 * 2x1x6 piece uses (0, 84) and every 2x1x7 piece uses (0, 75), so a new piece of an existing shape
 * can copy its sibling's pair.
 */
public ModelCatapult()
{
    // These 256 values match the b(256, 256) call repeated in every part block, so changing them
    // here means changing every block as well.
    t = 256;
    u = 256;
    
      // The two axles share the pair (0, 124) and the 34x1x1 shape, and differ only in the last
      // value of their three-float call: -18 for frontAxle and 17 for rearAxle.
      frontAxle = new ayf(this, 0, 124);
      frontAxle.a(-17F, 0F, 0F, 34, 1, 1);
      frontAxle.a(0F, 15.5F, -18F);
      frontAxle.b(256, 256);
      frontAxle.i = true;
      setRotation(frontAxle, 0F, 0F, 0F);
      rearAxle = new ayf(this, 0, 124);
      rearAxle.a(-17F, 0F, 0F, 34, 1, 1);
      rearAxle.a(0F, 15.5F, 17F);
      rearAxle.b(256, 256);
      rearAxle.i = true;
      setRotation(rearAxle, 0F, 0F, 0F);
      
      // The four 1x14x1 bars share the pair (0, 92). The RR and FR bars use -17.5 as the first
      // three-float value and the RL and FL bars use 16.5. Since -17.5 + 1 = -16.5, the bars on
      // the two sides sit at matching distances from zero.
      RRs1 = new ayf(this, 0, 92);
      RRs1.a(0F, 0F, 0F, 1, 14, 1);
      RRs1.a(-17.5F, 9F, 17F);
      RRs1.b(256, 256);
      RRs1.i = true;
      setRotation(RRs1, 0F, 0F, 0F);
      FRS1 = new ayf(this, 0, 92);
      FRS1.a(0F, 0F, 0F, 1, 14, 1);
      FRS1.a(-17.5F, 9F, -18F);
      FRS1.b(256, 256);
      FRS1.i = true;
      setRotation(FRS1, 0F, 0F, 0F);
      // Every 1x1x14 piece starts its six-argument call at (0, -0.5, -7), which is minus half of
      // its 1 and 14. The three copies in a group share one three-float point, so they differ only
      // in their setRotation angle: π/4 (0.7853982), -π/4 or 0.
      RRS2 = new ayf(this, 0, 108);
      RRS2.a(0F, -0.5F, -7F, 1, 1, 14);
      RRS2.a(-17.5F, 16F, 17.5F);
      RRS2.b(256, 256);
      RRS2.i = true;
      setRotation(RRS2, 0.7853982F, 0F, 0F);
      FRS3 = new ayf(this, 0, 108);
      FRS3.a(0F, -0.5F, -7F, 1, 1, 14);
      FRS3.a(-17.5F, 16F, -17.5F);
      FRS3.b(256, 256);
      FRS3.i = true;
      setRotation(FRS3, -0.7853982F, 0F, 0F);
      FRS4 = new ayf(this, 0, 108);
      FRS4.a(0F, -0.5F, -7F, 1, 1, 14);
      FRS4.a(-17.5F, 16F, -17.5F);
      FRS4.b(256, 256);
      FRS4.i = true;
      setRotation(FRS4, 0F, 0F, 0F);
      // The eight w pieces in a group use the angles 0, ±π/4 (0.7853982) and ±π/2 (1.570796).
      // Wherever the angle is positive, the third start value of the six-argument call is negative
      // (-6 or -7), so when editing one piece, change its start and its angle together.
      RRw5 = new ayf(this, 0, 84);
      RRw5.a(0F, 0F, -6F, 2, 1, 6);
      RRw5.a(-18F, 13F, 9.5F);
      RRw5.b(256, 256);
      RRw5.i = true;
      setRotation(RRw5, 1.570796F, 0F, 0F);
      RRw7 = new ayf(this, 0, 84);
      RRw7.a(0F, 0F, 0F, 2, 1, 6);
      RRw7.a(-18F, 23F, 14.5F);
      RRw7.b(256, 256);
      RRw7.i = true;
      setRotation(RRw7, 0F, 0F, 0F);
      RRw8 = new ayf(this, 0, 75);
      RRw8.a(0F, -1F, -7F, 2, 1, 7);
      RRw8.a(-18F, 19F, 25.5F);
      RRw8.b(256, 256);
      RRw8.i = true;
      setRotation(RRw8, 0.7853982F, 0F, 0F);
      RRw2 = new ayf(this, 0, 75);
      RRw2.a(0F, 0F, 0F, 2, 1, 7);
      RRw2.a(-18F, 8F, 20.5F);
      RRw2.b(256, 256);
      RRw2.i = true;
      setRotation(RRw2, -0.7853982F, 0F, 0F);
      RRw3 = new ayf(this, 0, 84);
      RRw3.a(0F, 0F, 0F, 2, 1, 6);
      RRw3.a(-18F, 13F, 25.5F);
      RRw3.b(256, 256);
      RRw3.i = true;
      setRotation(RRw3, -1.570796F, 0F, 0F);
      RRw4 = new ayf(this, 0, 75);
      RRw4.a(0F, 0F, -7F, 2, 1, 7);
      RRw4.a(-18F, 8F, 14.5F);
      RRw4.b(256, 256);
      RRw4.i = true;
      setRotation(RRw4, 0.7853982F, 0F, 0F);
      RRw1 = new ayf(this, 0, 84);
      RRw1.a(0F, 0F, 0F, 2, 1, 6);
      RRw1.a(-18F, 8F, 14.5F);
      RRw1.b(256, 256);
      RRw1.i = true;
      setRotation(RRw1, 0F, 0F, 0F);
      RRw6 = new ayf(this, 0, 75);
      RRw6.a(0F, -1F, 0F, 2, 1, 7);
      RRw6.a(-18F, 19F, 9.5F);
      RRw6.b(256, 256);
      RRw6.i = true;
      setRotation(RRw6, -0.7853982F, 0F, 0F);
      FRS2 = new ayf(this, 0, 108);
      FRS2.a(0F, -0.5F, -7F, 1, 1, 14);
      FRS2.a(-17.5F, 16F, -17.5F);
      FRS2.b(256, 256);
      FRS2.i = true;
      setRotation(FRS2, 0.7853982F, 0F, 0F);
      RRS3 = new ayf(this, 0, 108);
      RRS3.a(0F, -0.5F, -7F, 1, 1, 14);
      RRS3.a(-17.5F, 16F, 17.5F);
      RRS3.b(256, 256);
      RRS3.i = true;
      setRotation(RRS3, -0.7853982F, 0F, 0F);
      RRS4 = new ayf(this, 0, 108);
      RRS4.a(0F, -0.5F, -7F, 1, 1, 14);
      RRS4.a(-17.5F, 16F, 17.5F);
      RRS4.b(256, 256);
      RRS4.i = true;
      setRotation(RRS4, 0F, 0F, 0F);
      frw1 = new ayf(this, 0, 84);
      frw1.a(0F, 0F, 0F, 2, 1, 6);
      frw1.a(-18F, 8F, -20.5F);
      frw1.b(256, 256);
      frw1.i = true;
      setRotation(frw1, 0F, 0F, 0F);
      Frw4 = new ayf(this, 0, 75);
      Frw4.a(0F, 0F, -7F, 2, 1, 7);
      Frw4.a(-18F, 8F, -20.5F);
      Frw4.b(256, 256);
      Frw4.i = true;
      setRotation(Frw4, 0.7853982F, 0F, 0F);
      FLr5 = new ayf(this, 0, 84);
      FLr5.a(0F, 0F, -6F, 2, 1, 6);
      FLr5.a(-18F, 13F, -25.5F);
      FLr5.b(256, 256);
      FLr5.i = true;
      setRotation(FLr5, 1.570796F, 0F, 0F);
      Frw6 = new ayf(this, 0, 75);
      Frw6.a(0F, -1F, 0F, 2, 1, 7);
      Frw6.a(-18F, 19F, -25.5F);
      Frw6.b(256, 256);
      Frw6.i = true;
      setRotation(Frw6, -0.7853982F, 0F, 0F);
      Frw2 = new ayf(this, 0, 75);
      Frw2.a(0F, 0F, 0F, 2, 1, 7);
      Frw2.a(-18F, 8F, -14.5F);
      Frw2.b(256, 256);
      Frw2.i = true;
      setRotation(Frw2, -0.7853982F, 0F, 0F);
      Frw3 = new ayf(this, 0, 84);
      Frw3.a(0F, 0F, 0F, 2, 1, 6);
      Frw3.a(-18F, 13F, -9.5F);
      Frw3.b(256, 256);
      Frw3.i = true;
      setRotation(Frw3, -1.570796F, 0F, 0F);
      Frw8 = new ayf(this, 0, 75);
      Frw8.a(0F, -1F, -7F, 2, 1, 7);
      Frw8.a(-18F, 19F, -9.5F);
      Frw8.b(256, 256);
      Frw8.i = true;
      setRotation(Frw8, 0.7853982F, 0F, 0F);
      Frw7 = new ayf(this, 0, 84);
      Frw7.a(0F, 0F, 0F, 2, 1, 6);
      Frw7.a(-18F, 23F, -20.5F);
      Frw7.b(256, 256);
      Frw7.i = true;
      setRotation(Frw7, 0F, 0F, 0F);
      // The RL group repeats the RR numbers except for the first three-float value. For bars it
      // moves from -17.5 to 16.5, and for the 2-wide pieces from -18 to 16, where -18 + 2 = -16
      // matches 16 in size.
      RLS1 = new ayf(this, 0, 92);
      RLS1.a(0F, 0F, 0F, 1, 14, 1);
      RLS1.a(16.5F, 9F, 17F);
      RLS1.b(256, 256);
      RLS1.i = true;
      setRotation(RLS1, 0F, 0F, 0F);
      RLS3 = new ayf(this, 0, 108);
      RLS3.a(0F, -0.5F, -7F, 1, 1, 14);
      RLS3.a(16.5F, 16F, 17.5F);
      RLS3.b(256, 256);
      RLS3.i = true;
      setRotation(RLS3, -0.7853982F, 0F, 0F);
      RLS4 = new ayf(this, 0, 108);
      RLS4.a(0F, -0.5F, -7F, 1, 1, 14);
      RLS4.a(16.5F, 16F, 17.5F);
      RLS4.b(256, 256);
      RLS4.i = true;
      setRotation(RLS4, 0F, 0F, 0F);
      RLS2 = new ayf(this, 0, 108);
      RLS2.a(0F, -0.5F, -7F, 1, 1, 14);
      RLS2.a(16.5F, 16F, 17.5F);
      RLS2.b(256, 256);
      RLS2.i = true;
      setRotation(RLS2, 0.7853982F, 0F, 0F);
      RLw1 = new ayf(this, 0, 84);
      RLw1.a(0F, 0F, 0F, 2, 1, 6);
      RLw1.a(16F, 8F, 14.5F);
      RLw1.b(256, 256);
      RLw1.i = true;
      setRotation(RLw1, 0F, 0F, 0F);
      RLw4 = new ayf(this, 0, 75);
      RLw4.a(0F, 0F, -7F, 2, 1, 7);
      RLw4.a(16F, 8F, 14.5F);
      RLw4.b(256, 256);
      RLw4.i = true;
      setRotation(RLw4, 0.7853982F, 0F, 0F);
      RLw2 = new ayf(this, 0, 75);
      RLw2.a(0F, 0F, 0F, 2, 1, 7);
      RLw2.a(16F, 8F, 20.5F);
      RLw2.b(256, 256);
      RLw2.i = true;
      setRotation(RLw2, -0.7853982F, 0F, 0F);
      RLw3 = new ayf(this, 0, 84);
      RLw3.a(0F, 0F, 0F, 2, 1, 6);
      RLw3.a(16F, 13F, 25.5F);
      RLw3.b(256, 256);
      RLw3.i = true;
      setRotation(RLw3, -1.570796F, 0F, 0F);
      RLw5 = new ayf(this, 0, 84);
      RLw5.a(0F, 0F, -6F, 2, 1, 6);
      RLw5.a(16F, 13F, 9.5F);
      RLw5.b(256, 256);
      RLw5.i = true;
      setRotation(RLw5, 1.570796F, 0F, 0F);
      RLw6 = new ayf(this, 0, 75);
      RLw6.a(0F, -1F, 0F, 2, 1, 7);
      RLw6.a(16F, 19F, 9.5F);
      RLw6.b(256, 256);
      RLw6.i = true;
      setRotation(RLw6, -0.7853982F, 0F, 0F);
      RLw7 = new ayf(this, 0, 84);
      RLw7.a(0F, 0F, 0F, 2, 1, 6);
      RLw7.a(16F, 23F, 14.5F);
      RLw7.b(256, 256);
      RLw7.i = true;
      setRotation(RLw7, 0F, 0F, 0F);
      RLw8 = new ayf(this, 0, 75);
      RLw8.a(0F, -1F, -7F, 2, 1, 7);
      RLw8.a(16F, 19F, 25.5F);
      RLw8.b(256, 256);
      RLw8.i = true;
      setRotation(RLw8, 0.7853982F, 0F, 0F);
      // The FL group repeats the Fr/FR numbers with the same change of first value, e.g. flw1 uses
      // 16 where frw1 uses -18, and FLw5 pairs with FLr5.
      FLS1 = new ayf(this, 0, 92);
      FLS1.a(0F, 0F, 0F, 1, 14, 1);
      FLS1.a(16.5F, 9F, -18F);
      FLS1.b(256, 256);
      FLS1.i = true;
      setRotation(FLS1, 0F, 0F, 0F);
      FS3 = new ayf(this, 0, 108);
      FS3.a(0F, -0.5F, -7F, 1, 1, 14);
      FS3.a(16.5F, 16F, -17.5F);
      FS3.b(256, 256);
      FS3.i = true;
      setRotation(FS3, -0.7853982F, 0F, 0F);
      FS4 = new ayf(this, 0, 108);
      FS4.a(0F, -0.5F, -7F, 1, 1, 14);
      FS4.a(16.5F, 16F, -17.5F);
      FS4.b(256, 256);
      FS4.i = true;
      setRotation(FS4, 0F, 0F, 0F);
      FLS2 = new ayf(this, 0, 108);
      FLS2.a(0F, -0.5F, -7F, 1, 1, 14);
      FLS2.a(16.5F, 16F, -17.5F);
      FLS2.b(256, 256);
      FLS2.i = true;
      setRotation(FLS2, 0.7853982F, 0F, 0F);
      flw1 = new ayf(this, 0, 84);
      flw1.a(0F, 0F, 0F, 2, 1, 6);
      flw1.a(16F, 8F, -20.5F);
      flw1.b(256, 256);
      flw1.i = true;
      setRotation(flw1, 0F, 0F, 0F);
      FLw4 = new ayf(this, 0, 75);
      FLw4.a(0F, 0F, -7F, 2, 1, 7);
      FLw4.a(16F, 8F, -20.5F);
      FLw4.b(256, 256);
      FLw4.i = true;
      setRotation(FLw4, 0.7853982F, 0F, 0F);
      FLw5 = new ayf(this, 0, 84);
      FLw5.a(0F, 0F, -6F, 2, 1, 6);
      FLw5.a(16F, 13F, -25.5F);
      FLw5.b(256, 256);
      FLw5.i = true;
      setRotation(FLw5, 1.570796F, 0F, 0F);
      FLw6 = new ayf(this, 0, 75);
      FLw6.a(0F, -1F, 0F, 2, 1, 7);
      FLw6.a(16F, 19F, -25.5F);
      FLw6.b(256, 256);
      FLw6.i = true;
      setRotation(FLw6, -0.7853982F, 0F, 0F);
      FLw7 = new ayf(this, 0, 84);
      FLw7.a(0F, 0F, 0F, 2, 1, 6);
      FLw7.a(16F, 23F, -20.5F);
      FLw7.b(256, 256);
      FLw7.i = true;
      setRotation(FLw7, 0F, 0F, 0F);
      FLw8 = new ayf(this, 0, 75);
      FLw8.a(0F, -1F, -7F, 2, 1, 7);
      FLw8.a(16F, 19F, -9.5F);
      FLw8.b(256, 256);
      FLw8.i = true;
      setRotation(FLw8, 0.7853982F, 0F, 0F);
      FLw3 = new ayf(this, 0, 84);
      FLw3.a(0F, 0F, 0F, 2, 1, 6);
      FLw3.a(16F, 13F, -9.5F);
      FLw3.b(256, 256);
      FLw3.i = true;
      setRotation(FLw3, -1.570796F, 0F, 0F);
      FLw2 = new ayf(this, 0, 75);
      FLw2.a(0F, 0F, 0F, 2, 1, 7);
      FLw2.a(16F, 8F, -14.5F);
      FLw2.b(256, 256);
      FLw2.i = true;
      setRotation(FLw2, -0.7853982F, 0F, 0F);
      
      // Both side beams are 3x3x48 and start at -24, which is half of 48. rightBeam sits at -15,
      // and -15 + 3 = -12 is where the 24-wide cross beams begin. -12 + 24 = 12 is leftBeam's
      // first value, so the frame numbers meet exactly.
      leftBeam = new ayf(this, 0, 205);
      leftBeam.a(0F, 0F, -24F, 3, 3, 48);
      leftBeam.a(12F, 13F, 0F);
      leftBeam.b(256, 256);
      leftBeam.i = true;
      setRotation(leftBeam, 0F, 0F, 0F);
      rightBeam = new ayf(this, 0, 205);
      rightBeam.a(0F, 0F, -24F, 3, 3, 48);
      rightBeam.a(-15F, 13F, 0F);
      rightBeam.b(256, 256);
      rightBeam.i = true;
      setRotation(rightBeam, 0F, 0F, 0F);
      frontCrossBeam = new ayf(this, 0, 198);
      frontCrossBeam.a(0F, 0F, 0F, 24, 3, 3);
      frontCrossBeam.a(-12F, 13F, -19F);
      frontCrossBeam.b(256, 256);
      frontCrossBeam.i = true;
      setRotation(frontCrossBeam, 0F, 0F, 0F);
      // pivot has its own pair (55, 201) and a 2x1x2 shape; its first value of -1 is half of its
      // width 2.
      pivot = new ayf(this, 55, 201);
      pivot.a(0F, 0F, 0F, 2, 1, 2);
      pivot.a(-1F, 12F, -3.5F);
      pivot.b(256, 256);
      pivot.i = true;
      setRotation(pivot, 0F, 0F, 0F);
      
      // The turret braces are 20 wide and start at -10, which is -13 + 3 from turretHorizontal3.
      // They end at 10, where turretHorizontal2 begins. The three braces differ only in the third
      // value: -13, -4 and 4.
      turretHorizontalBrace4 = new ayf(this, 0, 192);
      turretHorizontalBrace4.a(0F, 0F, 0F, 20, 2, 3);
      turretHorizontalBrace4.a(-10F, 10F, -13F);
      turretHorizontalBrace4.b(256, 256);
      turretHorizontalBrace4.i = true;
      setRotation(turretHorizontalBrace4, 0F, 0F, 0F);
      turretHorizontal3 = new ayf(this, 0, 169);
      turretHorizontal3.a(0F, 0F, 0F, 3, 2, 20);
      turretHorizontal3.a(-13F, 10F, -13F);
      turretHorizontal3.b(256, 256);
      turretHorizontal3.i = true;
      setRotation(turretHorizontal3, 0F, 0F, 0F);
      turretHorizontal2 = new ayf(this, 0, 169);
      turretHorizontal2.a(0F, 0F, 0F, 3, 2, 20);
      turretHorizontal2.a(10F, 10F, -13F);
      turretHorizontal2.b(256, 256);
      turretHorizontal2.i = true;
      setRotation(turretHorizontal2, 0F, 0F, 0F);
      turretHorizontalBraceRear = new ayf(this, 0, 192);
      turretHorizontalBraceRear.a(0F, 0F, 0F, 20, 2, 3);
      turretHorizontalBraceRear.a(-10F, 10F, 4F);
      turretHorizontalBraceRear.b(256, 256);
      turretHorizontalBraceRear.i = true;
      setRotation(turretHorizontalBraceRear, 0F, 0F, 0F);
      // The uprights at -13 and 10 frame the 20-wide turretTopHorizontal at -10 in the same way,
      // and all three share -4 as their second and third values.
      upright2 = new ayf(this, 47, 180);
      upright2.a(0F, 0F, 0F, 3, 14, 3);
      upright2.a(10F, -4F, -4F);
      upright2.b(256, 256);
      upright2.i = true;
      setRotation(upright2, 0F, 0F, 0F);
      turretHorizontalBrace = new ayf(this, 0, 192);
      turretHorizontalBrace.a(0F, 0F, 0F, 20, 2, 3);
      turretHorizontalBrace.a(-10F, 10F, -4F);
      turretHorizontalBrace.b(256, 256);
      turretHorizontalBrace.i = true;
      setRotation(turretHorizontalBrace, 0F, 0F, 0F);
      upright1 = new ayf(this, 47, 180);
      upright1.a(0F, 0F, 0F, 3, 14, 3);
      upright1.a(-13F, -4F, -4F);
      upright1.b(256, 256);
      upright1.i = true;
      setRotation(upright1, 0F, 0F, 0F);
      turretTopHorizontal = new ayf(this, 0, 162);
      turretTopHorizontal.a(0F, 0F, 0F, 20, 3, 3);
      turretTopHorizontal.a(-10F, -4F, -4F);
      turretTopHorizontal.b(256, 256);
      turretTopHorizontal.i = true;
      setRotation(turretTopHorizontal, 0F, 0F, 0F);
      // Both angled members share one pair, one shape and the angle -0.5585054. Each sits 0.5
      // inside a 3-wide upright: -13 + 0.5 = -12.5, and 10 + 3 - 0.5 - 2 = 10.5.
      turretRightAngled = new ayf(this, 60, 178);
      turretRightAngled.a(0F, 0F, 0F, 2, 17, 2);
      turretRightAngled.a(-12.5F, -4F, -4F);
      turretRightAngled.b(256, 256);
      turretRightAngled.i = true;
      setRotation(turretRightAngled, -0.5585054F, 0F, 0F);
      turretLeftAngled = new ayf(this, 60, 178);
      turretLeftAngled.a(0F, 0F, 0F, 2, 17, 2);
      turretLeftAngled.a(10.5F, -4F, -4F);
      turretLeftAngled.b(256, 256);
      turretLeftAngled.i = true;
      setRotation(turretLeftAngled, -0.5585054F, 0F, 0F);
      
      // pulleyAxle is 30 long starting at -16. Both pulley arms sit at -16.5, half a unit before
      // it, and use separate int pairs, (63, 151) and (84, 151).
      pulleyAxle = new ayf(this, 0, 159);
      pulleyAxle.a(0F, 0F, 0F, 30, 1, 1);
      pulleyAxle.a(-16F, 8F, -3F);
      pulleyAxle.b(256, 256);
      pulleyAxle.i = true;
      setRotation(pulleyAxle, 0F, 0F, 0F);
      
      // pivotCrossBeam and rearCrossBeam copy frontCrossBeam's pair, its shape and its first two
      // values. The three differ only in the third value: -19, -4 and 16.
      pivotCrossBeam = new ayf(this, 0, 198);
      pivotCrossBeam.a(0F, 0F, 0F, 24, 3, 3);
      pivotCrossBeam.a(-12F, 13F, -4F);
      pivotCrossBeam.b(256, 256);
      pivotCrossBeam.i = true;
      setRotation(pivotCrossBeam, 0F, 0F, 0F);
      rearCrossBeam = new ayf(this, 0, 198);
      rearCrossBeam.a(0F, 0F, 0F, 24, 3, 3);
      rearCrossBeam.a(-12F, 13F, 16F);
      rearCrossBeam.b(256, 256);
      rearCrossBeam.i = true;
      setRotation(rearCrossBeam, 0F, 0F, 0F);
      pulleyArm1 = new ayf(this, 63, 151);
      pulleyArm1.a(0F, 0F, 0F, 1, 1, 9);
      pulleyArm1.a(-16.5F, 8F, -7F);
      pulleyArm1.b(256, 256);
      pulleyArm1.i = true;
      setRotation(pulleyArm1, 0F, 0F, 0F);
      pulleyArm2 = new ayf(this, 84, 151);
      pulleyArm2.a(0F, 0F, 0F, 1, 9, 1);
      pulleyArm2.a(-16.5F, 4F, -3F);
      pulleyArm2.b(256, 256);
      pulleyArm2.i = true;
      setRotation(pulleyArm2, 0F, 0F, 0F);
      
      // armMain's third value -4 plus its 29 length gives 25, the third value of bucket1. bucket4
      // starts at 26, and 26 + 8 = 34 is bucket6's third value. Keep these sums in step when
      // changing a length.
      armMain = new ayf(this, 0, 127);
      armMain.a(0F, 0F, 0F, 2, 2, 29);
      armMain.a(-1F, 7.5F, -4F);
      armMain.b(256, 256);
      armMain.i = true;
      setRotation(armMain, 0F, 0F, 0F);
      
      // bucket2 and bucket3 sit at -5 and 4, one unit outside the -4 to 4 span of the 8-wide
      // pieces.
      bucket4 = new ayf(this, 69, 188);
      bucket4.a(0F, 0F, 0F, 8, 1, 8);
      bucket4.a(-4F, 10.5F, 26F);
      bucket4.b(256, 256);
      bucket4.i = true;
      setRotation(bucket4, 0F, 0F, 0F);
      bucket6 = new ayf(this, 69, 182);
      bucket6.a(0F, 0F, 0F, 8, 4, 1);
      bucket6.a(-4F, 6.5F, 34F);
      bucket6.b(256, 256);
      bucket6.i = true;
      setRotation(bucket6, 0F, 0F, 0F);
      bucket2 = new ayf(this, 69, 169);
      bucket2.a(0F, 0F, 0F, 1, 4, 8);
      bucket2.a(-5F, 6.5F, 26F);
      bucket2.b(256, 256);
      bucket2.i = true;
      setRotation(bucket2, 0F, 0F, 0F);
      bucket3 = new ayf(this, 88, 175);
      bucket3.a(0F, 0F, 0F, 1, 4, 8);
      bucket3.a(4F, 6.5F, 26F);
      bucket3.b(256, 256);
      bucket3.i = true;
      setRotation(bucket3, 0F, 0F, 0F);
      bucket1 = new ayf(this, 69, 163);
      bucket1.a(0F, 0F, 0F, 8, 4, 1);
      bucket1.a(-4F, 6.5F, 25F);
      bucket1.b(256, 256);
      bucket1.i = true;
      setRotation(bucket1, 0F, 0F, 0F);
      
      // The chair angles are -0.1745329 (-π/18) for chairBack and 0.1570796 (π/20) for
      // chairBottom. chairBack's six-argument call starts its second value at -10, minus its 10
      // height, while chairBrace and chairBottom start their third value at -8 instead.
      chairBrace = new ayf(this, 86, 139);
      chairBrace.a(0F, 0F, -8F, 3, 1, 10);
      chairBrace.a(-2F, 12.5F, -18F);
      chairBrace.b(256, 256);
      chairBrace.i = true;
      setRotation(chairBrace, 0F, 0F, 0F);
      chairBack = new ayf(this, 63, 139);
      chairBack.a(0F, -10F, 0F, 10, 10, 1);
      chairBack.a(-5F, 12F, -20F);
      chairBack.b(256, 256);
      chairBack.i = true;
      setRotation(chairBack, -0.1745329F, 0F, 0F);
      chairBottom = new ayf(this, 63, 128);
      chairBottom.a(0F, 0F, -8F, 10, 1, 9);
      chairBottom.a(-5F, 11.5F, -20F);
      chairBottom.b(256, 256);
      chairBottom.i = true;
      setRotation(chairBottom, 0.1570796F, 0F, 0F);
}

/**
 * Runs the six groups in a fixed order: turret, front wheels, rear wheels, arm, crank and
 * structure. The attachments are not included, so spikes, flag, pole and storage are reached only
 * through their own hooks.
 */
@Override
public void renderEntireModel()
{
  renderTurret();
  renderFrontWheels();
  renderRearWheels();
  renderArm();
  renderCrank();
  renderStructure();
}

/**
 * Passes the request to the spikes attachment; none of this model's own parts are used.
 */
@Override
public void renderSpikes()
{
  this.spikes.renderSpikes();
}

/**
 * The flag itself and the pole are separate calls on the same flag object, so a caller can ask for
 * either one alone.
 */
@Override
public void renderFlag()
{
  this.flag.renderFlag();
}

/**
 * Uses the same flag object as renderFlag, through a different method.
 */
@Override
public void renderFlagPole()
{
  this.flag.renderFlagPole();
}

/**
 * Passes the request to the storage attachment object created with this model.
 */
@Override
public void renderStorage()
{
  this.storage.renderStorage();
}

/**
 * Every part call in the six group methods passes 0.0625F, which is 1/16. Each method hard-codes
 * it, so a change must be made in all of them to keep the groups consistent.
 */
public void renderStructure()
{
  frontAxle.a(0.0625F);
  rearAxle.a(0.0625F);
  chairBrace.a(0.0625F);
  chairBack.a(0.0625F);
  chairBottom.a(0.0625F);
  leftBeam.a(0.0625F);
  rightBeam.a(0.0625F);
  frontCrossBeam.a(0.0625F);
  pivot.a(0.0625F);
  pivotCrossBeam.a(0.0625F);
  rearCrossBeam.a(0.0625F);
}

/**
 * Three crank parts, taken in the order they are declared.
 */
public void renderCrank()
{
  this.pulleyAxle.a(0.0625F);
  this.pulleyArm1.a(0.0625F);
  this.pulleyArm2.a(0.0625F);
}

/**
 * Each turret member is passed once, in the same order as the fields.
 */
public void renderTurret()
{
  this.turretHorizontalBrace4.a(0.0625F);
  this.turretHorizontal3.a(0.0625F);
  this.turretHorizontal2.a(0.0625F);
  this.turretHorizontalBraceRear.a(0.0625F);
  this.upright2.a(0.0625F);
  this.turretHorizontalBrace.a(0.0625F);
  this.upright1.a(0.0625F);
  this.turretTopHorizontal.a(0.0625F);
  this.turretRightAngled.a(0.0625F);
  this.turretLeftAngled.a(0.0625F);
}

/**
 * armMain comes first, followed by the five bucket pieces that the constructor places at the end
 * of its 29-unit length.
 */
public void renderArm()
{
  armMain.a(0.0625F);
  bucket4.a(0.0625F);
  bucket6.a(0.0625F);
  bucket2.a(0.0625F);
  bucket3.a(0.0625F);
  bucket1.a(0.0625F);
}

/**
 * Covers two wheel groups of twelve parts each: FLS1, FS3, FS4, FLS2 with the FL/flw pieces, and
 * the Fr/frw pieces with FRS1 to FRS4. FLr5 belongs to the second group despite its prefix.
 */
public void renderFrontWheels()
{
  FLS1.a(0.0625F);
  FS3.a(0.0625F);
  FS4.a(0.0625F);
  FLS2.a(0.0625F);

  flw1.a(0.0625F);
  FLw4.a(0.0625F);
  FLw5.a(0.0625F);
  FLw6.a(0.0625F);
  FLw7.a(0.0625F);
  FLw8.a(0.0625F);
  FLw3.a(0.0625F);
  FLw2.a(0.0625F);

  frw1.a(0.0625F);
  Frw4.a(0.0625F);
  FLr5.a(0.0625F);
  Frw6.a(0.0625F);
  Frw2.a(0.0625F);
  Frw3.a(0.0625F);
  Frw8.a(0.0625F);
  Frw7.a(0.0625F);
  
  FRS1.a(0.0625F);
  FRS3.a(0.0625F);
  FRS4.a(0.0625F);
  FRS2.a(0.0625F);
}

/**
 * Covers the RL group and the RR group, twelve parts each; RRs1, with a lowercase s, is the RR
 * group's 1x14x1 bar.
 */
public void renderRearWheels()
{
  RLS1.a(0.0625F);
  RLS3.a(0.0625F);
  RLS4.a(0.0625F);
  RLS2.a(0.0625F);

  RLw1.a(0.0625F);
  RLw4.a(0.0625F);
  RLw2.a(0.0625F);
  RLw3.a(0.0625F);
  RLw5.a(0.0625F);
  RLw6.a(0.0625F);
  RLw7.a(0.0625F);
  RLw8.a(0.0625F);

  RRs1.a(0.0625F);
  RRS2.a(0.0625F);
  RRw5.a(0.0625F);
  RRw7.a(0.0625F);
  RRw8.a(0.0625F);
  RRw2.a(0.0625F);
  RRw3.a(0.0625F);
  RRw4.a(0.0625F);
  RRw1.a(0.0625F);
  RRw6.a(0.0625F);
  RRS3.a(0.0625F);
  RRS4.a(0.0625F);
  
}
}
