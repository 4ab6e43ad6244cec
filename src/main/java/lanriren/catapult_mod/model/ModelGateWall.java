package lanriren.catapult_mod.model;

import unnamed.axa;
import unnamed.ayf;

/**
 * One block cell of a gate. The wall halves stand upright (y 0..8 and 8..16, x -8..8, two pixels
 * thick) and are drawn without a flip; RenderBridgeTE lays them flat. The bars (iron gate) and the
 * frame pieces (corner, side, top) are drawn flipped, with y 24 at the bottom of the cell.
 */
public class ModelGateWall extends axa
{
public ayf wallModelBottom;
public ayf wallModelTop;
ayf bars;
ayf barsCross;
ayf sidePost;
ayf topBeam;

public ModelGateWall()
  {
  t = 64;
  u = 64;
  wallModelBottom = new ayf(this, 0, 0);
  wallModelBottom.a(-8F, 0F, -1F, 16, 8, 2);
  wallModelBottom.b(64, 64);
  wallModelTop = new ayf(this, 0, 10);
  wallModelTop.a(-8F, 8F, -1F, 16, 8, 2);
  wallModelTop.b(64, 64);
  // Four upright bars two pixels apart and one cross bar, over y 8..24 (a block after the
  // renderer's half-block drop).
  bars = new ayf(this, 0, 20);
  bars.a(-7F, 8F, -0.5F, 1, 16, 1);
  bars.a(-3F, 8F, -0.5F, 1, 16, 1);
  bars.a(2F, 8F, -0.5F, 1, 16, 1);
  bars.a(6F, 8F, -0.5F, 1, 16, 1);
  bars.b(64, 64);
  barsCross = new ayf(this, 0, 40);
  barsCross.a(-8F, 15F, -1F, 16, 2, 2);
  barsCross.b(64, 64);
  sidePost = new ayf(this, 40, 0);
  sidePost.a(-2F, 8F, -8F, 4, 16, 2);
  sidePost.b(64, 64);
  topBeam = new ayf(this, 40, 20);
  topBeam.a(-2F, 6F, -8F, 4, 2, 16);
  topBeam.b(64, 64);
  }

public void renderBars()
  {
  bars.a(0.0625F);
  barsCross.a(0.0625F);
  }

public void renderCorner()
  {
  sidePost.a(0.0625F);
  topBeam.a(0.0625F);
  }

public void renderSide()
  {
  sidePost.a(0.0625F);
  }

public void renderTop()
  {
  topBeam.a(0.0625F);
  }

}
