/*
 * Builds a single 24 by 7 by 17 box at offset (-12, 13, -1), so it spans -12..12 on the first
 * axis, and renderStorage passes PIXELSIZE to it. t and u are set to 96 and 48, while b receives
 * 256, 256; the two pairs are set independently.
 */
package lanriren.catapult_mod.model.Parts;

import unnamed.axa;
import unnamed.ayf;

public class ModelCatapultStorage extends axa //ModelBase
{
  //fields
    public final static float PIXELSIZE = 0.0625f;
    ayf Shape1;
  
  public ModelCatapultStorage()
  {
    t = 96;
    u = 48;
    
      Shape1 = new ayf(this, 0, 0);
      Shape1.a(0F, 0F, 0F, 24, 7, 17);
      Shape1.a(-12F, 13F, -1F);
      Shape1.b(256, 256);
      Shape1.i = true;
      setRotation(Shape1, 0F, 0F, 0F);
  }

  public void renderStorage()
  {
      Shape1.a(PIXELSIZE);
  }
  
  private void setRotation(ayf model, float x, float y, float z)
  {
    model.f = x;
    model.g = y;
    model.h = z;
  }

}
