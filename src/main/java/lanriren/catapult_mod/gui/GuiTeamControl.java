/*
 * Shows a team-control block's screen, where a player creates a team, joins or leaves one, or
 * pages through its members. The block's team status and whether the player is on a team pick one
 * of four button layouts in setupGui. teamSelectColor holds the team number that is shown and
 * acted on. Team changes go into the client tracker first and are then sent to the server as
 * packets. currentNames holds the visible slice of the member list, which updateScreenContents
 * refreshes on each update.
 */
package lanriren.catapult_mod.gui;

import java.util.ArrayList;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.Pos3f;
import lanriren.catapult_mod.kingdom.teams.TETeamControl;
import lanriren.catapult_mod.kingdom.teams.TeamEntry;
import lanriren.catapult_mod.kingdom.teams.TeamTracker;
import lanriren.catapult_mod.network.Packet91TeamUpdate;
import lanriren.catapult_mod.network.Packet92TeamTEUpdate;
import lanriren.catapult_mod.network.Packet93TeamRemove;
import lanriren.catapult_mod.network.Packet94OpenGui;
import lanriren.catapult_mod.network.Packet95TeamMapCreate;
import lanriren.catapult_mod.utility.TexturedArea;
import lanriren.catapult_mod.vehicle.inventory.VehicleContainerBlank;

import unnamed.atb;
import unnamed.atn;
import unnamed.aul;
import unnamed.qx;

