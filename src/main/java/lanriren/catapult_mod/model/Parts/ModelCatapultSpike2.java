/*
 * Builds eight identical 8 by 1 by 1 spikes, all at second coordinate 14, four at first coordinate
 * +15 or +14.5 and four at -15 or -14.5. Their setRotation values come in sign-flipped pairs.
 * renderSpikes passes PIXELSIZE to every spike in one call, so callers cannot take a single spike.
 */
package lanriren.catapult_mod.model.Parts;

import unnamed.axa;
import unnamed.ayf;

public class ModelCatapultSpike2 extends axa
{
 //fields
    public final static float PIXELSIZE = 0.0625f;
    /**
     * Created in the field initializer, unlike the other seven, which the constructor creates.
     */
    ayf spike6 = new ayf(this, 0, 0);
    ayf spike8;
    ayf spike2;
    ayf spike3;
    ayf spike4;
    ayf spike5;
    ayf spike1;
    ayf spike7;
  
  public ModelCatapultSpike2()
  {
      spike6.a(-1F, -0.5F, -0.5F, 8, 1, 1);
      spike6.a(14.5F, 14F, 24F);
      spike6.b(256, 256);
      spike6.i = true;
      // 0.5235988 equals π/6. spike3 takes +1.204277 and spike6 takes -1.204277, while spike4 and
      // spike5 take ±1.937315, and 1.204277 + 1.937315 ≈ 3.141592 ≈ π. This makes the pairs at
      // first coordinate +14.5 and -14.5 numeric mirrors of each other.
      setRotation(spike6, 0F, -1.204277F, -0.5235988F);
      spike8 = new ayf(this, 0, 0);
      // This box starts at -7, not -1, so with length 8 it spans -7..1 instead of -1..7. spike8
      // and spike7, at first coordinate -15, also take +0.5235988 where spike2 and spike1, at +15,
      // take -0.5235988.
      spike8.a(-7F, -0.5F, -0.5F, 8, 1, 1);
      spike8.a(-15F, 14F, -8F);
      spike8.b(256, 256);
      spike8.i = true;
      setRotation(spike8, 0F, 0F, 0.5235988F);
      spike2 = new ayf(this, 0, 0);
      spike2.a(-1F, -0.5F, -0.5F, 8, 1, 1);
      spike2.a(15F, 14F, -8F);
      spike2.b(256, 256);
      spike2.i = true;
      setRotation(spike2, 0F, 0F, -0.5235988F);
      spike3 = new ayf(this, 0, 0);
      spike3.a(-1F, -0.5F, -0.5F, 8, 1, 1);
      spike3.a(14.5F, 14F, -24F);
      spike3.b(256, 256);
      spike3.i = true;
      setRotation(spike3, 0F, 1.204277F, -0.5235988F);
      spike4 = new ayf(this, 0, 0);
      spike4.a(-1F, -0.5F, -0.5F, 8, 1, 1);
      spike4.a(-14.5F, 14F, -24F);
      spike4.b(256, 256);
      spike4.i = true;
      setRotation(spike4, 0F, 1.937315F, -0.5235988F);
      spike5 = new ayf(this, 0, 0);
      spike5.a(-1F, -0.5F, -0.5F, 8, 1, 1);
      spike5.a(-14.5F, 14F, 24F);
      spike5.b(256, 256);
      spike5.i = true;
      setRotation(spike5, 0F, -1.937315F, -0.5235988F);
      spike1 = new ayf(this, 0, 0);
      spike1.a(-1F, -0.5F, -0.5F, 8, 1, 1);
      spike1.a(15F, 14F, 8F);
      spike1.b(256, 256);
      spike1.i = true;
      setRotation(spike1, 0F, 0F, -0.5235988F);
      spike7 = new ayf(this, 0, 0);
      spike7.a(-7F, -0.5F, -0.5F, 8, 1, 1);
      spike7.a(-15F, 14F, 8F);
      spike7.b(256, 256);
      spike7.i = true;
      setRotation(spike7, 0F, 0F, 0.5235988F);
  }

  public void renderSpikes()
  {
    spike6.a(PIXELSIZE);
    spike8.a(PIXELSIZE);
    spike2.a(PIXELSIZE);
    spike3.a(PIXELSIZE);
    spike4.a(PIXELSIZE);
    spike5.a(PIXELSIZE);
    spike1.a(PIXELSIZE);
    spike7.a(PIXELSIZE);
  }
  
  private void setRotation(ayf model, float x, float y, float z)
  {
    model.f = x;
    model.g = y;
    model.h = z;
  }
}
