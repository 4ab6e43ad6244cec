/*
 * Shows a team-control block's team map: a flag in the block's team color, the name field, the map
 * image and its pins. The map is copied pixel by pixel from te.map into a BufferedImage and
 * uploaded as a texture. updateScreenContents redoes this every 40 updates, and
 * renderExtraBackGround draws the latest texture on each frame. The Back button sends an open-GUI
 * packet with the block's position.
 */
package lanriren.catapult_mod.gui;

import java.awt.image.BufferedImage;
import java.util.ArrayList;

import org.lwjgl.opengl.GL11;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.Pos3f;
import lanriren.catapult_mod.kingdom.teams.TETeamControl;
import lanriren.catapult_mod.kingdom.teams.TeamMap;
import lanriren.catapult_mod.kingdom.teams.TeamTracker;
import lanriren.catapult_mod.network.Packet94OpenGui;
import lanriren.catapult_mod.utility.TexturedArea;
import lanriren.catapult_mod.vehicle.inventory.VehicleContainerBlank;

import unnamed.atb;
import unnamed.atn;

public class GuiTeamControlMap extends GuiContainerAdvanced  
  {
  TETeamControl te;
  /**
   * One pixel per map column, TeamMap.size square.
   */
  BufferedImage img=new BufferedImage(TeamMap.size, TeamMap.size, BufferedImage.TYPE_INT_ARGB);
  int imgNum;
  private atn teamName;
  TeamTracker tracker = CatapultMod.clientStatsTracker.teamData;

  public GuiTeamControlMap(TETeamControl te)
    {
    super(new VehicleContainerBlank());
    this.te=te;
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
    return "/Catapult_Mod/gui/GUI_teamControlMap.png";
    }

  @Override
  public void renderExtraBackGround(int mouseX, int mouseY, float partialTime)
    {
    this.teamName.f();
    this.renderTeamFlag();
    // At scale 0.609375 the 256-square texture drawn by renderMap covers 156 pixels.
    this.renderMap(50, 75, 0.609375f);
    }

  @Override
  public void setupGui()
    {
    this.setupMap();
    this.addGuiButton(0, 198, 35, 50, 20, "Done");   
    this.addGuiButton(1, 145, 35, 50, 20, "Back");
    
    String currentText = "";
    if(this.teamName!=null)
      {    
      currentText = this.teamName.b();
      }  
    this.teamName= new atn(l, n+7, o+14, 130, 10);
    this.teamName.g(-1);
    this.teamName.h(-1);
    this.teamName.a(false);
    this.teamName.f(30);
    if(te.getStatus() && this.tracker.doesTeamExist(te.teamNum))
      {
      this.teamName.a(this.tracker.getEntry(te.teamNum).teamName);
      }
    else
      {      
      this.teamName.a(currentText);
      }
    
    }
  
  int ticksOpen=0;
  @Override
  public void updateScreenContents()
    {
    this.ticksOpen++;
    // Rebuilds the map texture only on every 40th update rather than on every frame.
    if(ticksOpen<40)
      {
      return;
      }
    ticksOpen=0;
    this.setupMap();
    }

  @Override
  public void buttonClicked(atb button)
    {
    if(button.f==0)
      {
      this.f.g.i();
      return;      
      }
    else if(button.f==1)
      {
      Packet94OpenGui pkt = new Packet94OpenGui();
      pkt.setParams(te.l, te.m, te.n, 13);
      CatapultMod.proxy.sendPacketToServer(pkt);
      return;      
      }
    }
  
  int pinRot =0;
  public void renderMap(int xPos, int yPos, float scale)
    {
    pinRot++;
    GL11.glDisable(GL11.GL_DEPTH_TEST);
    GL11.glDisable(GL11.GL_CULL_FACE);
    GL11.glDisable(GL11.GL_LIGHTING);
    
    GL11.glPushMatrix();
    // Converts the offset within the GUI into screen coordinates; the pin loop below reuses these
    // shifted values.
    xPos+=n;
    yPos+=o;        
    this.f.o.b(this.imgNum);
    GL11.glTranslatef(xPos, yPos, 0);
    GL11.glScalef(scale, scale, scale);    
    this.b(0, 0, 0, 0, 256, 256);
    GL11.glPopMatrix();
    
    float sf = 1.234375f;
    for(TeamMap.MapPinEntry pin : (ArrayList<TeamMap.MapPinEntry>) te.map.mapPins)
      {
      GL11.glPushMatrix();      
      GL11.glTranslatef(xPos, yPos, 0);
      
      // Places the pin at its map position minus half a cell, times the fixed factor sf, and then
      // turns it about that point by 180 degrees plus the pin's rotation.
      GL11.glTranslatef((pin.x-0.5f)*sf, (pin.z-0.5f)*sf, 0);
      GL11.glRotatef(180+ pin.rot, 0, 0, 1);

      // The -16 shift, then 37 units after scaling by 0.3 (11.1 pixels), puts the icon's corner
      // about 4.9 pixels up and left of the turned pin point.
      GL11.glTranslatef(-16f, -16f, 0);
      GL11.glScalef(0.3f, 0.3f, 0.3f);
      GL11.glTranslatef(37, 37, 0);
      this.renderTexturedAreaRaw(pin.regularPin, 0, 0);
      GL11.glPopMatrix();
      if(pin.hasSecondIcon())
        {
        // The second icon uses the same offsets as the first but is not rotated.
        GL11.glPushMatrix();      
        GL11.glTranslatef(xPos, yPos, 0);      
        GL11.glTranslatef((pin.x-0.5f)*sf, (pin.z-0.5f)*sf, 0);      
        GL11.glTranslatef(-16f, -16f, 0);
        GL11.glScalef(0.3f, 0.3f, 0.3f);
        GL11.glTranslatef(37, 37, 0);      
        this.renderTexturedAreaRaw(pin.vehiclePin, 0, 0);
        GL11.glPopMatrix();
        }
      }
    
    
    }
  
  /**
   * copies the team map colors into the image and uploads it as a new texture, deleting the one
   * uploaded before
   */
  public void setupMap()
    {
    for(int x = 0; x<TeamMap.size; x++)
      {
      for(int y = 0; y<TeamMap.size; y++)
        {
        this.img.setRGB(x, y, te.map.getColorFor(x, y));
        }
      }
    // Zero means no texture has been uploaded yet, so nothing is deleted on the first call.
    if(imgNum!=0)
      {
      GL11.glDeleteTextures(imgNum);
      }
    imgNum = this.f.o.a(img);
    }
  
  TexturedArea colorArea = new TexturedArea(20,20,0,"/Catapult_Mod/gui/extras1.png");
  public void renderTeamFlag()
    {
    Pos3f color = TeamTracker.getRenderColorForFlag(this.te.teamNum);
    this.renderTexturedAreaAjustedColored(colorArea, 157, 8, color);
    }
  
  
  }
