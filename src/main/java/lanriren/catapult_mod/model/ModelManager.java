package lanriren.catapult_mod.model;

/**
 * Holds the models shared by several renderers: the round shot and the arrow that flying missiles
 * and hand weapons are drawn with. Made by the client proxy after the renderers are registered.
 */
public class ModelManager
{
public ModelMissileShot shot;
public ModelArrow arrow;

public void loadModelInformation()
  {
  shot = new ModelMissileShot();
  arrow = new ModelArrow();
  }

}
