// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Container: the slots a screen shows, in the order they were added.
 */
public abstract class rq
{
/** The slots (sr). */
public List c = new ArrayList();

/** Adds a slot and numbers it. */
public sr a(sr slot)
  {
  slot.slotNumber = this.c.size();
  this.c.add(slot);
  return slot;
  }

/** Whether the player may use this container. */
public abstract boolean a(qx player);

/** Shift-click on a slot: moves its stack elsewhere; returns what was moved, or null. */
public ur b(qx player, int slotIndex)
  {
  return null;
  }

/**
 * Moves as much of the stack as fits into slots start (inclusive) to end (exclusive), from the
 * end backwards when reverse is set: first onto equal stacks, then into empty slots the stack may
 * go in. Returns whether anything moved.
 */
protected boolean a(ur stack, int start, int end, boolean reverse)
  {
  boolean moved = false;
  if(stack.e())
    {
    for(int n = 0; n < end - start && stack.a > 0; n++)
      {
      sr slot = (sr)this.c.get(reverse ? end - 1 - n : start + n);
      ur held = slot.c();
      if(held != null && held.c == stack.c && (!stack.g() || stack.j() == held.j()) && ur.a(stack, held))
        {
        int limit = Math.min(stack.d(), slot.a());
        int room = limit - held.a;
        if(room > 0)
          {
          int put = Math.min(room, stack.a);
          held.a += put;
          stack.a -= put;
          slot.e();
          moved = true;
          }
        }
      }
    }
  for(int n = 0; n < end - start && stack.a > 0; n++)
    {
    sr slot = (sr)this.c.get(reverse ? end - 1 - n : start + n);
    if(slot.c() == null && slot.a(stack))
      {
      int put = Math.min(stack.a, Math.min(stack.d(), slot.a()));
      ur placed = stack.l();
      placed.a = put;
      stack.a -= put;
      slot.c(placed);
      moved = true;
      }
    }
  return moved;
  }

/**
 * A click on a slot by the player (host side, for the launcher and tests). Shift-click hands the
 * slot to b(qx, int) until it moves nothing more. A plain click picks up the slot's stack (half
 * with the right button) when the hand is empty, puts down the held stack (one item with the right
 * button), tops up an equal stack, or swaps with a different one. Returns the slot's stack before
 * the click.
 */
public ur slotClick(int slotIndex, int button, boolean shift, qx player)
  {
  sr slot = (sr)this.c.get(slotIndex);
  ur before = slot.c() == null ? null : slot.c().l();
  if(shift)
    {
    ur moved;
    do
      {
      moved = this.b(player, slotIndex);
      }
    while(moved != null && slot.c() != null && slot.c().c == moved.c && slot.c().a != moved.a);
    return before;
    }
  qw hand = player.bJ;
  ur inSlot = slot.c();
  ur held = hand.heldStack;
  if(held == null)
    {
    if(inSlot != null)
      {
      int take = button == 1 ? (inSlot.a + 1) / 2 : inSlot.a;
      ur taken = slot.inventory.a(slot.g, take);
      hand.heldStack = taken;
      slot.a(player, taken);
      }
    }
  else if(slot.a(held))
    {
    int limit = Math.min(held.d(), slot.a());
    if(inSlot == null)
      {
      int put = Math.min(button == 1 ? 1 : held.a, limit);
      slot.c(held.a(put));
      }
    else if(inSlot.c == held.c && inSlot.j() == held.j() && ur.a(inSlot, held))
      {
      int put = Math.min(button == 1 ? 1 : held.a, limit - inSlot.a);
      if(put > 0)
        {
        inSlot.a += put;
        held.a -= put;
        slot.e();
        }
      }
    else if(held.a <= limit)
      {
      slot.c(held);
      hand.heldStack = inSlot;
      }
    if(hand.heldStack != null && hand.heldStack.a <= 0)
      {
      hand.heldStack = null;
      }
    }
  return before;
  }
}
