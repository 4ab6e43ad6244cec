package lanriren.catapult_mod.kingdom.teams;

import java.util.ArrayList;
import java.util.Iterator;

import lanriren.catapult_mod.utility.TexturedArea;
import lanriren.catapult_mod.vehicle.VehicleBase;

import unnamed.bq;
import unnamed.by;
import unnamed.qx;
import unnamed.yc;

/**
 * Map of the 128x128 blocks around a team control block, one pixel per block column, shaded by
 * the height of the column's top block, with a pin for each team member inside it.
 */
public class TeamMap
{

public static final int size = 128;

/**
 * world x and z of map pixel 0,0
 */
public int originX, originZ;
public boolean created = false;
public int[] colors = new int[size*size];
public ArrayList mapPins = new ArrayList();

/**
 * A team member on the map at pixel x, z, facing rot (yaw); riding members get the vehicle pin as
 * second icon.
 */
public static class MapPinEntry
  {
  public float x, z, rot;
  public boolean inVehicle;
  public TexturedArea regularPin = new TexturedArea(20, 20, 1, "/Catapult_Mod/gui/extras1.png");
  public TexturedArea vehiclePin = new TexturedArea(20, 20, 2, "/Catapult_Mod/gui/extras1.png");

  public MapPinEntry(float x, float z, float rot, boolean inVehicle)
    {
    this.x = x;
    this.z = z;
    this.rot = rot;
    this.inVehicle = inVehicle;
    }

  public boolean hasSecondIcon()
    {
    return inVehicle;
    }
  }

/**
 * ARGB colour of pixel x, y (y runs along world z); transparent before the map is made
 */
public int getColorFor(int x, int y)
  {
  return colors[x + y*size];
  }

/**
 * Reads the columns around centerX, centerZ: grey, brighter the higher the top block, opaque.
 */
public void createMap(yc world, int centerX, int centerZ)
  {
  this.originX = centerX - size/2;
  this.originZ = centerZ - size/2;
  for(int x = 0; x < size; x++)
    {
    for(int z = 0; z < size; z++)
      {
      int height = 0;
      for(int y = 255; y > 0; y--)
        {
        if(world.a(originX + x, y, originZ + z)!=0)
          {
          height = y;
          break;
          }
        }
      int shade = height > 127 ? 255 : height * 2;
      colors[x + z*size] = 0xff000000 | (shade << 16) | (shade << 8) | shade;
      }
    }
  this.created = true;
  }

/**
 * Pins every member of the team who is in this world and inside the map.
 */
public void updatePins(yc world, TeamEntry team)
  {
  this.mapPins.clear();
  if(team==null){return;}
  for(Iterator it = team.getPlayerNames().iterator(); it.hasNext();)
    {
    qx player = world.a((String)it.next());
    if(player==null){continue;}
    float x = (float)(player.t - originX);
    float z = (float)(player.v - originZ);
    if(x >= 0 && x < size && z >= 0 && z < size)
      {
      mapPins.add(new MapPinEntry(x, z, player.z, player.o instanceof VehicleBase));
      }
    }
  }

public void writeToNBT(bq tag)
  {
  tag.a("created", created);
  tag.a("oX", originX);
  tag.a("oZ", originZ);
  tag.a("colors", colors);
  by pins = new by();
  for(Iterator it = mapPins.iterator(); it.hasNext();)
    {
    MapPinEntry pin = (MapPinEntry)it.next();
    bq pinTag = new bq();
    pinTag.a("x", pin.x);
    pinTag.a("z", pin.z);
    pinTag.a("rot", pin.rot);
    pinTag.a("veh", pin.inVehicle);
    pins.a(pinTag);
    }
  tag.a("pins", pins);
  }

public void readFromNBT(bq tag)
  {
  this.created = tag.n("created");
  this.originX = tag.e("oX");
  this.originZ = tag.e("oZ");
  if(tag.b("colors") && tag.k("colors").length==size*size)
    {
    this.colors = tag.k("colors");
    }
  this.mapPins.clear();
  by pins = tag.m("pins");
  for(int i = 0; i < pins.c(); i++)
    {
    bq pinTag = (bq)pins.b(i);
    mapPins.add(new MapPinEntry(pinTag.g("x"), pinTag.g("z"), pinTag.g("rot"), pinTag.n("veh")));
    }
  }

}
