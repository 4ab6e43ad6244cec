package lanriren.catapult_mod.vehicle;

import unnamed.agi;
import unnamed.ahk;
import unnamed.ahl;
import unnamed.amq;
import unnamed.aoj;
import unnamed.ke;
import unnamed.lq;
import unnamed.md;
import unnamed.yc;

/**
 * Tracks one path for a vehicle entity and hands the next waypoint to VehicleBase.moveHelper on
 * each update. If the entity stalls for more than 100 ticks, the path is dropped.
 */
public class EntityPathfinder
{
	/** The entity that this pathfinder is for */
	public lq entity;
	/** The world instance of the entity... */
	private yc worldObj;	
	/** The path currently being followed */
	private ahl pathToPosition;
	private float speed;
	private float pathSearchRange;
	private boolean noSunPathfind = false;
	private int totalTicks;
	private int ticksAtLastPos;
	/**
	 * This vector is overwritten field by field in setPath and pathFollow, so it must stay a
	 * private instance that nothing else holds.
	 */
	private aoj lastPosCheck = aoj.a(0.0D, 0.0D, 0.0D);	
	private boolean canPassOpenWoodenDoors = true;
	private boolean canPassClosedWoodenDoors = false;
	private boolean avoidsWater = false;
	private boolean canSwim = false;
	
	public EntityPathfinder(lq vehicle, yc worldIn, float searchRange)
	{
		entity = vehicle;
		worldObj = worldIn;
		pathSearchRange = searchRange;		
	}
	
	public void setAvoidsWater(boolean avoid)
	{
		this.avoidsWater = avoid;
	}
	
	public boolean getAvoidsWater()
	{
		return avoidsWater;
	}
	
	/** 
	 * Internally stores boolean for whether or not the entity can break doors.
	 * @param breakDoors
	 */
	public void setBreakDoors(boolean breakDoors)
	{
		this.canPassClosedWoodenDoors = breakDoors;
	}
	
	/**
	 * Internally stores boolean for whether or not the entity can open doors.
	 * @param enterDoors
	 */
	public void setEnterDoors(boolean enterDoors)
	{
		this.canPassOpenWoodenDoors = enterDoors;
	}
	
	public boolean getCanBreakDoors()
	{
		return canPassClosedWoodenDoors;
	}
	
	/**
	 * Internally stores boolean for whether or not the avoid path-finding through sunny areas.
	 * @param avoidSun
	 */
	public void setAvoidSun(boolean avoidSun)
	{
		this.noSunPathfind = avoidSun;
	}
	
	public void setSpeed(float newSpeed)
	{
		this.speed = newSpeed;
	}
	
	/**
	 * Can path through water portions
	 * @param swim
	 */
	public void setCanSwim(boolean swim)
	{
		this.canSwim = swim;
	}
	
	/**
	 * Returns the path to the given coordinates, or null if the entity cannot currently navigate.
	 * The maximum path search range is defined by pathSearchRange.
	 */
	public ahl getPathToXYZ(double x, double y, double z)
	{
		// Returns null whenever canNavigate() is false. y is only cast with (int), which truncates
		// toward zero, while x and z go through ke.c.
		return !this.canNavigate() ? null : this.worldObj.a(entity, ke.c(x), (int)(y), ke.c(z), this.pathSearchRange, this.canPassOpenWoodenDoors, this.canPassClosedWoodenDoors, this.avoidsWater, this.canSwim);
	}
	
	public boolean tryMoveToXYZ(double x, double y, double z, float moveSpeed)
	{
        // The coordinates are converted here and again in getPathToXYZ. A null path makes setPath
        // clear the current path and return false.
        ahl pathentity = this.getPathToXYZ(ke.c(x), (int)(y), ke.c(z));
        return this.setPath(pathentity, moveSpeed);
	}
	
	/**
	 * Return a valid PathEntity for the given target.  Works same as getPathToXYZ(x,y,z), but with an EntityLiving as input.  
	 * @param target
	 */
	public ahl getPathToEntityLiving(md target)
	{
	    return !this.canNavigate() ? null : this.worldObj.a(entity, target, this.pathSearchRange, this.canPassOpenWoodenDoors, this.canPassClosedWoodenDoors, this.avoidsWater, this.canSwim);
	}
	
