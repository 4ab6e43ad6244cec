/*
 * Builds a 1 by 16 by 1 pole at (0, 0, 0) and a 1 by 7 by 11 cloth at (0, 0, 1), so the cloth
 * starts one unit along the third axis from the pole and runs along that axis. renderFlag and
 * renderPole each pass 0.0625 to one part, letting callers take either alone. The overridden a
 * forwards to super and then to the seven-argument overload with the entity last.
 */
package lanriren.catapult_mod.model.Parts;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelFlag extends axa 
{
    //fields
    ayf flagPole;
    ayf flagCloth;
  
  public ModelFlag()
  {
    t = 32;
    u = 32;
    
      flagPole = new ayf(this, 0, 0);
      flagPole.a(0F, 0F, 0F, 1, 16, 1);
      flagPole.a(0F, 0F, 0F);
      flagPole.b(32, 32);
      flagPole.i = true;
      setRotation(flagPole, 0F, 0F, 0F);
      flagCloth = new ayf(this, 5, 0);
      flagCloth.a(0F, 0F, 0F, 1, 7, 11);
      flagCloth.a(0F, 0F, 1F);
      flagCloth.b(32, 32);
      flagCloth.i = true;
      setRotation(flagCloth, 0F, 0F, 0F);
  }

  public void renderFlag()
  {
      // 0.0625 equals 1/16; renderPole repeats the literal instead of sharing a constant.
      float scale = 0.0625F;
      flagCloth.a(scale);
  }

  public void renderPole()
  {
      float scale = 0.0625F;
      flagPole.a(scale);
  }
  
  @Override
  public void a(lq entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
      super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
      a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
  }

  private void setRotation(ayf model, float x, float y, float z)
  {
    model.f = x;
    model.g = y;
    model.h = z;
  }

}
