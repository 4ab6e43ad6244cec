/*
 * Builds and draws a wheeled ballista model from one hundred ayf parts plus five sub-model fields.
 * The constructor creates every part with the same steps (new ayf with an integer pair, two a
 * calls, b(256, 256), i = true, then setRotation) and keeps it in a field. Each public group
 * method passes 0.0625F (1/16) to the a method of one set of those parts: wheels, frame, turret,
 * crank, trigger, arms or strings. Every part sits in exactly one group, and renderEntireModel
 * calls all ten groups in turn. The flag, spikes, storage and bolt sub-models are drawn only
 * through their own delegating methods, never by renderEntireModel.
 */
package lanriren.catapult_mod.model;

import lanriren.catapult_mod.model.Parts.ModelBallistaArmor;
import lanriren.catapult_mod.model.Parts.ModelCatapultFlag2;
import lanriren.catapult_mod.model.Parts.ModelCatapultSpike2;
import lanriren.catapult_mod.model.Parts.ModelCatapultStorage;

import unnamed.ayf;

/**
 * Extends ModelVehicleBase and overrides renderEntireModel, renderSpikes, renderFlag,
 * renderFlagPole and renderStorage. It also adds public per-group draw methods that a caller may
 * use on their own instead of drawing everything.
 */
public class ModelBallistaTurret extends ModelVehicleBase
{
/**
 * Fields named RR and RL are drawn by renderRearWheels. Fields named FR, Fr, FL, fl or FS are
 * drawn by renderFrontWheels, and that includes FLr5 despite its name. The rest are split across
 * the frame, turret, arm, string, crank and trigger methods.
 */
ayf frontAxle;
ayf rearAxle;
ayf RRs1;
ayf FRS1;
ayf RRS2;
ayf RRw5;
ayf RRw7;
ayf RRw8;
ayf RRw2;
ayf RRw3;
ayf RRw4;
ayf RRw1;
ayf RRw6;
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
ayf RRS3;
ayf RRS4;
ayf FRS2;
ayf FRS3;
ayf FRS4;
ayf frw1;
ayf Frw4;
ayf FLr5;
ayf Frw6;
ayf Frw2;
ayf Frw3;
ayf Frw8;
ayf Frw7;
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
ayf leftBeam;
ayf rightBeam;
ayf frontCrossBeam;
ayf pivot;
ayf turretHorizontalBrace2;
ayf rearCrossBeam;
ayf chairBrace;
ayf chairBack;
ayf chairBottom;
ayf turretHorizontalBrace4;
ayf turretHorizontalBrace1;
ayf armMain;
ayf armFront;
ayf armSlotRight;
ayf armSlotLeft;
ayf turretHorizontalBrace3;
ayf armRightVertical1;
ayf armRightVertical2;
ayf armLeftVertical1;
ayf armLeftVertical2;
ayf armleftVertical3;
ayf armRightVertical3;
ayf armRightMain;
ayf rightTensionerRope;
ayf rightTensioner2;
ayf armRightOuter;
ayf armRightMainInner3;
ayf armRightInner;
ayf armLeftInner;
ayf armLeftOuter;
ayf stringLeft;
ayf stringRight;
ayf leftTensionerRope;
ayf rightTensioner;
ayf leftTensioner;
ayf leftTensioner2;
ayf armLeftMain;
ayf armRightMainInner;
ayf armRightMainInner2;
ayf armLeftMainInner;
ayf armLeftMainInner2;
ayf armLeftMainInner3;
ayf crankHandle1;
ayf crankAxle;
ayf crankHandle2;
ayf trigger2;
ayf trigger1;
ayf catch2;
ayf catch1;
ayf Shape1;
/**
 * These five sub-models are created by field initializers, so Java builds them before the
 * constructor body runs.
 */
public ModelCatapultFlag2 flag = new ModelCatapultFlag2();
public ModelCatapultSpike2 spikes = new ModelCatapultSpike2();
public ModelBallistaArmor armor = new ModelBallistaArmor();
public ModelCatapultStorage storage = new ModelCatapultStorage();
/**
 * The bolt is drawn only through renderBolt; renderEntireModel never touches it.
 */
public ModelArrow bolt = new ModelArrow();

  
  public ModelBallistaTurret()
  {
    // The 256 assigned to u and t here is the same value every part passes to b(256, 256) below,
    // so check both places if either changes.
    u = 256;
    t = 256;
    
      // Parts with the same size values share the same integer pair. Every 1,14,1 piece uses
      // (0,92), every 1,1,14 piece uses (0,108), every 2,1,6 piece uses (0,84) and every 2,1,7
      // piece uses (0,75). Keep a new piece's pair in step with its size the same way.
      frontAxle = new ayf(this, 0, 124);
      frontAxle.a(-17F, 0F, 0F, 34, 1, 1);
      // The two axles differ only in the last value: 17 at the rear, -18 at the front. That is a
      // shift of 35, which every front wheel piece repeats against its rear twin.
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
      // RRs1 and FRS1 are the same 1,14,1 piece, and again their last values differ by 35 (17 vs
      // -18).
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
      // RRS2, RRS3 and RRS4 take identical arguments and differ only in the first setRotation
      // angle. Those angles are π/4, -π/4 and 0, so the three pieces overlap at one point and fan
      // out in 45° steps. The same trio pattern is used by FRS2/FRS3/FRS4, RLS2/RLS3/RLS4 and
      // FLS2/FS3/FS4.
      RRS2 = new ayf(this, 0, 108);
      RRS2.a(0F, -0.5F, -7F, 1, 1, 14);
      RRS2.a(-17.5F, 16F, 17.5F);
      RRS2.b(256, 256);
      RRS2.i = true;
      // 0.7853982 is π/4, and 1.570796 (used for RRw5 and RRw3) is π/2.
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
      // The eight RRw pieces form one ring. Four are 2,1,6 pieces at angles 0, 0, π/2 and -π/2;
      // four are 2,1,7 pieces at ±π/4. Their second-call values span y 8 to 23 and z 9.5 to 25.5,
      // with midpoints 15.5 and 17.5. The 15.5 matches the rear axle's second value.
      RRw5 = new ayf(this, 0, 84);
      RRw5.a(0F, 0F, -6F, 2, 1, 6);
      RRw5.a(-18F, 13F, 9.5F);
      RRw5.b(256, 256);
      RRw5.i = true;
      setRotation(RRw5, 1.570796F, 0F, 0F);
      // RRw7 matches RRw1 except for its second value, 23 instead of 8, which places it 15 units
      // from its twin.
      RRw7 = new ayf(this, 0, 84);
      RRw7.a(0F, 0F, 0F, 2, 1, 6);
      RRw7.a(-18F, 23F, 14.5F);
      RRw7.b(256, 256);
      RRw7.i = true;
      setRotation(RRw7, 0F, 0F, 0F);
      RRw8 = new ayf(this, 0, 75);
      // The four 2,1,7 pieces pair their first-call offsets with their angle. RRw2 uses (0,0) at
      // -π/4 and RRw4 uses (0,-7) at π/4. RRw6 uses (-1,0) at -π/4 and RRw8 uses (-1,-7) at π/4.
      // Changing one offset without its angle breaks the ring.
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
      // FRS2 is created here, apart from FRS3 and FRS4 above, but it takes the same arguments as
      // they do; only its angle (π/4) differs.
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
      // Each front-right piece repeats a rear-right piece with 35 subtracted from the last value.
      // For example, RRw1 at 14.5 becomes frw1 at -20.5, and RRw3 at 25.5 becomes Frw3 at -9.5.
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
      // FLr5 uses the right-side first value -18 and mirrors RRw5 (9.5 - 35 = -25.5), so it
      // belongs to the front-right ring.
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
      RLS1 = new ayf(this, 0, 92);
      RLS1.a(0F, 0F, 0F, 1, 14, 1);
      // Left-side pieces copy their right-side twins with the first value moved by 34: -17.5
      // becomes 16.5 for the 1-wide pieces, and -18 becomes 16 for the 2-wide ring pieces. All
      // other arguments and angles stay the same.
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
      // RLw1 through RLw8 reuse the RRw offsets and angles exactly, with only the first value
      // changed to 16.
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
      FLS1 = new ayf(this, 0, 92);
      FLS1.a(0F, 0F, 0F, 1, 14, 1);
      // The front-left spokes combine both shifts: first value 16.5 as on the left, and last value
      // -17.5 or -18 as at the front.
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
      // FLw8 takes Frw8's values with 16 in place of -18, keeping the front-left ring a mirror of
      // the front-right one.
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
      leftBeam = new ayf(this, 0, 205);
      leftBeam.a(0F, 0F, -24F, 3, 3, 48);
      // The two long beams are identical apart from the first value, 12 on the left and -15 on the
      // right.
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
      // The two cross beams differ only in their last value, -19 at the front and 16 at the rear.
      frontCrossBeam = new ayf(this, 0, 198);
      frontCrossBeam.a(0F, 0F, 0F, 24, 3, 3);
      frontCrossBeam.a(-12F, 13F, -19F);
      frontCrossBeam.b(256, 256);
      frontCrossBeam.i = true;
      setRotation(frontCrossBeam, 0F, 0F, 0F);
      // The pivot is the only part whose pair starts at 55; all other frame parts start at 0.
      pivot = new ayf(this, 55, 198);
      pivot.a(0F, 0F, 0F, 2, 4, 2);
      pivot.a(-1F, 9F, -18.5F);
      pivot.b(256, 256);
      pivot.i = true;
      setRotation(pivot, 0F, 0F, 0F);
      // turretHorizontalBrace2 mirrors turretHorizontalBrace1. Its first call starts at -13
      // instead of 0, its second value is 11 instead of -11, and its angle 0.5410521 (about 31°)
      // has the opposite sign.
      turretHorizontalBrace2 = new ayf(this, 0, 187);
      turretHorizontalBrace2.a(-13F, 0F, -3F, 13, 1, 3);
      turretHorizontalBrace2.a(11F, 7.5F, -22F);
      turretHorizontalBrace2.b(256, 256);
      turretHorizontalBrace2.i = true;
      setRotation(turretHorizontalBrace2, 0F, 0.5410521F, 0F);
      rearCrossBeam = new ayf(this, 0, 198);
      rearCrossBeam.a(0F, 0F, 0F, 24, 3, 3);
      rearCrossBeam.a(-12F, 13F, 16F);
      rearCrossBeam.b(256, 256);
      rearCrossBeam.i = true;
      setRotation(rearCrossBeam, 0F, 0F, 0F);
      // The chair brace and bottom share the angle 0.1570796 (π/20, 9°). The back uses -0.1745329
      // (10°) and a first-call offset of -10 that matches its height of 10.
      chairBrace = new ayf(this, 86, 139);
      chairBrace.a(0F, 0F, 0F, 3, 1, 7);
      chairBrace.a(-2F, 12.5F, 15F);
      chairBrace.b(256, 256);
      chairBrace.i = true;
      setRotation(chairBrace, 0.1570796F, 0F, 0F);
      chairBack = new ayf(this, 63, 139);
      chairBack.a(0F, -10F, 0F, 10, 10, 1);
      chairBack.a(-5F, 11F, 22F);
      chairBack.b(256, 256);
      chairBack.i = true;
      setRotation(chairBack, -0.1745329F, 0F, 0F);
      chairBottom = new ayf(this, 63, 128);
      chairBottom.a(0F, 0F, -8F, 10, 1, 9);
      chairBottom.a(-5F, 10.5F, 22F);
      chairBottom.b(256, 256);
      chairBottom.i = true;
      setRotation(chairBottom, 0.1570796F, 0F, 0F);
      // turretHorizontalBrace4 and turretHorizontalBrace3 take identical arguments except for the
      // second value, 0 here and 7 there.
      turretHorizontalBrace4 = new ayf(this, 0, 192);
      turretHorizontalBrace4.a(0F, 0F, 0F, 22, 2, 3);
      turretHorizontalBrace4.a(-11F, 0F, -25F);
      turretHorizontalBrace4.b(256, 256);
      turretHorizontalBrace4.i = true;
      setRotation(turretHorizontalBrace4, 0F, 0F, 0F);
      turretHorizontalBrace1 = new ayf(this, 0, 187);
      turretHorizontalBrace1.a(0F, 0F, -3F, 13, 1, 3);
      turretHorizontalBrace1.a(-11F, 7.5F, -22F);
      turretHorizontalBrace1.b(256, 256);
      turretHorizontalBrace1.i = true;
      setRotation(turretHorizontalBrace1, 0F, -0.5410521F, 0F);
      // armMain is the only 28-long piece of the turret centre. armFront, both slots and Shape1
      // all share the last value -29.
      armMain = new ayf(this, 103, 225);
      armMain.a(0F, 0F, 0F, 3, 2, 28);
      armMain.a(-1.5F, 7F, -22F);
      armMain.b(256, 256);
      armMain.i = true;
      setRotation(armMain, 0F, 0F, 0F);
      armFront = new ayf(this, 103, 219);
      armFront.a(0F, 0F, 0F, 3, 2, 4);
      armFront.a(-1.5F, 7F, -29F);
      armFront.b(256, 256);
      armFront.i = true;
      setRotation(armFront, 0F, 0F, 0F);
      // The two slots are the same 1,1,35 piece with first values -1.5 and 0.5, two units apart.
      armSlotRight = new ayf(this, 166, 220);
      armSlotRight.a(0F, 0F, 0F, 1, 1, 35);
      armSlotRight.a(-1.5F, 5F, -29F);
      armSlotRight.b(256, 256);
      armSlotRight.i = true;
      setRotation(armSlotRight, 0F, 0F, 0F);
      armSlotLeft = new ayf(this, 166, 220);
      armSlotLeft.a(0F, 0F, 0F, 1, 1, 35);
      armSlotLeft.a(0.5F, 5F, -29F);
      armSlotLeft.b(256, 256);
      armSlotLeft.i = true;
      setRotation(armSlotLeft, 0F, 0F, 0F);
      turretHorizontalBrace3 = new ayf(this, 0, 192);
      turretHorizontalBrace3.a(0F, 0F, 0F, 22, 2, 3);
      turretHorizontalBrace3.a(-11F, 7F, -25F);
      turretHorizontalBrace3.b(256, 256);
      turretHorizontalBrace3.i = true;
      setRotation(turretHorizontalBrace3, 0F, 0F, 0F);
      // The turret uprights come in mirrored sets, at -11 on the right and 10 on the left.
      // Vertical1 is a 1,5,1 piece at last value -24.5, and verticals 2 and 3 are single units at
      // second values 2 and 6.
      armRightVertical1 = new ayf(this, 118, 219);
      armRightVertical1.a(0F, 0F, 0F, 1, 5, 1);
      armRightVertical1.a(-11F, 2F, -24.5F);
      armRightVertical1.b(256, 256);
      armRightVertical1.i = true;
      setRotation(armRightVertical1, 0F, 0F, 0F);
      armRightVertical2 = new ayf(this, 123, 223);
      armRightVertical2.a(0F, 0F, 0F, 1, 1, 1);
      armRightVertical2.a(-11F, 2F, -23.5F);
      armRightVertical2.b(256, 256);
      armRightVertical2.i = true;
      setRotation(armRightVertical2, 0F, 0F, 0F);
      armLeftVertical1 = new ayf(this, 118, 219);
      armLeftVertical1.a(0F, 0F, 0F, 1, 5, 1);
      armLeftVertical1.a(10F, 2F, -24.5F);
      armLeftVertical1.b(256, 256);
      armLeftVertical1.i = true;
      setRotation(armLeftVertical1, 0F, 0F, 0F);
      armLeftVertical2 = new ayf(this, 123, 223);
      armLeftVertical2.a(0F, 0F, 0F, 1, 1, 1);
      armLeftVertical2.a(10F, 2F, -23.5F);
      armLeftVertical2.b(256, 256);
      armLeftVertical2.i = true;
      setRotation(armLeftVertical2, 0F, 0F, 0F);
      armleftVertical3 = new ayf(this, 123, 223);
      armleftVertical3.a(0F, 0F, 0F, 1, 1, 1);
      armleftVertical3.a(10F, 6F, -23.5F);
      armleftVertical3.b(256, 256);
      armleftVertical3.i = true;
      setRotation(armleftVertical3, 0F, 0F, 0F);
      armRightVertical3 = new ayf(this, 123, 223);
      armRightVertical3.a(0F, 0F, 0F, 1, 1, 1);
      armRightVertical3.a(-11F, 6F, -23.5F);
      armRightVertical3.b(256, 256);
      armRightVertical3.i = true;
      setRotation(armRightVertical3, 0F, 0F, 0F);
      // All six right-arm pieces start their second call at (-6, …, -23.5) and turn by 0.5235988
      // (π/6, 30°). The six left-arm pieces start at 5 and turn by -π/6, so keep both signs in
      // step when adjusting the bow.
      armRightMain = new ayf(this, 103, 214);
      armRightMain.a(-6F, 0F, -1F, 8, 3, 1);
      armRightMain.a(-6F, 3F, -23.5F);
      armRightMain.b(256, 256);
      armRightMain.i = true;
      setRotation(armRightMain, 0F, 0.5235988F, 0F);
      // The tensioner ropes are 1,11,1 pieces sharing pair (234,207), at first value -6 on the
      // right and 5 on the left, like the arm roots.
      rightTensionerRope = new ayf(this, 234, 207);
      rightTensionerRope.a(0F, 0F, 0F, 1, 11, 1);
      rightTensionerRope.a(-6F, -1F, -24F);
      rightTensionerRope.b(256, 256);
      rightTensionerRope.i = true;
      setRotation(rightTensionerRope, 0F, 0F, 0F);
      rightTensioner2 = new ayf(this, 128, 222);
      rightTensioner2.a(0F, 0F, 0F, 1, 1, 2);
      rightTensioner2.a(-6F, -1.5F, -24.5F);
      rightTensioner2.b(256, 256);
      rightTensioner2.i = true;
      setRotation(rightTensioner2, 0F, 0F, 0F);
      armRightOuter = new ayf(this, 103, 210);
      armRightOuter.a(-13F, 0F, -1F, 7, 2, 1);
      armRightOuter.a(-6F, 3.5F, -23.5F);
      armRightOuter.b(256, 256);
      armRightOuter.i = true;
      setRotation(armRightOuter, 0F, 0.5235988F, 0F);
      armRightMainInner3 = new ayf(this, 114, 200);
      armRightMainInner3.a(-6F, 0F, 0F, 4, 1, 1);
      armRightMainInner3.a(-6F, 4F, -23.5F);
      armRightMainInner3.b(256, 256);
      armRightMainInner3.i = true;
      setRotation(armRightMainInner3, 0F, 0.5235988F, 0F);
      armRightInner = new ayf(this, 103, 207);
      armRightInner.a(-13F, 0F, -0.5F, 7, 1, 1);
      armRightInner.a(-6F, 4F, -23.5F);
      armRightInner.b(256, 256);
      armRightInner.i = true;
      setRotation(armRightInner, 0F, 0.5235988F, 0F);
      armLeftInner = new ayf(this, 103, 207);
      armLeftInner.a(7F, 0F, -1F, 7, 1, 1);
      armLeftInner.a(5F, 4F, -23.5F);
      armLeftInner.b(256, 256);
      armLeftInner.i = true;
      setRotation(armLeftInner, 0F, -0.5235988F, 0F);
      armLeftOuter = new ayf(this, 103, 210);
      armLeftOuter.a(7F, 0F, -1.5F, 7, 2, 1);
      armLeftOuter.a(5F, 3.5F, -23.5F);
      armLeftOuter.b(256, 256);
      armLeftOuter.i = true;
      setRotation(armLeftOuter, 0F, -0.5235988F, 0F);
      // Each string is 17 long. The left one starts at 0 and the right one at -17, and each has
      // its own pair (197,217 and 197,214). They are drawn by separate methods from the arms.
      stringLeft = new ayf(this, 197, 217);
      stringLeft.a(0F, 0F, 0F, 17, 1, 1);
      stringLeft.a(0F, 4F, -18F);
      stringLeft.b(256, 256);
      stringLeft.i = true;
      setRotation(stringLeft, 0F, 0F, 0F);
      stringRight = new ayf(this, 197, 214);
      stringRight.a(0F, 0F, 0F, 17, 1, 1);
      stringRight.a(-17F, 4F, -18F);
      stringRight.b(256, 256);
      stringRight.i = true;
      setRotation(stringRight, 0F, 0F, 0F);
      leftTensionerRope = new ayf(this, 234, 207);
      leftTensionerRope.a(0F, 0F, 0F, 1, 11, 1);
      leftTensionerRope.a(5F, -1F, -24F);
      leftTensionerRope.b(256, 256);
      leftTensionerRope.i = true;
      setRotation(leftTensionerRope, 0F, 0F, 0F);
      rightTensioner = new ayf(this, 128, 219);
      rightTensioner.a(0F, 0F, 0F, 2, 1, 1);
      rightTensioner.a(-6.5F, -1.5F, -24F);
      rightTensioner.b(256, 256);
      rightTensioner.i = true;
      setRotation(rightTensioner, 0F, 0F, 0F);
      leftTensioner = new ayf(this, 128, 219);
      leftTensioner.a(0F, 0F, 0F, 2, 1, 1);
      leftTensioner.a(4.5F, -1.5F, -24F);
      leftTensioner.b(256, 256);
      leftTensioner.i = true;
      setRotation(leftTensioner, 0F, 0F, 0F);
      leftTensioner2 = new ayf(this, 128, 222);
      leftTensioner2.a(0F, 0F, 0F, 1, 1, 2);
      leftTensioner2.a(5F, -1.5F, -24.5F);
      leftTensioner2.b(256, 256);
      leftTensioner2.i = true;
      setRotation(leftTensioner2, 0F, 0F, 0F);
      armLeftMain = new ayf(this, 103, 214);
      armLeftMain.a(-1F, 0F, -1.5F, 8, 3, 1);
      armLeftMain.a(5F, 3F, -23.5F);
      armLeftMain.b(256, 256);
      armLeftMain.i = true;
      setRotation(armLeftMain, 0F, -0.5235988F, 0F);
      armRightMainInner = new ayf(this, 103, 202);
      armRightMainInner.a(-2F, 0F, 0F, 4, 3, 1);
      armRightMainInner.a(-6F, 3F, -23.5F);
      armRightMainInner.b(256, 256);
      armRightMainInner.i = true;
      setRotation(armRightMainInner, 0F, 0.5235988F, 0F);
      armRightMainInner2 = new ayf(this, 114, 203);
      armRightMainInner2.a(-6F, 0F, -0.5F, 4, 2, 1);
      armRightMainInner2.a(-6F, 3.5F, -23.5F);
      armRightMainInner2.b(256, 256);
      armRightMainInner2.i = true;
      setRotation(armRightMainInner2, 0F, 0.5235988F, 0F);
      armLeftMainInner = new ayf(this, 103, 202);
      armLeftMainInner.a(-1F, 0F, -0.5F, 4, 3, 1);
      armLeftMainInner.a(5F, 3F, -23.5F);
      armLeftMainInner.b(256, 256);
      armLeftMainInner.i = true;
      setRotation(armLeftMainInner, 0F, -0.5235988F, 0F);
      armLeftMainInner2 = new ayf(this, 114, 203);
      armLeftMainInner2.a(3F, 0F, -1F, 4, 2, 1);
      armLeftMainInner2.a(5F, 3.5F, -23.5F);
      armLeftMainInner2.b(256, 256);
      armLeftMainInner2.i = true;
      setRotation(armLeftMainInner2, 0F, -0.5235988F, 0F);
      armLeftMainInner3 = new ayf(this, 114, 200);
      armLeftMainInner3.a(3F, 0F, -0.5F, 4, 1, 1);
      armLeftMainInner3.a(5F, 4F, -23.5F);
      armLeftMainInner3.b(256, 256);
      armLeftMainInner3.i = true;
      setRotation(armLeftMainInner3, 0F, -0.5235988F, 0F);
      // The crank's three pieces are unrotated and sit near last value 1 to 3, close to the
      // trigger and catch.
      crankHandle1 = new ayf(this, 140, 219);
      crankHandle1.a(0F, 0F, 0F, 1, 1, 5);
      crankHandle1.a(-3F, 6.5F, 1F);
      crankHandle1.b(256, 256);
      crankHandle1.i = true;
      setRotation(crankHandle1, 0F, 0F, 0F);
      crankAxle = new ayf(this, 153, 223);
      crankAxle.a(0F, 0F, 0F, 4, 1, 1);
      crankAxle.a(-2F, 6.5F, 3F);
      crankAxle.b(256, 256);
      crankAxle.i = true;
      setRotation(crankAxle, 0F, 0F, 0F);
      crankHandle2 = new ayf(this, 135, 219);
      crankHandle2.a(0F, 0F, 0F, 1, 5, 1);
      crankHandle2.a(-3F, 4.5F, 3F);
      crankHandle2.b(256, 256);
      crankHandle2.i = true;
      setRotation(crankHandle2, 0F, 0F, 0F);
      // trigger2 stays unrotated while trigger1 turns by -0.6108652 (35°). Both use a -1 offset in
      // their first call.
      trigger2 = new ayf(this, 128, 214);
      trigger2.a(0F, -1F, 0F, 1, 3, 1);
      trigger2.a(-0.5F, 5F, 0F);
      trigger2.b(256, 256);
      trigger2.i = true;
      setRotation(trigger2, 0F, 0F, 0F);
      trigger1 = new ayf(this, 133, 212);
      trigger1.a(0F, -1F, 0F, 1, 1, 5);
      trigger1.a(-0.5F, 7F, 0F);
      trigger1.b(256, 256);
      trigger1.i = true;
      setRotation(trigger1, -0.6108652F, 0F, 0F);
      // catch2 turns by -0.8552113 (about 49°) while catch1 stays flat. Both catches are drawn by
      // renderTurretStructure, not renderTrigger.
      catch2 = new ayf(this, 133, 206);
      catch2.a(0F, 0F, 0F, 2, 1, 4);
      catch2.a(-1F, 3F, 3F);
      catch2.b(256, 256);
      catch2.i = true;
      setRotation(catch2, -0.8552113F, 0F, 0F);
      catch1 = new ayf(this, 133, 201);
      catch1.a(0F, 0F, 0F, 2, 1, 3);
      catch1.a(-1F, 3F, 0F);
      catch1.b(256, 256);
      catch1.i = true;
      setRotation(catch1, 0F, 0F, 0F);
      // Shape1 shares the 35 length and -29 last value of the slots, and it is drawn with the
      // turret parts.
      Shape1 = new ayf(this, 162, 170);
      Shape1.a(0F, 0F, 0F, 3, 1, 35);
      Shape1.a(-1.5F, 6F, -29F);
      Shape1.b(256, 256);
      Shape1.i = true;
      setRotation(Shape1, 0F, 0F, 0F);
  }
  