	/**
	 * Trys to set the path to the specified target.  If it is unable to get a valid path to the target,
	 * then it will return false.  This method uses the getPathToEntityLiving(target) method to return a valid
	 * pathentity from this point to the target's position
	 * @param target
	 * @param moveSpeed
	 * @return true if a path was set, otherwise false
	 */
    public boolean tryMoveToEntityLiving(md target, float moveSpeed)
    {
        ahl path = this.getPathToEntityLiving(target);
        return path != null ? this.setPath(path, moveSpeed) : false;
    }

	/**
	 * try to set the path to the given points
	 */
	public boolean setPath(ahl newPath, float par2)
	{
		if (newPath == null)
		{
			pathToPosition = null;
			return false;
		}
		else
		{
			// The stored path object is replaced only when newPath.a(pathToPosition) is false;
			// otherwise the existing object is kept.
			if (!newPath.a(pathToPosition))
			{
				pathToPosition = newPath;
			}

			// removeSunnyPath works on pathToPosition, so it must run after the assignment above.
			if (this.noSunPathfind)
			{
				this.removeSunnyPath();
			}

			// A path with d() == 0 returns false but stays stored.
			if (pathToPosition.d() == 0)
			{
				return false;
			}
			else
			{
				speed = par2;
				aoj vec3 = getEntityPosition();
				// Restarts the stall timer, so the 100-tick check in pathFollow counts from when
				// this path was set.
				ticksAtLastPos = totalTicks;
				lastPosCheck.c = vec3.c;
				lastPosCheck.d = vec3.d;
				lastPosCheck.e = vec3.e;
				return true;
			}
		}
	}
	
	/**
	 * Returns the path we're currently following
	 */
	public ahl getPath()
	{
		return pathToPosition;
	}
	
	/**
	 * Advances along the current path and passes the next point to the vehicle's move helper
	 */
	public void onUpdateNavigation()
	{
		// Counts every call, with or without a path, because it serves as the clock for the stall
		// check.
		++totalTicks;

		if (!this.noPath())
		{
			if (this.canNavigate())
			{
				this.pathFollow();
			}

			// Checked again because pathFollow can clear the path when the entity is stuck.
			if (!this.noPath())
			{
				aoj vec3 = pathToPosition.a(entity);

				// Only a VehicleBase receives move targets; for any other entity the path is
				// tracked but nothing moves it.
				if (vec3 != null && this.entity instanceof VehicleBase)
				{
					((VehicleBase)this.entity).moveHelper.setMoveTo(vec3.c, vec3.d, vec3.e);
				}
			}
		}
	}
	
