/*
 * Builds eight 8 by 1 by 1 spikes at second coordinate 13, four in a row at third coordinate +15
 * and four at -15, each row at first coordinates -32, -14, 11 and 30. Unlike the 256-based part
 * files, this one sets t, u and the b arguments all to 32. renderSpikes passes 0.0625 to all
 * eight, and the overridden a forwards to super and then to the seven-argument overload.
 */
package lanriren.catapult_mod.model.Parts;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelCatapultSpikes extends axa
{
  //fields
    ayf spike1p1;
    ayf spike2p1;
    ayf spike3p1;
    ayf spike4p1;
    ayf spike5p1;
    ayf spike6p1;
    ayf spike7p1;
    ayf spike8p1;
  
  public ModelCatapultSpikes()
  {
    t = 32;
    u = 32;
    
      spike1p1 = new ayf(this, 0, 0);
      // The box spans -7..1 on the first axis, 0..1 on the second and -0.5..0.5 on the third, so
      // it is centred on the third axis around the offset.
      spike1p1.a(-7F, 0F, -0.5F, 8, 1, 1);
      spike1p1.a(-32F, 13F, -15F);
      spike1p1.b(32, 32);
      spike1p1.i = true;
      // Every value here is a multiple of 0.7853982 (π/4): 1.570796 is 2× and 2.356194 is 3×. The
      // +15 row takes positive second values and the -15 row negative ones. Only the end spikes
      // take a nonzero third value: +0.7853982 at first coordinate -32 and -0.7853982 at 30.
      setRotation(spike1p1, 0F, -0.7853982F, 0.7853982F);
      spike2p1 = new ayf(this, 0, 0);
      spike2p1.a(-7F, 0F, -0.5F, 8, 1, 1);
      spike2p1.a(-32F, 13F, 15F);
      spike2p1.b(32, 32);
      spike2p1.i = true;
      setRotation(spike2p1, 0F, 0.7853982F, 0.7853982F);
      spike3p1 = new ayf(this, 0, 0);
      spike3p1.a(-7F, 0F, -0.5F, 8, 1, 1);
      spike3p1.a(-14F, 13F, 15F);
      spike3p1.b(32, 32);
      spike3p1.i = true;
      setRotation(spike3p1, 0F, 1.570796F, 0F);
      spike4p1 = new ayf(this, 0, 0);
      spike4p1.a(-7F, 0F, -0.5F, 8, 1, 1);
      spike4p1.a(11F, 13F, 15F);
      spike4p1.b(32, 32);
      spike4p1.i = true;
      setRotation(spike4p1, 0F, 1.570796F, 0F);
      spike5p1 = new ayf(this, 0, 0);
      spike5p1.a(-7F, 0F, -0.5F, 8, 1, 1);
      spike5p1.a(30F, 13F, 15F);
      spike5p1.b(32, 32);
      spike5p1.i = true;
      setRotation(spike5p1, 0F, 2.356194F, -0.7853982F);
      spike6p1 = new ayf(this, 0, 0);
      spike6p1.a(-7F, 0F, -0.5F, 8, 1, 1);
      spike6p1.a(30F, 13F, -15F);
      spike6p1.b(32, 32);
      spike6p1.i = true;
      setRotation(spike6p1, 0F, -2.356194F, -0.7853982F);
      spike7p1 = new ayf(this, 0, 0);
      spike7p1.a(-7F, 0F, -0.5F, 8, 1, 1);
      spike7p1.a(11F, 13F, -15F);
      spike7p1.b(32, 32);
      spike7p1.i = true;
      setRotation(spike7p1, 0F, -1.570796F, 0F);
      spike8p1 = new ayf(this, 0, 0);
      spike8p1.a(-7F, 0F, -0.5F, 8, 1, 1);
      spike8p1.a(-14F, 13F, -15F);
      spike8p1.b(32, 32);
      spike8p1.i = true;
      setRotation(spike8p1, 0F, -1.570796F, 0F);  
  }

  @Override
  public void a(lq entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
      // Super runs first with the original argument order, then the seven-argument overload with
      // the entity last.
      super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
      a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
  }
  
  public void renderSpikes()
  {
    // 0.0625 equals 1/16.
    float scale = 0.0625F;
    spike1p1.a(scale);
    spike2p1.a(scale);
    spike3p1.a(scale);
    spike4p1.a(scale);
    spike5p1.a(scale);
    spike6p1.a(scale);
    spike7p1.a(scale);
    spike8p1.a(scale);
  }

  private void setRotation(ayf model, float x, float y, float z)
  {
    model.f = x;
    model.g = y;
    model.h = z;
  }

}
