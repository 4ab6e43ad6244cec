/*
 * Builds six 5 by 1 by 1 spikes, three at first coordinate 14 and three mirrored at -14, at second
 * and third positions (5, -0.5), (-3, 3) and (-10, 6). Only the pair at second coordinate -10 gets
 * nonzero setRotation values. renderSpikes passes 0.0625 to all six.
 */
package lanriren.catapult_mod.model.Parts;

import unnamed.axa;
import unnamed.ayf;

public class ModelHwachaSpikes extends axa //ModelBase
{
  //fields
    ayf spike3;
    ayf spike5;
    ayf spike2;
    ayf spike1;
    ayf spike4;
    ayf spike6;
  
  public ModelHwachaSpikes()
  {
    t = 32;
    u = 32;
    
      spike3 = new ayf(this, 0, 0);
      // With its box from -1 to 4, spike3 at 14 covers 13..18 on the first axis. spike5 starts its
      // box at -4 and sits at -14, so it covers -18..-13, the mirror image.
      spike3.a(-1F, -0.5F, -0.5F, 5, 1, 1);
      spike3.a(14F, 5F, -0.5F);
      spike3.b(32, 32);
      spike3.i = true;
      setRotation(spike3, 0F, 0F, 0F);
      spike5 = new ayf(this, 0, 0);
      spike5.a(-4F, -0.5F, -0.5F, 5, 1, 1);
      spike5.a(-14F, 5F, -0.5F);
      spike5.b(32, 32);
      spike5.i = true;
      setRotation(spike5, 0F, 0F, 0F);
      spike2 = new ayf(this, 0, 0);
      spike2.a(-1F, -0.5F, -0.5F, 5, 1, 1);
      spike2.a(14F, -3F, 3F);
      spike2.b(32, 32);
      spike2.i = true;
      setRotation(spike2, 0F, 0F, 0F);
      spike1 = new ayf(this, 0, 0);
      spike1.a(-1F, -0.5F, -0.5F, 5, 1, 1);
      spike1.a(14F, -10F, 6F);
      spike1.b(32, 32);
      spike1.i = true;
      // spike4 takes (0, 0.4014257, 0.7853982), negating both nonzero values given here, to match
      // its mirrored box.
      setRotation(spike1, 0F, -0.4014257F, -0.7853982F);
      spike4 = new ayf(this, 0, 0);
      spike4.a(-4F, -0.5F, -0.5F, 5, 1, 1);
      spike4.a(-14F, -10F, 6F);
      spike4.b(32, 32);
      spike4.i = true;
      setRotation(spike4, 0F, 0.4014257F, 0.7853982F);
      spike6 = new ayf(this, 0, 0);
      spike6.a(-4F, -0.5F, -0.5F, 5, 1, 1);
      spike6.a(-14F, -3F, 3F);
      spike6.b(32, 32);
      spike6.i = true;
      setRotation(spike6, 0F, 0F, 0F);  
  }

  public void renderSpikes()
  {
      float scale = 0.0625F;
      spike3.a(scale);
      spike5.a(scale);
      spike2.a(scale);
      spike1.a(scale);
      spike4.a(scale);
      spike6.a(scale);
  }
  
  private void setRotation(ayf model, float x, float y, float z)
  {
    model.f = x;
    model.g = y;
    model.h = z;
  }

}
