// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The world: block ids and metadata in a sparse map by position (y 0..255, outside reads 0 and
 * writes are ignored), tile entities per position, a list of entities, the players, the world
 * info and the spawn point. hostTick() is the host's tick (the launcher calls it).
 */
public class yc implements ym
{
/** isRemote: true for a client world */
public boolean I;
/** the players in this world */
public List h = new ArrayList();
/** the dimension ("provider"); u.h is its id */
public WorldProvider u;
/** profiler sections; no timing is kept */
public Profiler D = new Profiler();

public final WorldInfo info;
public final List<lq> entities = new ArrayList<lq>();
private final Map<Long, Integer> blocks = new HashMap<Long, Integer>();
private final Map<Long, any> tileEntities = new HashMap<Long, any>();
private final Set<Long> powered = new HashSet<Long>();
private final Vec3Pool vecPool = new Vec3Pool();
private s spawn = new s(0, 64, 0);
private yy biome = yy.a[0];
Random random;

public yc(String worldName, int dimension, long seed, boolean isRemote)
	{
	this.info = new WorldInfo(worldName, dimension, seed);
	this.u = new WorldProvider(dimension);
	this.I = isRemote;
	this.random = new Random(seed);
	}

private static long key(int x, int y, int z)
	{
	return ((long)(x & 0x3FFFFFF) << 38) | ((long)(z & 0x3FFFFFF) << 12) | (long)(y & 0xFFF);
	}

private static boolean inHeight(int y)
	{
	return y >= 0 && y < 256;
	}

/** block id */
public int a(int x, int y, int z)
	{
	Integer v = inHeight(y) ? blocks.get(key(x, y, z)) : null;
	return v == null ? 0 : v & 0xFFFF;
	}

/** block metadata */
public int h(int x, int y, int z)
	{
	Integer v = inHeight(y) ? blocks.get(key(x, y, z)) : null;
	return v == null ? 0 : (v >>> 16) & 15;
	}

/** is the block air */
public boolean c(int x, int y, int z)
	{
	return a(x, y, z) == 0;
	}

/** is the block a solid, opaque cube */
public boolean t(int x, int y, int z)
	{
	int id = a(x, y, z);
	return id != 0 && amq.q[id];
	}

/** can the block see the sky: nothing but air above it */
public boolean k(int x, int y, int z)
	{
	for(int i = Math.max(y, 0); i < 256; i++)
		{
		if(a(x, i, z) != 0){return false;}
		}
	return true;
	}

/** is the block powered: it or a neighbour is marked powered (see setPowered) */
public boolean B(int x, int y, int z)
	{
	return powered.contains(key(x, y, z)) || powered.contains(key(x + 1, y, z)) || powered.contains(key(x - 1, y, z))
		|| powered.contains(key(x, y + 1, z)) || powered.contains(key(x, y - 1, z)) || powered.contains(key(x, y, z + 1))
		|| powered.contains(key(x, y, z - 1));
	}

/** host side: marks a position as a redstone power source (the world has no redstone of its own) */
public void setPowered(int x, int y, int z, boolean on)
	{
	if(on){powered.add(key(x, y, z));}
	else{powered.remove(key(x, y, z));}
	}

/** set id and metadata; notify tells clients (i) */
private boolean setBlock(int x, int y, int z, int id, int meta, boolean notify)
	{
	if(!inHeight(y)){return false;}
	long k = key(x, y, z);
	int oldId = a(x, y, z);
	if(id == 0){blocks.remove(k);}
	else{blocks.put(k, (id & 0xFFFF) | ((meta & 15) << 16));}
	if(oldId != id)
		{
		any removed = tileEntities.remove(k);
		if(removed != null){removed.w_();}
		amq block = id > 0 && id < amq.p.length ? amq.p[id] : null;
		if(block instanceof akb)
			{
			any te = ((akb)block).a(this);
			if(te != null){setTileEntity(x, y, z, te);}
			}
		if(block != null){block.g(this, x, y, z);}
		}
	if(notify){i(x, y, z);}
	return true;
	}

/** set block id, with notify */
public boolean e(int x, int y, int z, int id)
	{
	return setBlock(x, y, z, id, 0, true);
	}

/** set block id, without notify */
public boolean b(int x, int y, int z, int id)
	{
	return setBlock(x, y, z, id, 0, false);
	}

/** set block id and metadata, with notify */
public boolean d(int x, int y, int z, int id, int meta)
	{
	return setBlock(x, y, z, id, meta, true);
	}

/** set metadata, without notify */
public boolean d(int x, int y, int z, int meta)
	{
	int id = a(x, y, z);
	if(id == 0){return false;}
	blocks.put(key(x, y, z), (id & 0xFFFF) | ((meta & 15) << 16));
	return true;
	}

/** set metadata, with notify */
public void c(int x, int y, int z, int meta)
	{
	if(d(x, y, z, meta)){i(x, y, z);}
	}

/** mark the block for update: the tile entity's description packet goes to the clients */
public void i(int x, int y, int z)
	{
	if(I){return;}
	any te = q(x, y, z);
	if(te != null)
		{
		ef packet = te.l();
		if(packet != null){cpw.mods.fml.common.network.PacketDispatcher.sendPacketToAllPlayers(packet);}
		}
	}

/** tile entity at a position, or null */
public any q(int x, int y, int z)
	{
	return tileEntities.get(key(x, y, z));
	}

public void setTileEntity(int x, int y, int z, any te)
	{
	te.k = this;
	te.l = x;
	te.m = y;
	te.n = z;
	tileEntities.put(key(x, y, z), te);
	}

public void removeTileEntity(int x, int y, int z)
	{
	tileEntities.remove(key(x, y, z));
	}

/** spawn an entity */
public boolean d(lq entity)
	{
	entity.p = this;
	entities.add(entity);
	if(entity instanceof qx && !h.contains(entity)){h.add(entity);}
	return true;
	}

/** host side: takes an entity out of the world */
public void removeEntity(lq entity)
	{
	entities.remove(entity);
	h.remove(entity);
	}

/** entity by id */
public lq a(int id)
	{
	for(lq entity : entities)
		{
		if(entity.k == id){return entity;}
		}
	return null;
	}

/** player by name */
public qx a(String name)
	{
	for(Object o : h)
		{
		qx player = (qx)o;
		if(name.equals(player.an())){return player;}
		}
	return null;
	}

/** nearest player within range (range < 0: any distance) */
public qx a(lq entity, double range)
	{
	qx best = null;
	double bestDist = -1;
	for(Object o : h)
		{
		qx player = (qx)o;
		double d = player.e(entity.t, entity.u, entity.v);
		if((range < 0 || d < range * range) && (bestDist < 0 || d < bestDist))
			{
			best = player;
			bestDist = d;
			}
		}
	return best;
	}

/** entities of a class whose box meets the given box */
public List a(Class type, aoe box)
	{
	ArrayList list = new ArrayList();
	for(lq entity : entities)
		{
		if(type.isInstance(entity) && !entity.L && entity.D.intersects(box)){list.add(entity);}
		}
	return list;
	}

/** entities whose box meets the given box, except the given one */
public List b(lq except, aoe box)
	{
	ArrayList list = new ArrayList();
	for(lq entity : entities)
		{
		if(entity != except && !entity.L && entity.D.intersects(box)){list.add(entity);}
		}
	return list;
	}

/** entity status update; the entity handles it on this side */
public void a(lq entity, byte status)
	{
	entity.a(status);
	}

/** sounds are not played */
public void a(lq entity, String sound, float volume, float pitch)
	{
	}

/** particles are not drawn */
public void a(String name, double x, double y, double z, double mx, double my, double mz)
	{
	}

/** explosion (fire, smoke): clears blocks and hurts entities */
public xx a(lq source, double x, double y, double z, float size, boolean flaming, boolean smoking)
	{
	xx explosion = new xx(this, source, x, y, z, size);
	explosion.a = flaming;
	explosion.b = smoking;
	explosion.a();
	explosion.a(true);
	return explosion;
	}

/** ray-trace blocks, liquids counted when asked */
public aoh a(aoj from, aoj to, boolean liquids)
	{
	return a(from, to, liquids, false);
	}

/**
 * Ray-trace blocks: walks the cells the segment crosses and returns a hit on the first non-air
 * block (liquids only when asked), with the face entered and the point on it.
 */
public aoh a(aoj from, aoj to, boolean liquids, boolean ignoreNoBox)
	{
	double dx = to.c - from.c, dy = to.d - from.d, dz = to.e - from.e;
	int x = ke.c(from.c), y = ke.c(from.d), z = ke.c(from.e);
	int ex = ke.c(to.c), ey = ke.c(to.d), ez = ke.c(to.e);
	int sx = dx > 0 ? 1 : -1, sy = dy > 0 ? 1 : -1, sz = dz > 0 ? 1 : -1;
	double tdx = dx == 0 ? Double.MAX_VALUE : Math.abs(1 / dx);
	double tdy = dy == 0 ? Double.MAX_VALUE : Math.abs(1 / dy);
	double tdz = dz == 0 ? Double.MAX_VALUE : Math.abs(1 / dz);
	double tx = dx == 0 ? Double.MAX_VALUE : (dx > 0 ? x + 1 - from.c : from.c - x) * tdx;
	double ty = dy == 0 ? Double.MAX_VALUE : (dy > 0 ? y + 1 - from.d : from.d - y) * tdy;
	double tz = dz == 0 ? Double.MAX_VALUE : (dz > 0 ? z + 1 - from.e : from.e - z) * tdz;
	double t = 0;
	int side = -1;
	for(int steps = 0; steps < 1000; steps++)
		{
		if(isHitBlock(x, y, z, liquids))
			{
			return new aoh(x, y, z, side < 0 ? 1 : side, aoj.a(from.c + dx * t, from.d + dy * t, from.e + dz * t));
			}
		if(x == ex && y == ey && z == ez){break;}
		if(tx <= ty && tx <= tz)
			{
			if(tx > 1){break;}
			t = tx; tx += tdx; x += sx; side = sx > 0 ? 4 : 5;
			}
		else if(ty <= tz)
			{
			if(ty > 1){break;}
			t = ty; ty += tdy; y += sy; side = sy > 0 ? 0 : 1;
			}
		else
			{
			if(tz > 1){break;}
			t = tz; tz += tdz; z += sz; side = sz > 0 ? 2 : 3;
			}
		}
	return null;
	}

private boolean isHitBlock(int x, int y, int z, boolean liquids)
	{
	int id = a(x, y, z);
	if(id == 0){return false;}
	return liquids || !isLiquid(id);
	}

private static boolean isLiquid(int id)
	{
	amq block = amq.p[id];
	return block != null && (block.cB == agi.h || block.cB == agi.i);
	}

/** vector pool */
public Vec3Pool S()
	{
	return vecPool;
	}

/** spawn point */
public s H()
	{
	return spawn;
	}

public void setSpawn(int x, int y, int z)
	{
	spawn = new s(x, y, z);
	}

/** world info */
public WorldInfo K()
	{
	return info;
	}

/** biome at a column */
public yy a(int x, int z)
	{
	return biome;
	}

/** path to an entity (see findPath) */
public ahl a(lq entity, lq target, float range, boolean openDoors, boolean closedDoors, boolean avoidWater, boolean swim)
	{
	return findPath(entity, ke.c(target.t), ke.c(target.D.b), ke.c(target.v), range, avoidWater, swim);
	}

/** path to a block position (see findPath) */
public ahl a(lq entity, int x, int y, int z, float range, boolean openDoors, boolean closedDoors, boolean avoidWater, boolean swim)
	{
	return findPath(entity, x, y, z, range, avoidWater, swim);
	}

/**
 * Breadth-first search over standing cells (floor below, two free cells) within range of the
 * entity, stepping one block sideways and at most one up or down. Null when the target cell can't
 * be reached.
 */
private ahl findPath(lq entity, int tx, int ty, int tz, float range, boolean avoidWater, boolean swim)
	{
	int sx = ke.c(entity.t), sy = ke.c(entity.D.b), sz = ke.c(entity.v);
	double range2 = (double)range * range;
	Map<Long, long[]> cameFrom = new HashMap<Long, long[]>();
	LinkedList<int[]> open = new LinkedList<int[]>();
	open.add(new int[]{sx, sy, sz});
	cameFrom.put(key(sx, sy, sz), null);
	int[] end = null;
	while(!open.isEmpty() && cameFrom.size() < 20000)
		{
		int[] c = open.removeFirst();
		if(c[0] == tx && c[2] == tz && Math.abs(c[1] - ty) <= 1){end = c; break;}
		int[][] dirs = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};
		for(int[] d : dirs)
			{
			for(int dy = 1; dy >= -1; dy--)
				{
				int nx = c[0] + d[0], ny = c[1] + dy, nz = c[2] + d[1];
				long nk = key(nx, ny, nz);
				if(cameFrom.containsKey(nk)){continue;}
				double ox = nx - sx, oy = ny - sy, oz = nz - sz;
				if(ox * ox + oy * oy + oz * oz > range2){continue;}
				if(!canStand(nx, ny, nz, avoidWater, swim)){continue;}
				if(dy == 1 && !isFree(c[0], c[1] + 2, c[2])){continue;}
				cameFrom.put(nk, new long[]{c[0], c[1], c[2]});
				open.add(new int[]{nx, ny, nz});
				break;
				}
			}
		}
	if(end == null){return null;}
	LinkedList<ahk> points = new LinkedList<ahk>();
	long[] cur = new long[]{end[0], end[1], end[2]};
	while(cur != null)
		{
		points.addFirst(new ahk((int)cur[0], (int)cur[1], (int)cur[2]));
		cur = cameFrom.get(key((int)cur[0], (int)cur[1], (int)cur[2]));
		}
	return new ahl(points.toArray(new ahk[points.size()]));
	}