  /**
   * Delegates to the bolt sub-model. Callers must invoke this themselves because renderEntireModel
   * does not.
   */
  public void renderBolt()
  {
	  this.bolt.renderArrow();
  }
  
  /**
   * Draws all one hundred ayf parts by running the ten group methods in a fixed order. Each group
   * is independent, so reordering only changes the drawing sequence. The sub-models are left to
   * their own methods.
   */
  @Override
  public void renderEntireModel()
  {  	
      this.renderCrank();
      this.renderTurretStructure();
      this.renderTrigger();
      this.renderRightString();
      this.renderRightArm();
      this.renderLeftArm();
      this.renderLeftString();
      this.renderStructure();
      this.renderFrontWheels();
      this.renderRearWheels();
  }
  
  /**
   * Draws the 24 rear wheel pieces: the twelve right-side pieces first, then the twelve left-side
   * ones.
   */
  public void renderRearWheels()
  {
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
  }
  
  /**
   * Draws the 24 front wheel pieces, with FLr5 among the right-side ones because its values place
   * it there.
   */
  public void renderFrontWheels()
  {
	      FRS3.a(0.0625F);
	      FRS4.a(0.0625F);
	      FRS1.a(0.0625F);
	      frw1.a(0.0625F);
	      Frw4.a(0.0625F);
	      FLr5.a(0.0625F);
	      Frw6.a(0.0625F);
	      Frw2.a(0.0625F);
	      Frw3.a(0.0625F);
	      Frw8.a(0.0625F);
	      Frw7.a(0.0625F);
	      FRS2.a(0.0625F);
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
  }
  
