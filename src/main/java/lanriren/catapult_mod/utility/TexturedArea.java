/*
 * Describes a rectangle on a 256 by 256 texture sheet by its offset, size and texture name.
 */
package lanriren.catapult_mod.utility;

public class TexturedArea
{

static final int xSize = 256;
static final int ySize = 256;

public int texX, texY, width, height;
public String texName = "";

public TexturedArea(int texX, int texY, int width, int height, String tex)
  {
  this.texX = texX;
  this.texY = texY;
  this.width = width;
  this.height = height;
  this.texName = tex;
  }

/**
 * Derives the offset from a grid index; for example width 16, height 16 and index 17 give 16
 * columns, texX 16 and texY 16. A width above 256 makes col zero, and index%col then throws
 * ArithmeticException.
 */
public TexturedArea(int width, int height, int index, String tex)
  {
  this.texName = tex;
  int col = xSize/width;
  int row = ySize/height;
  this.width = width;
  this.height = height;
  this.texX = (index%col)*width;
  this.texY = (index/col)*height;
  }

public int getTexWidth()
  {
  return this.width;
  }

public int getTexHeight()
  {
  return this.height;
  }

public String getTexture()
  {
  return this.texName;
  }

}
