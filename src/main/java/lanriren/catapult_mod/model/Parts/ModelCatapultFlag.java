package lanriren.catapult_mod.model.Parts;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

//this is actually a copy of the ModelFlag, with seperate rotation points
public class ModelCatapultFlag extends axa 
{
    //fields
    ayf flagPole;
    ayf flagCloth;
  
  public ModelCatapultFlag()
  {
    t = 32;
    u = 32;
    
      flagPole = new ayf(this, 0, 0);
      flagPole.a(0F, 0F, 0F, 1, 16, 1);
      // The cloth's point is one unit further along x than the pole's (29 vs 28), the pole's width
      // of 1, so the cloth starts flush against it. Move both points together.
      flagPole.a(28F, -4F, 13F);
      flagPole.b(32, 32);
      flagPole.i = true;
      setRotation(flagPole, 0F, 0F, 0F);
      flagCloth = new ayf(this, 5, 0);
      flagCloth.a(0F, 0F, 0F, 11, 7, 1);
      flagCloth.a(29F, -4F, 13F);
      flagCloth.b(32, 32);
      flagCloth.i = true;
      setRotation(flagCloth, 0F, 0F, 0F);
  }

  public void renderFlag()
  {
      // 0.0625 is 1/16, the same factor every part in these models is drawn with.
      float f5 = 0.0625F;
      flagCloth.a(f5);
  }

  public void renderPole()
  {
      float f5 = 0.0625F;
      flagPole.a(f5);
  }
  
  @Override
  public void a(lq entity, float f1, float f2, float f3, float f4, float f5, float f6)
  {
      super.a(entity, f1, f2, f3, f4, f5, f6);
      a(f1, f2, f3, f4, f5, f6, entity);
  }

  private void setRotation(ayf model, float x, float y, float z)
  {
    model.f = x;
    model.g = y;
    model.h = z;
  }

}
