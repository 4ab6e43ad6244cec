package lanriren.catapult_mod.network;

/**
 * a packet sent on the tile channel
 */
public abstract class PacketTile extends PacketCat
{

@Override
public String getChannel()
  {
  return "cat_tile";
  }

}
