/*
 * Subclass of axa with four ayf parts of the same size. Its renderSpikes method passes PIXELSIZE
 * to a on all four, and its a(lq, ...) override also chains to the superclass.
 */
package lanriren.catapult_mod.model.Parts;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelBallistaTurretSpikes extends axa
{

    //fields
    public final static float PIXELSIZE = (float)0.0625;
    ayf spike4;
    ayf spike1;
    ayf spike2;
    ayf spike3;
  
    public ModelBallistaTurretSpikes()
    {
      t = 32;
      u = 32;

        // Each spike takes a different sign combination of the y turn (0.7853982, which is pi/4)
        // and the z turn (0.6108652). Spikes at first offset -5 start their box at -7.5, and those
        // at 4 start it at -0.5.
        spike4 = new ayf(this, 0, 0);
        spike4.a(-7.5F, 0.0F, -0.5F, 8, 1, 1);
        spike4.a(-5F, 22F, 4.5F);
        spike4.b(256, 256);
        spike4.i = true;
        setRotation(spike4, 0F, 0.7853982F, 0.6108652F);

        spike1 = new ayf(this, 0, 0);
        spike1.a(-0.5F, 0.0F, -0.5F, 8, 1, 1);
        spike1.a(4F, 22F, 4.5F);
        spike1.b(256, 256);
        spike1.i = true;
        setRotation(spike1, 0F, -0.7853982F, -0.6108652F);
        
        spike2 = new ayf(this, 0, 0);
        spike2.a(-0.5F, 0.0F, -0.5F, 8, 1, 1);
        spike2.a(4F, 22F, -4.5F);
        spike2.b(256, 256);
        spike2.i = true;
        setRotation(spike2, 0F, 0.7853982F, -0.6108652F);
        
        spike3 = new ayf(this, 0, 0);
        spike3.a(-7.5F, 0.0F, -0.5F, 8, 1, 1);
        spike3.a(-5F, 22F, -4.5F);
        spike3.b(256, 256);
        spike3.i = true;
        setRotation(spike3, 0F, -0.7853982F, 0.6108652F);
    }
    
    public void renderSpikes()
    {
      spike1.a(PIXELSIZE);
      spike2.a(PIXELSIZE);
      spike3.a(PIXELSIZE);
      spike4.a(PIXELSIZE);
    }

    @Override
    public void a(lq entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // The superclass call comes first; the same values then go to the seven-argument overload,
        // with the entity as the final argument.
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
