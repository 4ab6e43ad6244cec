/*
 * Subclass of axa that builds twelve ayf parts of one size, 1 by 8 by 1, in the constructor. A
 * single renderSpikes call passes PIXELSIZE to a on each of them in a fixed order. The a(lq, ...)
 * override runs the superclass version, then the seven-argument overload with the entity last. The
 * spike positions and turns come in mirrored pairs across four rows, as set out below.
 */
package lanriren.catapult_mod.model.Parts;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelCartSpikes extends axa
{

    //fields
    public final static float PIXELSIZE = (float)0.0625;
    ayf spike12; //8 long 1 wide 1 thick
    ayf spike1;
    ayf spike2;
    ayf spike3;
    ayf spike4;
    ayf spike5;
    ayf spike6;
    ayf spike7;
    ayf spike8;
    ayf spike9;
    ayf spike10;
    ayf spike11;
  
    public ModelCartSpikes()
    {
      t = 32;
      u = 32;

        // The two spikes at third offset 29, with first offsets -9 and 9, tilt by -0.9599311 on x,
        // the opposite sign of the front pair.
        spike12 = new ayf(this, 0, 0);
        spike12.a(-1F, -8F, 0F, 1, 8, 1);
        spike12.a(-9F, 9F, 29F);
        spike12.b(32, 32);
        spike12.i = true;
        setRotation(spike12, -0.9599311F, 0F, 0F);

        // Four spikes sit at first offset 15 and four at -15, sharing third offsets -26, -10, 9
        // and 25. The spikes at 15 start their box at -1 and turn +0.9599311 on z; the spikes at
        // -15 start at 0 and turn -0.9599311.
        spike1 = new ayf(this, 0, 0);
        spike1.a(-1F, -8F, 0F, 1, 8, 1);
        spike1.a(15F, 9F, -26F);
        spike1.b(32, 32);
        spike1.i = true;
        setRotation(spike1, 0F, 0F, 0.9599311F);
        
        spike2 = new ayf(this, 0, 0);
        spike2.a(-1F, -8F, 0F, 1, 8, 1);
        spike2.a(15F, 9F, -10F);
        spike2.b(32, 32);
        spike2.i = true;
        setRotation(spike2, 0F, 0F, 0.9599311F);
        
        spike3 = new ayf(this, 0, 0);
        spike3.a(-1F, -8F, 0F, 1, 8, 1);
        spike3.a(15F, 9F, 9F);
        spike3.b(32, 32);
        spike3.i = true;
        setRotation(spike3, 0F, 0F, 0.9599311F);
        
        spike4 = new ayf(this, 0, 0);
        spike4.a(-1F, -8F, 0F, 1, 8, 1);
        spike4.a(15F, 9F, 25F);
        spike4.b(32, 32);
        spike4.i = true;
        setRotation(spike4, 0F, 0F, 0.9599311F);
        
        spike5 = new ayf(this, 0, 0);
        spike5.a(0F, -8F, 0F, 1, 8, 1);
        spike5.a(-15F, 9F, 25F);
        spike5.b(32, 32);
        spike5.i = true;
        setRotation(spike5, 0F, 0F, -0.9599311F);
        
        spike6 = new ayf(this, 0, 0);
        spike6.a(0F, -8F, 0F, 1, 8, 1);
        spike6.a(-15F, 9F, 9F);
        spike6.b(32, 32);
        spike6.i = true;
        setRotation(spike6, 0F, 0F, -0.9599311F);
        
        spike7 = new ayf(this, 0, 0);
        spike7.a(0F, -8F, 0F, 1, 8, 1);
        spike7.a(-15F, 9F, -10F);
        spike7.b(32, 32);
        spike7.i = true;
        setRotation(spike7, 0F, 0F, -0.9599311F);
        
        spike8 = new ayf(this, 0, 0);
        spike8.a(0F, -8F, 0F, 1, 8, 1);
        spike8.a(-15F, 9F, -26F);
        spike8.b(32, 32);
        spike8.i = true;
        setRotation(spike8, 0F, 0F, -0.9599311F);
        
        // The front pair sits at third offset -29, with first offsets -10 and 9, and turns
        // +0.9599311 on x.
        spike9 = new ayf(this, 0, 0);
        spike9.a(0F, -8F, 0F, 1, 8, 1);
        spike9.a(-10F, 9F, -29F);
        spike9.b(32, 32);
        spike9.i = true;
        setRotation(spike9, 0.9599311F, 0F, 0F);
        
        spike10 = new ayf(this, 0, 0);
        spike10.a(0F, -8F, 0F, 1, 8, 1);
        spike10.a(9F, 9F, -29F);
        spike10.b(32, 32);
        spike10.i = true;
        setRotation(spike10, 0.9599311F, 0F, 0F);
        
        spike11 = new ayf(this, 0, 0);
        spike11.a(-1F, -8F, 0F, 1, 8, 1);
        spike11.a(9F, 9F, 29F);
        spike11.b(32, 32);
        spike11.i = true;
        setRotation(spike11, -0.9599311F, 0F, 0F);
    }
    
    public void renderSpikes()
    {
      // Each of the twelve fields appears exactly once in this sequence.
      spike12.a(PIXELSIZE);
      spike1.a(PIXELSIZE);
      spike2.a(PIXELSIZE);
      spike3.a(PIXELSIZE);
      spike4.a(PIXELSIZE);
      spike5.a(PIXELSIZE);
      spike6.a(PIXELSIZE);
      spike7.a(PIXELSIZE);
      spike8.a(PIXELSIZE);
      spike9.a(PIXELSIZE);
      spike10.a(PIXELSIZE);
      spike11.a(PIXELSIZE);
    }

    @Override
    public void a(lq entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Superclass first, then the seven-argument overload with the entity moved last.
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
