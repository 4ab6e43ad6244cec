/*
 * Decides which forced-chunk tickets survive a cull and re-attaches each one to its owner. Tickets
 * carrying a TileData tag are matched to the resource pile at the stored coordinates; the others
 * are handed to their missile entity. Only re-attached tickets go into the returned list, and the
 * load and tick hooks do nothing.
 */
package lanriren.catapult_mod.tracker;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.ForgeChunkManager.Ticket;

import lanriren.catapult_mod.structure_generation.build.TEResourcePile;
import lanriren.catapult_mod.vehicle.missile.EntityMissile;

import unnamed.bq;
import unnamed.yc;

public class ChunkTicketTracker
{

public List onCull(List tickets, yc world)
  {
   List validTickets = Lists.newArrayList();
      Ticket ticket;
      int x, y, z;
      TEResourcePile pile;
      EntityMissile missile;
      bq tileTag;
      for(Iterator i$ = tickets.iterator();i$.hasNext();)
      {
          ticket = (Ticket)i$.next();
          // Tile tickets are checked first, so a ticket with both TileData and an entity is
          // treated as a tile ticket.
          if(ticket.getModData().b("TileData"))//is tile ticket
            {
            tileTag = ticket.getModData().l("TileData");
            x = tileTag.e("posX");
            y = tileTag.e("posY");
            z = tileTag.e("posZ");
            pile = (TEResourcePile) world.q(x, y, z);
            // With no tile entity at the stored position the ticket is skipped and left out of the
            // returned list, so it is not kept.
            if(pile==null)
              {
              System.out.println("NULL ENTITY LOADING CHUNK TICKET");
              continue;
              }
            pile.forceTicket(ticket);
            validTickets.add(ticket);
            }
          else if(ticket.getEntity()!=null)
            {
            missile = (EntityMissile) ticket.getEntity();
            if(missile!=null)
              {
              missile.forceTicket(ticket);
              validTickets.add(ticket);
              }
            }                 
      }
      return validTickets;
  }

public void onLoad(List tickets, yc world)
  {
  
  }

public void onTick()
  {
  
  }

/**
 * Delegates straight to ForgeChunkManager; nothing here removes the ticket from a pile or missile.
 */
public void releaseTicket(Ticket tk)
  {
  ForgeChunkManager.releaseTicket(tk);
  }
}
