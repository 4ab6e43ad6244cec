/*
 * Builds a pole and a cloth like ModelCatapultFlag, but with one shared PIXELSIZE and its own
 * offsets. The cloth is a 1 by 8 by 11 box along the third axis, placed at (-15, -3, 23), one unit
 * past the pole at (-15, -3, 22).
 */
package lanriren.catapult_mod.model.Parts;

import unnamed.axa;
import unnamed.ayf;

//side facing flag
public class ModelCatapultFlag2 extends axa //ModelBase
{
  //fields
    public final static float PIXELSIZE = 0.0625f;
    /**
     * Created by the field initializer, which runs before the constructor body, so the constructor
     * can set it up before flagPole exists.
     */
    ayf flagCloth = new ayf(this, 5, 0);
    ayf flagPole;
  
  public ModelCatapultFlag2()
  {
    
      flagCloth.a(0F, 0F, 0F, 1, 8, 11);
      flagCloth.a(-15F, -3F, 23F);
      flagCloth.b(256, 256);
      flagCloth.i = true;
      setRotation(flagCloth, 0F, 0F, 0F);
      flagPole = new ayf(this, 0, 0);
      flagPole.a(0F, 0F, 0F, 1, 16, 1);
      flagPole.a(-15F, -3F, 22F);
      flagPole.b(256, 256);
      flagPole.i = true;
      setRotation(flagPole, 0F, 0F, 0F);
  }

  public void renderFlag()
  {
      flagCloth.a(PIXELSIZE);
  }
  
  public void renderFlagPole()
  {
      flagPole.a(PIXELSIZE);
  }
  
  private void setRotation(ayf model, float x, float y, float z)
  {
    model.f = x;
    model.g = y;
    model.h = z;
  }

}
