package lanriren.catapult_mod.render;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import lanriren.catapult_mod.CommonProxy;
import lanriren.catapult_mod.items.CatModItemLoader;
import lanriren.catapult_mod.model.ModelManager;

import unnamed.RenderEngine;
import unnamed.ur;

/**
 * Item renderer of the hand weapons: the hand rocket is drawn as a rocket (arrow model), the hand
 * cannon as its round shot.
 */
public class RenderWeaponBase implements IItemRenderer
{

public void renderItem(ur stack)
  {
  ModelManager models = CommonProxy.modelManager;
  RenderEngine engine = Minecraft.x().o;
  GL11.glPushMatrix();
  if(stack.c == CatModItemLoader.ItemHandRocket.cj)
    {
    engine.b(engine.b("/Catapult_Mod/model/missile/bolt.png"));
    models.arrow.renderArrow();
    }
  else
    {
    engine.b(engine.b("/Catapult_Mod/model/missile/missile_stoneShot.png"));
    GL11.glScalef(-0.35f, -0.35f, 0.35f);
    GL11.glTranslatef(0, -1.0f, 0);
    models.shot.renderShot();
    }
  GL11.glPopMatrix();
  }

}