	/**
	 * Skips reached or directly reachable path points and clears the path if the entity is stuck
	 */
	private void pathFollow()
	{
		aoj vec3 = this.getEntityPosition();
		// i ends as the first index, from e() on, whose point b differs from (int)vec3.d, or d()
		// if none does. Skipping below is limited to points before i.
		int i = this.pathToPosition.d();

		for (int j = this.pathToPosition.e(); j < this.pathToPosition.d(); ++j)
		{
			if (this.pathToPosition.a(j).b != (int)vec3.d)
			{
				i = j;
				break;
			}
		}
		float f = this.entity.N * this.entity.N;

		int k;

		// Each hit sets the index to k + 1, so several near points can be passed in one update.
		for (k = this.pathToPosition.e(); k < i; ++k)
		{
			if (vec3.e(this.pathToPosition.a(this.entity, k)) < (double)f)
			{
				this.pathToPosition.c(k + 1);
			}
		}

		int j1 = ke.f(this.entity.N);
			// Widths j1 and k1 both come from N; height l is (int)O + 1.
			int l = (int)this.entity.O + 1;
		int k1 = j1;

		// Scans backwards, so the furthest point with a direct line wins, and it stops at the
		// first hit.
		for (k = i - 1; k >= this.pathToPosition.e(); --k)
		{
			if (this.isDirectPathBetweenPoints(vec3, this.pathToPosition.a(this.entity, k), j1, l, k1))
			{
				this.pathToPosition.c(k);
				break;
			}
		}

		// Every 100 ticks the position is compared with the last checkpoint. Below 2.25 the path
		// is dropped, and the checkpoint is reset either way.
		if (this.totalTicks - this.ticksAtLastPos > 100)
		{
			if (vec3.e(this.lastPosCheck) < 2.25D)
			{
				this.clearPathEntity();
			}

			this.ticksAtLastPos = this.totalTicks;
			this.lastPosCheck.c = vec3.c;
			this.lastPosCheck.d = vec3.d;
			this.lastPosCheck.e = vec3.e;
		}
	}
	/**
	 * returns true if current path is null or finished
	 */
	public boolean noPath()
	{
		return this.pathToPosition == null || this.pathToPosition.b();
	}
	/**
	 * clears the current path
	 */
	public void clearPathEntity()
	{
		this.pathToPosition = null;
	}
	/**
	 * returns the entity's position vector
	 */
	private aoj getEntityPosition()
	{
		return this.worldObj.S().a(this.entity.t, (double)this.getPathableYPos(), this.entity.v);
	}
	/**
	 * returns (int)(entity.boundingBox.b + 0.5), or, when swimming, the first non-water level above the bounding box base
	 */
	private int getPathableYPos()
	{
		// Only when H() and canSwim both hold. Levels D.b through D.b+16 (17 levels) are tried; if
		// every one is amq.D or amq.E, the result falls back to (int)D.b without the +0.5.
		if (this.entity.H() && this.canSwim)
	    {
	        int i = (int)this.entity.D.b;
	        int j = this.worldObj.a(ke.c(this.entity.t), i, ke.c(this.entity.v));
	        int k = 0;
	        do
	        {
	            if (j != amq.D.cm && j != amq.E.cm)
	            {
	            	return i;
	            }
	            ++i;
	            j = this.worldObj.a(ke.c(this.entity.t), i, ke.c(this.entity.v));
	            ++k;
	        }
	        while (k <= 16);
	        return (int)this.entity.D.b;
	    }
	    else
	    {
	        // Adding 0.5 before the cast rounds to the nearest level for non-negative values, e.g.
	        // 64.6 gives 65.
	        return (int)(this.entity.D.b + 0.5D);
	    }
	}
	/**
	 * If the entity is currently on ground, or can swim and is in a fluid
	 */
	private boolean canNavigate()
	{
		// && binds tighter than ||, so canSwim only matters when E is false.
		return this.entity.E || this.canSwim && this.isInFluid();
	}
	/**
	 * If the entity is in water or lava
	 */
	private boolean isInFluid()
	{
		return this.entity.H() || this.entity.J();
	}
	
	/**
	 * Trims the path before the first point that can see the sky, if the entity itself is not under the open sky.
	 */
	private void removeSunnyPath()
	{
		// The path is trimmed only when the entity's own position fails k().
		if (!this.worldObj.k(ke.c(this.entity.t), (int)(this.entity.D.b + 0.5D), ke.c(this.entity.v)))
		{
			for (int i = 0; i < this.pathToPosition.d(); ++i)
			{
				ahk pathpoint = this.pathToPosition.a(i);
				if (this.worldObj.k(pathpoint.a, pathpoint.b, pathpoint.c))
				{
					// If the very first point passes k(), -1 is passed here.
					this.pathToPosition.b(i - 1);
					return;
				}
			}
		}
	}
	/**
	 * Returns true when a entity of specified size could safely walk in a line from point A to point B. Args:
	 * vectorA, vectorB, sizeX, SizeY, sizeZ
	 */
	private boolean isDirectPathBetweenPoints(aoj par1Vec3, aoj par2Vec3, int par3, int par4, int par5)
	{
		/** X,Z block coords of par1 */
		int x = ke.c(par1Vec3.c);
		int z = ke.c(par1Vec3.e);

		double distanceVecX = par2Vec3.c - par1Vec3.c;
		double distanceVecZ = par2Vec3.e - par1Vec3.e;
		double distanceXZSq = distanceVecX * distanceVecX + distanceVecZ * distanceVecZ;

		// A start and end at the same horizontal spot return false, which also avoids dividing by
		// zero when normalizing.
		if (distanceXZSq < 1.0E-8D)
		{
			return false;
		}
		else
		{
			double invDistanceXZ = 1.0D / Math.sqrt(distanceXZSq);
			distanceVecX *= invDistanceXZ;
			distanceVecZ *= invDistanceXZ;
			// The footprint at the start is widened by 2 in X and Z, then restored before
			// stepping.
			par3 += 2;
			par5 += 2;
			if (!this.isSafeToStandAt(x, (int)par1Vec3.d, z, par3, par4, par5, par1Vec3, distanceVecX, distanceVecZ))
			{
				return false;
			}
			else
			{
				par3 -= 2;
				par5 -= 2;
				// Distance along the direction per one block step on each axis. A zero component
				// makes this infinite, so that axis never advances.
				double d4 = 1.0D / Math.abs(distanceVecX);
				double d5 = 1.0D / Math.abs(distanceVecZ);
				double d6 = (double)(x * 1) - par1Vec3.c;
				double d7 = (double)(z * 1) - par1Vec3.e;

				if (distanceVecX >= 0.0D)
				{
					++d6;
				}

				if (distanceVecZ >= 0.0D)
				{
					++d7;
				}

				d6 /= distanceVecX;
				d7 /= distanceVecZ;
				// Step signs per axis. The walk ends true once both remaining offsets i2 and j2
				// have reached zero or passed it in the step direction.
				int i1 = distanceVecX < 0.0D ? -1 : 1;
				int j1 = distanceVecZ < 0.0D ? -1 : 1;
				int k1 = ke.c(par2Vec3.c);
				int l1 = ke.c(par2Vec3.e);
				int i2 = k1 - x;
				int j2 = l1 - z;

				do
				{
					if (i2 * i1 <= 0 && j2 * j1 <= 0)
					{
						return true;
					}

					if (d6 < d7)
					{
						d6 += d4;
						x += i1;
						i2 = k1 - x;
					}
					else
					{
						d7 += d5;
						z += j1;
						j2 = l1 - z;
					}
				}
				while (this.isSafeToStandAt(x, (int)par1Vec3.d, z, par3, par4, par5, par1Vec3, distanceVecX, distanceVecZ));

				return false;
			}
		}
	}

