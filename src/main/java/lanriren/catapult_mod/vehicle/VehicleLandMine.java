/*
 * Placeable mine entity. Each j_ tick it scans a box around itself, and if the type's trigger rule
 * matches, it calls onTriggered. Types 0 and 3 then make one world explosion. Types 1, 2 and 4
 * instead push and damage each nearby non-mine entity via doEntityExplosion, then make a
 * zero-force explosion. Health is kept in the field and mirrored into ag at index 20. The a(lh,
 * int) method lowers it, and the mine state is saved to NBT and to spawn data in matching layouts.
 * When c_ runs with player.ah() true, the matching mine item is dropped.
 */
package lanriren.catapult_mod.vehicle;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import java.util.List;

import lanriren.catapult_mod.items.CatModItemLoader;

import unnamed.amq;
import unnamed.aoe;
import unnamed.bq;
import unnamed.ke;
import unnamed.lh;
import unnamed.lq;
import unnamed.md;
import unnamed.px;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public class VehicleLandMine extends lq implements IEntityAdditionalSpawnData
    {

    private boolean inGround = false;

    /** This controls the strength of the explosion */
    public float explosionForce = 0.5f;

    /** Controls if the mine sets the ground or entities it hits on fire. */
    public boolean causeFires = true;

    /** damage value of the mine, see setDamage / getDamage */
    private double damage = 2;

    /**
     * The type of land mine. 0 = normal, 1 = anti personal, 2 = incendiary, 3 =
     * big normal, 4 = anti vehicle
     */
    public int landMineType = 0;

    /**
     * Starts at 10 and is lowered by a(lh, int). It is sent as a byte in spawn data, so values
     * outside the byte range wrap.
     */
    public int health = 10;

    public VehicleLandMine(yc world)
        {

        super(world);
        a(0.625f, 0.125f);
        this.M = 0.0625f;
        aq();
        }

    public VehicleLandMine(yc world, double dblX, double dblY, double dblZ)
        {

        this(world);
        b(dblX, dblY, dblZ);

        }

    /**
     * Knockback uses only the sign of each axis offset. Each axis becomes plus or minus 0.2 *
     * force, or 0 if equal, whatever the distance. With force 1.0 that is 0.2 per axis. The
     * boolean returned by entity.a is ignored.
     */
    public void doEntityExplosion(lq entity, double force, int damage)
        {

        force = 0.20000000298023224D * force;

        double entX = entity.t;
        double entY = entity.u;
        double entZ = entity.v;

        double offX = entX - t;
        double offY = entY - u;
        double offZ = entZ - v;

        if (offX < 0D)
            {
            offX = -1.0D * force;
            } else if (offX > 0D)
            {
            offX = 1.0D * force;
            }

        if (offY < 0D)
            {
            offY = -1.0D * force;
            } else if (offY > 0D)
            {
            offY = 1.0D * force;
            }

        if (offZ < 0D)
            {
            offZ = -1.0D * force;
            } else if (offZ > 0D)
            {
            offZ = 1.0D * force;
            }

        entity.g(offX, offY, offZ);

        lh damageSource = lh.k;
        if (causeFires)
            {
            // Fire is applied only while causeFires is set, using the value onTriggered just
            // assigned for this type.
            entity.c(5);
            }

        if (entity.a(damageSource, damage))
            {

            }

        }

    /**
     * places fire in every air block of a 5x5x3 area around the mine
     */
    public void lightFires()
        {

        // Nothing is placed when p.I is true. The loops cover x and z from -2 to +2 and y from -1
        // to +1 around the floored position, so col 0 maps to eX - 2. Only cells where p.c returns
        // true get the block.
        if (p.I)
            {
            return;
            }

        int eX = ke.c(t);
        int eY = ke.c(u);
        int eZ = ke.c(v);

        for (int height = 0; height < 3; height++)
            {
            for (int col = 0; col < 5; col++)
                {
                for (int row = 0; row < 5; row++)
                    {
                    if (p.c(eX + col - 2, eY + height - 1, eZ + row - 2))
                        {
                        p.e(eX + col - 2, eY + height - 1, eZ + row - 2, amq.au.cm);
                        }
                    }
                }
            }
        }

    // Detonates the mine depending on its type and the entities around it
    public void onTriggered()
        {

        // Type 0 uses a 1-block reach. Every other type, including unknown ones, uses 2.
        int expSize = 0;
        if (landMineType == 0)
            {
            expSize = 1;
            } else
            {
            expSize = 2;
            }

        aoe explosionBox = aoe.a(t - expSize, u - expSize, v - expSize, t + expSize, u + expSize, v + expSize);
        List entList = p.b(this, explosionBox);

        boolean hasExploded = false;
        boolean hasDetonated = false;
        if (entList != null && entList.size() > 0)
            {
            for (int entIndex = 0; entIndex < entList.size(); entIndex++)
                {
                lq entity = (lq)entList.get(entIndex);
                // Other mines in range are skipped, so they never cause damage or an explosion.
                if (entity instanceof VehicleLandMine)
                    {

                    } else
                    {

                    // Types 0 and 3 stop at the first non-mine entity because one world explosion
                    // covers the area. Types 1, 2 and 4 keep looping so every entity gets its own
                    // hit. These assignments overwrite explosionForce and causeFires loaded from
                    // NBT or spawn data.
                    if (landMineType == 0)
                        {
                        hasExploded = true;
                        explosionForce = 0.5f;
                        causeFires = true;
                        break;

                        }

                    else if (landMineType == 1)
                        {
                        hasDetonated = true;
                        explosionForce = 1.0f;
                        causeFires = false;

                        // Damage for type 1 is md 20, VehicleBase 10, anything else 5. md is
                        // tested first.
                        if (entity instanceof md)
                            {

                            this.doEntityExplosion(entity, explosionForce, 20);

                            } else if (entity instanceof VehicleBase)
                            {
                            this.doEntityExplosion(entity, explosionForce, 10);
                            } else
                            {
                            this.doEntityExplosion(entity, explosionForce, 5);
                            }

                        } else if (landMineType == 2)
                        {
                        hasDetonated = true;
                        explosionForce = 0.5f;
                        causeFires = false;
                        this.doEntityExplosion(entity, explosionForce, 5);

                        } else if (landMineType == 3)
                        {

                        hasExploded = true;
                        explosionForce = 3.0f;
                        causeFires = true;
                        break;

                        } else if (landMineType == 4)
                        {
                        hasDetonated = true;
                        explosionForce = 2.0f;
                        causeFires = true;

                        // Damage for type 4 is VehicleBase 60, md 20, anything else 10.
                        if (entity instanceof VehicleBase)
                            {
                            this.doEntityExplosion(entity, explosionForce, 60);
                            } else if (entity instanceof md)
                            {
                            this.doEntityExplosion(entity, explosionForce, 20);
                            } else
                            {

                            this.doEntityExplosion(entity, explosionForce, 10);
                            }

                        }

                    }

                }
            }

        // The explosion is made only when p.I is false, but x() runs either way. In the detonation
        // branch below, both calls need p.I to be false.
        if (hasExploded)
            {
            if (!p.I)
                {
                p.a((lq)null, t, u, v, explosionForce, causeFires, true);
                }
            x();
            }
        if (hasDetonated && !p.I)
            {

            // Uses force 0.0 with this mine as source, since the damage was already dealt per
            // entity. Type 2 then adds the fire area.
            p.a(this, t, u, v, 0.0f, causeFires, true);
            if (landMineType == 2)
                {
                this.lightFires();
                }
            x();
            }

        }

    /**
     * Moves the mine and checks for entities close enough to trigger it.
     */
    @Override
    public void j_()
        {

        super.j_();

        // The box reaches 1 block below and only 0.5 above the mine.
        aoe triggerBox = aoe.a(t - 1.0D, u - 1.0D, v - 1.0D, t + 1.0D, u + 0.5D,
                v + 1.0D);
        List entList = p.b(this, triggerBox);

        boolean triggered = false;
        if (entList != null && entList.size() > 0)
            {
            // Type 4 triggers only on VehicleBase. Other types trigger on any non-qx entity, and
            // on a qx only when ah() is false. A neighbouring mine can set triggered, but
            // onTriggered skips mines, so mines alone never detonate anything.
            if (landMineType == 4)// may only scan for vehicles, not players
                {
                for (int entIndex = 0; entIndex < entList.size(); entIndex++)
                    {
                    lq entity = (lq)entList.get(entIndex);
                    if (entity instanceof VehicleBase)
                        {
                        triggered = true;
                        }
                    }
                } else if (landMineType != 4)
                {
                for (int entIndex = 0; entIndex < entList.size(); entIndex++)
                    {
                    lq entity = (lq)entList.get(entIndex);
                    if (entity instanceof qx)
                        {

                        qx player = (qx)entity;
                        if (!player.ah())
                            {
                            triggered = true;
                            }
                        } else
                        {
                        triggered = true;
                        }
                    }
                }
            }

        if (triggered)
            {
            this.onTriggered();
            }

        if (inGround)
            {
            G = true;
            }

        // While G is false, w, x and y are scaled by 0.99 and x is lowered by 0.05 each tick.
        // Starting from x = 0 that gives -0.05, then -0.0995.
        if (!this.G)
            {
            float dragFactor = 0.99F;
            float gravityFactor = 0.05F;
            w *= dragFactor;
            x *= dragFactor;
            y *= dragFactor;
            if (inGround)
                {
                x += gravityFactor;
                } else
                {
                x -= gravityFactor;
                }

            this.d(w, x, y);

            }

        int x1 = ke.c(t);
        int y1 = ke.c(u);
        int z1 = ke.c(v);
        // Tested after moving, so clearing G takes effect on the next tick's movement.
        if (p.c(x1, y1 - 1, z1))
            {
            G = false;
            }

        }

    /**
     * Returns true in every branch. Health only changes when p.I and L are both false. With the
     * starting 10, two hits of 5 bring it to 0 and x() is called.
     */
    @Override
    public boolean a(lh damageSource, int amount)
        {
        if (p.I)
            {
            return true;
            }

        if (!this.L)
            {
            this.health -= amount;
            ag.b(20, health);
            if (this.health <= 0)
                {
                x();
                }
            return true;
            } else
            {
            return true;
            }

        }

    protected void a()
        {
        // Registers index 20 with the current health so the later ag.b updates have a slot to
        // write to.
        ag.a(20, health);
        }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    public void b(bq tag)
        {

        // The key names must match those read in a(bq). The type is stored as a byte and damage is
        // not written.
        tag.a("fire", causeFires);
        tag.a("type", (byte)landMineType);
        tag.a("force", explosionForce);
        tag.a("health", health);

        }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    public void a(bq tag)
        {

        causeFires = tag.n("fire");
        landMineType = tag.c("type");
        explosionForce = tag.g("force");
        health = tag.e("health");
        // Pushes the loaded health into index 20 so it matches the restored field.
        this.ag.b(20, health);

        }

    /**
     * Called by a player entity when they collide with an entity
     */
    @Override
    public void c_(qx player)
        {
        // Has no effect unless player.ah() is true.
        if (!player.ah())
            {
            return;
            }

        if (!p.I)
            {
                px thisAsItem = null;

                // Unknown types create no item, but x() below still runs.
                switch (landMineType)
                    {
                    case 0:

                        thisAsItem = new px(p, t, u, v, new ur(CatModItemLoader.ItemLandMine, 1));
                        break;
                    case 1:

                        thisAsItem = new px(p, t, u, v, new ur(CatModItemLoader.ItemLandMineAP, 1));
                        break;
                    case 2:

                        thisAsItem = new px(p, t, u, v, new ur(CatModItemLoader.ItemLandMineFire, 1));
                        break;
                    case 3:

                        thisAsItem = new px(p, t, u, v, new ur(CatModItemLoader.ItemLandMineExplosive, 1));
                        break;
                    case 4:

                        thisAsItem = new px(p, t, u, v, new ur(CatModItemLoader.ItemLandMineAV, 1));
                        break;

                    default:
                        break;
                    }

                if (thisAsItem != null)
                    {
                    player.p.d(thisAsItem);
                    }

            }
        this.x();

        }

    /**
     * Eye height of the mine
     */
    public float R()
        {
        return 0.0F;
        }

    public void setDamage(double par1)
        {
        this.damage = par1;
        }

    public double getDamage()
        {
        return this.damage;
        }

    public boolean aq()
        {

        return true;
        }

    public aoe g(lq entity)
        {
        return entity.D;
        }

    public aoe E()
        {
        return this.D;
        }

    /**
     * Field order and widths must match readSpawnData exactly: byte type, float force, boolean
     * fire, byte health.
     */
    public void writeSpawnData(ByteArrayDataOutput data)
        {
        data.writeByte((byte)landMineType);
        data.writeFloat(explosionForce);
        data.writeBoolean(causeFires);
        data.writeByte((byte)health);
        }

    public void readSpawnData(ByteArrayDataInput data)
        {
        landMineType = data.readByte();
        explosionForce = data.readFloat();
        causeFires = data.readBoolean();
        health = data.readByte();
        }

    }
