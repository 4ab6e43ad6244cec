/*
 * Client screen for stepping the local player's construction settings (type, rank, vehicle type
 * and gate type) up or down with four pairs of buttons. It reads the settings entry from the
 * player tracker for the client player, shows each value beside a readable label refreshed in
 * updateScreenContents, and draws the lines at fixed offsets from the screen origin. On each click
 * it changes the local value first, then sends only that field to the server in a tagged packet
 * together with the player name.
 */
package lanriren.catapult_mod.gui;

import net.minecraft.client.Minecraft;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.network.Packet97ConstructionSettingUpdate;
import lanriren.catapult_mod.tracker.PlayerConstructionSettings;
import lanriren.catapult_mod.vehicle.VehicleRegistry;
import lanriren.catapult_mod.vehicle.inventory.VehicleContainerBlank;

import unnamed.atb;
import unnamed.bq;

public class GuiConstructionSettings extends GuiContainerAdvanced
{

PlayerConstructionSettings settings;

public GuiConstructionSettings()
  {
  super(new VehicleContainerBlank());
  // Settings are looked up by the same player value that buttonClicked later writes under pN, so
  // both sides refer to one entry.
  this.settings = CatapultMod.playerTracker.getEntryForPlayer(Minecraft.x().g.an()).constructionSettings;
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
  return null;
  }

@Override
public void renderExtraBackGround(int mouseX, int mouseY, float partialTime)
  {
  // Text lines sit 20 pixels apart, at y 52 to 112, level with the button rows at 50 to 110 in
  // setupGui.
  b(l, "Type: "+CatapultMod.buildingRegistry.getHostileName(settings.type), n+60, o+52, -1);
  b(l, "Rank: "+settings.rank, n+60, o+72, -1);
  b(l, "VehType: "+settings.vehicleType+" "+this.vehicleName, n+60, o+92, -1);
  b(l, "GateType: "+settings.gateType+" "+this.gateType, n+60, o+112, -1);  
  }

@Override
public void setupGui()
  {
  // Odd ids decrement and even ids increment; buttonClicked maps ids 1 and 2 to type, 3 and 4 to
  // rank, 5 and 6 to vehicle type, and 7 and 8 to gate type.
  addMerchantButton(1, 20, 50, false);
  addMerchantButton(2, 40, 50, true);
  
  addMerchantButton(3, 20, 70, false);
  addMerchantButton(4, 40, 70, true);
  
  addMerchantButton(5, 20, 90, false);
  addMerchantButton(6, 40, 90, true);
  
  addMerchantButton(7, 20, 110, false);
  addMerchantButton(8, 40, 110, true);
  }

String vehicleName = "";
String gateType = "";

@Override
public void updateScreenContents()
  {
  // The byte is cast to int so the lookup matches integer keys; a negative or unregistered id,
  // such as -1, shows No Vehicle.
  if(settings.vehicleType>=0 && VehicleRegistry.instance().vehicleNames.containsKey((int)settings.vehicleType))
    {
    this.vehicleName = (String) VehicleRegistry.instance().vehicleNames.get((int)settings.vehicleType);
    }
  else
    {
    this.vehicleName = "No Vehicle";
    }
  
  // Only -1, 0 and 1 have labels; any other gate type keeps the previous label text.
  if(settings.gateType==-1)//no gates
    {
    this.gateType = "No Gates";
    }
  else if(settings.gateType == 0)//wood gates
    {
    this.gateType = "Wooden Gate";
    }
  else if(settings.gateType == 1)//iron gates
    {
    this.gateType = "Iron Gate";
    }

  }

@Override
public void buttonClicked(atb button)
  {
  // Button id 0 sends nothing; every other id changes one setting locally and then sends it.
  if(button.f != 0)
    {
    Packet97ConstructionSettingUpdate pkt = new Packet97ConstructionSettingUpdate();    
    bq tag = new bq();
    tag.a("pN", Minecraft.x().g.an());//set into tag for server reading    
    bq cons = new bq();
    if(button.f==1 || button.f ==2)
      {
      if(button.f==1)
        {
        // The value is written through the setter, and the field is read back afterwards, so the
        // server receives whatever value the setter left.
        settings.setType((byte) (settings.type-1));
        }
      else
        {
        settings.setType((byte)(settings.type+1));
        }
      // Only the field just changed goes into cons, under a short key: t, r, vT or gT.
      cons.a("t", settings.type);      
      }
    
    if(button.f==3 || button.f==4)
      {
      if(button.f==3)
        {
        settings.setRank((byte)(settings.rank-1));
        }
      else
        {
        settings.setRank((byte)(settings.rank+1));
        }
      cons.a("r", settings.rank);
      }
    
    if(button.f==5 || button.f==6)
      {
      if(button.f==5)
        {
        settings.setVehicleType((byte)(settings.vehicleType-1));
        }
      else
        {
        settings.setVehicleType((byte)(settings.vehicleType+1));
        }
      cons.a("vT", settings.vehicleType);
      }
    
    if(button.f==7 || button.f==8)
      {
      if(button.f==7)
        {
        settings.setGateType((byte)(settings.gateType-1));
        }
      else
        {
        settings.setGateType((byte)(settings.gateType+1));
        }
      cons.a("gT", settings.gateType);
      }
    
    // The outer tag holds the player value and the cons compound, so each click produces one
    // packet with one changed setting.
    tag.a("cons", cons);
    pkt.setDataToWrite(tag);
    CatapultMod.proxy.sendPacketToServer(pkt);
    }
  }

}
