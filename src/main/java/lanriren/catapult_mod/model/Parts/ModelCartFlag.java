package lanriren.catapult_mod.model.Parts;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelCartFlag extends axa
{

   	ayf flagPole, flagCloth;
    
    public ModelCartFlag()
    {
      t = 32;
      u = 32;
        flagPole = new ayf(this, 0, 0);
        // The pole box starts 5 above its position at y -6, so it runs -11..5, its top level with
        // the cloth at -11.
        flagPole.a(0F, -5F, 0F, 1, 16, 1);
        flagPole.a(-15F, -6F, 23F);
        flagPole.b(32, 32);
        flagPole.i = true;
        setRotation(flagPole, 0F, 0F, 0F);
        
        flagCloth = new ayf(this, 5, 0);
        flagCloth.a(0F, 0F, 0F, 1, 8, 11);
        // Cloth z 24 is the pole's 23 plus the pole's depth 1, so the cloth starts right behind
        // the pole.
        flagCloth.a(-15F, -11F, 24F);
        flagCloth.b(32, 32);
        flagCloth.i = true;
        setRotation(flagCloth, 0F, 0F, 0F);
        
        
    }
    
    public void renderFlag()
    {
      // 0.0625 is 1/16, the same value the other part models keep in PIXELSIZE.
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
        super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Entity goes last so this resolves to the other overload; entity first would recurse into
        // this method.
        this.a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    private void setRotation(ayf model, float x, float y, float z)
    {
        model.f = x;
        model.g = y;
        model.h = z;
    }
}
