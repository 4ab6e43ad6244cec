package lanriren.catapult_mod.kingdom.teams;

import lanriren.catapult_mod.CatapultMod;

import unnamed.any;
import unnamed.bq;
import unnamed.ce;
import unnamed.ef;
import unnamed.fg;

/**
 * Tile entity of a team control block. A block with status set belongs to team teamNum (set from
 * GuiTeamControl through Packet92) and holds that team's map (made through Packet95). Every change
 * and, while the map exists, every 40 ticks the server sends the whole tile to the clients.
 */
public class TETeamControl extends any
{

public int teamNum = 0;
public TeamMap map = new TeamMap();
boolean status = false;
int ticks = 0;

public boolean getStatus()
  {
  return status;
  }

public void setStatus(boolean status)
  {
  this.status = status;
  this.markForUpdate();
  }

public void setTeam(int num)
  {
  this.teamNum = num;
  this.markForUpdate();
  }

/**
 * Server: makes the map around this block, if the asking player is on the block's team.
 */
public void createTeamMap(String playerName)
  {
  if(k.I || !status || CatapultMod.serverTeamTracker.getTeamNumForName(playerName)!=teamNum)
    {
    return;
    }
  map.createMap(k, l, n);
  map.updatePins(k, CatapultMod.serverTeamTracker.getTeamEntryFor(teamNum));
  this.markForUpdate();
  }

@Override
public void g()
  {
  super.g();
  if(k.I || !status || !map.created)
    {
    return;
    }
  ticks++;
  if(ticks >= 40)
    {
    ticks = 0;
    map.updatePins(k, CatapultMod.serverTeamTracker.getTeamEntryFor(teamNum));
    this.markForUpdate();
    }
  }

public void markForUpdate()
  {
  if(k!=null && !k.I)
    {
    k.i(l, m, n);
    }
  }

@Override
public ef l()
  {
  bq tag = new bq();
  this.b(tag);
  return new fg(this.l, this.m, this.n, 0, tag);
  }

@Override
public void onDataPacket(ce net, fg pkt)
  {
  this.a(pkt.e);
  }

@Override
public void a(bq tag)
  {
  super.a(tag);
  this.teamNum = tag.e("team");
  this.status = tag.n("status");
  if(tag.b("map"))
    {
    this.map.readFromNBT(tag.l("map"));
    }
  }

@Override
public void b(bq tag)
  {
  super.b(tag);
  tag.a("team", teamNum);
  tag.a("status", status);
  bq mapTag = new bq();
  map.writeToNBT(mapTag);
  tag.a("map", mapTag);
  }

}
