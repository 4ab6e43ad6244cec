/*
 * Defines a cannon model as 41 ayf parts and one ModelCannonFlag, building every part in the
 * constructor. Each ayf field goes to exactly one of two groups: 14 frame and axle parts that
 * renderBase passes to a(0.0625F), and 27 barrel, breech and flare parts that renderCannon handles
 * the same way. The seven-argument a override runs the superclass call and a second a call before
 * both groups, while renderEntireModel runs only the two groups. The flag is reached only through
 * renderFlag and renderFlagPole, and the spike and storage hooks do nothing.
 */
package lanriren.catapult_mod.model;

import lanriren.catapult_mod.model.Parts.ModelCannonFlag;

import unnamed.ayf;
import unnamed.lq;

public class ModelCannon extends ModelVehicleBase
{    
  /**
   * The frame and axle fields from here to axleLeft are handled only by renderBase. A new field
   * must be added to one of the two render methods, or it is built in the constructor but never
   * passed to a.
   */
  ayf rightFrontAngled;
  ayf frontLowerHorizontal;
  ayf rightSideVertical;
  ayf rightHorizontal;
  ayf rightUpperHorizontal;
  ayf rearLowerHorizontal;
  ayf rightRearAngled;
  /**
   * The cannon* fields are handled only by renderCannon, and they are listed there in a different
   * order than they are declared here.
   */
  ayf cannonRightSide;
  ayf cannonRightPanel;
  ayf cannonTopRear;
  ayf cannonBottomRear;
  ayf leftRearAngled;
  ayf leftMidUpright;
  ayf leftLowerHorizontal;
  ayf leftUpperHorizontal;
  ayf leftFrontAngled;
  ayf cannonTopFront;
  ayf cannonBottomPanel;
  ayf cannonLeftSide;
  ayf cannonBottomFront;
  ayf cannonLeftPanel;
  ayf cannonTopPanel;
  ayf cannonRearBreech;
  /**
   * Every cannonFlareRear* part gets -5 as the third value of its three-float call, and every
   * cannonFlareLip* part gets 21.5, so the two rings sit at two fixed depths along the barrel.
   */
  ayf cannonFlareRearTopRight;
  ayf cannonFlareRearRight;
  ayf cannonFlareRearBottomRight;
  ayf cannonFlareRearBottom;
  ayf cannonFlareRearBottomLeft;
  ayf cannonFlareRearLeft;
  ayf cannonFlareRearTopLeft;
  ayf cannonFlareLipBottom;
  ayf cannonFlareRearTop;
  ayf cannonFlareLipRight;
  ayf cannonFlareLipBR;
  ayf cannonFlareLipLeft;
  ayf cannonFlareLipTop;
  ayf cannonFlareLipBL;
  ayf cannonFlareLipTR;
  ayf cannonFlareLipTL;
  ayf axleRight;
  ayf axleLeft;
  /**
   * Created with the model and kept apart from the ayf parts. Neither the a override nor
   * renderEntireModel touches it, so the flag appears only through the two flag methods at the
   * end.
   */
  ModelCannonFlag flag = new ModelCannonFlag();
  
