package lanriren.catapult_mod.model;

import unnamed.axa;
import unnamed.ayf;

/**
 * Armor plates for a vehicle that faces along x (the battering ram): a front plate, a roof over
 * the middle and a rear plate. Each render call takes the pixel size.
 */
public class ModelArmor extends axa
{
ayf front;
ayf mid;
ayf rear;

public ModelArmor()
  {
  t = 96;
  u = 48;
  front = new ayf(this, 0, 0);
  front.a(0F, 0F, 0F, 1, 16, 16);
  front.a(-23F, 2F, -8F);
  front.b(96, 48);
  mid = new ayf(this, 0, 0);
  mid.a(0F, 0F, 0F, 40, 1, 16);
  mid.a(-20F, -21F, -8F);
  mid.b(96, 48);
  rear = new ayf(this, 0, 0);
  rear.a(0F, 0F, 0F, 1, 16, 16);
  rear.a(22F, 2F, -8F);
  rear.b(96, 48);
  }

public void renderFront(float scale)
  {
  front.a(scale);
  }

public void renderMid(float scale)
  {
  mid.a(scale);
  }

public void renderRear(float scale)
  {
  rear.a(scale);
  }

}