private boolean isFree(int x, int y, int z)
	{
	int id = a(x, y, z);
	return id == 0 || !amq.q[id] && !isLiquid(id);
	}

private boolean canStand(int x, int y, int z, boolean avoidWater, boolean swim)
	{
	if(!isFree(x, y, z) || !isFree(x, y + 1, z)){return false;}
	int below = a(x, y - 1, z);
	if(below == 0){return false;}
	if(isLiquid(below)){return swim && !avoidWater;}
	return true;
	}

/**
 * Host tick: updates each entity (a rider through U(), which has its mount place it), drops dead
 * ones, then updates each tile entity.
 */
public void hostTick()
	{
	info.worldTime++;
	for(lq entity : new ArrayList<lq>(entities))
		{
		if(!entity.L && entity.o != null){entity.U();}
		else if(!entity.L){entity.j_();}
		}
	Iterator<lq> it = entities.iterator();
	while(it.hasNext())
		{
		lq entity = it.next();
		if(entity.L)
			{
			it.remove();
			h.remove(entity);
			}
		}
	for(any te : new ArrayList<any>(tileEntities.values()))
		{
		te.g();
		}
	}

/** all loaded tile entities (host side) */
public List<any> getTileEntities()
	{
	return new ArrayList<any>(tileEntities.values());
	}
}
