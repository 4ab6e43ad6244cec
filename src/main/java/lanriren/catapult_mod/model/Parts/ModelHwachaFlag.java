/*
 * Builds a pole and a cloth that share the offset (-11, -11, 6) and the first setRotation value
 * -0.408407. Their boxes start at -16 on the second axis, so they extend from the offset in the
 * negative direction, where ModelFlag's boxes start at 0. Separate renderFlag and renderPole
 * methods pass 0.0625 to one part each, and the overridden a forwards to super and then to the
 * seven-argument overload.
 */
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
      // On the third axis the cloth covers 0..11 and the pole covers -1..0, so the cloth begins
      // where the pole ends. Because the two share offset and setRotation values, only the box
      // coordinates set their relative placement, so change both parts together.
      flagCloth.a(-1F, -16F, 0F, 1, 7, 11);
      flagCloth.a(-11F, -11F, 6F);
      flagCloth.b(32, 32);
      flagCloth.i = true;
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