  /**
   * Draws only the two trigger pieces; the catches belong to the turret group.
   */
  public void renderTrigger()
  {
      trigger2.a(0.0625F);
      trigger1.a(0.0625F);
  }
  
  /**
   * Draws the six left-arm pieces, all turned by -π/6 in the constructor.
   */
  public void renderLeftArm()
  {
	      armLeftInner.a(0.0625F);
	      armLeftOuter.a(0.0625F);
	      armLeftMain.a(0.0625F);
	      armLeftMainInner.a(0.0625F);
	      armLeftMainInner2.a(0.0625F);
	      armLeftMainInner3.a(0.0625F);
  }
  
  /**
   * Draws the six right-arm pieces, all turned by π/6 in the constructor.
   */
  public void renderRightArm()
  {
      armRightMain.a(0.0625F);
      armRightOuter.a(0.0625F);
      armRightMainInner3.a(0.0625F);
      armRightInner.a(0.0625F);
      armRightMainInner.a(0.0625F);
      armRightMainInner2.a(0.0625F);
  }
  
  /**
   * Kept separate from the arm and turret groups so a caller can draw the left string alone.
   */
  public void renderLeftString()
  {
	  this.stringLeft.a(0.0625F);
  }
  
  /**
   * Kept separate from the arm and turret groups so a caller can draw the right string alone.
   */
  public void renderRightString()
  {
	  this.stringRight.a(0.0625F);
  }
  
