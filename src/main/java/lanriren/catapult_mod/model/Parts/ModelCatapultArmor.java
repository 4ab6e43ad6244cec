/*
 * Subclass of axa that sets up three ayf parts in its constructor and offers one method per part.
 * Each method passes PIXELSIZE to a on just that part, so callers pick which of front, mid and
 * rear to include.
 */
package lanriren.catapult_mod.model.Parts;

import unnamed.axa;
import unnamed.ayf;

public class ModelCatapultArmor extends axa
{

    //fields
	public final static float PIXELSIZE = (float)0.0625;
    ayf armorFront;
    ayf armorMid;
    ayf armorRear; //same dimensions as front plate
  
    public ModelCatapultArmor()
    {
      u = 48;
      t = 96;
        
        armorFront = new ayf(this, 0, 0);
        armorFront.a(0F, 0F, -1F, 30, 18, 1);
        armorFront.a(-15F, 13F, 24F);
        armorFront.b(256, 256);
        armorFront.i = true;
        setRotation(armorFront, -1.570796F, 0F, 0F);

        // Narrower than the plates (26 instead of 30), taken from texture row 20 and tilted
        // -0.5585054 on x.
        armorMid = new ayf(this, 0, 20);
        armorMid.a(0F, 0F, -1F, 26, 18, 1);
        armorMid.a(-13F, -4F, -4F);
        armorMid.b(256, 256);
        armorMid.i = true;
        setRotation(armorMid, -0.5585054F, 0F, 0F);
        
        // Also shares armorFront's texture origin and its x turn of 1.570796 (pi/2); only the
        // third offset differs, -6 against 24.
        armorRear = new ayf(this, 0, 0);
        armorRear.a(0F, 0F, -1F, 30, 18, 1);
        armorRear.a(-15F, 13F, -6F);
        armorRear.b(256, 256);
        armorRear.i = true;
        setRotation(armorRear, -1.570796F, 0F, 0F);
    }
    
    public void renderFrontArmor()
    {
      armorFront.a(PIXELSIZE);
    }
    
    public void renderMidArmor()
    {
      armorMid.a(PIXELSIZE);
    }
    
    public void renderRearArmor()
    {
      armorRear.a(PIXELSIZE);
    }
        
    private void setRotation(ayf model, float x, float y, float z)
    {
        model.f = x;
        model.g = y;
        model.h = z;
    }
}