public class GuiTeamControl extends GuiContainerAdvanced
{

qx player;

TETeamControl te;

boolean prevSetStatus=false;
TeamEntry entry;
int teamSelectColor=0;
int currentLowestMemberIndex=0;

TeamEntry teamData = null;
TeamTracker tracker = CatapultMod.clientStatsTracker.teamData;

boolean onTeam = false;

TexturedArea colorArea = new TexturedArea(20,20,0,"/Catapult_Mod/gui/extras1.png");

private atn teamName;//the accessor to the text field

public ArrayList currentNames=new ArrayList();

public GuiTeamControl(qx player, TETeamControl te) 
  {
  super(new VehicleContainerBlank());
  this.player = player;
  this.te = te;
  this.prevSetStatus = te.getStatus();
  // Uses the block's own team only when it is set, numbered 0 to 15 and known to the tracker;
  // otherwise it falls back to the player's team, if they have one.
  if(this.te.getStatus() && te.teamNum>=0&& te.teamNum<16 && tracker.doesTeamExist(te.teamNum))
    {
    this.teamData = tracker.getTeamEntryFor(te.teamNum);
    this.prevSetStatus=true;
    this.teamSelectColor=te.teamNum;
    }
  else if(tracker.isPlayerOnTeam(player))
    {
    onTeam = true;
    this.teamSelectColor = tracker.getTeamNumForPlayer(player);
    }  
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
  return "/Catapult_Mod/gui/GUI_teamControl.png";
  }

@Override
public void renderExtraBackGround(int mouseX, int mouseY, float partialTime)
  {    
  // Outside 0 to 15 no flag is drawn.
  if(teamSelectColor>=0 && teamSelectColor<16){
    renderTeamFlag();
  }
  int startY=79;
  int curY=startY;
  for(int i=0;i<currentNames.size();i++)
    {
    // Each name gets a 12-pixel row, so the third name (i = 2) is drawn at y = 79 + 24 = 103.
    curY=startY + i*12;
    this.b(l, (String) currentNames.get(i), n + 8, o + curY, 0xffffffff);
    }  
  this.teamName.f();
  }

@Override
public void setupGui()
  {
  this.prevSetStatus = te.getStatus();
  if(this.tracker.isPlayerOnTeam(player)){onTeam=true;}

	this.i.clear();	
  	
  // The four branches cover every combination of block status and membership: set-up buttons when
  // the block is unset, and Join or Leave with paging when it is set.
  if(this.onTeam && !te.getStatus())
    {
    addGuiButton(1, 198, 8, 50, 20, "SetTeam");  
    this.teamSelectColor = tracker.getTeamNumForPlayer(this.player);
    }
  else if(!te.getStatus() && !onTeam)
    {
    // An unset block with a teamless player starts on the first free team number, and buttons 2
    // and 3 step through the free numbers.
    this.teamSelectColor = this.tracker.getNextAvailTeamNum(0);  
    addGuiButton(1, 198, 8, 50, 20, "SetTeam");  
    addMerchantButton(2, 142, 9, false);
    addMerchantButton(3, 180, 9, true);
    }
  else if(te.getStatus() && !onTeam)
    {
    this.setupCurrentNames();
    addGuiButton(5, 8, 35, 35, 20, "Join");
    this.teamSelectColor=te.teamNum;
    addGuiButton(7, 8, 57, 35, 20, "Prev");
    addGuiButton(8, 45, 57, 35, 20, "Next");
    }
  else if(te.getStatus() && onTeam)
    {    
    this.setupCurrentNames();
    this.teamSelectColor=te.teamNum;
    addGuiButton(4, 145, 35, 50, 20, "Map");
    addGuiButton(6, 45, 35, 35, 20, "Leave");
    addGuiButton(7, 8, 57, 35, 20, "Prev");
    addGuiButton(8, 45, 57, 35, 20, "Next");
    }
  addGuiButton(0, 198, 35, 50, 20, "Done");   

  
  // Keeps text already typed so that rebuilding the screen does not wipe it, unless the block's
  // existing team name overrides it below.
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

/**
 * Copies up to 12 names starting at currentLowestMemberIndex; with 15 members and index 8,
 * stopIndex 20 is clamped to 15, giving names 8 to 14. An unknown team leaves the list empty.
 */
public void setupCurrentNames()
  {
  this.currentNames.clear();
  TeamEntry entry = tracker.getEntry(teamSelectColor);
  if(entry!=null)
    {
    ArrayList allNames = entry.getPlayerNames();
    int stopIndex=this.currentLowestMemberIndex+12;
    if(stopIndex>=allNames.size())
      {
      stopIndex=allNames.size();
      }
    for(int i=this.currentLowestMemberIndex;i<stopIndex;i++)
      {
      this.currentNames.add(allNames.get(i));
      }  
    }
  }

@Override
public void updateScreenContents()
  {
  if(player.p.q(te.l, te.m, te.n)!=te)
    {
    this.f.a((aul)null);        
    }
  // Rebuilds the screen only when the block's status has changed since the last check.
  if(this.prevSetStatus!=te.getStatus())
    {
    this.prevSetStatus=te.getStatus();
    this.A_();
    }  
  this.setupCurrentNames();
  }

@Override
public void buttonClicked(atb button)
  {
  TeamEntry entry = null;
  // Shadows the field, so membership is read fresh from the tracker on each click.
  boolean onTeam=false;
  if(tracker.isPlayerOnTeam(player))
    {    
    onTeam=true;
    entry= tracker.getTeamEntryFor(tracker.getTeamNumForPlayer(this.player));
    }
	if(button.f == 0)
		{
    this.f.g.i();
		return;
		}
  else if(button.f == 1)
    {
    // The tracker is updated before the update tag is built, so the packet carries the new team,
    // its member and its home position.
    tracker.createTeamEntryFor(teamSelectColor, this.teamName.b());
    tracker.addPlayerToTeam(player,teamSelectColor);
    tracker.setTeamHome(teamSelectColor, te.l, te.m, te.n);
    Packet91TeamUpdate pkt = new Packet91TeamUpdate();
    pkt.setDataToWrite(tracker.getSingleTeamUpdateTag(teamSelectColor));
    CatapultMod.proxy.sendPacketToServer(pkt);
    this.te.setTeam(teamSelectColor);
    Packet92TeamTEUpdate pkt2 = new Packet92TeamTEUpdate();
    pkt2.setParams(teamSelectColor, true, te.l, te.m, te.n);
    CatapultMod.proxy.sendPacketToServer(pkt2);
    Packet95TeamMapCreate pkt95 = new Packet95TeamMapCreate();
    pkt95.setParams(player.an(), te.l, te.m, te.n);
    CatapultMod.proxy.sendPacketToServer(pkt95);
    }
  // Buttons 2 and 3 act only while the player has no team.
  if(button.f == 2 && !onTeam)
    {
    teamSelectColor = tracker.getPrevAvailTeamNum(this.teamSelectColor);        
    }
  if(button.f == 3 && !onTeam)
    {
    teamSelectColor = tracker.getNextAvailTeamNum(this.teamSelectColor);        
    }  
  if(button.f == 4)
    {
    Packet94OpenGui pkt = new Packet94OpenGui();
    pkt.setParams(te.l, te.m, te.n, 14);
    CatapultMod.proxy.sendPacketToServer(pkt);
    }
  if(button.f == 5 && tracker.doesTeamExist(this.teamSelectColor))
    {
    this.tracker.addPlayerToTeam(player, this.teamSelectColor);
    Packet91TeamUpdate pkt = new Packet91TeamUpdate();
    pkt.setDataToWrite(tracker.getSingleTeamUpdateTag(teamSelectColor));
    CatapultMod.proxy.sendPacketToServer(pkt);
    this.A_();
    }
  if(button.f == 6 && this.tracker.doesTeamExist(this.teamSelectColor))
    {    
    this.tracker.removePlayer(te.k, player.an());
    Packet93TeamRemove pkt = new Packet93TeamRemove();
    pkt.setDataToWrite(player.an());
    CatapultMod.proxy.sendPacketToServer(pkt);    
    this.onTeam=false;
    // Dropping teamName makes the next setupGui start with empty text.
    this.teamName=null;
    this.currentNames.clear();
    this.A_();
    }
  // Steps back by 8 only if the index stays at or above zero: from 8 it goes to 0, and from 4 it
  // stays put.
  if(button.f == 7 && this.currentLowestMemberIndex - 8 >=0)
    {
    this.currentLowestMemberIndex-=8;
    this.A_();
    }
  if(button.f==8)
    {
    TeamEntry ent = CatapultMod.clientStatsTracker.teamData.getEntry(this.teamSelectColor);
    if(ent!=null)
      {
      // Pages of 12 advance by 8, so pages overlap by 4. With 20 members the index goes 0, 8 and
      // 16, then 24 is not below 19, so it wraps to 0.
      if(this.currentLowestMemberIndex + 8 < ent.getPlayerNames().size() -1)
        {        
        this.currentLowestMemberIndex+=8;        
        this.A_();
        }
      else
        {        
        this.currentLowestMemberIndex=0;
        this.A_();
        }
      }
    }
  if(button.f>=10 && button.f<20)
    {    
    }
  }

@Override
protected void a(char typedChar, int keyCode)
	{
  // Typed keys reach the name field only while the block has no team; if the field does not take a
  // key, it goes to the superclass.
  if(!te.getStatus())
    {
    if(!this.teamName.a(typedChar, keyCode))
      {
      super.a(typedChar, keyCode);
      }
    }
  else
    {
    super.a(typedChar, keyCode);
    }
	}

@Override
protected void a(int mouseX, int mouseY, int mouseButton)
  {
  super.a(mouseX, mouseY, mouseButton);
  // Clicks reach the name field only while the block has no team.
  if(!te.getStatus())
    {
    this.teamName.a(mouseX, mouseY, mouseButton);  
    }
  }

public void renderTeamFlag()
  {
  Pos3f color = TeamTracker.getRenderColorForFlag(this.teamSelectColor);
  this.renderTexturedAreaAjustedColored(colorArea, 157, 8, color);
  }

}
