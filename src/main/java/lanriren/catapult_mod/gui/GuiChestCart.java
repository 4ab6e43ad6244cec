/*
 * Chest cart screen: draws a 176 by 240 background centered on screen and places four tab buttons
 * along its top edge, disabling the tab for the container's current chest. Clicking an enabled tab
 * sends vehicle command 4, carrying that tab's id, to the server for this cart.
 */
package lanriren.catapult_mod.gui;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.network.Packet04VehicleCommand;
import lanriren.catapult_mod.vehicle.VehicleBase;
import lanriren.catapult_mod.vehicle.VehicleChestCart;
import lanriren.catapult_mod.vehicle.inventory.ChestCartContainer;

import unnamed.atb;
import unnamed.avf;

public class GuiChestCart extends avf
{

public atb chest1, chest2, chest3, chest4;
int topLeftX;
int topLeftY;


public GuiChestCart(ChestCartContainer container, VehicleBase vehicle)
  {
  super(container);
  b = 176;//X of background GUI image
  c = 240;//y of background GUI image
  // The same centering is repeated in c() and A_(), so the buttons are placed with the latest
  // values of g and h.
  this.topLeftX = (g - b) / 2;
  this.topLeftY = (h - c) / 2;
  this.vehicle = (VehicleChestCart) vehicle;
  }
public VehicleChestCart vehicle;


@Override
public void c()
  {
  super.c();
  this.topLeftX = (g - b) / 2;
  this.topLeftY = (h - c) / 2;
  }

@Override
public void A_()
  {
  super.A_();  
  i.clear();
  Keyboard.enableRepeatEvents(true);
  this.topLeftX = (g - b) / 2;
  this.topLeftY = (h - c) / 2;
  /**
   * constructor: <comp id> <xPos> <yPos> <xSize> <ySize> <displayString>
   */
   this.i.add(chest1 = new atb(0,        topLeftX+7,  topLeftY+7, 37, 20, "Food"));
   // Tabs are 37 wide on a 42 pixel step; with topLeftX 100 they start at 107, 149 and 191, and
   // the last step of 41 puts the fourth at 232.
   this.i.add(chest2 = new atb(1,   topLeftX+7+42,    topLeftY+7, 37, 20, "Ammo"));
   this.i.add(chest3 = new atb(2, topLeftX+7+42+42,    topLeftY+7, 37, 20, "Tools"));
   this.i.add(chest4 = new atb(3, topLeftX+7+42+42+41, topLeftY+7, 37, 20, "Misc"));
      
   ChestCartContainer cont = (ChestCartContainer) this.d;
   
   // chestNum picks which tab is disabled, so the chest already shown cannot be chosen again; a
   // value outside 0 to 3 leaves all four tabs enabled.
   switch(cont.chestNum)
     {
     case 0: this.chest1.g = false; break;
     case 1: this.chest2.g = false; break;
     case 2: this.chest3.g = false; break;
     case 3: this.chest4.g = false; break;
     }
  }

@Override
protected void a(atb button)//actionPerformed
  {
  boolean catNeedsUpdate = false;
  // Disabled buttons send nothing; the button id f (0 to 3) becomes the command parameter, and the
  // vehicle is identified by its field k.
  if(button.g)//enabled
    {   
    Packet04VehicleCommand pkt = new Packet04VehicleCommand();
    pkt.command = 4;
    pkt.commandParam = button.f;
    pkt.sentFromServer = false;
    pkt.shouldRelay = false;
    pkt.vehicleInstanceID = this.vehicle.k;
    CatapultMod.proxy.sendPacketToServer(pkt);
    }
  }

@Override
protected void a(float partialTicks, int mouseX, int mouseY)
  {
  int texture = this.f.o.b("/Catapult_Mod/gui/GUI_ChestCart.png");
  GL11.glColor4f(1F,1F,1F,1F);
  this.f.o.b(texture);
  // The whole image is drawn once at the centered origin, using the b and c sizes set in the
  // constructor.
  int x = (this.g - this.b) / 2;
  int y = (this.h - this.c) / 2;
  this.b(x, y,    0, 0, this.b, this.c);
  
  }



}
