/*
 * Builds five slabs, all given -0.4014257 as the first setRotation value and zero for the rest,
 * and groups them into three render methods. renderFront takes armorFrontTop, renderRear takes
 * armorRear, and renderMid takes the two side slabs and the top slab, so a caller can include any
 * mix of the groups. Every box starts at -1 on the third axis.
 */
package lanriren.catapult_mod.model.Parts;

import unnamed.axa;
import unnamed.ayf;

public class ModelHwachaArmor extends axa //ModelBase
{
  //fields
    ayf armorMidRight;
    ayf armorRear;
    ayf armorMidLeft;
    ayf armorMidTop;
    ayf armorFrontTop;
  
  public ModelHwachaArmor()
  {
    t = 96;
    u = 48;
    
      // The two side slabs are identical 1 by 21 by 7 boxes at first coordinates -15 and 14,
      // spanning -15..-14 and 14..15, symmetric about zero. Their ayf arguments differ, (0, 9)
      // against (17, 9), while the other three slabs use (0, 0).
      armorMidRight = new ayf(this, 0, 9);
      armorMidRight.a(0F, 0F, -1F, 1, 21, 7);
      armorMidRight.a(-15F, -14F, 5F);
      armorMidRight.b(256, 256);
      armorMidRight.i = true;
      setRotation(armorMidRight, -0.4014257F, 0F, 0F);
      armorRear = new ayf(this, 0, 0);
      armorRear.a(0F, 0F, -1F, 22, 1, 17);
      armorRear.a(-11F, 9F, 1F);
      armorRear.b(256, 256);
      armorRear.i = true;
      setRotation(armorRear, -0.4014257F, 0F, 0F);
      armorMidLeft = new ayf(this, 17, 9);
      armorMidLeft.a(0F, 0F, -1F, 1, 21, 7);
      armorMidLeft.a(14F, -14F, 5F);
      armorMidLeft.b(256, 256);
      armorMidLeft.i = true;
      setRotation(armorMidLeft, -0.4014257F, 0F, 0F);
      armorMidTop = new ayf(this, 0, 0);
      // Starting at -14 with width 28, the top slab spans -14..14, exactly between the inner faces
      // of the side slabs. It shares their second and third offsets (-14, 5) and their first
      // rotation value, so the three stay aligned.
      armorMidTop.a(0F, 0F, -1F, 28, 1, 7);
      armorMidTop.a(-14F, -14F, 5F);
      armorMidTop.b(256, 256);
      armorMidTop.i = true;
      setRotation(armorMidTop, -0.4014257F, 0F, 0F);
      armorFrontTop = new ayf(this, 0, 0);
      armorFrontTop.a(0F, 0F, -1F, 22, 1, 17);
      // armorFrontTop and armorRear use the same 22 by 1 by 17 box at first offset -11, spanning
      // -11..11. They differ only in the second and third offsets, (1, -18) against (9, 1).
      armorFrontTop.a(-11F, 1F, -18F);
      armorFrontTop.b(256, 256);
      armorFrontTop.i = true;
      setRotation(armorFrontTop, -0.4014257F, 0F, 0F);
  }

  public void renderFront()
  {
      float scale = 0.0625F;
      armorFrontTop.a(scale);
  }
  
  public void renderRear()
  {
      float scale = 0.0625F;
      armorRear.a(scale);
  }
  
  public void renderMid()
  {
      float scale = 0.0625F;
      armorMidRight.a(scale);
      armorMidLeft.a(scale);
      armorMidTop.a(scale);
  }
  
  private void setRotation(ayf model, float x, float y, float z)
  {
    model.f = x;
    model.g = y;
    model.h = z;
  }

}
