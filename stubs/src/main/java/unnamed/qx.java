// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.network.Player;

/**
 * Player: name, inventory, abilities, sneaking, open container, chat messages.
 */
public class qx extends md implements Player
{

/** inventory */
public qw bJ;
/** abilities (cd.d: creative) */
public PlayerAbilities cd = new PlayerAbilities();
/** name */
public String username;
/** sneaking */
public boolean sneaking;
/** container of the open GUI, null when none is open */
public rq openContainer;
/** chat messages received, oldest first (the last 100 are kept) */
public List chatMessages = new ArrayList();

public qx(yc world, String name)
  {
  super(world);
  this.username = name;
  this.bJ = new qw(this);
  this.a(0.6F, 1.8F);
  }

/** name */
public String an()
  {
  return this.username;
  }

/** sneaking */
public boolean ah()
  {
  return this.sneaking;
  }

/** sends a chat message to this player */
public void b(String message)
  {
  this.chatMessages.add(message);
  if(this.chatMessages.size() > 100)
    {
    this.chatMessages.remove(0);
    }
  }

/** closes the open GUI */
public void i()
  {
  this.openContainer = null;
  }

/** drops a stack in front of the player */
public px c(ur stack)
  {
  px item = new px(this.p, this.t, this.u + 1.3D, this.v, stack);
  aoj look = this.i(1.0F);
  item.h(look.c * 0.3D, look.d * 0.3D + 0.1D, look.e * 0.3D);
  this.p.d(item);
  return item;
  }

/** look direction, between last tick's and this tick's rotation by partialTicks */
public aoj i(float partialTicks)
  {
  float pitch = this.C + (this.A - this.C) * partialTicks;
  float yaw = this.B + (this.z - this.B) * partialTicks;
  double cosPitch = Math.cos(-pitch * 0.017453292F);
  double x = Math.sin(-yaw * 0.017453292F - (float)Math.PI) * -cosPitch;
  double z = Math.cos(-yaw * 0.017453292F - (float)Math.PI) * -cosPitch;
  return aoj.a(x, Math.sin(-pitch * 0.017453292F), z);
  }

/** living update, then every entity the player touches is told so */
public void j_()
  {
  super.j_();
  if(this.L || this.p == null)
    {
    return;
    }
  List touched = this.p.b(this, this.D.b(1.0D, 0.5D, 1.0D));
  if(touched != null)
    {
    for(int i = 0; i < touched.size(); i++)
      {
      lq e = (lq)touched.get(i);
      if(!e.L)
        {
        e.c_(this);
        }
      }
    }
  }

protected void a(bq tag)
  {
  super.a(tag);
  this.username = tag.i("Name");
  }

protected void b(bq tag)
  {
  super.b(tag);
  tag.a("Name", this.username);
  }

}
