/*
 * Subclass of axa that constructs eight ayf parts once and exposes them as three groups. The front
 * group has two side pieces plus the wide armorFront1 plate, the rear group has the wide armorRear
 * plate plus two side pieces, and the mid group has two side pieces. Each group method only passes
 * PIXELSIZE to a on its members, so which groups are shown, and in what order, is left to the
 * caller. The a(lq, ...) override runs the superclass version first and then the seven-argument
 * overload.
 */
package lanriren.catapult_mod.model.Parts;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelCartArmor extends axa
{

    //fields
	public final static float PIXELSIZE = (float)0.0625;
    ayf armorRear; //30 wide, 11 tall, 1 thick
    ayf armorRearRight; //1 wide, 11 tall, 20 long
    ayf armorFrontLeft; //1 wide, 11 tall, 20  long
    ayf armorFrontRight;
    ayf armorMidRight;
    ayf armorMidLeft;
    ayf armorRearLeft;
    ayf armorFront1;

    public ModelCartArmor()
    {
      t = 96;
      u = 48;

        armorRear = new ayf(this, 24, 0);
        armorRear.a(-15F, 0F, 0F, 30, 11, 1);
        armorRear.a(0F, 5F, 29F);
        armorRear.b(96, 48);
        armorRear.i = true;
        setRotation(armorRear, 0F, 0F, 0F);
        
        armorRearRight = new ayf(this, 0, 0);
        // The side pieces take third offsets -30, -10 and 10 with a length argument of 20, so each
        // offset equals the previous one plus 20, and -30 + 3 × 20 = 30.
        armorRearRight.a(0F, 0F, 0F, 1, 11, 20);
        // Right pieces use first offset -16 and left pieces use 15. Adding the width of 1 to -16
        // gives -15, the first box offset of the two wide plates.
        armorRearRight.a(-16F, 5F, 10F);
        armorRearRight.b(96, 48);
        armorRearRight.i = true;
        setRotation(armorRearRight, 0F, 0F, 0F);
        
        armorFrontLeft = new ayf(this, 0, 0);
        armorFrontLeft.a(0F, 0F, 0F, 1, 11, 20);
        armorFrontLeft.a(15F, 5F, -30F);
        armorFrontLeft.b(96, 48);
        armorFrontLeft.i = true;
        setRotation(armorFrontLeft, 0F, 0F, 0F);
        
        armorFrontRight = new ayf(this, 0, 0);
        armorFrontRight.a(0F, 0F, 0F, 1, 11, 20);
        armorFrontRight.a(-16F, 5F, -30F);
        armorFrontRight.b(96, 48);
        armorFrontRight.i = true;
        setRotation(armorFrontRight, 0F, 0F, 0F);
        
        armorMidRight = new ayf(this, 0, 0);
        armorMidRight.a(0F, 0F, 0F, 1, 11, 20);
        armorMidRight.a(-16F, 5F, -10F);
        armorMidRight.b(96, 48);
        armorMidRight.i = true;
        setRotation(armorMidRight, 0F, 0F, 0F);
        
        armorMidLeft = new ayf(this, 0, 0);
        armorMidLeft.a(0F, 0F, 0F, 1, 11, 20);
        armorMidLeft.a(15F, 5F, -10F);
        armorMidLeft.b(96, 48);
        armorMidLeft.i = true;
        setRotation(armorMidLeft, 0F, 0F, 0F);
        
        armorRearLeft = new ayf(this, 0, 0);
        armorRearLeft.a(0F, 0F, 0F, 1, 11, 20);
        armorRearLeft.a(15F, 5F, 10F);
        armorRearLeft.b(96, 48);
        armorRearLeft.i = true;
        setRotation(armorRearLeft, 0F, 0F, 0F);
        
        armorFront1 = new ayf(this, 24, 0);
        // Built from the same box as armorRear; only the third offset differs, -30 here against
        // 29.
        armorFront1.a(-15F, 0F, 0F, 30, 11, 1);
        armorFront1.a(0F, 5F, -30F);
        armorFront1.b(96, 48);
        armorFront1.i = true;
        setRotation(armorFront1, 0F, 0F, 0F);
    }
    
    public void renderFrontArmor()
    {
      armorFrontLeft.a(PIXELSIZE);
      armorFrontRight.a(PIXELSIZE);
      armorFront1.a(PIXELSIZE);
    }
    
    public void renderRearArmor()
    {
      armorRear.a(PIXELSIZE);
      armorRearRight.a(PIXELSIZE);
      armorRearLeft.a(PIXELSIZE);
    }

    public void renderMidArmor()
    {
      armorMidRight.a(PIXELSIZE);
      armorMidLeft.a(PIXELSIZE);
    }
    
    @Override
    public void a(lq entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Superclass first, then the overload with the entity moved to the end.
        this.a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    private void setRotation(ayf model, float x, float y, float z)
    {
        model.f = x;
        model.g = y;
        model.h = z;
    }
}
