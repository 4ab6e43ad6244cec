/*
 * Builds four 10-high walls: front and rear are 22 by 10 by 1, left and right are 1 by 10 by 22.
 * Each wall takes ±0.2617994 (π/12) on one setRotation value. They are grouped into renderFront,
 * renderRear and renderMid so callers choose which sides to include.
 */
package lanriren.catapult_mod.model.Parts;

import unnamed.axa;
import unnamed.ayf;

public class ModelTrebuchetArmor extends axa
{
  //fields
    ayf armorFront;
    ayf armorRear;
    ayf armorMidLeft;
    ayf armorMidRight;
  
  public ModelTrebuchetArmor()
  {
    t = 96;
    u = 48;
    
      armorFront = new ayf(this, 0, 0);
      armorFront.a(0F, 0F, 0F, 22, 10, 1);
      // The front covers -3..19 on the first axis and -21..-20 on the third, while the rear covers
      // 4..5. The side walls cover -19..3 on the third axis, fitting between them, and -4..-3 and
      // 19..20 on the first axis, just outside the front's span.
      armorFront.a(-3F, 13F, -21F);
      armorFront.b(256, 256);
      armorFront.i = true;
      // Opposite walls take opposite signs: the front takes -0.2617994 and the rear +0.2617994 on
      // the first value, and the left takes -0.2617994 and the right +0.2617994 on the third.
      setRotation(armorFront, -0.2617994F, 0F, 0F);
      armorRear = new ayf(this, 0, 0);
      armorRear.a(0F, 0F, 0F, 22, 10, 1);
      armorRear.a(-3F, 13F, 4F);
      armorRear.b(256, 256);
      armorRear.i = true;
      setRotation(armorRear, 0.2617994F, 0F, 0F);
      armorMidLeft = new ayf(this, 0, 0);
      armorMidLeft.a(0F, 0F, 0F, 1, 10, 22);
      armorMidLeft.a(19F, 13F, -19F);
      armorMidLeft.b(256, 256);
      armorMidLeft.i = true;
      setRotation(armorMidLeft, 0F, 0F, -0.2617994F);
      armorMidRight = new ayf(this, 0, 0);
      armorMidRight.a(0F, 0F, 0F, 1, 10, 22);
      armorMidRight.a(-4F, 13F, -19F);
      armorMidRight.b(256, 256);
      armorMidRight.i = true;
      setRotation(armorMidRight, 0F, 0F, 0.2617994F);
  }

  public void renderFront()
  {
      // 0.0625 equals 1/16, repeated in each render method.
      float scale = 0.0625F;
      armorFront.a(scale);
  }
  
  public void renderRear()
  {
      float scale = 0.0625F;
      armorRear.a(scale);
  }
  
  public void renderMid()
  {
      float scale = 0.0625F;
      armorMidLeft.a(scale);
      armorMidRight.a(scale);
  }

  private void setRotation(ayf model, float x, float y, float z)
  {
    model.f = x;
    model.g = y;
    model.h = z;
  }

}
