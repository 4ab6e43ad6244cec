package lanriren.catapult_mod.model.Parts;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

//set the rotation point in the opposite direction to the catapult flag
public class ModelHwachaFlag extends axa 
{
    //fields
    ayf flagPole;
    ayf flagCloth;
  
  public ModelHwachaFlag()
  {
    t = 32;
    u = 32;
    
      flagCloth = new ayf(this, 5, 0);
      // Negative y offsets build both parts toward negative y from the shared point. Cloth y
      // -16..-9 puts it at the pole's far end, and z 0..11 starts just past the pole's -1..0.
      flagCloth.a(-1F, -16F, 0F, 1, 7, 11);
      flagCloth.a(-11F, -11F, 6F);
      flagCloth.b(32, 32);
      flagCloth.i = true;
      // Pole and cloth share one point and one setRotation value, so changing either on one part
      // alone separates them.
      setRotation(flagCloth, -0.408407F, 0F, 0F);
      flagPole = new ayf(this, 0, 0);
      flagPole.a(-1F, -16F, -1F, 1, 16, 1);
      flagPole.a(-11F, -11F, 6F);
      flagPole.b(32, 32);
      flagPole.i = true;
      setRotation(flagPole, -0.408407F, 0F, 0F);
  }

  public void renderFlag()
  {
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
