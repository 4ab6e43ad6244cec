package lanriren.catapult_mod.block;

/**
 * Damage gathered on one block (battering ram), with the idle time since its last hit and the
 * entity that caused it.
 */
public class BlockDamageInformation
{
public BlockPosition pos;
public int damage;
public int ticksSinceLastDamage = 0;
public int entityID;

public BlockDamageInformation(BlockPosition pos, int damage, int entityID)
	{
	this.pos = pos;
	this.damage = damage;
	this.entityID = entityID;
	}

}
