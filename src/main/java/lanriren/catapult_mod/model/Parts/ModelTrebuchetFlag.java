/*
 * Builds a pole part and a cloth part in the constructor. renderFlag and renderPole each pass the
 * same fixed scale, 0.0625F (one sixteenth), to just one of the two parts, so a caller can handle
 * the cloth and the pole separately.
 */
package lanriren.catapult_mod.model.Parts;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelTrebuchetFlag extends axa //axa= ModelBase
{
   
	//fields
    ayf flagPole;
	ayf flagCloth;
        
  public ModelTrebuchetFlag()
  {
  	t = 32; //tex width
    u = 32; //tex height
      
    flagPole = new ayf(this, 0, 0);
      flagPole.a(0F, 0F, 0F, 1, 16, 1);
      flagPole.a(0F, -23F, 0F);
      flagPole.b(32, 32);
      flagPole.i = true;
      setRotation(flagPole, 0F, 0F, 0F);
      flagCloth = new ayf(this, 5, 0);
      flagCloth.a(0F, 0F, 0F, 1, 7, 11);
      // Uses the same arguments as the pole's second a() call except the third, which is 1 instead
      // of 0; that matches the last value, 1, in the pole's six-argument a() call.
      flagCloth.a(0F, -23F, 1F);
      flagCloth.b(32, 32);
      flagCloth.i = true;
      setRotation(flagCloth, 0F, 0F, 0F);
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
        // Only forwards, with entity moved to the end. Neither part gets a scale here, so
        // renderFlag and renderPole are the only calls that reach them.
        a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }
  
  
  private void setRotation(ayf model, float x, float y, float z)
  {
    model.f = x;
    model.g = y;
    model.h = z;
  }
}
