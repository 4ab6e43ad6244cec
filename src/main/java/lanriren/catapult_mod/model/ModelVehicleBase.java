package lanriren.catapult_mod.model;

import unnamed.axa;
import unnamed.ayf;

/**
 * Base of the vehicle models. Each vehicle draws its whole body, and its spikes, flag, flag pole
 * and storage on their own, so the renderer can pick textures and colours between them.
 */
public abstract class ModelVehicleBase extends axa
{

public abstract void renderEntireModel();

public abstract void renderSpikes();

public abstract void renderFlag();

public abstract void renderFlagPole();

public abstract void renderStorage();

/**
 * Sets a part's angles about x, y and z, in radians.
 */
public void setRotation(ayf model, float x, float y, float z)
  {
  model.f = x;
  model.g = y;
  model.h = z;
  }

}
