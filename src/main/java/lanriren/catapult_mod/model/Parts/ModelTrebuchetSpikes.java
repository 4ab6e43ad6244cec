/*
 * Builds twelve spikes in the constructor as four groups of three, and renderSpikes passes each
 * one the fixed scale 0.0625F in field order. The groups pair up as mirror images: each pair
 * shares its second position value (17 or 9), and the third value given to setRotation has the
 * opposite sign. Adding a spike needs a new field, a constructor block and a line in renderSpikes.
 */
package lanriren.catapult_mod.model.Parts;

import unnamed.axa;
import unnamed.ayf;

public class ModelTrebuchetSpikes extends axa //axa= ModelBase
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
    ayf spike9p1;
    ayf spike10p1;
	ayf spike11p1;
	ayf spike12p1;
  
  public ModelTrebuchetSpikes()
  {
  	t = 32; //tex width
    u = 32; //tex height
      
    spike1p1 = new ayf(this, 0, 0);
      // spike1p1 to spike3p1 share every argument except the third position value (5, -8.5,
      // -21.2), which lines the three up along that axis.
      spike1p1.a(-1F, -0.5F, -0.5F, 7, 1, 1);
      spike1p1.a(22F, 17F, 5F);
      spike1p1.b(32, 32);
      spike1p1.i = true;
      setRotation(spike1p1, 0F, 0F, -0.5410521F);
    spike2p1 = new ayf(this, 0, 0);
      spike2p1.a(-1F, -0.5F, -0.5F, 7, 1, 1);
      spike2p1.a(22F, 17F, -8.5F);
      spike2p1.b(32, 32);
      spike2p1.i = true;
      setRotation(spike2p1, 0F, 0F, -0.5410521F);
    spike3p1 = new ayf(this, 0, 0);
      spike3p1.a(-1F, -0.5F, -0.5F, 7, 1, 1);
      spike3p1.a(22F, 17F, -21.2F);
      spike3p1.b(32, 32);
      spike3p1.i = true;
      setRotation(spike3p1, 0F, 0F, -0.5410521F);
    spike4p1 = new ayf(this, 0, 0);
      // Compare -6 with 7 here to -1 with 7 on spike1p1: -1 + 7 = 6 and -6 + 7 = 1, so on the
      // first axis this group spans the reverse of spike1p1's range, and setRotation gets
      // +0.5410521F instead of -0.5410521F.
      spike4p1.a(-6F, -0.5F, -0.5F, 7, 1, 1);
      spike4p1.a(-6F, 17F, -21.2F);
      spike4p1.b(32, 32);
      spike4p1.i = true;
      setRotation(spike4p1, 0F, 0F, 0.5410521F);
    spike5p1 = new ayf(this, 0, 0);
      spike5p1.a(-6F, -0.5F, -0.5F, 7, 1, 1);
      spike5p1.a(-6F, 17F, -8.5F);
      spike5p1.b(32, 32);
      spike5p1.i = true;
      setRotation(spike5p1, 0F, 0F, 0.5410521F);
    spike6p1 = new ayf(this, 0, 0);
      spike6p1.a(-6F, -0.5F, -0.5F, 7, 1, 1);
      spike6p1.a(-6F, 17F, 5F);
      spike6p1.b(32, 32);
      spike6p1.i = true;
      setRotation(spike6p1, 0F, 0F, 0.5410521F);
    spike7p1 = new ayf(this, 0, 0);
      // The lower two groups use 5 instead of 7 and a second position of 9 instead of 17; here -4
      // + 5 = 1 mirrors -1 + 5 = 4 on spike10p1 to spike12p1.
      spike7p1.a(-4F, -0.5F, -0.5F, 5, 1, 1);
      spike7p1.a(-4F, 9F, 3F);
      spike7p1.b(32, 32);
      spike7p1.i = true;
      setRotation(spike7p1, 0F, 0F, 0.5410521F);
    spike8p1 = new ayf(this, 0, 0);
      spike8p1.a(-4F, -0.5F, -0.5F, 5, 1, 1);
      spike8p1.a(-4F, 9F, -8.5F);
      spike8p1.b(32, 32);
      spike8p1.i = true;
      setRotation(spike8p1, 0F, 0F, 0.5410521F);
    spike9p1 = new ayf(this, 0, 0);
      spike9p1.a(-4F, -0.5F, -0.5F, 5, 1, 1);
      spike9p1.a(-4F, 9F, -19F);
      spike9p1.b(32, 32);
      spike9p1.i = true;
      setRotation(spike9p1, 0F, 0F, 0.5410521F);
    spike10p1 = new ayf(this, 0, 0);
      spike10p1.a(-1F, -0.5F, -0.5F, 5, 1, 1);
      spike10p1.a(20F, 9F, -19F);
      spike10p1.b(32, 32);
      spike10p1.i = true;
      setRotation(spike10p1, 0F, 0F, -0.5410521F);
	spike11p1 = new ayf(this, 0, 0);
      spike11p1.a(-1F, -0.5F, -0.5F, 5, 1, 1);
      spike11p1.a(20F, 9F, -8.5F);
      spike11p1.b(32, 32);
      spike11p1.i = true;
      setRotation(spike11p1, 0F, 0F, -0.5410521F);
	spike12p1 = new ayf(this, 0, 0);
      spike12p1.a(-1F, -0.5F, -0.5F, 5, 1, 1);
      spike12p1.a(20F, 9F, 3F);
      spike12p1.b(32, 32);
      spike12p1.i = true;
      setRotation(spike12p1, 0F, 0F, -0.5410521F);
  }
  
  public void renderSpikes()
  {
  	// All twelve spikes get the same scale. A spike left out of this list is still built in the
  	// constructor, but this class never passes it a scale.
  	float scale = 0.0625F;
  	spike1p1.a(scale);
  	spike2p1.a(scale);
  	spike3p1.a(scale);
  	spike4p1.a(scale);
  	spike5p1.a(scale);
  	spike6p1.a(scale);
  	spike7p1.a(scale);
  	spike8p1.a(scale);
  	spike9p1.a(scale);
  	spike10p1.a(scale);
  	spike11p1.a(scale);
  	spike12p1.a(scale);
  }
  
  private void setRotation(ayf model, float x, float y, float z)
  {
    model.f = x;
    model.g = y;
    model.h = z;
  }
}
