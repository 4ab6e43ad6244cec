/*
 * Subclass of axa holding six ayf parts set up once in the constructor, grouped as four front
 * pieces and two single pieces, armorRear and armorMid. Each of the three group methods passes
 * PIXELSIZE to a on its own parts only, which leaves the choice and order of groups to the caller.
 */
package lanriren.catapult_mod.model.Parts;

import unnamed.axa;
import unnamed.ayf;

public class ModelBallistaTurretArmor extends axa
{

    //fields
    ayf armorFront3;
    ayf armorFront1;
    ayf armorFront2;
    ayf armorFront4;
    ayf armorRear;
    ayf armorMid;

    public final static float PIXELSIZE = (float)0.0625;
    
    public ModelBallistaTurretArmor()
    {
      t = 96;
      u = 48;

        // The front layout matches ModelBallistaArmor, but it uses texture row 11 and the offset
        // -8 on the third axis instead of 20 and -26.
        armorFront3 = new ayf(this, 0, 11);
        armorFront3.a(0F, 0F, 0F, 5, 9, 1);
        armorFront3.a(11F, 0F, -8F);
        armorFront3.b(256, 256);
        armorFront3.i = true;
        setRotation(armorFront3, 0F, -0.4886922F, 0F);
        
        armorFront1 = new ayf(this, 0, 11);
        armorFront1.a(0F, 0F, 0F, 5, 9, 1);
        armorFront1.a(6F, 0F, -8F);
        armorFront1.b(256, 256);
        armorFront1.i = true;
        setRotation(armorFront1, 0F, 0F, 0F);
        
        armorFront2 = new ayf(this, 0, 11);
        armorFront2.a(0F, 0F, 0F, 5, 9, 1);
        armorFront2.a(-11F, 0F, -8F);
        armorFront2.b(256, 256);
        armorFront2.i = true;
        setRotation(armorFront2, 0F, 0F, 0F);
        
        armorFront4 = new ayf(this, 0, 11);
        armorFront4.a(-5F, 0F, 0F, 5, 9, 1);
        armorFront4.a(-11F, 0F, -8F);
        armorFront4.b(256, 256);
        armorFront4.i = true;
        setRotation(armorFront4, 0F, 0.4886922F, 0F);
        
        armorRear = new ayf(this, 0, 0);
        // armorRear and armorMid form a pair with the same size 6, 9, 1 and the same first two
        // offsets. They sit at 5 and -5 on the third axis and tilt by +0.4363323 and -0.4363323 on
        // x.
        armorRear.a(0F, -9F, -1F, 6, 9, 1);
        armorRear.a(-3F, 22F, 5F);
        armorRear.b(256, 256);
        armorRear.i = true;
        setRotation(armorRear, 0.4363323F, 0F, 0F);
     
        armorMid = new ayf(this, 0, 0);
        armorMid.a(0F, -9F, 0F, 6, 9, 1);
        armorMid.a(-3F, 22F, -5F);
        armorMid.b(256, 256);
        armorMid.i = true;
        setRotation(armorMid, -0.4363323F, 0F, 0F);
        
    
    }
    
    public void renderFrontArmor()
    {
      armorFront3.a(PIXELSIZE);
      armorFront1.a(PIXELSIZE);
      armorFront2.a(PIXELSIZE);
      armorFront4.a(PIXELSIZE);
    }
    
    public void renderRearArmor()
    {
      armorRear.a(PIXELSIZE);
    }

    public void renderMidArmor()
    {
      armorMid.a(PIXELSIZE);
    }
    
    private void setRotation(ayf model, float x, float y, float z)
    {
        model.f = x;
        model.g = y;
        model.h = z;
    }
}
