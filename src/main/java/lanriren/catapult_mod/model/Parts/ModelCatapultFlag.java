/*
 * Builds a pole part and a cloth part, gives each a box, an offset and three setRotation values
 * once in the constructor, and then exposes them through separate render methods so a caller can
 * take either part alone. The pole sits at (28, -4, 13) and the cloth at (29, -4, 13), one unit
 * further along the first axis. The cloth's 11 by 7 by 1 box lies along the first axis.
 */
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
      // 0.0625 equals 1/16; renderPole repeats the same literal, so a change here must be mirrored
      // there.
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
      // Calls super with the original argument order first, then the seven-argument overload with
      // the entity moved to the last position.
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
