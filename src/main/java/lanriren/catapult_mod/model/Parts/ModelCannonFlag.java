/*
 * Subclass of axa with two ayf parts, flagPole and flagCloth, that callers reach separately
 * through renderPole and renderFlag. Each of those methods passes a local 0.0625 (1/16) to a.
 */
package lanriren.catapult_mod.model.Parts;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelCannonFlag extends axa
{

   	ayf flagPole, flagCloth;
    
    public ModelCannonFlag()
    {
      t = 32;
      u = 32;
        flagPole = new ayf(this, 0, 0);
        flagPole.a(0F, 0F, 0F, 1, 16, 1);
        flagPole.a(7F, -4F, -6F);
        flagPole.b(32, 32);
        flagPole.i = true;
        setRotation(flagPole, 0F, 0F, 0F);
        
        flagCloth = new ayf(this, 5, 0);
        flagCloth.a(0F, 0F, 0F, 1, 7, 11);
        // The cloth's third offset of -17 plus its depth argument of 11 gives -6, the pole's third
        // offset. Both parts share 7 and -4 for the other two offsets.
        flagCloth.a(7F, -4F, -17F);
        flagCloth.b(32, 32);
        flagCloth.i = true;
        setRotation(flagCloth, 0F, 0F, 0F);
        
        
    }
    
    public void renderFlag()
    {
      float pixelSize = (float)0.0625;
      flagCloth.a(pixelSize);
    }
    
    public void renderPole()
    {
      float pixelSize = (float)0.0625;
      flagPole.a(pixelSize);
    }

    @Override
    public void a(lq entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Delegates to the superclass before calling the seven-argument overload, which takes the
        // entity last.
        super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    private void setRotation(ayf model, float x, float y, float z)
    {
        model.f = x;
        model.g = y;
        model.h = z;
    }
}
