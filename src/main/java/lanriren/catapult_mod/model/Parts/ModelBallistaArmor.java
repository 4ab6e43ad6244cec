/*
 * Subclass of axa that builds six ayf parts once in its constructor and exposes them in three
 * groups: four front pieces, one mid piece and one rear piece. Each group method only passes
 * PIXELSIZE to a on its own parts, so the caller decides which groups appear and in what order.
 */
package lanriren.catapult_mod.model.Parts;

import unnamed.axa;
import unnamed.ayf;

public class ModelBallistaArmor extends axa
{

    //fields
    ayf armorMid;
    ayf armorRear;
    ayf armorFront3;
    ayf armorFront1;
    ayf armorFront2;
    ayf armorFront4;

    public final static float PIXELSIZE = (float)0.0625;

    public ModelBallistaArmor()
    {
      t = 96;
      u = 48;

        // armorMid and armorRear get identical arguments except the last value of the second a
        // call, -24 versus 6, which puts them 30 apart.
        armorMid = new ayf(this, 0, 0);
        armorMid.a(0F, 0F, 0F, 26, 1, 18);
        armorMid.a(-13F, 12F, -24F);
        armorMid.b(256, 256);
        armorMid.i = true;
        setRotation(armorMid, 0F, 0F, 0F);
        
        armorRear = new ayf(this, 0, 0);
        armorRear.a(0F, 0F, 0F, 26, 1, 18);
        armorRear.a(-13F, 12F, 6F);
        armorRear.b(256, 256);
        armorRear.i = true;
        setRotation(armorRear, 0F, 0F, 0F);
        
        armorFront3 = new ayf(this, 0, 20);
        armorFront3.a(0F, 0F, 0F, 5, 9, 1);
        armorFront3.a(11F, 0F, -26F);
        armorFront3.b(256, 256);
        armorFront3.i = true;
        setRotation(armorFront3, 0F, -0.4886922F, 0F);
        
        armorFront1 = new ayf(this, 0, 20);
        armorFront1.a(0F, 0F, 0F, 5, 9, 1);
        armorFront1.a(6F, 0F, -26F);
        armorFront1.b(256, 256);
        armorFront1.i = true;
        setRotation(armorFront1, 0F, 0F, 0F);
        
        armorFront2 = new ayf(this, 0, 20);
        armorFront2.a(0F, 0F, 0F, 5, 9, 1);
        armorFront2.a(-11F, 0F, -26F);
        armorFront2.b(256, 256);
        armorFront2.i = true;
        setRotation(armorFront2, 0F, 0F, 0F);
        
        armorFront4 = new ayf(this, 0, 20);
        // Unlike armorFront2, this piece starts its box at -5 and turns +0.4886922 on y, the
        // mirror of armorFront3 at x 11 with -0.4886922.
        armorFront4.a(-5F, 0F, 0F, 5, 9, 1);
        armorFront4.a(-11F, 0F, -26F);
        armorFront4.b(256, 256);
        armorFront4.i = true;
        setRotation(armorFront4, 0F, 0.4886922F, 0F);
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
    
    /**
     * Copies x, y and z straight into the part's f, g and h fields.
     */
    private void setRotation(ayf model, float x, float y, float z)
    {
        model.f = x;
        model.g = y;
        model.h = z;
    }
}
