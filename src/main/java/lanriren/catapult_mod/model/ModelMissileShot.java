/*
 * Builds twelve ayf pieces in the constructor, each set up by the same five-step sequence, and
 * offers two ways to pass a scale to every piece in one fixed order. The overridden seven-argument
 * a first forwards its arguments to the inherited methods and then uses the caller's scale.
 * renderShot skips both forwards and uses a fixed 0.0625.
 */
package lanriren.catapult_mod.model;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelMissileShot extends axa
{
  /**
   * All twelve are created in the constructor, and both a and renderShot rely on that, touching
   * every one of them in the same order.
   */
  ayf Shape1;
  ayf Shape6;
  ayf Shape8;
  ayf Shape7;
  ayf Shape3;
  ayf Shape2;
  ayf Shape5;
  ayf Shape4;
  ayf Shape10;
  ayf Shape9;
  ayf Shape12;
  ayf Shape11;
  
  public ModelMissileShot()
  {
    // t and u are set to 256 before any piece is built, and each piece's b call below passes the
    // same 256, 256 pair.
    t = 256;
    u = 256;
    
      Shape1 = new ayf(this, 0, 28);
      // Here the -6 values of the three-number call are minus half of the 12s in the six-number
      // call; the other pieces follow the same pattern (10 with -5), so those values sit
      // symmetrically about zero.
      Shape1.a(0F, 0F, 0F, 12, 1, 12);
      Shape1.a(-6F, 22F, -6F);
      Shape1.b(256, 256);
      Shape1.i = true;
      // Every setRotation call in this constructor passes zeros, so f, g and h end up 0 on each
      // piece.
      setRotation(Shape1, 0F, 0F, 0F);
      Shape6 = new ayf(this, 0, 59);
      Shape6.a(0F, 0F, 0F, 10, 1, 10);
      Shape6.a(-5F, 23F, -5F);
      Shape6.b(256, 256);
      Shape6.i = true;
      setRotation(Shape6, 0F, 0F, 0F);
      Shape8 = new ayf(this, 0, 45);
      Shape8.a(0F, 0F, 0F, 12, 12, 1);
      Shape8.a(-6F, 10F, 6F);
      Shape8.b(256, 256);
      Shape8.i = true;
      setRotation(Shape8, 0F, 0F, 0F);
      Shape7 = new ayf(this, 0, 71);
      // Shape7 and Shape5 mirror each other on the first value: -7 plus its size 1 reaches -6,
      // while Shape5 runs from 6 to 7. Shape8 and Shape4 pair the same way on the third value, as
      // do Shape10/Shape9 and Shape12/Shape11 at 7 and -8.
      Shape7.a(0F, 0F, 0F, 1, 12, 12);
      Shape7.a(-7F, 10F, -6F);
      Shape7.b(256, 256);
      Shape7.i = true;
      setRotation(Shape7, 0F, 0F, 0F);
      Shape3 = new ayf(this, 49, 28);
      Shape3.a(0F, 0F, 0F, 12, 1, 12);
      Shape3.a(-6F, 9F, -6F);
      Shape3.b(256, 256);
      Shape3.i = true;
      setRotation(Shape3, 0F, 0F, 0F);
      Shape2 = new ayf(this, 41, 59);
      Shape2.a(0F, 0F, 0F, 10, 1, 10);
      Shape2.a(-5F, 8F, -5F);
      Shape2.b(256, 256);
      Shape2.i = true;
      setRotation(Shape2, 0F, 0F, 0F);
      Shape5 = new ayf(this, 27, 71);
      Shape5.a(0F, 0F, 0F, 1, 12, 12);
      Shape5.a(6F, 10F, -6F);
      Shape5.b(256, 256);
      Shape5.i = true;
      setRotation(Shape5, 0F, 0F, 0F);
      Shape4 = new ayf(this, 27, 45);
      Shape4.a(0F, 0F, 0F, 12, 12, 1);
      Shape4.a(-6F, 10F, -7F);
      Shape4.b(256, 256);
      Shape4.i = true;
      setRotation(Shape4, 0F, 0F, 0F);
      Shape10 = new ayf(this, 0, 16);
      Shape10.a(0F, 0F, 0F, 10, 10, 1);
      Shape10.a(-5F, 11F, 7F);
      Shape10.b(256, 256);
      Shape10.i = true;
      setRotation(Shape10, 0F, 0F, 0F);
      Shape9 = new ayf(this, 23, 16);
      Shape9.a(0F, 0F, 0F, 10, 10, 1);
      Shape9.a(-5F, 11F, -8F);
      Shape9.b(256, 256);
      Shape9.i = true;
      setRotation(Shape9, 0F, 0F, 0F);
      Shape12 = new ayf(this, 0, 96);
      Shape12.a(0F, 0F, 0F, 1, 10, 10);
      Shape12.a(7F, 11F, -5F);
      Shape12.b(256, 256);
      Shape12.i = true;
      setRotation(Shape12, 0F, 0F, 0F);
      Shape11 = new ayf(this, 23, 96);
      Shape11.a(0F, 0F, 0F, 1, 10, 10);
      Shape11.a(-8F, 11F, -5F);
      Shape11.b(256, 256);
      Shape11.i = true;
      setRotation(Shape11, 0F, 0F, 0F);
  }
  
  /**
   * Here the pieces are drawn with scale, the caller's last argument.
   */
  @Override
  public void a(lq entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // Passes the same six floats and the entity, with the entity moved to the end, to the
    // inherited overload; this runs before any piece's a(scale).
    this.a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

    // Pieces go in declaration order, the same order renderShot uses.
    this.Shape1.a(scale);
    this.Shape6.a(scale);
    this.Shape8.a(scale);
    this.Shape7.a(scale);
    this.Shape3.a(scale);
    this.Shape2.a(scale);
    this.Shape5.a(scale);
    this.Shape4.a(scale);
    this.Shape10.a(scale);
    this.Shape9.a(scale);
    this.Shape12.a(scale);
    this.Shape11.a(scale);

  }
  
  /**
   * Copies the three values straight into the piece's f, g and h, overwriting what was there, with
   * no conversion or clamping.
   */
  private void setRotation(ayf model, float x, float y, float z)
  {
    model.f = x;
    model.g = y;
    model.h = z;
  }
  
  public void renderShot()
  {
    // 0.0625 is 1/16. Unlike the seven-argument a, this path calls neither super.a nor the entity
    // overload and takes no scale from a caller.
    float scale = 0.0625F;

    this.Shape1.a(scale);
    this.Shape6.a(scale);
    this.Shape8.a(scale);
    this.Shape7.a(scale);
    this.Shape3.a(scale);
    this.Shape2.a(scale);
    this.Shape5.a(scale);
    this.Shape4.a(scale);
    this.Shape10.a(scale);
    this.Shape9.a(scale);
    this.Shape12.a(scale);
    this.Shape11.a(scale);
  }
  
}