	/**
	 * Returns true if a entity does not collide with any solid blocks at the specified location. Args Vec, sizeX, sizeY, sizeZ
	 */
	private boolean isSafeToStandAt(int par1, int par2, int par3, int par4, int par5, int par6, aoj par7Vec3, double par8, double par10)
	{
		// Centres the footprint on the cell: par4 = 3 gives par1-1 .. par1+1; an even par4 = 2
		// gives par1-1 .. par1.
		int i1 = par1 - par4 / 2;
		int j1 = par3 - par6 / 2;

		if (!this.isPositionClear(i1, par2, j1, par4, par5, par6, par7Vec3, par8, par10))
		{
			return false;
		}
		else
		{
			for (int k1 = i1; k1 < i1 + par4; ++k1)
			{
				for (int l1 = j1; l1 < j1 + par6; ++l1)
				{
					double d2 = (double)k1 + 0.5D - par7Vec3.c;
					double d3 = (double)l1 + 0.5D - par7Vec3.e;

					// Only cells at or ahead of the start point along the direction (dot product
					// >= 0) are checked; cells behind are ignored.
					if (d2 * par8 + d3 * par10 >= 0.0D)
					{
						// Reads the block one level below. An id <= 0 means no floor, so the spot
						// is rejected.
						int i2 = this.worldObj.a(k1, par2 - 1, l1);

						if (i2 <= 0)
						{
							return false;
						}

						/** Material Type of the block at the point */
						agi material = amq.p[i2].cB;

						// Material agi.h is accepted only while entity.H() holds; agi.i is always
						// rejected.
						if (material == agi.h && !this.entity.H())
						{
							return false;
						}

						if (material == agi.i)
						{
							return false;
						}
					}
				}
			}

			return true;
		}
	}
	/** Returns true if the entity does not collide with a solid block at the specified location of specified size. Args:
	 * x, y, z, sizeX, sizeY, sizeZ */
	private boolean isPositionClear(int x, int y, int z, int par4, int par5, int par6, aoj par7Vec3, double par8, double par10)
	{
		for (int tempX = x; tempX < x + par4; ++tempX)
		{
			for (int tempY = y; tempY < y + par5; ++tempY)
			{
				for (int tempZ = z; tempZ < z + par6; ++tempZ)
				{
					double xPlusHalf = (double)tempX + 0.5D - par7Vec3.c;
					double zPlusHalf = (double)tempZ + 0.5D - par7Vec3.e;

					// Same half-plane filter as in isSafeToStandAt.
					if (xPlusHalf * par8 + zPlusHalf * par10 >= 0.0D)
					{
						int blockID = this.worldObj.a(tempX, tempY, tempZ);

						// Id 0 always counts as clear; other ids are judged by the block's c(...).
						if (blockID > 0 && !amq.p[blockID].c(worldObj, tempX, tempY, tempZ))
						{
							return false;
						}
					}
				}
			}
		}
		return true;
	}

}
