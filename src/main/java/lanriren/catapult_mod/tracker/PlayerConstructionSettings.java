/*
 * Holds a player's construction choices as four bytes and stores them in a tag under keys t, r, vT
 * and gT. Each setter wraps values that leave its range to the other end, so stepping past either
 * end cycles.
 */
package lanriren.catapult_mod.tracker;

import lanriren.catapult_mod.CatapultMod;
import lanriren.catapult_mod.vehicle.VehicleRegistry;

import unnamed.bq;

public class PlayerConstructionSettings
{
public byte type;
public byte rank;
public byte vehicleType;
public byte gateType;


public bq getTag()
  {
  bq tag = new bq();
  tag.a("t", this.type);
  tag.a("r", this.rank);
  tag.a("vT", this.vehicleType);
  tag.a("gT", this.gateType);
  return tag;
  }

/**
 * Only keys present in the tag are read; missing ones keep their current values.
 */
public void readFromNBT(bq tag)
  {
  if(tag.b("r"))
    {
    this.rank = tag.c("r");
    }
  if(tag.b("t"))
    {
    this.type = tag.c("t");
    }
  if(tag.b("vT"))
    {
    this.vehicleType = tag.c("vT");
    }
  if(tag.b("gT"))
    {
    this.gateType = tag.c("gT");
    }
  }

/**
 * Range is 0 to the last hostile building index. Example: last index 5, so 6 becomes 0 and -1
 * becomes 5.
 */
public void setType(byte type)
  {
  if(type < 0)
    {
    type = (byte)CatapultMod.buildingRegistry.getLastHostileBuildingIndex();
    }
  else if(type > (byte)CatapultMod.buildingRegistry.getLastHostileBuildingIndex())
    {
    type = 0;
    }  
  this.type = type;  
  }

/**
 * Range 0 to 9: -1 wraps to 9 and 10 wraps to 0.
 */
public void setRank(byte rank)
  {
  if(rank < 0)
    {
    rank = 9;
    }
  if(rank > 9)
    {
    rank = 0;
    }
  
  this.rank = rank;  
  }

/**
 * Range -1 to map size minus 1. Example: 4 vehicles, so -2 becomes 3 and 4 becomes -1.
 */
public void setVehicleType(byte vt)
  {
  if(vt < -1)
    {
    vt = (byte) (VehicleRegistry.instance().vehicleMap.size()-1);
    }
  else if(vt > (byte) (VehicleRegistry.instance().vehicleMap.size()-1))
    {
    vt = -1;
    }
  this.vehicleType = vt;  
  }

/**
 * Range -1 to 1: 2 wraps to -1 and -2 wraps to 1.
 */
public void setGateType(byte gT)
  {
  if(gT > 1)
    {
    gT=-1;
    }
  else if(gT < -1)
    {
    gT = 1;
    }
  this.gateType = gT;  
  }
}
