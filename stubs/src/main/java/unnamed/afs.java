// Plain stand-in for Minecraft 1.4.6 (host), written from the mod's calls alone.
package unnamed;

/** Village piece: a structure piece that belongs to a village start. */
public abstract class afs extends aez
{
protected final afp startPiece;

protected afs(afp startPiece, int structureType)
	{
	super(structureType);
	this.startPiece = startPiece;
	}
}
