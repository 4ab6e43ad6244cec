/*
 * Builds the vehicle control screen: a name text field, aim and ammo buttons, and text readouts of
 * power, pitch, yaw, ammo, health and shot range beside a render of the vehicle that turns one
 * step per update. The constructor and updateScreenContents copy the vehicle's values into the
 * string fields that renderExtraBackGround draws. setupGui rebuilds every button and the name
 * field. buttonClicked applies aim and ammo changes to the local vehicle and then sends one
 * Packet02VehicleFireParam, while the other buttons send Packet04VehicleCommand packets. b() sends
 * the typed name with Packet06VehicleNameUpdate when it differs from the name held at
 * construction.
 */
package lanriren.catapult_mod.gui;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.network.Packet02VehicleFireParam;
import lanriren.catapult_mod.network.Packet04VehicleCommand;
import lanriren.catapult_mod.network.Packet06VehicleNameUpdate;
import lanriren.catapult_mod.network.PacketCat;
import lanriren.catapult_mod.vehicle.VehicleBase;
import lanriren.catapult_mod.vehicle.VehicleTrebuchet;

import unnamed.atb;
import unnamed.atn;
import unnamed.aul;
import unnamed.awb;
import unnamed.rq;

/**
 * Main Vehicle GUI/Container class<br>
 * houses standard player occupied vehicle interface gui.  VehicleStats GUI is 
 * accessed from here. 
 *
 */
