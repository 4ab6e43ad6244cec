package lanriren.catapult_mod.model;

import unnamed.axa;
import unnamed.ayf;

/**
 * An arrow or bolt lying along y: a thin shaft, a head at -y and fletching at +y. Used by the
 * hwacha rack, the ballista bolt and flying arrow missiles.
 */
public class ModelArrow extends axa
{
ayf shaft;
ayf head;
ayf fletching;

public ModelArrow()
  {
  t = 32;
  u = 32;
  shaft = new ayf(this, 0, 0);
  shaft.a(-0.5F, -8F, -0.5F, 1, 16, 1);
  shaft.a(0F, 0F, 0F);
  shaft.b(32, 32);
  head = new ayf(this, 4, 0);
  head.a(-1F, -10F, -1F, 2, 2, 2);
  head.a(0F, 0F, 0F);
  head.b(32, 32);
  fletching = new ayf(this, 4, 4);
  fletching.a(-1.5F, 5F, -0.5F, 3, 3, 1);
  fletching.a(0F, 0F, 0F);
  fletching.b(32, 32);
  }

public void renderArrow()
  {
  float pixelSize = 0.0625F;
  shaft.a(pixelSize);
  head.a(pixelSize);
  fletching.a(pixelSize);
  }

}