  public ModelCannon()
  {
    // The inherited fields t and u are set to 256, and every part below repeats 256, 256 in its b
    // call.
    t = 256;
    u = 256;
    // Each part follows the same six steps: the constructor with this and two ints, a six-argument
    // a call, a three-float a call, b(256, 256), i = true, and setRotation. The constructor ints
    // differ per part, for example 27, 35 here and 27, 49 for leftFrontAngled.
    rightFrontAngled = new ayf(this, 27, 35);
    rightFrontAngled.a(-1F, 0F, 0F, 2, 2, 11);
    rightFrontAngled.a(7F, 12F, 6F);
    rightFrontAngled.b(256, 256);
    rightFrontAngled.i = true;
    // The front angled pair gets -1.396263 as the first angle and the rear pair gets +1.396263.
    // The rear pair also uses -11 instead of 0 as the third float of its six-argument call, so the
    // front and rear pieces mirror each other.
    setRotation(rightFrontAngled, -1.396263F, 0F, 0F);
    frontLowerHorizontal = new ayf(this, 0, 0);
    frontLowerHorizontal.a(0F, 0F, 0F, 16, 2, 2);
    frontLowerHorizontal.a(-8F, 22F, 6F);
    frontLowerHorizontal.b(256, 256);
    frontLowerHorizontal.i = true;
    setRotation(frontLowerHorizontal, 0F, 0F, 0F);
    // Right and left frame pieces share every argument except the first float of the three-float
    // call: 6 against -8 for the uprights and horizontals, and 7 against -7 for the angled pieces.
    rightSideVertical = new ayf(this, 0, 5);
    rightSideVertical.a(0F, 0F, 0F, 2, 8, 6);
    rightSideVertical.a(6F, 14F, -3F);
    rightSideVertical.b(256, 256);
    rightSideVertical.i = true;
    setRotation(rightSideVertical, 0F, 0F, 0F);
    rightHorizontal = new ayf(this, 34, 5);
    rightHorizontal.a(0F, 0F, 0F, 2, 2, 12);
    rightHorizontal.a(6F, 22F, -6F);
    rightHorizontal.b(256, 256);
    rightHorizontal.i = true;
    setRotation(rightHorizontal, 0F, 0F, 0F);
    rightUpperHorizontal = new ayf(this, 34, 20);
    rightUpperHorizontal.a(0F, 0F, 0F, 2, 2, 12);
    rightUpperHorizontal.a(6F, 12F, -6F);
    rightUpperHorizontal.b(256, 256);
    rightUpperHorizontal.i = true;
    setRotation(rightUpperHorizontal, 0F, 0F, 0F);
    // frontLowerHorizontal and rearLowerHorizontal share all arguments except the third float of
    // the three-float call, 6 against -8.
    rearLowerHorizontal = new ayf(this, 37, 0);
    rearLowerHorizontal.a(0F, 0F, 0F, 16, 2, 2);
    rearLowerHorizontal.a(-8F, 22F, -8F);
    rearLowerHorizontal.b(256, 256);
    rearLowerHorizontal.i = true;
    setRotation(rearLowerHorizontal, 0F, 0F, 0F);
    rightRearAngled = new ayf(this, 0, 35);
    rightRearAngled.a(-1F, 0F, -11F, 2, 2, 11);
    rightRearAngled.a(7F, 12F, -6F);
    rightRearAngled.b(256, 256);
    rightRearAngled.i = true;
    setRotation(rightRearAngled, 1.396263F, 0F, 0F);
    // cannonRightSide and cannonLeftSide pass 1, 6, 32 as their ints and start at -10, the longest
    // depth run of any part here.
    cannonRightSide = new ayf(this, 0, 63);
    cannonRightSide.a(0F, 0F, 0F, 1, 6, 32);
    cannonRightSide.a(3F, 9.5F, -10F);
    cannonRightSide.b(256, 256);
    cannonRightSide.i = true;
    setRotation(cannonRightSide, 0F, 0F, 0F);
    cannonRightPanel = new ayf(this, 0, 124);
    cannonRightPanel.a(0F, 0F, 0F, 1, 6, 11);
    cannonRightPanel.a(4F, 9.5F, -9F);
    cannonRightPanel.b(256, 256);
    cannonRightPanel.i = true;
    setRotation(cannonRightPanel, 0F, 0F, 0F);
    // The top and bottom are split into a rear piece at -10 with ints 8, 1, 12 and a front piece
    // at 2 with ints 6, 1, 20. The second float gives the height: 8.5 for the top and 15.5 for the
    // bottom.
    cannonTopRear = new ayf(this, 106, 102);
    cannonTopRear.a(0F, 0F, 0F, 8, 1, 12);
    cannonTopRear.a(-4F, 8.5F, -10F);
    cannonTopRear.b(256, 256);
    cannonTopRear.i = true;
    setRotation(cannonTopRear, 0F, 0F, 0F);
    cannonBottomRear = new ayf(this, 106, 116);
    cannonBottomRear.a(0F, 0F, 0F, 8, 1, 12);
    cannonBottomRear.a(-4F, 15.5F, -10F);
    cannonBottomRear.b(256, 256);
    cannonBottomRear.i = true;
    setRotation(cannonBottomRear, 0F, 0F, 0F);
    leftRearAngled = new ayf(this, 0, 49);
    leftRearAngled.a(-1F, 0F, -11F, 2, 2, 11);
    leftRearAngled.a(-7F, 12F, -6F);
    leftRearAngled.b(256, 256);
    leftRearAngled.i = true;
    setRotation(leftRearAngled, 1.396263F, 0F, 0F);
    leftMidUpright = new ayf(this, 17, 5);
    leftMidUpright.a(0F, 0F, 0F, 2, 8, 6);
    leftMidUpright.a(-8F, 14F, -3F);
    leftMidUpright.b(256, 256);
    leftMidUpright.i = true;
    setRotation(leftMidUpright, 0F, 0F, 0F);
    leftLowerHorizontal = new ayf(this, 63, 5);
    leftLowerHorizontal.a(0F, 0F, 0F, 2, 2, 12);
    leftLowerHorizontal.a(-8F, 22F, -6F);
    leftLowerHorizontal.b(256, 256);
    leftLowerHorizontal.i = true;
    setRotation(leftLowerHorizontal, 0F, 0F, 0F);
    leftUpperHorizontal = new ayf(this, 63, 20);
    leftUpperHorizontal.a(0F, 0F, 0F, 2, 2, 12);
    leftUpperHorizontal.a(-8F, 12F, -6F);
    leftUpperHorizontal.b(256, 256);
    leftUpperHorizontal.i = true;
    setRotation(leftUpperHorizontal, 0F, 0F, 0F);
    leftFrontAngled = new ayf(this, 27, 49);
    leftFrontAngled.a(-1F, 0F, 0F, 2, 2, 11);
    leftFrontAngled.a(-7F, 12F, 6F);
    leftFrontAngled.b(256, 256);
    leftFrontAngled.i = true;
    setRotation(leftFrontAngled, -1.396263F, 0F, 0F);
    cannonTopFront = new ayf(this, 53, 102);
    cannonTopFront.a(0F, 0F, 0F, 6, 1, 20);
    cannonTopFront.a(-3F, 8.5F, 2F);
    cannonTopFront.b(256, 256);
    cannonTopFront.i = true;
    setRotation(cannonTopFront, 0F, 0F, 0F);
    // The three *Panel parts and the side panels all start at -9 with 11 as the last int, a layer
    // placed one unit further out than the sides, top and bottom. For example, the top panel is at
    // 7.5 against 8.5 for the top.
    cannonBottomPanel = new ayf(this, 106, 130);
    cannonBottomPanel.a(0F, 0F, 0F, 6, 1, 11);
    cannonBottomPanel.a(-3F, 16.5F, -9F);
    cannonBottomPanel.b(256, 256);
    cannonBottomPanel.i = true;
    setRotation(cannonBottomPanel, 0F, 0F, 0F);
    cannonLeftSide = new ayf(this, 67, 63);
    cannonLeftSide.a(0F, 0F, 0F, 1, 6, 32);
    cannonLeftSide.a(-4F, 9.5F, -10F);
    cannonLeftSide.b(256, 256);
    cannonLeftSide.i = true;
    setRotation(cannonLeftSide, 0F, 0F, 0F);
    cannonBottomFront = new ayf(this, 0, 102);
    cannonBottomFront.a(0F, 0F, 0F, 6, 1, 20);
    cannonBottomFront.a(-3F, 15.5F, 2F);
    cannonBottomFront.b(256, 256);
    cannonBottomFront.i = true;
    setRotation(cannonBottomFront, 0F, 0F, 0F);
    cannonLeftPanel = new ayf(this, 25, 124);
    cannonLeftPanel.a(0F, 0F, 0F, 1, 6, 11);
    cannonLeftPanel.a(-5F, 9.5F, -9F);
    cannonLeftPanel.b(256, 256);
    cannonLeftPanel.i = true;
    setRotation(cannonLeftPanel, 0F, 0F, 0F);
    cannonTopPanel = new ayf(this, 106, 143);
    cannonTopPanel.a(0F, 0F, 0F, 6, 1, 11);
    cannonTopPanel.a(-3F, 7.5F, -9F);
    cannonTopPanel.b(256, 256);
    cannonTopPanel.i = true;
    setRotation(cannonTopPanel, 0F, 0F, 0F);
    // The breech sits at -11, one unit behind the sides at -10, and is 6, 6, 1, which closes the
    // rear end.
    cannonRearBreech = new ayf(this, 50, 124);
    cannonRearBreech.a(0F, 0F, 0F, 6, 6, 1);
    cannonRearBreech.a(-3F, 9.5F, -11F);
    cannonRearBreech.b(256, 256);
    cannonRearBreech.i = true;
    setRotation(cannonRearBreech, 0F, 0F, 0F);
    cannonFlareRearTopRight = new ayf(this, 65, 124);
    cannonFlareRearTopRight.a(0F, 0F, 0F, 2, 2, 1);
    // The rear flare corners use 2, 2, 1 while the lip corners further down use 1, 1, 1, so the
    // rear ring has wider corner blocks than the lip.
    cannonFlareRearTopRight.a(2.5F, 8F, -5F);
    cannonFlareRearTopRight.b(256, 256);
    cannonFlareRearTopRight.i = true;
    setRotation(cannonFlareRearTopRight, 0F, 0F, 0F);
    cannonFlareRearRight = new ayf(this, 50, 132);
    cannonFlareRearRight.a(0F, 0F, 0F, 1, 7, 1);
    cannonFlareRearRight.a(4.5F, 9F, -5F);
    cannonFlareRearRight.b(256, 256);
    cannonFlareRearRight.i = true;
    setRotation(cannonFlareRearRight, 0F, 0F, 0F);
    cannonFlareRearBottomRight = new ayf(this, 65, 128);
    cannonFlareRearBottomRight.a(0F, 0F, 0F, 2, 2, 1);
    cannonFlareRearBottomRight.a(2.5F, 15F, -5F);
    cannonFlareRearBottomRight.b(256, 256);
    cannonFlareRearBottomRight.i = true;
    setRotation(cannonFlareRearBottomRight, 0F, 0F, 0F);
    cannonFlareRearBottom = new ayf(this, 72, 124);
    cannonFlareRearBottom.a(0F, 0F, 0F, 7, 1, 1);
    cannonFlareRearBottom.a(-3.5F, 17F, -5F);
    cannonFlareRearBottom.b(256, 256);
    cannonFlareRearBottom.i = true;
    setRotation(cannonFlareRearBottom, 0F, 0F, 0F);
    cannonFlareRearBottomLeft = new ayf(this, 89, 128);
    cannonFlareRearBottomLeft.a(0F, 0F, 0F, 2, 2, 1);
    cannonFlareRearBottomLeft.a(-4.5F, 15F, -5F);
    cannonFlareRearBottomLeft.b(256, 256);
    cannonFlareRearBottomLeft.i = true;
    setRotation(cannonFlareRearBottomLeft, 0F, 0F, 0F);
    cannonFlareRearLeft = new ayf(this, 55, 132);
    cannonFlareRearLeft.a(0F, 0F, 0F, 1, 7, 1);
    cannonFlareRearLeft.a(-5.5F, 9F, -5F);
    cannonFlareRearLeft.b(256, 256);
    cannonFlareRearLeft.i = true;
    setRotation(cannonFlareRearLeft, 0F, 0F, 0F);
    cannonFlareRearTopLeft = new ayf(this, 89, 124);
    cannonFlareRearTopLeft.a(0F, 0F, 0F, 2, 2, 1);
    cannonFlareRearTopLeft.a(-4.5F, 8F, -5F);
    cannonFlareRearTopLeft.b(256, 256);
    cannonFlareRearTopLeft.i = true;
    setRotation(cannonFlareRearTopLeft, 0F, 0F, 0F);
    cannonFlareLipBottom = new ayf(this, 0, 142);
    cannonFlareLipBottom.a(0F, 0F, 0F, 7, 1, 1);
    cannonFlareLipBottom.a(-3.5F, 16F, 21.5F);
    cannonFlareLipBottom.b(256, 256);
    cannonFlareLipBottom.i = true;
    setRotation(cannonFlareLipBottom, 0F, 0F, 0F);
    cannonFlareRearTop = new ayf(this, 72, 127);
    cannonFlareRearTop.a(0F, 0F, 0F, 7, 1, 1);
    cannonFlareRearTop.a(-3.5F, 7F, -5F);
    cannonFlareRearTop.b(256, 256);
    cannonFlareRearTop.i = true;
    setRotation(cannonFlareRearTop, 0F, 0F, 0F);
    cannonFlareLipRight = new ayf(this, 0, 145);
    cannonFlareLipRight.a(0F, 0F, 0F, 1, 7, 1);
    cannonFlareLipRight.a(3.5F, 9F, 21.5F);
    cannonFlareLipRight.b(256, 256);
    cannonFlareLipRight.i = true;
    setRotation(cannonFlareLipRight, 0F, 0F, 0F);
    cannonFlareLipBR = new ayf(this, 10, 145);
    cannonFlareLipBR.a(0F, 0F, 0F, 1, 1, 1);
    cannonFlareLipBR.a(3F, 15.5F, 21.5F);
    cannonFlareLipBR.b(256, 256);
    cannonFlareLipBR.i = true;
    setRotation(cannonFlareLipBR, 0F, 0F, 0F);
    cannonFlareLipLeft = new ayf(this, 5, 145);
    cannonFlareLipLeft.a(0F, 0F, 0F, 1, 7, 1);
    cannonFlareLipLeft.a(-4.5F, 9F, 21.5F);
    cannonFlareLipLeft.b(256, 256);
    cannonFlareLipLeft.i = true;
    setRotation(cannonFlareLipLeft, 0F, 0F, 0F);
    cannonFlareLipTop = new ayf(this, 17, 142);
    cannonFlareLipTop.a(0F, 0F, 0F, 7, 1, 1);
    cannonFlareLipTop.a(-3.5F, 8F, 21.5F);
    cannonFlareLipTop.b(256, 256);
    cannonFlareLipTop.i = true;
    setRotation(cannonFlareLipTop, 0F, 0F, 0F);
    cannonFlareLipBL = new ayf(this, 10, 148);
    cannonFlareLipBL.a(0F, 0F, 0F, 1, 1, 1);
    cannonFlareLipBL.a(-4F, 15.5F, 21.5F);
    cannonFlareLipBL.b(256, 256);
    cannonFlareLipBL.i = true;
    setRotation(cannonFlareLipBL, 0F, 0F, 0F);
    cannonFlareLipTR = new ayf(this, 15, 145);
    cannonFlareLipTR.a(0F, 0F, 0F, 1, 1, 1);
    cannonFlareLipTR.a(3F, 8.5F, 21.5F);
    cannonFlareLipTR.b(256, 256);
    cannonFlareLipTR.i = true;
    setRotation(cannonFlareLipTR, 0F, 0F, 0F);
    cannonFlareLipTL = new ayf(this, 15, 148);
    cannonFlareLipTL.a(0F, 0F, 0F, 1, 1, 1);
    cannonFlareLipTL.a(-4F, 8.5F, 21.5F);
    cannonFlareLipTL.b(256, 256);
    cannonFlareLipTL.i = true;
    setRotation(cannonFlareLipTL, 0F, 0F, 0F);
    // Both axles are 1, 1, 1 at height 12 and depth -0.5, differing only in 5 against -6 on the
    // first float.
    axleRight = new ayf(this, 0, 20);
    axleRight.a(0F, 0F, 0F, 1, 1, 1);
    axleRight.a(5F, 12F, -0.5F);
    axleRight.b(256, 256);
    axleRight.i = true;
    setRotation(axleRight, 0F, 0F, 0F);
    axleLeft = new ayf(this, 5, 20);
    axleLeft.a(0F, 0F, 0F, 1, 1, 1);
    axleLeft.a(-6F, 12F, -0.5F);
    axleLeft.b(256, 256);
    axleLeft.i = true;
    setRotation(axleLeft, 0F, 0F, 0F);
  }
  