  /**
   * Draws the three crank pieces as one group.
   */
  public void renderCrank()
  {
      crankHandle1.a(0.0625F);
      crankAxle.a(0.0625F);
      crankHandle2.a(0.0625F);
  }
  
  /**
   * Draws 23 parts: uprights, braces, the centre stock and slots, both tensioner sets, both
   * catches and Shape1.
   */
  public void renderTurretStructure()
  {
      armLeftVertical1.a(0.0625F);
      armLeftVertical2.a(0.0625F);
      armleftVertical3.a(0.0625F);
      turretHorizontalBrace2.a(0.0625F);
      turretHorizontalBrace4.a(0.0625F);
      turretHorizontalBrace1.a(0.0625F);
      armMain.a(0.0625F);
      armFront.a(0.0625F);
      armSlotRight.a(0.0625F);
      armSlotLeft.a(0.0625F);
      turretHorizontalBrace3.a(0.0625F);
      armRightVertical1.a(0.0625F);
      armRightVertical2.a(0.0625F);
      armRightVertical3.a(0.0625F);
      
      //armRightMain, armRightOuter, etc all render in renderRightArm()
      
      
      rightTensionerRope.a(0.0625F);
      // The right tensioner pieces are split around the comment but belong to the same group as
      // the left ones drawn below.
      rightTensioner2.a(0.0625F);
      
     
      rightTensioner.a(0.0625F);
      
      leftTensioner.a(0.0625F);
      leftTensioner2.a(0.0625F);
      leftTensionerRope.a(0.0625F);
      catch2.a(0.0625F);
      catch1.a(0.0625F);
      Shape1.a(0.0625F);
  }
  
