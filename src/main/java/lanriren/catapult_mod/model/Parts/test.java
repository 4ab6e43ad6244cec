/*
 * Builds a small tree of parts. Piece1 holds Shape1 and two groups, Piece2 (with Shape2) and
 * Piece3 (with Shape3 to Shape5), while Shape6 stands apart. The a() that takes an entity first
 * forwards to the seven-argument overload. It then passes scale only to Piece1 and Shape6, the two
 * parts that are not attached to any other.
 */
package lanriren.catapult_mod.model.Parts;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class test extends axa
{
  //fields
    ayf Piece1;
    ayf Piece2;
    ayf Piece3;
    ayf Shape6;
  
  public test()
  {
  	t = 64; //tex width
    u = 32; //tex height
      
    // Each dotted string joins a parent name and a child name. These match the named ayf objects
    // built below and the parent each child is attached to, so renaming a part means changing
    // both.
    a("Piece1.Shape1", 0, 0);
    a("Piece2.Shape2", 0, 0);
    a("Piece3.Shape3", 0, 0);
    a("Piece3.Shape4", 0, 0);
    a("Piece3.Shape5", 0, 0);
    
  	 Piece1 = new ayf(this, "Piece1");
      Piece1.a(0F, 0F, 0F);
      setRotation(Piece1, 0F, 0F, 0F);
      Piece1.i = true;
          ayf Shape1 = new ayf(this, "Shape1");
          Shape1.a(0F, 0F, 0F, 1, 1, 1);
          Shape1.a(0F, 0F, 0F);
          Shape1.b(64, 32);
          Shape1.i = true;
          setRotation(Shape1, 0F, 0F, 0F);
      Piece1.a(Shape1);
      Piece2 = new ayf(this, "Piece2");
      Piece2.a(-2F, 0F, 0F);
      // Shape2's third rotation value below, 0.3839724F, is exactly twice this one.
      setRotation(Piece2, 0F, 0F, 0.1919862F);
      Piece2.i = true;
          ayf Shape2 = new ayf(this, "Shape2");
          Shape2.a(0F, 0F, 0F, 1, 1, 1);
          Shape2.a(0F, 0F, 0F);
          Shape2.b(64, 32);
          Shape2.i = true;
          setRotation(Shape2, 0F, 0F, 0.3839724F);
      Piece2.a(Shape2);
      Piece1.a(Piece2);
      Piece3 = new ayf(this, "Piece3");
      Piece3.a(0F, 0F, 0F);
      setRotation(Piece3, 0F, 0F, 0F);
      Piece3.i = true;
          ayf Shape3 = new ayf(this, "Shape3");
          Shape3.a(0F, 0F, 0F, 1, 1, 1);
          Shape3.a(0F, 0F, 0F);
          Shape3.b(64, 32);
          Shape3.i = true;
          setRotation(Shape3, 0.3665191F, 0F, 0F);
          ayf Shape4 = new ayf(this, "Shape4");
          Shape4.a(0F, 0F, 0F, 1, 1, 1);
          Shape4.a(0F, 0F, 0F);
          Shape4.b(64, 32);
          Shape4.i = true;
          setRotation(Shape4, 0F, 0F, 0F);
          ayf Shape5 = new ayf(this, "Shape5");
          Shape5.a(0F, 0F, 0F, 1, 1, 1);
          Shape5.a(0F, 0F, 0F);
          Shape5.b(64, 32);
          Shape5.i = true;
          setRotation(Shape5, 0F, 0F, 0F);
      Piece3.a(Shape3);
      Piece3.a(Shape4);
      Piece3.a(Shape5);
      Piece1.a(Piece3);
      // Built with (this, 0, 0) rather than a name and never attached to Piece1, so it needs its
      // own call in the a() that takes an entity.
      Shape6 = new ayf(this, 0, 0);
      Shape6.a(0F, 0F, 0F, 1, 1, 1);
      Shape6.a(5F, 0F, 0F);
      Shape6.b(64, 32);
      Shape6.i = true;
      setRotation(Shape6, 0F, 0F, 0F);
  }
  
  @Override
    public void a(lq entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

        a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        Piece1.a(scale);
        Shape6.a(scale);
    }
  
  private void setRotation(ayf model, float x, float y, float z)
  {
    model.f = x;
    model.g = y;
    model.h = z;
  }

  @Override
  public void a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, lq entity)
  {
      // Adds nothing to super. f, g and h are written only by setRotation during construction, so
      // every part keeps its starting values.
      super.a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
  }
}