  public void renderBase()
  {
    // 0.0625 is 1/16. It is fixed here and in renderCannon, and both methods take no arguments, so
    // the scale given to the a override never reaches these calls.
    float pixelSize = 0.0625F;
    rightFrontAngled.a(pixelSize);
    frontLowerHorizontal.a(pixelSize);
    rightSideVertical.a(pixelSize);
    rightHorizontal.a(pixelSize);
    rightUpperHorizontal.a(pixelSize);
    rearLowerHorizontal.a(pixelSize);
    rightRearAngled.a(pixelSize);
    leftRearAngled.a(pixelSize);
    leftMidUpright.a(pixelSize);
    leftLowerHorizontal.a(pixelSize);
    leftUpperHorizontal.a(pixelSize);
    leftFrontAngled.a(pixelSize);
    axleRight.a(pixelSize);
    axleLeft.a(pixelSize);
  }
  
  /**
   * Uses the same fixed 0.0625 as renderBase for all 27 cannon parts, and handles none of the
   * frame, axle or flag parts.
   */
  public void renderCannon()
  {
    float pixelSize = 0.0625F;    
    cannonRightSide.a(pixelSize);
    cannonRightPanel.a(pixelSize);
    cannonTopRear.a(pixelSize);
    cannonTopFront.a(pixelSize);
    cannonTopPanel.a(pixelSize);
    cannonBottomRear.a(pixelSize);
    cannonBottomFront.a(pixelSize);
    cannonBottomPanel.a(pixelSize);
    cannonLeftSide.a(pixelSize);
    cannonLeftPanel.a(pixelSize);
    cannonRearBreech.a(pixelSize);
    cannonFlareRearTopRight.a(pixelSize);
    cannonFlareRearRight.a(pixelSize);
    cannonFlareRearBottomRight.a(pixelSize);
    cannonFlareRearBottom.a(pixelSize);
    cannonFlareRearBottomLeft.a(pixelSize);
    cannonFlareRearLeft.a(pixelSize);
    cannonFlareRearTopLeft.a(pixelSize);
    cannonFlareRearTop.a(pixelSize);
    cannonFlareLipBottom.a(pixelSize);
    cannonFlareLipRight.a(pixelSize);
    cannonFlareLipBR.a(pixelSize);
    cannonFlareLipLeft.a(pixelSize);
    cannonFlareLipTop.a(pixelSize);
    cannonFlareLipBL.a(pixelSize);
    cannonFlareLipTR.a(pixelSize);
    cannonFlareLipTL.a(pixelSize);
  }

  /**
   * The call order is the superclass a, then the seven-argument a with the same values and the
   * entity moved to the end, then the frame group, then the cannon group.
   */
  @Override
  public void a(lq entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
  {
    super.a(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
    a(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
    renderBase();    
    renderCannon();
  }
  
  /**
   * Runs the same two groups as the a override but skips the superclass call and the
   * seven-argument a, so it needs no entity or motion values.
   */
  @Override
  public void renderEntireModel()
  {
    renderBase(); 
    renderCannon();
  }
  
  /**
   * Left empty, so the model draws nothing for spikes and a call has no effect.
   */
  @Override
  public void renderSpikes()
  {

  }
  
  /**
   * Passes the call to the flag object built with the model, without touching any ayf part.
   */
  @Override
  public void renderFlag()
  {
    flag.renderFlag();
  }
  
  /**
   * Like renderFlag, this goes only to the flag object, here to its renderPole method.
   */
  @Override
  public void renderFlagPole()
  {
    flag.renderPole();
  }
  
  /**
   * Left empty like renderSpikes, so this model draws nothing for storage.
   */
  @Override
  public void renderStorage()
  {
    
  }
  
}
