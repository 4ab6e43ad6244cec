package lanriren.catapult_mod.network;

/**
 * a packet about one soldier, named by its entity id
 */
public abstract class PacketSoldier extends PacketCat
{
public int soldierEntityID;

}
