// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Explosion of the given size at a point. a() collects the breakable blocks within the radius
 * (all but amq.C) and hurts and pushes the entities within twice the radius; a(boolean) clears
 * the blocks (and lights fires when a is set). h holds the blocks, b() the push given to each
 * player.
 */
public class xx
{
/** lights fires */
public boolean a;
/** smoke (drawing only) */
public boolean b = true;
/** the blocks to clear (s) */
public List h = new ArrayList();

private final yc world;
private final lq source;
private final double x;
private final double y;
private final double z;
private final float size;
private final Map players = new HashMap();

public xx(yc world, lq source, double x, double y, double z, float size)
	{
	this.world = world;
	this.source = source;
	this.x = x;
	this.y = y;
	this.z = z;
	this.size = size;
	}

/** collect the blocks, hurt and push the entities */
public void a()
	{
	int r = (int)Math.ceil(size);
	int cx = ke.c(x), cy = ke.c(y), cz = ke.c(z);
	for(int i = cx - r; i <= cx + r; i++)
		{
		for(int j = cy - r; j <= cy + r; j++)
			{
			for(int k = cz - r; k <= cz + r; k++)
				{
				double dx = i + 0.5D - x, dy = j + 0.5D - y, dz = k + 0.5D - z;
				if(dx * dx + dy * dy + dz * dz > size * size){continue;}
				int id = world.a(i, j, k);
				if(id != 0 && id != amq.C.cm){h.add(new s(i, j, k));}
				}
			}
		}
	double reach = size * 2.0D;
	List entities = world.b(source, aoe.a(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1));
	for(Object o : entities)
		{
		lq entity = (lq)o;
		double dx = entity.t - x, dy = entity.u - y, dz = entity.v - z;
		double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if(dist > reach){continue;}
		double impact = 1.0D - dist / reach;
		entity.a(lh.k, (int)(impact * 8.0D * size) + 1);
		if(dist > 0)
			{
			dx = dx / dist * impact;
			dy = dy / dist * impact;
			dz = dz / dist * impact;
			}
		entity.g(dx, dy, dz);
		if(entity instanceof qx){players.put(entity, aoj.a(dx, dy, dz));}
		}
	}

/** clear the blocks (drops on the server); particles are not drawn */
public void a(boolean particles)
	{
	for(Object o : h)
		{
		s pos = (s)o;
		int id = world.a(pos.a, pos.b, pos.c);
		if(id == 0){continue;}
		if(!world.I && amq.p[id] != null)
			{
			amq.p[id].a(world, pos.a, pos.b, pos.c, world.h(pos.a, pos.b, pos.c), 1.0F / size, 0);
			}
		world.e(pos.a, pos.b, pos.c, 0);
		}
	if(a)
		{
		for(Object o : h)
			{
			s pos = (s)o;
			if(world.c(pos.a, pos.b, pos.c) && !world.c(pos.a, pos.b - 1, pos.c) && world.random.nextInt(3) == 0)
				{
				world.e(pos.a, pos.b, pos.c, amq.au.cm);
				}
			}
		}
	}

/** the push given to each player (qx to aoj) */
public Map b()
	{
	return players;
	}
}