public class GuiVehicleMain extends GuiContainerAdvanced
{    
/**
 * Vehicle being shown; aim and ammo buttons change it directly before the fire-parameter packet is
 * built from it.
 */
VehicleBase vehicle;
/**
 * Angle passed to renderEntityIntoInventory; updateScreenContents keeps it in 0..359.
 */
int vehicleRotation = 0;
/**
 * Readout strings, filled in the constructor, refreshed in updateScreenContents and drawn by
 * renderExtraBackGround.
 */
String power;
String pitch;
String yaw;
/**
 * Start empty and keep their last value whenever fireType does not index a valid ammo entry, so a
 * vehicle with no entries shows no ammo text.
 */
String ammoName = "";
String ammoCount = "";
String healthString;
String shotRange;

atb done;
atb stats;
atb reset;
atb restock;
atb repack;
atb pwrMin;
atb pwrMM;
atb pwrM;
atb pwrP;
atb pwrPP;
atb pwrMax;
atb pitchMin;
atb pitchMM;
atb pitchM;
atb pitchP;
atb pitchPP;
atb pitchMax;
atb yawMin;
atb yawMM;
atb yawM;
atb yawP;
atb yawPP;
atb yawMax;
awb ammoPrev;
awb ammoNext;
atb fire;

/**
 * Name held when the screen was built; b() sends a rename only when the field's text differs from
 * it.
 */
String startVehName = "";
/**
 * text field holding the vehicle name; compared against startVehName when the gui closes
 */
protected atn vehicleName;


public GuiVehicleMain(rq container, VehicleBase vehicle)
    {
    super(container);    
    this.vehicle = vehicle;
    this.power = String.valueOf(vehicle.getAimPower());
    this.pitch = String.valueOf(vehicle.aimPitch);
    this.yaw = String.valueOf(vehicle.aimYaw);
    // The bounds check keeps getAmmoEntryFor from seeing a bad index; with 3 entries, fireType 3
    // or -1 skips the block.
    if(vehicle.getAmmoEntrySize()>0 && vehicle.fireType< vehicle.getAmmoEntrySize() && vehicle.fireType>=0)
      {
      this.ammoName = String.valueOf(vehicle.getAmmoEntryFor(vehicle.fireType).ammoName);
      this.ammoCount = String.valueOf(vehicle.getAmmoEntryFor(vehicle.fireType).ammoCount);
      }
    
    // Shows current and maximum health, each passed through formatter, joined by a slash.
    this.healthString = String.valueOf(formatter.format(vehicle.getVehicleHealth()) + "/" + formatter.format(vehicle.maxHealth));
    this.shotRange = String.valueOf(vehicle.shotDistance);
    this.startVehName = vehicle.vehicleName;
    }

public void renderHealthBar()
  {
  render50pxStatusBar(6, 13, vehicle.getHealthBarRenderSize());
  }

@Override
public int getXSize()
  {
  return 256;
  }

@Override
public int getYSize()
  {
  return 240;
  }

@Override
public String getGuiBackGroundTexture()
  {
  return "/Catapult_Mod/gui/GUI_vehicleMain.png";
  }

@Override
public void renderExtraBackGround(int mouseX, int mouseY, float partialTime)
  {
  // Trebuchets are drawn at render size 7 instead of 15 and 5 pixels higher.
  boolean trebOffset = vehicle instanceof VehicleTrebuchet;
  int renderSize = trebOffset ? 7 : 15;
  int vOffset = trebOffset ? -5 : 0;
  this.renderEntityIntoInventory(f, n+215, o+87+vOffset, renderSize, vehicle, vehicleRotation);
  this.renderHealthBar();
  this.a(l, healthString, n+30, o+14, 0xffffff);  
  this.a(l, ammoName, n+66, o+35, 0xffffff);
  this.a(l, ammoCount, n+154, o+35, 0xffffff);
  this.a(l, power, n+90, o+57, 0xffffff);
  this.a(l, pitch, n+90, o+78, 0xffffff);
  this.a(l, yaw, n+90, o+99, 0xffffff);
  this.a(l, shotRange, n+90, o+114, 0xffffff);
  this.vehicleName.f();
  }

@Override
public void setupGui()
  {
    // Clearing first lets setupGui run again without adding every button twice.
    this.i.clear();
    // The first argument of each button is the id buttonClicked switches on: 0, 1, 2, 4 and 5 for
    // actions, 7–12, 13–18 and 19–24 for the power, pitch and yaw rows at y offsets 47, 68 and 89,
    // and 25–26 for the ammo arrows.
    this.i.add(this.done = new atb(0, n+216, o+79, 36, 20, "Done"));
    this.i.add(this.stats = new atb(1, n+179, o+79, 36, 20, "Stats"));
    this.i.add(this.restock = new atb(2, n+6, o+130, 46, 20, "Resup."));    
    
    this.i.add(this.fire = new atb(4, n+138, o+130, 30, 20, "Fire"));
    // x offset 53+46+2 places Pack at n+101, right of the 46-wide Resup. button at n+6.
    this.i.add(this.repack = new atb(5, n+53+46+2, o+130, 30, 20, "Pack"));
    
    this.i.add(new atb(7, n+5, o+47, 20, 20, "|<"));
    this.i.add(new atb(8, n+26, o+47, 20, 20, "--"));
    this.i.add(new atb(9, n+47, o+47, 20, 20, "-"));
    this.i.add(new atb(10, n+115, o+47, 20, 20, "+"));
    this.i.add(new atb(11, n+136, o+47, 20, 20, "++"));
    this.i.add(new atb(12, n+157, o+47, 20, 20, ">|"));
    
    this.i.add(new atb(13, n+5, o+68, 20, 20, "|<"));
    this.i.add(new atb(14, n+26, o+68, 20, 20, "--"));
    this.i.add(new atb(15, n+47, o+68, 20, 20, "-"));
    this.i.add(new atb(16, n+115, o+68, 20, 20, "+"));
    this.i.add(new atb(17, n+136, o+68, 20, 20, "++"));
    this.i.add(new atb(18, n+157, o+68, 20, 20, ">|"));
    
    this.i.add(new atb(19, n+5, o+89, 20, 20, "|<"));
    this.i.add(new atb(20, n+26, o+89, 20, 20, "--"));
    this.i.add(new atb(21, n+47, o+89, 20, 20, "-"));
    this.i.add(new atb(22, n+115, o+89, 20, 20, "+"));
    this.i.add(new atb(23, n+136, o+89, 20, 20, "++"));
    this.i.add(new atb(24, n+157, o+89, 20, 20, ">|"));
    
    this.i.add(this.ammoPrev = new awb(25, n+5, o+26, false));
    this.i.add(this.ammoNext = new awb(26, n+115, o+26, true));
    
    String currentText = "";
    // On a rebuild the text already typed is carried into the new field; only the first build
    // takes the vehicle's stored name.
    if(this.vehicleName !=null)
      {
      currentText = this.vehicleName.b();
      }
    else
      {
      currentText = this.vehicle.vehicleName;
      }
    this.vehicleName = new atn(this.l, this.n+64, this.o+14, 130, 10);
    this.vehicleName.g(0xffffffff);
    this.vehicleName.h(0xffffffff);
    this.vehicleName.a(false);
    this.vehicleName.f(30);
    // An empty name leaves the new field untouched.
    if(!currentText.equals(""))
      {this.vehicleName.a(currentText);}
  }

@Override
public void b()
  {
  // Compares against startVehName rather than the vehicle's name, so the packet goes out only for
  // a changed name.
  if(!vehicleName.b().equals(startVehName))
    {
    vehicle.vehicleName = this.vehicleName.b();    
    Packet06VehicleNameUpdate pkt = new Packet06VehicleNameUpdate();
    pkt.setDataToWrite(vehicle);
    CatapultMod.proxy.sendPacketToServer(pkt);
    }
  // The parent's b() runs after the rename packet is sent.
  super.b();
  }

@Override
protected void a(char typedChar, int keyCode)
  {
  // The name field gets each key first; the parent handles it only when the field's a returns
  // false.
  if(!this.vehicleName.a(typedChar, keyCode))
    {
    super.a(typedChar, keyCode);
    }
  }

@Override
protected void a(int mouseX, int mouseY, int mouseButton)
  {
  // The parent handles the click before the name field does.
  super.a(mouseX, mouseY, mouseButton);
  this.vehicleName.a(mouseX, mouseY, mouseButton);
  }

@Override
public void updateScreenContents()
  {
  // Wraps by subtracting 360, so 359 steps to 360 and becomes 0.
  this.vehicleRotation++;
  if(this.vehicleRotation>=360)
    {
    this.vehicleRotation-=360;
    }
  
  this.power = String.valueOf(vehicle.getAimPower());
  this.pitch = String.valueOf(vehicle.aimPitch);
  this.yaw = String.valueOf(vehicle.aimYaw);
  // Same index guard as the constructor; an invalid fireType leaves the previous ammo strings
  // shown.
  if(vehicle.getAmmoEntrySize()>0 && vehicle.fireType< vehicle.getAmmoEntrySize() && vehicle.fireType>=0)
    {
    this.ammoName = String.valueOf(vehicle.getAmmoEntryFor(vehicle.fireType).ammoName);
    this.ammoCount = String.valueOf(vehicle.getAmmoEntryFor(vehicle.fireType).ammoCount);
    }
  this.healthString = String.valueOf(formatter.format(vehicle.getVehicleHealth()) + "/" + formatter.format(vehicle.maxHealth));
  this.shotRange = String.valueOf(vehicle.shotDistance);
  }

@Override
public void buttonClicked(atb button)
  {
  // Returns before the switch when the button's g flag is false, so nothing is changed or sent.
  if(!button.g){return;}  
  boolean sendUpdatePacket = false;
  switch(button.f)
    {        
    case 0:
    {
    // Same two calls as the Pack button makes before it sends its command.
    this.f.g.i();
    this.f.a((aul)null);
    }
    break;
  case 1:
    {
    Packet04VehicleCommand pkt = new Packet04VehicleCommand();
    // Stats sends command 0 with parameter 3; Resup. at id 2 sends command 0 with parameter 1.
    pkt.command = 0;
    pkt.commandParam = 3;
    pkt.vehicleInstanceID = this.vehicle.k;
    CatapultMod.proxy.sendPacketToServer(pkt);
    }
    break;
  case 2:
    {
    Packet04VehicleCommand pkt = new Packet04VehicleCommand();
    pkt.command = 0;
    pkt.commandParam = 1;
    pkt.vehicleInstanceID = this.vehicle.k;
    CatapultMod.proxy.sendPacketToServer(pkt);
    }
    break;  
  case 4:
    // A fire request is sent only while the local vehicle's isFiring is false.
    if(!vehicle.isFiring)
      {
      Packet04VehicleCommand firePkt = new Packet04VehicleCommand();
      firePkt.setDataToWrite(vehicle.k, 2, this.f.g.k);
      firePkt.sentFromServer = false;
      firePkt.shouldRelay = true;
      CatapultMod.proxy.sendPacketToServer(firePkt);
      }
    break;
  case 5:
    {
    //repack
    this.f.g.i();
    this.f.a((aul)null);
    Packet04VehicleCommand pkt = new Packet04VehicleCommand();
    pkt.setDataToWrite(vehicle.k, 7, this.f.g.k);
    CatapultMod.proxy.sendPacketToServer(pkt);
    }
    break;
  // Power row: jump to minimum, step by -10, -1, +1, +10, or jump to maximum.
  case 7:
    vehicle.setAimPower(vehicle.aimPowerMin);
    sendUpdatePacket = true;
    break;
  case 8:
    vehicle.setAimPower(vehicle.getAimPower()-10);
    sendUpdatePacket = true;
    break;
  case 9:
    vehicle.setAimPower(vehicle.getAimPower()-1);
    sendUpdatePacket = true;
    break;
  case 10:
    vehicle.setAimPower(vehicle.getAimPower()+1);
    sendUpdatePacket = true;
    break;
  case 11:
    vehicle.setAimPower(vehicle.getAimPower()+10);
    sendUpdatePacket = true;
    break;
  case 12:
    vehicle.setAimPower(vehicle.aimPowerMax);
    sendUpdatePacket = true;
    break;
  // Pitch row uses the same pattern, with turretMinPitch and turretMaxPitch as the end stops.
  case 13:
    vehicle.pitchVehicleTurret(vehicle.turretMinPitch);
    sendUpdatePacket = true;
    break;
  case 14:
    vehicle.pitchVehicleTurret(vehicle.aimPitch-10);
    sendUpdatePacket = true;
    break;
  case 15:
    vehicle.pitchVehicleTurret(vehicle.aimPitch-1);
    sendUpdatePacket = true;
    break;
  case 16:
    vehicle.pitchVehicleTurret(vehicle.aimPitch+1);
    sendUpdatePacket = true;
    break;
  case 17:
    vehicle.pitchVehicleTurret(vehicle.aimPitch+10);
    sendUpdatePacket = true;
    break;
  case 18:
    vehicle.pitchVehicleTurret(vehicle.turretMaxPitch);
    sendUpdatePacket = true;
    break;
  // Yaw row has no end stops; its outer buttons turn by 45 either way.
  case 19:
    vehicle.turnVehicleTurret(vehicle.aimYaw-45);
    sendUpdatePacket = true;
    break;
  case 20:
    vehicle.turnVehicleTurret(vehicle.aimYaw-10);
    sendUpdatePacket = true;
    break;
  case 21:
    vehicle.turnVehicleTurret(vehicle.aimYaw-1);
    sendUpdatePacket = true;
    break;
  case 22:
    vehicle.turnVehicleTurret( vehicle.aimYaw+1);
    sendUpdatePacket = true;
    break;
  case 23:
    vehicle.turnVehicleTurret(vehicle.aimYaw+10);
    sendUpdatePacket = true;
    break;
  case 24:
    vehicle.turnVehicleTurret(vehicle.aimYaw+45);
    sendUpdatePacket = true;
    break;
  // Moves fireType by one; keeping it in range is left to setFireType.
  case 25:
    vehicle.setFireType(vehicle.fireType-1);
    sendUpdatePacket = true;
    break;
  case 26:
    vehicle.setFireType(vehicle.fireType+1);
    sendUpdatePacket = true;
    break;
    }
  // Every aim or ammo button sets this flag, so one packet carries the vehicle's full fire
  // parameters after the local change.
  if(sendUpdatePacket)
    {
    PacketCat fireParamPkt = new Packet02VehicleFireParam();
    fireParamPkt.setDataToWrite(vehicle);
    fireParamPkt.sentFromServer = false;
    fireParamPkt.shouldRelay = true;
    CatapultMod.proxy.sendPacketToServer(fireParamPkt);
    }
  }

}