  /**
   * Draws the ten frame parts: both axles, both long beams, both cross beams, the pivot and the
   * three chair pieces.
   */
  public void renderStructure()
  {
      frontAxle.a(0.0625F);
      rearAxle.a(0.0625F);
      leftBeam.a(0.0625F);
      rightBeam.a(0.0625F);
      frontCrossBeam.a(0.0625F);
      pivot.a(0.0625F);
      chairBrace.a(0.0625F);
      chairBack.a(0.0625F);
      chairBottom.a(0.0625F);
      rearCrossBeam.a(0.0625F);
  }
  
  /**
   * Delegates to the spikes sub-model.
   */
  @Override
  public void renderSpikes()
  {
      this.spikes.renderSpikes();
  }
  
  /**
   * Delegates to the flag sub-model, which also supplies the pole through renderFlagPole.
   */
  @Override
  public void renderFlag()
  {
      this.flag.renderFlag();
  }
  
  /**
   * Uses the same flag sub-model as renderFlag, so the pole and the cloth can be drawn apart.
   */
  @Override
  public void renderFlagPole()
  {
      this.flag.renderFlagPole();
  }
 
  /**
   * Delegates to the storage sub-model.
   */
  @Override
  public void renderStorage()
  {
      this.storage.renderStorage();
  }
}
